/*
 * Fills a RecyclerView with country rank rows. Each row shows a rank, a flag or team image loaded
 * by URL through a Volley ImageLoader, the country name and a rating from one
 * SportsRankModel.SportsCountry entry. It reuses the player-named views of SportsRankHolder, so
 * the view called playerName shows the country name. The caller's list is kept by reference, and
 * every count and bind reads it as it currently is.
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
import in.lormeren.android.tamilapp.sports.holder.SportsRankHolder;
import in.lormeren.android.tamilapp.sports.model.SportsRankModel;
import in.lormeren.android.tamilapp.util.NetworkImageViewRequest;

import java.util.ArrayList;

public class SportsRankCountryAdapter extends RecyclerView.Adapter<SportsRankHolder> {

    /**
     * Must be non-null, since getItemCount calls size on it directly.
     */
    ArrayList<SportsRankModel.SportsCountry> countryArrayList;
    Context mContext;
    /**
     * Kept between binds. The catch block clears the image with whichever loader was stored last.
     */
    ImageLoader imageLoader;

    public SportsRankCountryAdapter(Context context, ArrayList<SportsRankModel.SportsCountry> countryArrayList) {
        this.mContext = context;
        this.countryArrayList = countryArrayList;

    }

    @Override
    public SportsRankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder gets its own inflated row. RecyclerView recycles holders, and
        // onBindViewHolder refills them.
        View view = LayoutInflater.from(mContext).inflate(R.layout.sports_rank_adapter_layout, parent, false);
        SportsRankHolder holder = new SportsRankHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(SportsRankHolder holder, int position) {
        // Any exception while filling a row is logged, and the row's fields are cleared so no
        // recycled values remain.
        try {
            holder.playerRankTextView.setText(countryArrayList.get(position).getRank());
            imageLoader = NetworkImageViewRequest.getInstance(mContext).getImageLoader();
            holder.playerImageView.setImageUrl(countryArrayList.get(position).getImageUrl(), imageLoader);
            // The name column shows the country name, not a player name.
            holder.playerNameTextView.setText(countryArrayList.get(position).getCountryName());
            holder.playerRatingTextView.setText(countryArrayList.get(position).getRating());
        } catch (Exception e) {
            Log.w("Sport adapter ", "error " + e);
            holder.playerRankTextView.setText("");
            holder.playerImageView.setImageUrl(null, imageLoader);
            holder.playerNameTextView.setText("");
            holder.playerRatingTextView.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // Zero entries give an empty list with no binds.
        return countryArrayList.size();
    }
}
