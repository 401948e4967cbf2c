/*
 * Holds the views of one ranking row: rank, name and rating text plus a Volley NetworkImageView
 * for the player image. All four are found by id in the constructor, so binding code only sets
 * their contents.
 */
package in.lormeren.android.tamilapp.sports.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import in.lormeren.android.tamilapp.R;

public class SportsRankHolder extends RecyclerView.ViewHolder {
    public TextView playerRankTextView,playerNameTextView,playerRatingTextView;
    public NetworkImageView playerImageView;

    public SportsRankHolder(View v) {
        super(v);
        // Each cast assumes the matching view type in the row layout; an absent id gives null.
        playerNameTextView = (TextView) v.findViewById(R.id.playername_textview);
        playerRankTextView = (TextView) v.findViewById(R.id.player_rank_textview);
        playerRatingTextView = (TextView) v.findViewById(R.id.rating_textView);
        playerImageView = (NetworkImageView) v.findViewById(R.id.player_imageview);
    }
}
