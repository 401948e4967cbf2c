package in.lormeren.android.tamilapp.photos.holder;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import in.lormeren.android.tamilapp.R;

/**
 * Holds one album card of the photo list (photos_single_list). PhotoStripAdapter fills the public
 * fields on every bind: the cover image, the album title and its photo count, and a click
 * listener on the whole card.
 */
public class PhotoStripHolder extends RecyclerView.ViewHolder {
    public CardView photoCardView;
    public ImageView stripImageView;
    public TextView title;
    public TextView count;

    public PhotoStripHolder(View view) {
        super(view);

        photoCardView = (CardView) view.findViewById(R.id.photo_strip_card);
        stripImageView = (ImageView) view.findViewById(R.id.photo_strip_image);
        title = (TextView) view.findViewById(R.id.photo_strip_title);
        count = (TextView) view.findViewById(R.id.photo_strip_count);
    }
}
