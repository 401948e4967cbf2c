/*
 * Binds movie list entries from MovieListRequest to card rows with labelled genre, cast, director
 * and release date, a poster and a star rating. Tapping a card stores the entry ID in
 * MovieReviewActivity.movieEntryID and starts a review request when a network is available. Each
 * bind also attaches one shared scroll listener to MoviesListActivity.moviesRecyclerView, which
 * shows a toast once the last row is fully visible. The adapter therefore relies on that
 * activity's static list and layout manager being set.
 */
package in.lormeren.android.tamilapp.movies.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.movies.activity.MovieReviewActivity;
import in.lormeren.android.tamilapp.movies.activity.MoviesListActivity;
import in.lormeren.android.tamilapp.movies.holder.MoviesListHolder;
import in.lormeren.android.tamilapp.movies.webservices.MovieListRequest;
import in.lormeren.android.tamilapp.movies.webservices.MovieReviewRequest;
import in.lormeren.android.tamilapp.util.NetworkImageViewRequest;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;
import in.lormeren.android.tamilapp.util.Util;

import java.util.ArrayList;

public class MoviesListAdapter extends RecyclerView.Adapter<MoviesListHolder> {
    ImageLoader imageLoader;
    Activity mContext;

    ArrayList<MovieListRequest.MovieReviewContent> contents;
    String URL = "";
    MovieReviewRequest movieReviewRequest;
    /**
     * Created on the first bind and reused after that, so the recycler view holds at most this one
     * listener from this adapter.
     */
    private RecyclerView.OnScrollListener endOfListListener;


    /**
     * Keeps the caller's list itself; a null list fails in the log call.
     */
    public MoviesListAdapter(Activity context, ArrayList<MovieListRequest.MovieReviewContent> MoviesJson) {
        Log.w("MovieListAdap ", "json length " + MoviesJson.size());
        mContext = context;
        contents = MoviesJson;
    }

    @Override
    public MoviesListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.w("MovieAdap view ", "onCreateViewHolder called");
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View item_row = inflater.inflate(R.layout.movieslist_adapter_layout, parent, false);

        MoviesListHolder viewHolder = new MoviesListHolder(item_row);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MoviesListHolder holder, final int position) {
        try {
            holder.titleTextView.setText(contents.get(position).entryTitle);
            // Each label is concatenated with its field, so a null field shows as the text "null".
            holder.genreTextView.setText("Genre: " + contents.get(position).entryGenre);
            holder.casteTextView.setText("Caste: " + contents.get(position).entryCast);
            holder.directorTextView.setText("Director: " + contents.get(position).director);
            holder.releaseTextView.setText("Releasing: " + contents.get(position).entryReleaseDate);

            imageLoader = NetworkImageViewRequest.getInstance(mContext).getImageLoader();

            String imageURL = contents.get(position).entryImgURL;
            Log.w("ABBAIMAGE", " = " + imageURL);
            holder.movieImageView.setImageUrl(imageURL, imageLoader);

            // For example, "3.5" gives 3.5 stars. A null or non-numeric entryRating shows zero
            // stars.
            Float rating = 0f;
            try {
                rating = Float.parseFloat(contents.get(position).entryRating);
            } catch (Exception e) {
                Log.w("MovieAdap rating ", "" + e);
            }
            holder.movieRatingBar.setRating(rating);

            Log.w("MovieAdap data ", "" + contents.get(position).entryTitle + " " + contents.get(position).entryGenre);

            // The entry ID is stored before the URL is built because the URL is made from the
            // static field, not from the row.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {


                        if (Util.isNetworkAvailable(mContext)) {
                            movieReviewRequest = new MovieReviewRequest(mContext);
                            MovieReviewActivity.movieEntryID = contents.get(position).entryID;
                            URL = ServerRequestHandler.movieReviewRequest(mContext, MovieReviewActivity.movieEntryID);
                            movieReviewRequest.execute(mContext, URL);

                        } else {
                            Util.showToast(mContext,
                                    "Network disconnected or slow, please try again later");
                        }
                        // Logged whether or not a request was started.
                        Log.w("MovieAdap ID ", contents.get(position).entryID);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });


            // One listener object is created and reused across binds.
            if (endOfListListener == null) {
            endOfListListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                    super.onScrollStateChanged(recyclerView, scrollState);
                    // The check runs only after scrolling stops.
                    if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        // For a list of 20 entries, the toast shows when the last completely
                        // visible position is 19 and a network is available.
                        if (Util.isNetworkAvailable(mContext) && MoviesListActivity.mLayoutManager.findLastCompletelyVisibleItemPosition() == contents.size() - 1) {
                            Util.showToast(mContext, "That's all we have.Explore our other categories.");
                        }
                    }
                }


            };
            }
            // Removing first stops repeated binds from adding the same listener again; the static
            // recycler view must be set before any bind.
            MoviesListActivity.moviesRecyclerView.removeOnScrollListener(endOfListListener);
            MoviesListActivity.moviesRecyclerView.addOnScrollListener(endOfListListener);
        } catch (Exception e) {
            // Any failure here, including a missing static recycler view, is logged, and the row
            // keeps whatever was bound before the failure.
            Log.w("MovieAdap error ", "" + e);
        }

    }

    @Override
    public int getItemCount() {
        // The size is read on each call, so entries added to the list later are counted.
        return contents.size();
    }
}
