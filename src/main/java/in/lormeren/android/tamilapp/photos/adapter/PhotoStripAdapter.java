/*
 * Shows a list of albums, one card per PhotoImage, each with a cover image loaded by Universal
 * Image Loader, a title and a photo count. Tapping a card opens PhotoGrid for that album, passing
 * its id, its title and the channel name held in PhotoList.
 */
package in.lormeren.android.tamilapp.photos.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.photos.activity.PhotoGrid;
import in.lormeren.android.tamilapp.photos.activity.PhotoList;
import in.lormeren.android.tamilapp.photos.holder.PhotoStripHolder;
import in.lormeren.android.tamilapp.photos.webservices.PhotoListRequest;
import in.lormeren.android.tamilapp.util.Constants;

import java.util.ArrayList;

public class PhotoStripAdapter extends RecyclerView.Adapter<PhotoStripHolder> {

    Context mContext;
    /**
     * The adapter keeps the caller's list reference, so the item count and each bind read that
     * list as it is at that moment.
     */
    private ArrayList<PhotoListRequest.PhotoImage> photoImages;

    public PhotoStripAdapter(Context mcontext, ArrayList<PhotoListRequest.PhotoImage> photoImages) {
        super();
        this.photoImages = photoImages;
        this.mContext = mcontext;
    }

    @Override
    public int getItemCount() {
        return photoImages.size();
    }

    @Override
    public void onBindViewHolder(final PhotoStripHolder holder, final int position) {
        try {
            String imgUrl = photoImages.get(position).imageURL;
            // A null imageURL is passed on as null rather than changed; otherwise every "120x80"
            // is replaced, so ".../120x80/a.jpg" becomes ".../360x240/a.jpg".
            String newUrl = imgUrl == null ? null : imgUrl.replace("120x80", "360x240");
            ImageLoader.getInstance().displayImage(newUrl, holder.stripImageView, Constants.options);
            Log.d("PhotoStripadap ", String.valueOf(photoImages.get(position).imageURL));
            holder.title.setText(photoImages.get(position).title);
            holder.count.setText(photoImages.get(position).photoCount);


            holder.photoCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener reads position as captured at bind time, which stays right
                    // because every rebind installs a new listener.
                    Intent startView = new Intent(mContext, PhotoGrid.class);
                    startView.putExtra("albumId", photoImages.get(position).photoID);
                    startView.putExtra("ChannelNameGA", PhotoList.channelNameGA);
                    startView.putExtra("albumtitle", photoImages.get(position).title);
                    mContext.startActivity(startView);
                }
            });
        } catch (Exception e) {
            // A failure while binding is only printed, so the card can keep parts of what the
            // recycled holder showed before.
            e.printStackTrace();
        }


    }

    // Create new views (invoked by the layout manager)
    @Override
    public PhotoStripHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(mContext).inflate(R.layout.photos_single_list, parent, false);
        // Each holder is created once and reused by the RecyclerView, and onBindViewHolder refills
        // it for every new position.
        PhotoStripHolder photoStripHolder = new PhotoStripHolder(v);
        return photoStripHolder;
    }


}
