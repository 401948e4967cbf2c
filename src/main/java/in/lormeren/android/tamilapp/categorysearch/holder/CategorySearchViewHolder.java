/*
 * Holds references to the views of one category search result row, so an adapter can fill them
 * without looking them up again on each bind. The constructor finds each view once by id in the
 * inflated row. An id missing from the layout leaves its field null, and a view of a different
 * type throws ClassCastException.
 */
package in.lormeren.android.tamilapp.categorysearch.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import in.lormeren.android.tamilapp.R;

public class CategorySearchViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout relativeLayout;
    public NetworkImageView imageTitle;
    public TextView textTitle;
    public ImageView imagePhotoFeature, imageVideo, imageAudio;

    public CategorySearchViewHolder(View view) {
        super(view);

        relativeLayout = (RelativeLayout) view.findViewById(R.id.relative_list_item_search);
        imageTitle = (NetworkImageView) view.findViewById(R.id.imageViewAdapter);
        textTitle = (TextView) view.findViewById(R.id.textViewAdapter);
        imagePhotoFeature = (ImageView) view.findViewById(R.id.imageViewPhotoF);
        imageVideo = (ImageView) view.findViewById(R.id.imageViewVideo);
        imageAudio = (ImageView) view.findViewById(R.id.imageViewAudio);
    }
}
