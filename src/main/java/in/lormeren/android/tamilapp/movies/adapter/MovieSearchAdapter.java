/*
 * Binds movie search results to rows showing title, director, release date, genre, cast and
 * poster, and turns a row tap into a review request. The tap stores the entry ID in
 * MovieReviewActivity.movieEntryID, builds the review URL from that ID and executes a new
 * MovieReviewRequest with the activity.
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
import in.lormeren.android.tamilapp.movies.holder.MovieSearchHolder;
import in.lormeren.android.tamilapp.movies.model.MovieSearchModel;
import in.lormeren.android.tamilapp.movies.webservices.MovieReviewRequest;
import in.lormeren.android.tamilapp.util.CustomeProgressDialog;
import in.lormeren.android.tamilapp.util.NetworkImageViewRequest;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;

import java.util.ArrayList;

public class MovieSearchAdapter extends RecyclerView.Adapter<MovieSearchHolder>{
    ImageLoader imageLoader;
    /**
     * Static, so each new adapter replaces the dialog that every other instance sees.
     */
    public static CustomeProgressDialog progressDialog;
    Float rating;
    Activity mContext;
    ArrayList<MovieSearchModel.SynopsisArray> searchList;
    MovieReviewRequest movieReviewRequest;
    String URL = "" ,channelID="";

    /**
     * The list is kept by reference, so changes made to it later show once the adapter is
     * notified.
     */
    public MovieSearchAdapter(Activity context, ArrayList<MovieSearchModel.SynopsisArray> searchList,String channelID) {
        mContext = context;
        this.searchList = searchList;
        this.channelID=channelID;
        progressDialog = new CustomeProgressDialog(mContext);

    }


    @Override
    public MovieSearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with attachToRoot set to false because RecyclerView attaches the row itself.
        View item_row = inflater.inflate(R.layout.movie_search_adapter_layout, parent, false);
        MovieSearchHolder viewHolder = new MovieSearchHolder(item_row);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(MovieSearchHolder holder, final int position) {
        try {

        // The image loader is fetched from NetworkImageViewRequest.getInstance on each bind.
        imageLoader = NetworkImageViewRequest.getInstance(mContext).getImageLoader();
        holder.titleTextView.setText(searchList.get(position).getEntryTitle());
        holder.directorTextView.setText(searchList.get(position).getDirector());
        holder.releaseTextView.setText(searchList.get(position).getEntryReleaseDate());
        holder.genreTextView.setText(searchList.get(position).getEntryGenre());
        holder.casteTextView.setText(searchList.get(position).getEntryCast());
        holder.movieImageView.setImageUrl(searchList.get(position).getEntryImgURL(), imageLoader);

        holder.movieRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The review request shows its own dialog. The entry ID is stored in
                // MovieReviewActivity's static field before the review request executes.
                MovieReviewActivity.movieEntryID = searchList.get(position).getEntryID();
                movieReviewRequest = new MovieReviewRequest(mContext);
                // Unlike the list adapter, this tap starts the request without checking the
                // network.
                URL = ServerRequestHandler.movieReviewRequest(mContext, searchList.get(position).getEntryID());
                movieReviewRequest.execute(mContext, URL);
            }
        });

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Moviesearch ", "adap err " + e);
        }

    }



    @Override
    public int getItemCount() {
        // A null list throws here, since no null check guards it.
        return searchList.size();
    }
}
