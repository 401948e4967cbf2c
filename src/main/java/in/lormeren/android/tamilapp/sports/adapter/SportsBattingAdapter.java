/*
 * Fills a RecyclerView with batting rank rows. Each row shows a rank, a player image loaded by URL
 * through a Volley ImageLoader, a name and a rating, all taken from one
 * SportsRankModel.SportsBatting entry. The adapter holds the caller's list by reference, so the
 * row count and row contents follow whatever that list holds when the RecyclerView asks for them.
 */
package in.lormeren.android.tamilapp.sports.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.sports.holder.SportsBattingHolder;
import in.lormeren.android.tamilapp.sports.model.SportsRankModel;
import in.lormeren.android.tamilapp.util.NetworkImageViewRequest;

import java.util.ArrayList;

public class SportsBattingAdapter extends RecyclerView.Adapter<SportsBattingHolder> {

    /**
     * The list given by the caller. It must be non-null, because getItemCount reads its size
     * directly.
     */
    ArrayList<SportsRankModel.SportsBatting> battingArrayList;
    Context mContext;
    /**
     * Fetched again on every bind. The catch block reuses whatever loader the latest bind stored
     * here.
     */
    ImageLoader imageLoader;

    public SportsBattingAdapter(Context context, ArrayList<SportsRankModel.SportsBatting> battingList) {
        this.mContext = context;
        this.battingArrayList = battingList;
    }

    @Override
    public SportsBattingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        View itemview = LayoutInflater.from(mContext).inflate(R.layout.sports_batting_adapter_layout, parent, false);
        SportsBattingHolder holder = new SportsBattingHolder(itemview);
        return holder;
    }

    @Override
    public void onBindViewHolder(SportsBattingHolder holder, int position) {
        // Any exception while filling a row is logged, and the row's fields are cleared so that
        // no values from a previously bound entry remain.
        try {
            imageLoader = NetworkImageViewRequest.getInstance(mContext).getImageLoader();
            holder.battingRankTextView.setText(battingArrayList.get(position).getRank());
            holder.battingImageView.setImageUrl(battingArrayList.get(position).getImageUrl(), imageLoader);
            holder.battingNameTextView.setText(battingArrayList.get(position).getPlayerName());
            holder.battingRatingTextView.setText(battingArrayList.get(position).getRating());

        } catch (Exception e) {
            Log.w("Sportsbatting ", "error " + e);
            holder.battingRankTextView.setText("");
            holder.battingImageView.setImageUrl(null, imageLoader);
            holder.battingNameTextView.setText("");
            holder.battingRatingTextView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows and onBindViewHolder
        // is never called.
        return battingArrayList.size();
    }
}
