/*
 * Fills a RecyclerView with bowling rank rows. Each row shows a rank, a player image loaded by URL
 * through a Volley ImageLoader, a name and a rating from one SportsRankModel.SportsBowling entry.
 * The adapter keeps a reference to the caller's list, and both the row count and each bind read
 * that list at the time of the call, so the adapter shows its current contents.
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
import in.lormeren.android.tamilapp.sports.holder.SportsBowlingHolder;
import in.lormeren.android.tamilapp.sports.model.SportsRankModel;
import in.lormeren.android.tamilapp.util.NetworkImageViewRequest;

import java.util.ArrayList;

public class SportsBowlingAdapter extends RecyclerView.Adapter<SportsBowlingHolder> {

    Context mContext;
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must not be null.
     */
    ArrayList<SportsRankModel.SportsBowling> bowlingArrayList;
    /**
     * Stored on each bind so that the catch block can pass a loader when it clears the image.
     */
    ImageLoader imageLoader;

    public SportsBowlingAdapter(Context context, ArrayList<SportsRankModel.SportsBowling> bowlingArrayList) {
        this.mContext = context;
        this.bowlingArrayList = bowlingArrayList;
    }

    @Override
    public SportsBowlingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so that layout parameters resolve, and attachToRoot is false
        // because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.bowling_adapter_layout, parent, false);
        SportsBowlingHolder holder = new SportsBowlingHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SportsBowlingHolder holder, int position) {
        // Any exception while filling a row is logged, and the row's fields are cleared so no
        // recycled values remain.
        try {
            holder.rankTextView.setText(bowlingArrayList.get(position).getRank());
            // The rank is set before the loader is fetched. A failure in the rank line leaves this
            // field as set by an earlier bind.
            imageLoader = NetworkImageViewRequest.getInstance(mContext).getImageLoader();
            holder.playerImageView.setImageUrl(bowlingArrayList.get(position).getImageUrl(), imageLoader);
            holder.playerNameTextView.setText(bowlingArrayList.get(position).getPlayerName());
            holder.ratingTextView.setText(bowlingArrayList.get(position).getRating());

        } catch (Exception e) {
            Log.e("SportsBowling ", "Adap error " + e);
            holder.rankTextView.setText("");
            holder.playerImageView.setImageUrl(null, imageLoader);
            holder.playerNameTextView.setText("");
            holder.ratingTextView.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // One row per list entry. An empty list gives zero rows.
        return bowlingArrayList.size();
    }
}
