/*
 * Gson model for one team's entry in a score feed, holding its ID, name, two innings scores and a
 * current-playing value, all kept as strings.
 */
package in.lormeren.android.tamilapp.categorylisting.model;

import com.google.gson.annotations.SerializedName;

public class TeamArrayModel {
    /**
     * Each SerializedName key matches the field name, so renaming a Java field keeps the JSON
     * mapping intact only while the annotation stays.
     */
    @SerializedName("teamID")
    private String teamID;
    @SerializedName("teamName")
    private String teamName;
    @SerializedName("inning1Score")
    private String inning1Score;
    @SerializedName("inning2Score")
    private String inning2Score;
    /**
     * currentPlaying is kept as raw text; no parsing or boolean conversion happens here.
     */
    @SerializedName("currentPlaying")
    private String currentPlaying;

    public String getTeamID() {
        return teamID;
    }

    public void setTeamID(String teamID) {
        this.teamID = teamID;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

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


}
