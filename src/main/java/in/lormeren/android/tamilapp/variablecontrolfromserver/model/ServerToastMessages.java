/*
 * Carries the server's texts for notices about network state, articles and settings, which Gson
 * reads from the "messages" object nested in AppMessages. Each public field takes the JSON key
 * named in its @SerializedName. Any key the server omits leaves its field null, so callers need a
 * fallback text. The getters and setters only read and write those fields.
 */
package in.lormeren.android.tamilapp.variablecontrolfromserver.model;

import com.google.gson.annotations.SerializedName;

public class ServerToastMessages {

    /**
     * Check Network connectivity to retrieve latest articles
     */
    @SerializedName("nnw_reload_articles")
    public String checkNetworkConnect;

    /**
     * Check Network connectivity to retrieve latest articles
     */
    @SerializedName("nnw_with_cache")
    public String connectNetworkforMoreArticals;


    /**
     * Filled from refresh_nonew_articles; null when the server sends no such key.
     */
    @SerializedName("refresh_nonew_articles")
    public String articlesUptodate;


    @SerializedName("no_more_articles")
    public String noMoreArticles;


    /**
     * You have mobile connection with a slow speed.
     */

    @SerializedName("snw_next_article")
    public String slowConnectionDetected;


    /**
     * You have new articles show dialog to refresh the articles
     */
    @SerializedName("new_article_snack")
    public String youHaveNewArticles;

    /**
     * Capitalised fields like this one are still set by Gson through their keys, here
     * nnw_cache_head; the name's case has no effect on the mapping.
     */
    @SerializedName("nnw_cache_head")
    public String ConnectNetworkForHeadlines;

    /**
     * Check Network connectivity to load page older-news
     */
    @SerializedName("nnw_loadmore_head")
    public String ConnectNetworkForMoreHeadlines;

    /**
     * Check Network Connection and Retry
     */
    @SerializedName("nnw_dwnld_img")
    public String checkNetworkConnection;

    /**
     * Changes Saved
     */

    @SerializedName("chngs_saved_settings")
    public String changesSaved;

    /**
     * "Check Network Connection and Retry"
     */

    @SerializedName("nnw_settings_chngs")
    public String checkNetworkConnectionTryAgain;

    public String getCheckNetworkConnect() {
        return checkNetworkConnect;
    }

    public void setCheckNetworkConnect(String checkNetworkConnect) {
        this.checkNetworkConnect = checkNetworkConnect;
    }

    public String getConnectNetworkforMoreArticals() {
        return connectNetworkforMoreArticals;
    }

    public void setConnectNetworkforMoreArticals(String connectNetworkforMoreArticals) {
        this.connectNetworkforMoreArticals = connectNetworkforMoreArticals;
    }

    public String getArticlesUptodate() {
        return articlesUptodate;
    }

    public void setArticlesUptodate(String articlesUptodate) {
        this.articlesUptodate = articlesUptodate;
    }

    public String getNoMoreArticles() {
        return noMoreArticles;
    }

    public void setNoMoreArticles(String noMoreArticles) {
        this.noMoreArticles = noMoreArticles;
    }

    /**
     * Same field name as in AppMessages but a different key, snw_next_article, so the two hold
     * separate texts.
     */
    public String getSlowConnectionDetected() {
        return slowConnectionDetected;
    }

    public void setSlowConnectionDetected(String slowConnectionDetected) {
        this.slowConnectionDetected = slowConnectionDetected;
    }

    public String getYouHaveNewArticles() {
        return youHaveNewArticles;
    }

    public void setYouHaveNewArticles(String youHaveNewArticles) {
        this.youHaveNewArticles = youHaveNewArticles;
    }

    public String getConnectNetworkForHeadlines() {
        return ConnectNetworkForHeadlines;
    }

    /**
     * The parameter differs from the field only in case, so the plain assignment writes the field
     * without needing this.
     */
    public void setConnectNetworkForHeadlines(String connectNetworkForHeadlines) {
        ConnectNetworkForHeadlines = connectNetworkForHeadlines;
    }

    public String getConnectNetworkForMoreHeadlines() {
        return ConnectNetworkForMoreHeadlines;
    }

    public void setConnectNetworkForMoreHeadlines(String connectNetworkForMoreHeadlines) {
        ConnectNetworkForMoreHeadlines = connectNetworkForMoreHeadlines;
    }

    public String getCheckNetworkConnection() {
        return checkNetworkConnection;
    }

    public void setCheckNetworkConnection(String checkNetworkConnection) {
        this.checkNetworkConnection = checkNetworkConnection;
    }

    public String getChangesSaved() {
        return changesSaved;
    }

    public void setChangesSaved(String changesSaved) {
        this.changesSaved = changesSaved;
    }

    public String getCheckNetworkConnectionTryAgain() {
        return checkNetworkConnectionTryAgain;
    }

    public void setCheckNetworkConnectionTryAgain(String checkNetworkConnectionTryAgain) {
        this.checkNetworkConnectionTryAgain = checkNetworkConnectionTryAgain;
    }
}
