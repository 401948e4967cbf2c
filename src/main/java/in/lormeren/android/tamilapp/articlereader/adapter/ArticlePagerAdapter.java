/*
 * Feeds a ViewPager one article fragment for each entry of a static list that every instance
 * shares. The constructor replaces that list. getCount reads its size into NUM_ITEMS, and getItem
 * builds an ArticleWebviewFragment from the entry, the page number and channel data taken from
 * static fields on PagerActivity. The new fragment is also stored in PagerActivity.fragment.
 */
package in.lormeren.android.tamilapp.articlereader.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import in.lormeren.android.tamilapp.articlereader.activity.PagerActivity;
import in.lormeren.android.tamilapp.categorylisting.model.ArticleSynopsisModel;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * ArticlePagerAdapter to set Fragment including to ArticlePager View
 * 
 */
public class ArticlePagerAdapter extends FragmentStatePagerAdapter {
	/**
	 * Set only in getCount. getItem passes it on, so it relies on the pager having called getCount
	 * first.
	 */
	private int NUM_ITEMS;
	/**
	 * Static, so constructing any adapter replaces the list every instance reads. The caller's
	 * list is kept by reference, not copied.
	 */
	public static ArrayList<ArticleSynopsisModel> synopsisModelListforArticle2 = new ArrayList<ArticleSynopsisModel>();
	int currentPostion = 0;
	Context context;
	String articleActionFrom;
	String channelNameGA;

	public ArticlePagerAdapter(FragmentManager fm,
			ArrayList<ArticleSynopsisModel> synopsisModelListentire, Context context, String articleActionFrom,
			String channelNameGA) {
		super(fm);
		ArticlePagerAdapter.synopsisModelListforArticle2 = synopsisModelListentire;

		this.context = context;
		this.articleActionFrom = articleActionFrom;
		this.channelNameGA = channelNameGA;
	}

	@Override
	public int getCount() {
		NUM_ITEMS = synopsisModelListforArticle2.size();
		return NUM_ITEMS;
	}

	@Override
	public int getItemPosition(Object object) {
		// Every fragment is treated as removed, so after notifyDataSetChanged each page is rebuilt
		// from the current list.
		return POSITION_NONE;
	}

	@Override
	public Fragment getItem(int position) {
		// Records the last position built. The pager also builds neighbour pages, so this need not
		// be the visible one.
		currentPostion = position;
		ArticleSynopsisModel articleSynopsisModel = synopsisModelListforArticle2.get(position);
		if (articleSynopsisModel != null) {
			// Page numbers are one-based: position 0 of 5 items is passed as 1 and 5.
			PagerActivity.fragment = ArticleWebviewFragment.newInstance(position + 1, NUM_ITEMS, articleSynopsisModel,
					PagerActivity.channelName, PagerActivity.channelId, articleActionFrom,
					PagerActivity.customeProgressDialog, channelNameGA);
		}
		// For a null entry no fragment is made, and the one last stored in the shared field is
		// returned.
		return PagerActivity.fragment;
	}

	// Removes duplicate 

	static ArrayList<ArticleSynopsisModel> removeDuplicates(ArrayList<ArticleSynopsisModel> data) {

		// Keeps the first copy of each model in the original order, judged by the model's equals
		// and hashCode: [A, B, A] gives [A, B].
		ArrayList<ArticleSynopsisModel> newList = new ArrayList<ArticleSynopsisModel>();
		HashSet<ArticleSynopsisModel> set = new HashSet<ArticleSynopsisModel>();
		for (ArticleSynopsisModel articleSynopsisModel : data) {
			if (!set.contains(articleSynopsisModel)) {
				newList.add(articleSynopsisModel);
				set.add(articleSynopsisModel);
			}
		}
		return newList;
	}

	@Override
	public void finishUpdate(ViewGroup container) {
	try{
		// A NullPointerException during the commit is printed instead of being thrown to the
		// pager.
		super.finishUpdate(container);
		
	}
	catch(NullPointerException e){
		e.printStackTrace();
	}
	}
	
	
	
}
