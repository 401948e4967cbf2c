/*
 * Shows search results as a list of rows and opens the chosen article in
 * SingleArticleReaderActivity. The constructor flattens the model's synopsis array into parallel
 * lists, one per field, so a single position indexes a row's title, channel, image, feature type
 * and data path. The caller supplies the entry ids in that same order. Each bind fills one row,
 * rewrites the activity's static result-count label, and attaches a click that passes the row's
 * ids, data path and channel name to the reader.
 */
package in.lormeren.android.tamilapp.categorysearch.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.articlereader.activity.SingleArticleReaderActivity;
import in.lormeren.android.tamilapp.categorysearch.activity.CategorySearchActivity;
import in.lormeren.android.tamilapp.categorysearch.holder.CategorySearchViewHolder;
import in.lormeren.android.tamilapp.categorysearch.model.CategorySearchModel;
import in.lormeren.android.tamilapp.categorysearch.model.CategorySearchSynopsisModel;
import in.lormeren.android.tamilapp.util.NetworkImageViewRequest;

import java.util.ArrayList;

public class CategorySearchAdapter extends RecyclerView.Adapter<CategorySearchViewHolder>{

    Context mContext;
    CategorySearchModel searchModel;
    ArrayList<String> entryTitleList=new ArrayList<>();
    ArrayList<String> channelNameList=new ArrayList<>();
    ArrayList<String> imageUrlList=new ArrayList<>();
    ArrayList<String> featureTypelist=new ArrayList<>();
    ArrayList<String> dataPathList=new ArrayList<>();
    /**
     * Static, and replaced by each new adapter's constructor; the click handlers and getItemCount
     * read it at the time they run.
     */
    public static ArrayList<String> entryIdList=new ArrayList<>();
    public static ArrayList<String> channelIdList=new ArrayList<>();

    ImageLoader mImageLoader;
    String channelname;

    /**
     * entryIdList must match the synopsis array in length and order, or get(pos) returns another
     * row's id or throws.
     */
    public CategorySearchAdapter(Context mContext, CategorySearchModel searchModel,String channelname,ArrayList<String> entryIdList) {
        this.mContext=mContext;
        this.searchModel=searchModel;
        mImageLoader = NetworkImageViewRequest.getInstance(mContext).getImageLoader();
        this.channelname=channelname;
        this.entryIdList=entryIdList;
        // start a fresh list so positions match this search's entries
        channelIdList=new ArrayList<>();

            for (CategorySearchSynopsisModel synopsisModel : searchModel.getSynopsisArray()) {
                entryTitleList.add(synopsisModel.getEntryTitle());
                channelIdList.add(synopsisModel.getChannelID());
                channelNameList.add(synopsisModel.getChannelName());
                imageUrlList.add(synopsisModel.getEntryImgURL());
                featureTypelist.add(synopsisModel.getFeatureType());
                dataPathList.add(synopsisModel.getDataPath());
            }
    }

    @Override
    public CategorySearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search,null);
        CategorySearchViewHolder categorySearchViewHolder=new CategorySearchViewHolder(view);
        return categorySearchViewHolder;
    }

    @Override
    public void onBindViewHolder(CategorySearchViewHolder viewHolder, final int pos) {
        try{
            // Rows are never recycled, and the feature-type branches below only make an icon
            // visible; none of them hides one.
            viewHolder.setIsRecyclable(false);

            // Zero and one both use the singular form: 1 gives "1 Result in Search", 5 gives "5
            // Results in Search".
            if (entryIdList.size()<=1){
                CategorySearchActivity.textSearchresult.setText(entryIdList.size()+" Result in Search");
            }else {
                CategorySearchActivity.textSearchresult.setText(entryIdList.size()+" Results in Search");
            }

            viewHolder.textTitle.setText(entryTitleList.get(pos));
            try{
                // A null URL shows the loading placeholder; otherwise the shared image loader
                // fetches the image.
                if(imageUrlList.get(pos)!=null){
                    viewHolder.imageTitle.setImageUrl(imageUrlList.get(pos),mImageLoader);
                }else {
                    viewHolder.imageTitle.setDefaultImageResId(R.drawable.article_loading);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // "2" shows the video icon, "3" the audio icon, and "4" and "5" the photo-feature
            // icon. Any other value shows no icon. A null type also shows no icon.
            if("2".equalsIgnoreCase(featureTypelist.get(pos))){
                viewHolder.imageVideo.setVisibility(View.VISIBLE);
            }else if ("3".equalsIgnoreCase(featureTypelist.get(pos))){
                viewHolder.imageAudio.setVisibility(View.VISIBLE);
            }else if ("4".equalsIgnoreCase(featureTypelist.get(pos))){
                viewHolder.imagePhotoFeature.setVisibility(View.VISIBLE);
            }else if ("5".equalsIgnoreCase(featureTypelist.get(pos))){
                viewHolder.imagePhotoFeature.setVisibility(View.VISIBLE);
            }

            viewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, SingleArticleReaderActivity.class);
                    intent.putExtra("entryId",entryIdList.get(pos));
                    intent.putExtra("channelId",channelIdList.get(pos));
                    intent.putExtra("dataPath",dataPathList.get(pos));
                    intent.putExtra("actionFrom","search");

                    try{
                        // An empty channelname makes each row open under its own channel name, and
                        // any other value is passed unchanged. A null channelname throws here, and
                        // the catch falls back to the row's channel name.
                        if (channelname.equalsIgnoreCase("")){
                            intent.putExtra("channelName", channelNameList.get(pos));
                        }else {
                            intent.putExtra("channelName", channelname);
                        }
                    }catch (Exception e){
                        intent.putExtra("channelName", channelNameList.get(pos));
                    }

                    // Needed because mContext is the application context, and starting an activity
                    // from a context that is not an activity requires a new task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            });


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counted from the entry-id list, so the number of rows follows the caller's list rather
        // than the synopsis-derived lists.
        return entryIdList.size();
    }


}
