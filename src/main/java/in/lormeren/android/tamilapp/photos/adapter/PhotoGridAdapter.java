/*
 * Shows a grid of network photos, one cell per entry of photoURL, each loaded through the
 * application's shared Volley ImageLoader. Tapping a cell checks the network, then opens
 * PhotoSlide with the tapped position and the full URL, id and title lists, so the slide screen
 * can page through the same set starting at that photo. If there is no network, only a toast is
 * shown. The cell count comes from photoURL, while the tap handler reads the title from albumList
 * at the same index, so both must line up index by index.
 */
package in.lormeren.android.tamilapp.photos.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.ImageLoader;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.photos.activity.PhotoGrid;
import in.lormeren.android.tamilapp.photos.activity.PhotoSlide;
import in.lormeren.android.tamilapp.photos.model.PhotoListDataModel;
import in.lormeren.android.tamilapp.util.Util;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.ViewHolder> {
    static String TAG = PhotoGridAdapter.class.getSimpleName();
    List<PhotoListDataModel> albumList;
    /**
     * The three lists are parallel: index i of photoID, photoTitle and photoURL describe the same
     * photo, and the constructor stores the caller's list references as they are.
     */
    ArrayList<String> photoID, photoTitle, photoURL;
    ImageLoader imageLoader;
    private Context context;

    public PhotoGridAdapter(final List<PhotoListDataModel> albumList, Context con, final ArrayList<String> photoID, final ArrayList<String> photoTitle, final ArrayList<String> photos) {
        this.albumList = albumList;
        this.context = con;
        this.photoID = photoID;
        this.photoURL = photos;
        this.photoTitle = photoTitle;
        // In a freshly built adapter imageLoader is always null here, so the shared loader from
        // BaseApplication is fetched on every construction.
        if (imageLoader == null)
            imageLoader = BaseApplication.getInstance().getImageLoader();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.photos_single_grid, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PhotoListDataModel obj = albumList.get(position);
        try {
            // Binding sets both the image URL and a fresh click listener every time, because a
            // recycled holder would otherwise keep the listener and photo of the position it
            // showed before.
            holder.imageView.setImageUrl(photoURL.get(position), imageLoader);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        PhotoGrid photoGrid = new PhotoGrid();
                        if (Util.isNetworkAvailable(context)) {
                            // The extras carry whole lists plus the tapped position, so PhotoSlide
                            // can open on this photo and let the user swipe to its neighbours
                            // without another request.
                            context.startActivity(new Intent(context, PhotoSlide.class)
                                    .putExtra("albumId", photoGrid.albumId)
                                    .putExtra("position", position)
                                    .putExtra("photoTitle", albumList.get(position).getTitle())
                                    .putExtra("photoURL", photoURL)
                                    .putExtra("photoids", photoID)
                                    .putExtra("phototitles", photoTitle));
                        } else {
                            Util.showToast(context, "Network disconnected or slow, please try again later");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // A failure while binding is only logged, so the cell keeps whatever image and
            // listener it had before.
            e.printStackTrace();

            Log.e("Photogrid adap err ", "" + e);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows photoURL, not albumList, so photoURL alone decides how many cells
        // exist.
        return photoURL.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public NetworkImageView imageView;

        public ViewHolder(View v) {
            super(v);
            imageView = (NetworkImageView) v.findViewById(R.id.grid_imageId);
        }
    }
}
