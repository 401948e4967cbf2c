/*
 * Holds the child views of one inflated movie list row, found once in the constructor, so an
 * adapter can bind a movie's text fields, poster image and rating each time the row is reused.
 */
package in.lormeren.android.tamilapp.movies.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import in.lormeren.android.tamilapp.R;

public class MoviesListHolder extends RecyclerView.ViewHolder {
    public RelativeLayout cardView;
    public TextView titleTextView;
    public TextView genreTextView;
    public TextView casteTextView;
    public TextView directorTextView;
    public TextView releaseTextView;
    public NetworkImageView movieImageView;
    public RatingBar movieRatingBar;

    public MoviesListHolder(View view) {
        super(view);

        // The row's root layout is kept in cardView as a RelativeLayout. As with the other
        // lookups, a missing id yields null and a different view type throws ClassCastException.
        cardView = (RelativeLayout)view.findViewById(R.id.reviewslayout);
        titleTextView = (TextView)view.findViewById(R.id.movieTitle);
        genreTextView = (TextView)view.findViewById(R.id.genre);
        casteTextView = (TextView)view.findViewById(R.id.movieCaste);
        directorTextView = (TextView)view.findViewById(R.id.movieDirector);
        releaseTextView = (TextView)view.findViewById(R.id.releaseDate);
        movieImageView = (NetworkImageView)view.findViewById(R.id.movie_image);
        movieRatingBar = (RatingBar)view.findViewById(R.id.movieRating);
    }
}
