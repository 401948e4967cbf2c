/*
 * Holds one team's name and score strings, read by Gson from keys that partly differ from the
 * field names. Some fields are declared after the accessors that use them; Java allows this, and
 * their position has no effect on parsing.
 */
package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SecondBatting implements Serializable {

    /**
     * Filled from the JSON key "name", not "teamName".
     */
    @SerializedName("name")
    private String teamName;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamScore() {
        return teamScore;
    }

    public void setTeamScore(String teamScore) {
        this.teamScore = teamScore;
    }

    /**
     * Read from "score". getTeamScore returns this string exactly as sent, with no parsing.
     */
    @SerializedName("score")
    private String teamScore;

    @SerializedName("inning1Score")
    private String inning1Score;

    public String getInning1Score() {
        return inning1Score;
    }

    public void setInning1Score(String inning1Score) {
        this.inning1Score = inning1Score;
    }

    public String getInning2Score() {
        return inning2Score;
    }

    public void setInning2Score(String inning2Score) {
        this.inning2Score = inning2Score;
    }

    public String getCurrentPlaying() {
        return currentPlaying;
    }

    public void setCurrentPlaying(String currentPlaying) {
        this.currentPlaying = currentPlaying;
    }

    /**
     * Like the other fields, these stay null when their keys are absent from the response.
     */
    @SerializedName("inning2Score")
    private String inning2Score;

    @SerializedName("currentPlaying")
    private String currentPlaying;
}
