package in.lormeren.android.tamilapp.categorylisting.model;

import com.google.gson.annotations.SerializedName;

/**
 * One upcoming match in ArticleModel's fixturesArray (channel 101). All five values are Strings,
 * matchTime included, and the same five are stored in and read back from the sportsfixture table.
 */
public class CricketFixtureModel {
    @SerializedName("entryID")
    String entryID;
    @SerializedName("entryTitle")
    String entryTitle;
    @SerializedName("venue")
    String venue;
    @SerializedName("matchTime")
    String matchTime;
    @SerializedName("matchType")
    String matchType;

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

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }
}
