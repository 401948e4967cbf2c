/*
 * Holds ArticleModel's goldRate object as Gson parses it: an entry ID and a channel name, both
 * Strings left null when their keys are missing.
 */
package in.lormeren.android.tamilapp.categorylisting.model;

import com.google.gson.annotations.SerializedName;

public class GoldRateModel {
    @SerializedName("entryID")
    String entryID;

    @SerializedName("channelName")
    String channelName;

    public String getEntryID() {
        return entryID;
    }

    public void setEntryID(String entryID) {
        this.entryID = entryID;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
