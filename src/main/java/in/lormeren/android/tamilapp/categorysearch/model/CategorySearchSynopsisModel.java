/*
 * Gson target for one entry of a category search result. It has seven string fields, each bound by
 * SerializedName to the JSON key of the same name. Values stay exactly as received, with no
 * parsing or checking, and a key missing from the response leaves its field null.
 */
package in.lormeren.android.tamilapp.categorysearch.model;

import com.google.gson.annotations.SerializedName;

public class CategorySearchSynopsisModel {

    @SerializedName(value = "channelID")
    String channelID;

    @SerializedName(value = "channelName")
    String channelName;

    @SerializedName(value = "dataPath")
    String dataPath;

    @SerializedName(value = "entryID")
    String entryID;

    @SerializedName(value = "entryImgURL")
    String entryImgURL;

    @SerializedName(value = "entryTitle")
    String entryTitle;

    @SerializedName(value = "featureType")
    String featureType;


    /**
     * Plain accessors follow. No field depends on another, so setting one never changes the rest.
     */
    public String getEntryID() {
        return entryID;
    }

    public void setEntryID(String entryID) {
        this.entryID = entryID;
    }

    public String getEntryTitle() {
        return entryTitle;
    }

    public void setEntryTitle(String entryTitle) {
        this.entryTitle = entryTitle;
    }

    public String getEntryImgURL() {
        return entryImgURL;
    }

    public void setEntryImgURL(String entryImgURL) {
        this.entryImgURL = entryImgURL;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getFeatureType() {
        return featureType;
    }

    public void setFeatureType(String featureType) {
        this.featureType = featureType;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }
}
