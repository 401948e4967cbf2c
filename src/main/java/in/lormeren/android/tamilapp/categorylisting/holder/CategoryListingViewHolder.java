package in.lormeren.android.tamilapp.categorylisting.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.categorylisting.activity.CategoryListingActivity;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;

/**
 * Holds the views for one row of the category list. viewType 0 binds the top item, 1 a regular
 * article row with ad slots, and 2 the load-more spinner; any other value binds nothing.
 */
public class CategoryListingViewHolder extends RecyclerView.ViewHolder {
    //////////////////////////////////////////////////////////
    public NetworkImageView imageTitle;
    /**
     * These view fields belong to each instance. They point at the views of this holder when it
     * is built with the matching type.
     */
    public ImageView imagePhotoFeature, imageVideo, imageAudio, imageStockLevel1, imageStockLevel2;
    public TextView textTitle, stockTitle1, stockTitle2, stockPrice1, stockPrice2, stockChange1, stockChange2, stockPerChange1, stockPerChange2, textstockTimeStamp;
    public RelativeLayout relativeLayout;
    public FrameLayout nativeLinearLayout;
    /**
     * Like the fields around them, these two ad slots belong to each instance, so each row keeps
     * its own.
     */
    public FrameLayout nativeAdLayout,nativeAdLayout1;
    //////////////////////////////////////////////////////////
    //for first item
    public NetworkImageView imageListng;
    public TextView textListing, textResult, textFixture, textLive;
    public TableLayout tableStock;
    public View viewSpace;
    public LinearLayout linearLayoutGold, linearLayoutScores;
    //////////////////////////////////////////////////////////
    //for LoadMore
    public ProgressBar progressBarLoadMore;
    /**
     * Static, unlike the view fields: it records the type of the most recently built holder. It
     * stays unchanged when viewType is not 0, 1 or 2.
     */
    public static int holderID;

    /**
     * CategoryListingViewHolder class Constructor
     *
     * @param v    view
     * @param viewType viewType
     * @param docId DocId
     */
    public CategoryListingViewHolder(View v, int viewType, int docId) {
        super(v);
        if (viewType == 0) {
            // Only docId 1 gets the image and stock views. Any other docId binds the cricket
            // views, and the stock fields stay unset.
            if (docId == 1) {
                imageListng = (NetworkImageView) v.findViewById(R.id.imageViewListing); // image in the first doc
                try {

                    int imageWidth = SharedPrefUtil.getDeviceWIdth(CategoryListingActivity.mContext);
                    // Height is three quarters of the width. Dividing first drops the remainder,
                    // so 1080 gives 810 and 1083 also gives 810.
                    int imageHeight = imageWidth / 4 * 3;
                    ViewGroup.LayoutParams params = imageListng.getLayoutParams();
                    params.width = imageWidth;
                    params.height = imageHeight;
                    imageListng.setLayoutParams(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                textListing = (TextView) v.findViewById(R.id.tv_first_article_title); // text in the first doc
                stockTitle1 = (TextView) v.findViewById(R.id.textViewTitle1); //first item title for stock
                stockTitle2 = (TextView) v.findViewById(R.id.textViewTitle2); //second item title for stock
                stockPrice1 = (TextView) v.findViewById(R.id.textViewStockPrice1);
                stockPrice2 = (TextView) v.findViewById(R.id.textViewStockPrice2);
                stockChange1 = (TextView) v.findViewById(R.id.textViewStockChange1);
                stockChange2 = (TextView) v.findViewById(R.id.textViewStockChange2);
                stockPerChange1 = (TextView) v.findViewById(R.id.textViewStockPerChange1);
                stockPerChange2 = (TextView) v.findViewById(R.id.textViewStockPerChange2);
                imageStockLevel1 = (ImageView) v.findViewById(R.id.imageViewStockLevel1);
                imageStockLevel2 = (ImageView) v.findViewById(R.id.imageViewStockLevel2);
                textstockTimeStamp = (TextView) v.findViewById(R.id.textViewTimeStamp);
                tableStock = (TableLayout) v.findViewById(R.id.tableLayoutMoney);
                linearLayoutGold = (LinearLayout) v.findViewById(R.id.linear_layout_goldrate);
                viewSpace = v.findViewById(R.id.view_Line1);
            } else {
                textLive = (TextView) v.findViewById(R.id.textViewLive);
                textFixture = (TextView) v.findViewById(R.id.textViewFixture);
                textResult = (TextView) v.findViewById(R.id.textViewResult);
                linearLayoutScores = (LinearLayout) v.findViewById(R.id.linearLayoutScores);

            }
            holderID = 0;
        } else if (viewType == 1) {
            relativeLayout = (RelativeLayout) v.findViewById(R.id.relative_list_item_search);
            imageTitle = (NetworkImageView) v.findViewById(R.id.imageViewAdapter);
            textTitle = (TextView) v.findViewById(R.id.textViewAdapter);
            imagePhotoFeature = (ImageView) v.findViewById(R.id.photoCam);
            imageVideo = (ImageView) v.findViewById(R.id.videoCam);
            imageAudio = (ImageView) v.findViewById(R.id.imageViewAudio);
            nativeAdLayout=(FrameLayout)v.findViewById(R.id.fl_adplaceholder);
            nativeAdLayout1=(FrameLayout)v.findViewById(R.id.fl_adplaceholder1);
            holderID = 1;
        } else if (viewType == 2) {
            progressBarLoadMore = (ProgressBar) v.findViewById(R.id.progressBarLoad);
            holderID = 2;
        }

    }
}
