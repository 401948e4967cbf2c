/*
 * Holds four text values that Gson fills from a JSON object, each field bound to the key in its
 * @SerializedName, and is Serializable so an instance can go through Java serialization.
 */
package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BallByBallModel implements Serializable
{

    @SerializedName("matchType")
    private String matchType;
    /**
     * Filled from the JSON key "day", not from a key named after the field.
     */
    @SerializedName("day")
    private String playDay;
    /**
     * The key is spelled "venu", so incoming JSON must use exactly that spelling or this field
     * stays null.
     */
    @SerializedName("venu")
    private String matchVenu;
    @SerializedName("finalScore")
    private String finalScore;

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public String getPlayDay() {
        return playDay;
    }

    public void setPlayDay(String playDay) {
        this.playDay = playDay;
    }

    public String getMatchVenu() {
        return matchVenu;
    }

    public void setMatchVenu(String matchVenu) {
        this.matchVenu = matchVenu;
    }

    public String getFinalScore() {
        return finalScore;
    }

    public void setFinalScore(String finalScore) {
        this.finalScore = finalScore;
    }

}
