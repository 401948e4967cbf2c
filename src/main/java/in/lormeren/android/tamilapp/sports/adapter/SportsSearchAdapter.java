/*
 * Lists sports search results in a RecyclerView and opens one as an article when tapped. Each row
 * shows an entry title and an image loaded by URL through a Volley ImageLoader. A tap builds an
 * Intent for SingleArticleReaderActivity carrying that entry's ids, title, channel and web URL,
 * plus the size of the whole result list, and starts it with the adapter's context.
 */
package in.lormeren.android.tamilapp.sports.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.articlereader.activity.SingleArticleReaderActivity;
import in.lormeren.android.tamilapp.sports.holder.SportsSeacrhHolder;
import in.lormeren.android.tamilapp.sports.model.SportsSearchModel;
import in.lormeren.android.tamilapp.util.NetworkImageViewRequest;

import java.util.ArrayList;

public class SportsSearchAdapter extends RecyclerView.Adapter<SportsSeacrhHolder>{

    Context context;
    /**
     * Held by reference. Both the row count and each tap read this list at the time of the call.
     */
    ArrayList<SportsSearchModel.Synopsis> synopsisArrayList;
    ImageLoader imageLoader;

    public SportsSearchAdapter(Context context, ArrayList<SportsSearchModel.Synopsis> synopsisArrayList) {
        this.context = context;
        this.synopsisArrayList = synopsisArrayList;
    }


    @Override
    public SportsSeacrhHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.sports_searchadapter_layout, parent, false);
        SportsSeacrhHolder holder = new SportsSeacrhHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // One row per search result. An empty list shows nothing.
        return synopsisArrayList.size();
    }

    @Override
    public void onBindViewHolder(SportsSeacrhHolder holder, final int position) {
        try {

            Log.d("SportsSearch data ", synopsisArrayList.get(position).getEntryTitle());
            /*
            @ imageloader initialization
             */
            imageLoader = NetworkImageViewRequest.getInstance(context).getImageLoader();
            /*
            @ setting image, title to imageview and textview
             */
            holder.sportsTextView.setText(synopsisArrayList.get(position).getEntryTitle());
            // A null URL in a NetworkImageView clears any image left from a recycled row.
            holder.sportsImageView.setImageUrl(synopsisArrayList.get(position).getEntryImgURL(), imageLoader);
            /*
            @ holding click listener of each row in sports search
             */
            holder.sportsSearchLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("MovieSearch adapter ", "EntryID " + synopsisArrayList.get(position).getEntryTitle());
                    Log.d("MovieSearch adapter ", "EntryID " + synopsisArrayList.get(position).getEntryID());
                    Intent intent = new Intent(context, SingleArticleReaderActivity.class);
                    // The count of every result in the list, not of this row, so the reader knows
                    // how many articles the list holds.
                    int articlesCount = synopsisArrayList.size();
                    String entryId = synopsisArrayList.get(position).getEntryID();
                    String title = synopsisArrayList.get(position).getEntryTitle();
                    String channelId = synopsisArrayList.get(position).getChannelID();
                    String cName = synopsisArrayList.get(position).getChannelName();
                    String webUrl = synopsisArrayList.get(position).getEntryURL();

                    intent.putExtra("articlesCount", articlesCount);
                    // The reader receives this literal value, spelling as written, so any check on
                    // it in the reader has to match it exactly.
                    intent.putExtra("actionFrom", "sprotssearch");
                    intent.putExtra("channelId", channelId);
                    intent.putExtra("channelName", cName);
                    intent.putExtra("entryId", entryId);
                    intent.putExtra("title", title);
                    intent.putExtra("webUrl", webUrl);

                    Log.d("SportsSearch data ", entryId+"\n"+channelId+"\n"+cName+"\n"+webUrl);
                    // The context given to the constructor starts the reader activity.
                    context.startActivity(intent);
                }
            });
        } catch (Exception e) {
            // Any failure while binding is only printed. Fields set before the failure stay as
            // set, and the rest keep whatever the holder showed before.
            e.printStackTrace();
        }
    }
}
