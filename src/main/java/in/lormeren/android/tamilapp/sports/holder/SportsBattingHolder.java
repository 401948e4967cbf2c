/*
 * Caches the image and three text views of one batting ranking row, looked up once by id in the
 * constructor. An adapter then sets rank, name, rating and the Volley-loaded player image on these
 * fields directly.
 */
package in.lormeren.android.tamilapp.sports.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import in.lormeren.android.tamilapp.R;

public class SportsBattingHolder extends RecyclerView.ViewHolder {

    public NetworkImageView battingImageView;
    public TextView battingRankTextView,battingRatingTextView,battingNameTextView;

    public SportsBattingHolder(View v) {
        super(v);
        // The casts throw if the layout's view for an id has another type; an absent id gives
        // null.
        battingImageView = (NetworkImageView) v.findViewById(R.id.batting_player_imageview);
        battingRankTextView = (TextView) v.findViewById(R.id.batting_rank_textview);
        battingNameTextView = (TextView) v.findViewById(R.id.battingname_textview);
        battingRatingTextView = (TextView) v.findViewById(R.id.batting_rating_textView);
    }
}
