package in.lormeren.android.tamilapp.categorylisting.model;

import com.google.gson.annotations.SerializedName;

/**
 * One "You may also like" item in an article synopsis's recommended list. All values are Strings;
 * the list is kept as Gson JSON in the article table's recommended BLOB.
 */
public class RecommendedModel {
    @SerializedName("entryID")
    String entryID;
    @SerializedName("entryTitle")
    String entryTitle;
    @SerializedName("entryImgURL")
    String entryImgURL;
    @SerializedName("channelID")
    String channelID;
    @SerializedName("dataPath")
    String dataPath;

    public String getEntryID() {
        return entryID;
    }

    public String getEntryTitle() {
        return entryTitle;
    }

    public String getEntryImgURL() {
        return entryImgURL;
    }

    public String getChannelID() {
        return channelID;
    }

    public String getDataPath() {
        return dataPath;
    }
}
