/*
 * Caches the child views of one article-reader item in a RecyclerView, so binding code can fill
 * them without looking them up again. The constructor resolves each view by id once from the
 * inflated item view. All fields are public and are read and changed directly by callers. The
 * scroll view is held in a static field shared by all holders.
 */
package in.lormeren.android.tamilapp.articlereader.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import in.lormeren.android.tamilapp.R;

public class RecyclerViewPagerHolder extends  RecyclerView.ViewHolder {

	/**
	 * Four separate WebViews for separate parts of the article.
	 */
	public WebView webview1,webview2,webview3,webview4;
	public TextView tv_comments_title1,tv_comments_title2,hyper_link,textview_you_may_like,textview_you_may_like1;
	public  NetworkImageView videoImageView;
	public FrameLayout videoLayout;
	public LinearLayout linearLayout,linearLayout_source,commentLayout,
	linear_below_webview_reader;
	public RelativeLayout videoRelativeLayout;

	public View horizontalRuler;
	
	/**
	 * Ad slots. Each plain placeholder has a partner whose id ends in F, matched by their number
	 * suffix.
	 */
	public FrameLayout adframeLayout,adF,adframeLayout1,adframeLayout2,adframeLayout3,
	adF1,adF2,adF3;
	
	/**
	 * Static: each new holder overwrites it, so it always points to the scroll view of the most
	 * recently created holder.
	 */
	public static ScrollView scrollView; 

	// Set referance with child views
	public RecyclerViewPagerHolder(View v) {
		// Stores v as itemView, which the RecyclerView uses for recycling.
		super(v);
		// findViewById returns null for an id the inflated layout lacks, so each field is null
		// unless the layout contains its id.
		webview1 = (WebView)v.findViewById(R.id.webview_article1);
		webview2 = (WebView)v.findViewById(R.id.webview_article2);
		webview3 = (WebView)v.findViewById(R.id.webview_article3);
		webview4 = (WebView)v.findViewById(R.id.webview_article4);
		videoLayout = (FrameLayout) v.findViewById(R.id.framelayout_video_image);
		videoImageView = (NetworkImageView) v.findViewById(R.id.image_video);
		videoRelativeLayout = (RelativeLayout) v.findViewById(R.id.linear_layout_audio_video);
		// Assigns the shared static field, replacing the previous holder's value.
		scrollView = (ScrollView)v.findViewById(R.id.scrollView_article_reader_page);
		hyper_link = (TextView)v.findViewById(R.id.tv_link);
		tv_comments_title1 = (TextView)v.findViewById(R.id.tv_comments_title1);
		tv_comments_title2 = (TextView)v.findViewById(R.id.tv_comments_title2);
		commentLayout = (LinearLayout)v.findViewById(R.id.commentLayout);
		linearLayout = (LinearLayout)v.findViewById(R.id.linear_main_article_page);
		linearLayout_source = (LinearLayout)v.findViewById(R.id.linear_layout_source);
		horizontalRuler = v.findViewById(R.id.horizontal_ruler);
		linear_below_webview_reader = (LinearLayout)v.findViewById(R.id.linear_below_webview_reader);
		linearLayout = (LinearLayout)v.findViewById(R.id.linear_main_article_page); 
		textview_you_may_like = (TextView)v.findViewById(R.id.tv_you_may_like);
		textview_you_may_like1 = (TextView)v.findViewById(R.id.tv_you_may_like1);
		// The ad containers are only looked up here. Whatever fills them does so through these
		// public fields.
		adframeLayout = (FrameLayout)v.findViewById(R.id.fl_adplaceholder);
		adF = 	(FrameLayout)v.findViewById(R.id.fl_adplaceholderF);
		adframeLayout1 = (FrameLayout)v.findViewById(R.id.fl_adplaceholder1);
		adframeLayout2 = (FrameLayout)v.findViewById(R.id.fl_adplaceholder2);
		adframeLayout3 = (FrameLayout)v.findViewById(R.id.fl_adplaceholder3);
		adF1 = (FrameLayout)v.findViewById(R.id.fl_adplaceholder1F);
		adF2 = (FrameLayout)v.findViewById(R.id.fl_adplaceholder2F);
		adF3 = (FrameLayout)v.findViewById(R.id.fl_adplaceholder3F);
		
	}

}
