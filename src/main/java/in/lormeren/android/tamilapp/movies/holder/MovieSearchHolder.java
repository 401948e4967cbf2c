/*
 * Caches the child views of one inflated movie search row so a RecyclerView adapter can fill in
 * the title, genre, cast, director, release date and poster without looking them up on each bind.
 */
package in.lormeren.android.tamilapp.movies.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import in.lormeren.android.tamilapp.R;

public class MovieSearchHolder extends RecyclerView.ViewHolder {
    public TextView titleTextView;
    public TextView genreTextView;
    public TextView casteTextView;
    public TextView directorTextView;
    public TextView releaseTextView;
    public NetworkImageView movieImageView;
    public RelativeLayout movieRelativeLayout;
    public MovieSearchHolder(View view) {
        super(view);

        // Each lookup runs once, when the holder is created. An id missing from the row layout
        // leaves that field null, and a view of another type under that id makes the cast throw
        // ClassCastException.
        movieImageView = (NetworkImageView) view.findViewById(R.id.movsearch_image);
        titleTextView = (TextView)view.findViewById(R.id.movsearch_movieTitle);
        genreTextView = (TextView)view.findViewById(R.id.movsearch_genre);
        casteTextView = (TextView) view.findViewById(R.id.movsearch_movieCaste);
        releaseTextView = (TextView) view.findViewById(R.id.movsearch_releaseDate);
        directorTextView = (TextView) view.findViewById(R.id.movsearch_movieDirector);
        movieRelativeLayout = (RelativeLayout)view.findViewById(R.id.movsearch_layout);
    }
}
