/*
 * Caches the four views of one all-rounder ranking row so an adapter can fill them without
 * searching the row again. The constructor finds them once by id in the given item view; the image
 * is a Volley NetworkImageView that loads from a URL.
 */
package in.lormeren.android.tamilapp.sports.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import in.lormeren.android.tamilapp.R;

public class SportsAllRoundHolder extends RecyclerView.ViewHolder {
    public NetworkImageView allPlayerImage;
    public TextView allRankTextView, allPlayerNameTextView, allRatingTextView;

    public SportsAllRoundHolder(View v) {
        super(v);
        // Each cast requires the view with that id to be of that type; a missing id leaves the
        // field null.
        allRankTextView = (TextView) v.findViewById(R.id.allround_rank_textview);
        allPlayerNameTextView = (TextView) v.findViewById(R.id.allroundname_textview);
        allRatingTextView = (TextView) v.findViewById(R.id.allround_rating_textView);
        allPlayerImage = (NetworkImageView) v.findViewById(R.id.allround_player_imageview);
    }
}
