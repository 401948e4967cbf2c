/*
 * Shows the all-rounder ranking, one row per SportsAllRounders entry, with rank, player image,
 * name and rating. Images load through the shared ImageLoader from NetworkImageViewRequest, which
 * is fetched again on each bind and kept in a field so the error path can reuse it.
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
import in.lormeren.android.tamilapp.sports.holder.SportsAllRoundHolder;
import in.lormeren.android.tamilapp.sports.model.SportsRankModel;
import in.lormeren.android.tamilapp.util.NetworkImageViewRequest;

import java.util.ArrayList;

public class SportsAllRoundAdapter extends RecyclerView.Adapter<SportsAllRoundHolder> {
    Context mContext;
    ArrayList<SportsRankModel.SportsAllRounders> allRoundersArrayList;
    /**
     * Set on the first bind and null until then.
     */
    ImageLoader imageLoader;

    public SportsAllRoundAdapter(Context mContext,
                                 ArrayList<SportsRankModel.SportsAllRounders> allRoundersArrayList) {
        this.mContext = mContext;
        this.allRoundersArrayList = allRoundersArrayList;
    }

    @Override
    public SportsAllRoundHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the adapter's own context rather than the parent's.
        View view = LayoutInflater.from(mContext).inflate(R.layout.allround_adapter_layout, viewGroup, false);

        return new SportsAllRoundHolder(view);
    }

    @Override
    public void onBindViewHolder(SportsAllRoundHolder allRoundHolder, int i) {
        // A failure partway clears the row's fields so no recycled values remain. It is only
        // logged.
        try {
            allRoundHolder.allRankTextView.setText(allRoundersArrayList.get(i).getRank());
            imageLoader = NetworkImageViewRequest.getInstance(mContext).getImageLoader();
            allRoundHolder.allPlayerImage.setImageUrl(allRoundersArrayList.get(i).getImageUrl(), imageLoader);
            allRoundHolder.allPlayerNameTextView.setText(allRoundersArrayList.get(i).getPlayerName());
            allRoundHolder.allRatingTextView.setText(allRoundersArrayList.get(i).getRating());
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("SportsAllRound ", "Bind error " + e);
            allRoundHolder.allRankTextView.setText("");
            // Passing a null URL with the loader clears any image left from an earlier bind.
            allRoundHolder.allPlayerImage.setImageUrl(null, imageLoader);
            allRoundHolder.allPlayerNameTextView.setText("");
            allRoundHolder.allRatingTextView.setText("");

        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list given to the constructor; a null list makes this throw.
        return allRoundersArrayList.size();
    }



}
