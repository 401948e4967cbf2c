/*
 * Callback contract: an implementer receives a list of ArticleSynopsisModel entries through
 * onLoadMore.
 */
package in.lormeren.android.tamilapp.categorylisting.listinginterface;

import in.lormeren.android.tamilapp.categorylisting.model.ArticleSynopsisModel;

import java.util.ArrayList;

public interface OnLoadMoreListener {
    void onLoadMore(ArrayList<ArticleSynopsisModel> articleSynopsisModels);
}
