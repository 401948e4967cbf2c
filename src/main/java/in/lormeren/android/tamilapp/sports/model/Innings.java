/*
 * Models one innings of a full scorecard: lists of batting and bowling entries, a single batting
 * team object and a single bowling team object, extras, the fall-of-wickets strings, and String
 * totals for runs, wickets, overs and extras. Gson fills every field from its @SerializedName key,
 * and FetchFullScoreCard holds these objects in its innings list. The class implements
 * Serializable and computes nothing, so the totals are the values from the JSON, not sums of the
 * lists.
 */
package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization succeeds only if BatTeam, BowlingTeam, Extras and the list element types are
 * themselves Serializable.
 */
public class Innings implements Serializable{

    /**
     * This is a list of BowlingTeam, while bowlTeam below is a single BowlingTeam. They come from
     * different keys and nothing here links them.
     */
    @SerializedName("bowlingTeam")
    private ArrayList<BowlingTeam> bowlingTeam;
    @SerializedName("battingTeam")
    private ArrayList<BattingTeam> battingTeam;
    @SerializedName("batTeamSummary")
    private String batTeamSummary;
    /**
     * Runs, wickets and overs are separate Strings that nothing here combines, so a caller must
     * build any combined display such as runs/wickets.
     */
    @SerializedName("batTeamWickets")
    private String batTeamWickets;
    @SerializedName("batTeamRuns")
    private String batTeamRuns;
    @SerializedName("bowlTeam")
    private BowlingTeam bowlTeam;
    @SerializedName("extraTotal")
    private String extraTotal;
    @SerializedName("batTeamOvers")
    private String batTeamOvers;
    @SerializedName("batTeam")
    private BatTeam batTeam;
    @SerializedName("inningNumber")
    private String inningNumber;
    @SerializedName("extras")
    private ArrayList<Extras> extras;
    /**
     * Gson maps the JSON array into a String array, which stays null when the key is missing.
     * getFow returns this same array, so writes into it change this innings.
     */
    @SerializedName("fow")
    private String[] fow;

    public String[] getFow() {
        return fow;
    }

    public void setFow(String[] fow) {
        this.fow = fow;
    }

    public String getBatTeamRuns() {
        return batTeamRuns;
    }

    public void setBatTeamRuns(String batTeamRuns) {
        this.batTeamRuns = batTeamRuns;
    }

    public BatTeam getBatTeam() {
        return batTeam;
    }

    public void setBatTeam(BatTeam batTeam) {
        this.batTeam = batTeam;
    }

    public String getBatTeamOvers() {
        return batTeamOvers;
    }

    public void setBatTeamOvers(String batTeamOvers) {
        this.batTeamOvers = batTeamOvers;
    }

    public BowlingTeam getBowlTeam() {
        return bowlTeam;
    }

    public void setBowlTeam(BowlingTeam bowlTeam) {
        this.bowlTeam = bowlTeam;
    }

    public ArrayList<BowlingTeam> getBowlingTeam() {
        return bowlingTeam;
    }

    public void setBowlingTeam(ArrayList<BowlingTeam> bowlingTeam) {
        this.bowlingTeam = bowlingTeam;
    }

    public ArrayList<BattingTeam> getBattingTeam() {
        return battingTeam;
    }

    public void setBattingTeam(ArrayList<BattingTeam> battingTeam) {
        this.battingTeam = battingTeam;
    }

    public String getInningNumber() {
        return inningNumber;
    }

    public void setInningNumber(String inningNumber) {
        this.inningNumber = inningNumber;
    }

    public String getBatTeamWickets() {
        return batTeamWickets;
    }

    public void setBatTeamWickets(String batTeamWickets) {
        this.batTeamWickets = batTeamWickets;
    }

    public ArrayList<Extras> getExtras() {
        return extras;
    }

    public void setExtras(ArrayList<Extras> extras) {
        this.extras = extras;
    }

    public String getBatTeamSummary() {
        return batTeamSummary;
    }

    public void setBatTeamSummary(String batTeamSummary) {
        this.batTeamSummary = batTeamSummary;
    }

    public String getExtraTotal() {
        return extraTotal;
    }

    public void setExtraTotal(String extraTotal) {
        this.extraTotal = extraTotal;
    }
}
