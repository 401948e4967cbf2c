/*
 * Holds one team's batting summary: name, score, the first- and second-innings scores and a
 * currentPlaying value. Gson fills it through the @SerializedName keys, and both the ball-by-ball
 * model and the full scorecard model use it as a nested field.
 */
package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable, so it can go through Java serialization. Every field is a String, so
 * scores are kept as text exactly as sent and need parsing before any arithmetic.
 */
public class FirstBatting implements Serializable {
    @SerializedName("inning2Score")
    private String inning2Score;
    @SerializedName("currentPlaying")
    private String currentPlaying;
    @SerializedName("name")
    private String name;
    @SerializedName("score")
    private String score;
    @SerializedName("inning1Score")
    private String inning1Score;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getInning2Score() {
        return inning2Score;
    }

    public void setInning2Score(String inning2Score) {
        this.inning2Score = inning2Score;
    }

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
}
