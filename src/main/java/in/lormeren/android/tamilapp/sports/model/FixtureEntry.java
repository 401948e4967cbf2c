package in.lormeren.android.tamilapp.sports.model;

import com.google.a.a.b;

/**
 * One entry attached to a fixture; FixtureList holds one of these. It implements neither
 * Serializable nor Parcelable, unlike FixtureData and Innings. A Serializable class that held it
 * would fail to serialize whenever that field was set.
 */
public class FixtureEntry {
    @b(a = "channelName")
        private String channelName;
    @b(a = "entryPublishTime")
        private String entryPublishTime;
    @b(a = "entryType")
        private String entryType;
    @b(a = "channelID")
        private String channelID;
    @b(a = "extraInfo")
        private String extraInfo;
    @b(a = "entryTitle")
        private String entryTitle;
    @b(a = "entryID")
        private String entryID;
    /**
     * This field is lowercase timestamp, while the other models use timeStamp. It and
     * entryPublishTime are kept as Strings, and no date format is parsed or checked here.
     */
    @b(a = "timestamp")
        private String timestamp;
    @b(a = "matchType")
    private String matchType;
    @b(a = "entryImgURL")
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
