/*
 * Describes one fixture nested in the ball-by-ball model: its ID, type, time, venue, final score
 * text and a home team object, each bound to its JSON key by @SerializedName for Gson. It
 * implements Serializable and only stores and returns values.
 */
package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FixtureData implements Serializable {

    /**
     * Typed as a plain String here, while FixtureList parses the same key "fixtureEntry" into a
     * FixtureEntry object. The two classes therefore expect different JSON shapes for this key,
     * and the type must match what the JSON that fills this class holds.
     */
    @SerializedName("fixtureEntry")
    private String fixtureEntry;
    @SerializedName("fixtureID")
    private String fixtureID;
    /**
     * Kept beside finalScore as a separate String; neither value is derived from the other in this
     * class.
     */
    @SerializedName("finalScorePart3")
    private String finalScorePart3;
    /**
     * If this is set, HomeTeam must itself be Serializable, or Java serialization of a FixtureData
     * throws NotSerializableException.
     */
    @SerializedName("homeTeam")
    private HomeTeam homeTeam;
    @SerializedName("fixtureType")
    private String fixtureType;
    @SerializedName("fixtureTime")
    private String fixtureTime;
    @SerializedName("venueName")
    private String venueName;
    @SerializedName("finalScore")
    private String finalScore;

    public String getFixtureID() {
        return fixtureID;
    }

    public void setFixtureID(String fixtureID) {
        this.fixtureID = fixtureID;
    }

    public String getFixtureType() {
        return fixtureType;
    }

    public void setFixtureType(String fixtureType) {
        this.fixtureType = fixtureType;
    }

    public String getFinalScore() {
        return finalScore;
    }

    public void setFinalScore(String finalScore) {
        this.finalScore = finalScore;
    }

    public String getFinalScorePart3() {
        return finalScorePart3;
    }

    public void setFinalScorePart3(String finalScorePart3) {
        this.finalScorePart3 = finalScorePart3;
    }

    public String getFixtureTime() {
        return fixtureTime;
    }

    public void setFixtureTime(String fixtureTime) {
        this.fixtureTime = fixtureTime;
    }

    public String getFixtureEntry() {
        return fixtureEntry;
    }

    public void setFixtureEntry(String fixtureEntry) {
        this.fixtureEntry = fixtureEntry;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public HomeTeam getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(HomeTeam homeTeam) {
        this.homeTeam = homeTeam;
    }
}
