/*
 * Carries one team's identifiers and score strings as parsed by Gson, with each JSON key matching
 * its field name. It reads the same "inning1Score", "inning2Score" and "currentPlaying" keys as
 * SecondBatting. All fields are strings, so with Serializable the whole object goes through Java
 * serialization.
 */
package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamArray implements Serializable {

    @SerializedName("teamName")
    private String teamName;
    @SerializedName("teamID")
    private String teamID;
    /**
     * teamScore and teamRuns come from separate keys and are stored separately. Neither is
     * computed from the other here.
     */
    @SerializedName("teamScore")
    private String teamScore;
    @SerializedName("teamRuns")
    private String teamRuns;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamID() {
        return teamID;
    }

    public void setTeamID(String teamID) {
        this.teamID = teamID;
    }

    public String getTeamScore() {
        return teamScore;
    }

    public void setTeamScore(String teamScore) {
        this.teamScore = teamScore;
    }

    public String getTeamRuns() {
        return teamRuns;
    }

    public void setTeamRuns(String teamRuns) {
        this.teamRuns = teamRuns;
    }

    /**
     * These accessors sit above the fields they use; Java allows this.
     */
    public String getInning1Score() {
        return inning1Score;
    }

    public void setInning1Score(String inning1Score) {
        this.inning1Score = inning1Score;
    }

    public String getCurrentPlaying() {
        return currentPlaying;
    }

    public void setCurrentPlaying(String currentPlaying) {
        this.currentPlaying = currentPlaying;
    }

    /**
     * These three fields stay null when their keys are missing. A getter can therefore return null
     * even when teamName and teamScore are filled.
     */
    @SerializedName("inning1Score")
    private String inning1Score;

    @SerializedName("inning2Score")
    private String inning2Score;

    @SerializedName("currentPlaying")
    private String currentPlaying;

    public String getInning2Score() {
        return inning2Score;
    }

    public void setInning2Score(String inning2Score) {
        this.inning2Score = inning2Score;
    }
}
