/*
 * Describes one match as parsed by Gson: the result text, venue, time, match type and the value
 * under "mom", plus a list of TeamArray entries. Every value is kept as the raw string from JSON,
 * so any date or number handling happens in the caller. All fields are Strings or an ArrayList of
 * the Serializable TeamArray, so the whole object can go through Java serialization.
 */
package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ResultArray implements Serializable {

    /**
     * The field name and JSON key differ: this field is filled from "scorecardID". Editing the
     * annotation, not the field name, changes which key is read.
     */
    @SerializedName("scorecardID")
    private String entryID;
    @SerializedName("matchResult")
    private String matchResult;
    /**
     * Null when "teamArray" is missing, because no empty list is assigned. The getter returns this
     * same list, not a copy.
     */
    @SerializedName("teamArray")
    private ArrayList<TeamArray> teamArray;
    @SerializedName("venueName")
    private String venueName;
    @SerializedName("matchTime")
    private String matchTime;
    @SerializedName("mom")
    private String mom;
    @SerializedName("matchType")
    private String matchType;

    public String getEntryID() {
        return entryID;
    }

    public void setEntryID(String entryID) {
        this.entryID = entryID;
    }

    public String getMatchResult() {
        return matchResult;
    }

    public void setMatchResult(String matchResult) {
        this.matchResult = matchResult;
    }

    public ArrayList<TeamArray> getTeamArray() {
        return teamArray;
    }

    public void setTeamArray(ArrayList<TeamArray> teamArray) {
        this.teamArray = teamArray;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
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
}
