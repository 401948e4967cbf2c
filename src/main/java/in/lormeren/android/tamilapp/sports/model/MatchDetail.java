/*
 * Holds the match-level details of a full scorecard: the two teams and their player lists, series,
 * ground, start date, toss decision, match status and type, result summary, and the innings and
 * balls-per-over counts. Gson fills each field from its @SerializedName key, and
 * FetchFullScoreCard carries one as matchdetail. It implements Serializable and only stores and
 * returns values, with every count kept as a String.
 */
package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MatchDetail implements Serializable {
    /**
     * ballsperover and totalinnings are Strings, so any code that loops over balls or innings must
     * parse them and guard against null or non-numeric text.
     */
    @SerializedName("ballsperover") private String ballsperover;
    @SerializedName("totalinnings") private String totalinnings;
    @SerializedName("resultSummary") private String resultSummary;
    @SerializedName("groundname") private String groundname;
    @SerializedName("series") private String series;
    @SerializedName("teamTwo") private TeamTwo teamTwo;
    @SerializedName("matchstatus") private String matchstatus;
    @SerializedName("sequence") private String sequence;
    @SerializedName("teamOne") private TeamOne teamOne;
    @SerializedName("teamOnePlayers") private ArrayList<TeamOnePlayers> teamOnePlayers;
    /**
     * Team two's players also use the TeamOnePlayers type, so both lists share one element class
     * and a change to it affects both teams.
     */
    @SerializedName("teamTwoPlayers") private ArrayList<TeamOnePlayers> teamTwoPlayers;
    @SerializedName("startdate") private String startdate;
    /**
     * The field takes its name from the JSON key "toss_decision", underscore included, which is
     * why its accessors are getToss_decision and setToss_decision.
     */
    @SerializedName("toss_decision") private String toss_decision;
    /**
     * matchType and details lack the private modifier, so other classes in this package can read
     * or write them directly, bypassing the accessors.
     */
    @SerializedName("matchType") String matchType;
    @SerializedName("details") String details;
    /**
     * type and matchType come from different keys and are stored independently; nothing here
     * relates them.
     */
    @SerializedName("type") private String type;

    public TeamOne getTeamOne() {
        return teamOne;
    }

    public void setTeamOne(TeamOne teamOne) {
        this.teamOne = teamOne;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getTotalinnings() {
        return totalinnings;
    }

    public void setTotalinnings(String totalinnings) {
        this.totalinnings = totalinnings;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getToss_decision() {
        return toss_decision;
    }

    public void setToss_decision(String toss_decision) {
        this.toss_decision = toss_decision;
    }

    public String getGroundname() {
        return groundname;
    }

    public void setGroundname(String groundname) {
        this.groundname = groundname;
    }

    public String getResultSummary() {
        return resultSummary;
    }

    public void setResultSummary(String resultSummary) {
        this.resultSummary = resultSummary;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public TeamTwo getTeamTwo() {
        return teamTwo;
    }

    public void setTeamTwo(TeamTwo teamTwo) {
        this.teamTwo = teamTwo;
    }

    public String getMatchstatus() {
        return matchstatus;
    }

    public void setMatchstatus(String matchstatus) {
        this.matchstatus = matchstatus;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made by the caller change this object.
     */
    public ArrayList<TeamOnePlayers> getTeamOnePlayers() {
        return teamOnePlayers;
    }

    public void setTeamOnePlayers(ArrayList<TeamOnePlayers> teamOnePlayers) {
        this.teamOnePlayers = teamOnePlayers;
    }

    public String getBallsperover() {
        return ballsperover;
    }

    public void setBallsperover(String ballsperover) {
        this.ballsperover = ballsperover;
    }

    /**
     * Like getTeamOnePlayers, returns the stored list itself, so caller edits reach this object.
     */
    public ArrayList<TeamOnePlayers> getTeamTwoPlayers() {
        return teamTwoPlayers;
    }

    public void setTeamTwoPlayers(ArrayList<TeamOnePlayers> teamTwoPlayers) {
        this.teamTwoPlayers = teamTwoPlayers;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
