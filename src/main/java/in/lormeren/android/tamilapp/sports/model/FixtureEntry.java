/*
 * Holds one entry attached to a fixture as Gson parses it from JSON by the @SerializedName keys:
 * channel name and ID, entry ID, type and title, image URL, publish time, timestamp, match type
 * and extra info. FixtureList embeds it as its fixtureEntry field. It has only getters and setters
 * and no logic.
 */
package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike FixtureData and FirstBatting, it does not implement Serializable, so Java serialization
 * of any object that references it fails with NotSerializableException.
 */
public class FixtureEntry {
    @SerializedName("channelName")
        private String channelName;
    /**
     * Both times in this class are raw Strings; nothing here parses them or applies a time zone.
     */
    @SerializedName("entryPublishTime")
        private String entryPublishTime;
    @SerializedName("entryType")
        private String entryType;
    @SerializedName("channelID")
        private String channelID;
    @SerializedName("extraInfo")
        private String extraInfo;
    @SerializedName("entryTitle")
        private String entryTitle;
    @SerializedName("entryID")
        private String entryID;
    /**
     * The JSON key is lower-case "timestamp", unlike "timeStamp" in the scorecard models. Gson
     * matches keys case-sensitively, so the two spellings are not interchangeable.
     */
    @SerializedName("timestamp")
        private String timestamp;
    @SerializedName("matchType")
    private String matchType;
    /**
     * Stored as the raw URL text from the JSON; nothing here checks or loads it.
     */
    @SerializedName("entryImgURL")
    private String entryImgURL;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getEntryPublishTime() {
        return entryPublishTime;
    }

    public void setEntryPublishTime(String entryPublishTime) {
        this.entryPublishTime = entryPublishTime;
    }

    public String getEntryType() {
        return entryType;
    }

    public void setEntryType(String entryType) {
        this.entryType = entryType;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getEntryTitle() {
        return entryTitle;
    }

    public void setEntryTitle(String entryTitle) {
        this.entryTitle = entryTitle;
    }

    public String getEntryID() {
        return entryID;
    }

    public void setEntryID(String entryID) {
        this.entryID = entryID;
    }

    public String getEntryImgURL() {
        return entryImgURL;
    }

    public void setEntryImgURL(String entryImgURL) {
        this.entryImgURL = entryImgURL;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }
}
