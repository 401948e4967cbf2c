/*
 * Caches the four views of one bowling ranking row, finding each by id once when the holder is
 * built. An adapter can then write rank, name, rating and the Volley-loaded image straight into
 * these public fields.
 */
package in.lormeren.android.tamilapp.sports.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import in.lormeren.android.tamilapp.R;

public class SportsBowlingHolder extends RecyclerView.ViewHolder {
    public NetworkImageView playerImageView;
    public TextView rankTextView,playerNameTextView,ratingTextView;
    public SportsBowlingHolder(View v) {
        super(v);

        // A wrong view type for an id makes its cast throw; an id not in this item view yields
        // null.
        rankTextView = (TextView) v.findViewById(R.id.bowl_rank_textview);
        playerNameTextView = (TextView) v.findViewById(R.id.bowlname_textview);
        ratingTextView = (TextView) v.findViewById(R.id.bowl_rating_textView);
        playerImageView = (NetworkImageView) v.findViewById(R.id.bowl_player_imageview);
    }
}
