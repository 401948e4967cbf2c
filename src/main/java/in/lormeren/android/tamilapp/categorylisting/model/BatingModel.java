/*
 * Holds one batting side of a live match as Gson parses it: team name, two innings scores, the
 * over and a currentPlaying value. Each value is a plain String, so scores and overs are not
 * parsed as numbers, and a missing key leaves null.
 */
package in.lormeren.android.tamilapp.categorylisting.model;

import com.google.gson.annotations.SerializedName;

public class BatingModel {
    @SerializedName("name")
    String name;
    @SerializedName("inning1Score")
    String inning1Score;
    @SerializedName("inning2Score")
    String inning2Score;
    /**
     * A String rather than a boolean; its value is whatever text the JSON sends.
     */
    @SerializedName("currentPlaying")
    String currentPlaying;
    @SerializedName("over")
    String over;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getOver() {
        return over;
    }

    public void setOver(String over) {
        this.over = over;
    }
}
