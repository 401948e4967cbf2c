/*
 * Holds one live cricket match as Gson parses it from ArticleModel's liveScoresArray: identifiers,
 * match type, day, date and extra text, plus two nested BatingModel objects for the sides. Each
 * field follows the JSON key in its @SerializedName, and absent keys leave fields null, including
 * the nested batting objects.
 */
package in.lormeren.android.tamilapp.categorylisting.model;

import com.google.gson.annotations.SerializedName;

public class CricketLiveScoreModel {

    @SerializedName("entryID")
    String entryID;
    @SerializedName("entryTitle")
    String entryTitle;
    @SerializedName("matchType")
    String matchType;
    /**
     * The JSON key and field are both capitalised Day; the key must keep that exact case for Gson
     * to fill it, and setDay assigns the field directly.
     */
    @SerializedName("Day")
    String Day;
    @SerializedName("dateInfo")
    String dateInfo;
    @SerializedName("extraInfo")
    String extraInfo;
    /**
     * Each side is a nested object; a missing side is null, so reading its scores needs a null
     * check first.
     */
    @SerializedName("firstBating")
    BatingModel firstBating;
    @SerializedName("secondBating")
    BatingModel secondBating;
    @SerializedName("additionalText")
    String additionalText;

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

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public String getDay() {
        return Day;
    }

    public void setDay(String day) {
        Day = day;
    }

    public String getDateInfo() {
        return dateInfo;
    }

    public void setDateInfo(String dateInfo) {
        this.dateInfo = dateInfo;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public BatingModel getFirstBating() {
        return firstBating;
    }

    public void setFirstBating(BatingModel firstBating) {
        this.firstBating = firstBating;
    }

    public BatingModel getSecondBating() {
        return secondBating;
    }

    public void setSecondBating(BatingModel secondBating) {
        this.secondBating = secondBating;
    }

    public String getAdditionalText() {
        return additionalText;
    }

    public void setAdditionalText(String additionalText) {
        this.additionalText = additionalText;
    }
}
