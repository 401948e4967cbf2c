/*
 * Represents one fixture record: start date, time, type, venue, final score, a nested FixtureEntry
 * and several status values, all parsed by Gson through @SerializedName keys. Only accessors are
 * present, so callers must interpret the status values themselves.
 */
package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

/**
 * Declares neither Serializable nor Parcelable, so an instance cannot be put into an Android
 * Bundle directly.
 */
public class FixtureList {

    @SerializedName("matchstartdate")
    private String matchstartdate;
    /**
     * upcoming, islive and completed are Strings, not booleans, so callers compare text. Gson
     * leaves each one null when its key is absent, and nothing here keeps the three consistent
     * with one another.
     */
    @SerializedName("upcoming")
    private String upcoming;
    @SerializedName("islive")
    private String islive;
    @SerializedName("fixtureID")
    private String fixtureID;
    @SerializedName("fixtureTime")
    private String fixtureTime;
    /**
     * Another status value kept as the String sent in the JSON, with no conversion.
     */
    @SerializedName("showbbb")
    private String showbbb;
    @SerializedName("finalScore")
    private String finalScore;
    @SerializedName("fixtureType")
    private String fixtureType;
    @SerializedName("venueName")
    private String venueName;
    @SerializedName("completed")
    private String completed;

    /**
     * Parsed here as a nested JSON object, while FixtureData declares the same key as a String.
     */
    @SerializedName("fixtureEntry")
    private FixtureEntry fixtureEntry;

    public FixtureEntry getFixtureEntry() {
        return fixtureEntry;
    }

    public void setFixtureEntry(FixtureEntry fixtureEntry) {
        this.fixtureEntry = fixtureEntry;
    }

    public String getFixtureID() {
        return fixtureID;
    }

    public void setFixtureID(String fixtureID) {
        this.fixtureID = fixtureID;
    }

    public String getIslive() {
        return islive;
    }

    public void setIslive(String islive) {
        this.islive = islive;
    }

    public String getFinalScore() {
        return finalScore;
    }

    public void setFinalScore(String finalScore) {
        this.finalScore = finalScore;
    }

    public String getFixtureTime() {
        return fixtureTime;
    }

    public void setFixtureTime(String fixtureTime) {
        this.fixtureTime = fixtureTime;
    }

    public String getMatchstartdate() {
        return matchstartdate;
    }

    public void setMatchstartdate(String matchstartdate) {
        this.matchstartdate = matchstartdate;
    }

    public String getUpcoming() {
        return upcoming;
    }

    public void setUpcoming(String upcoming) {
        this.upcoming = upcoming;
    }

    public String getShowbbb() {
        return showbbb;
    }

    public void setShowbbb(String showbbb) {
        this.showbbb = showbbb;
    }

    public String getFixtureType() {
        return fixtureType;
    }

    public void setFixtureType(String fixtureType) {
        this.fixtureType = fixtureType;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }
}
