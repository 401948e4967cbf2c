/*
 * Holds one finished cricket match from ArticleModel's resultArray: venue, match type, scorecard
 * ID, mom text, result line and a list of TeamArrayModel entries, each null when its key is
 * absent.
 */
package in.lormeren.android.tamilapp.categorylisting.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CricketResultModel {
    /*
     * This Class is Used To store the Cricket Result json
     */
    @SerializedName("venueName")
    private String venueName;
    @SerializedName("matchType")
    private String matchType;
    @SerializedName("scorecardID")
    private String scorecardID;
    @SerializedName("mom")
    private String mom;
    @SerializedName("matchResult")
    private String matchResult;
    /**
     * Null when the key is missing and possibly empty when the JSON sends an empty array, so
     * callers must check before indexing.
     */
    @SerializedName("teamArray")
    private ArrayList<TeamArrayModel> teamArray;

    /**
     * Named getEntryID but returns scorecardID, filled from the scorecardID JSON key; the class
     * has no entryID field, and setEntryID writes the same field.
     */
    public String getEntryID() {
        return scorecardID;
    }

    public void setEntryID(String scorecardID) {
        this.scorecardID = scorecardID;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public String getMatchResult() {
        return matchResult;
    }

    public void setMatchResult(String matchResult) {
        this.matchResult = matchResult;
    }

    public String getMom() {
        return mom;
    }

    public void setMom(String mom) {
        this.mom = mom;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public ArrayList<TeamArrayModel> getTeamArray() {
        return teamArray;
    }

    public void setTeamArray(ArrayList<TeamArrayModel> teamArray) {
        this.teamArray = teamArray;
    }
}
