/*
 * Holds one live match update as Gson parses it from JSON, with each field bound to its key by
 * @SerializedName, and lets it be passed between Android components as a Parcelable. Values such
 * as score, status, toss text, day and timing arrive and stay as Strings. The two batting
 * summaries, the player list, the fixture, the mini score board, the commentary and the recent
 * overs are nested objects or lists. Parcelling covers only the String fields, which writeToParcel
 * and the Parcel constructor handle in one fixed order.
 */
package in.lormeren.android.tamilapp.sports.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeatchBallyBallModel implements Parcelable {

    @SerializedName("matchType")
    private String matchType;
    @SerializedName("currentBatTeam")
    private String currentBatTeam;
    @SerializedName("currentBowlTeam")
    private String currentBowlTeam;
    /**
     * Kept as the raw String from the JSON, so callers that need a number must parse it
     * themselves. Gson leaves it null when the key is absent.
     */
    @SerializedName("refreshInterval")
    private String refreshInterval;
    @SerializedName("timeStamp")
    private String timeStamp;
    @SerializedName("firstBating")
    private FirstBatting firstBating;
    @SerializedName("secondBating")
    private SecondBatting secondBating;
    @SerializedName("playerList")
    private PlayerList playerList;
    @SerializedName("fixtureData")
    private FixtureData fixtureData;
    @SerializedName("miniScoreBoard")
    private MiniScoreBoard miniScoreBoard;
    /**
     * Filled from the JSON key "cmt", not from the field name. Renaming the field is harmless, but
     * changing the annotation value stops Gson from finding the data.
     */
    @SerializedName("cmt")
    private ArrayList<CommentryList> commentryLists;
    @SerializedName("status")
    private String status;
    @SerializedName("score")
    private String score;
    @SerializedName("RO")
    private String RO;
    @SerializedName("shareURL")
    private String shareURL;
    @SerializedName("tossInfo")
    private String tossInfo;
    @SerializedName("RW")
    private String RW;
    /**
     * Read and written through getCurrentOver and setCurrentOver rather than accessors named after
     * the field. The JSON key is still "recentOver".
     */
    @SerializedName("recentOver")
    private ArrayList<RecentOver> recentOver;
    @SerializedName("day")
    private String day;
    @SerializedName("rrInfo")
    private String rrInfo;
    @SerializedName("live")
    private String live;

    public FirstBatting getFirstBating() {
        return firstBating;
    }

    public void setFirstBating(FirstBatting firstBating) {
        this.firstBating = firstBating;
    }

    public SecondBatting getSecondBating() {
        return secondBating;
    }

    public void setSecondBating(SecondBatting secondBating) {
        this.secondBating = secondBating;
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public void setPlayerList(PlayerList playerList) {
        this.playerList = playerList;
    }

    public FixtureData getFixtureData() {
        return fixtureData;
    }

    public void setFixtureData(FixtureData fixtureData) {
        this.fixtureData = fixtureData;
    }

    public MiniScoreBoard getMiniScoreBoard() {
        return miniScoreBoard;
    }

    public void setMiniScoreBoard(MiniScoreBoard miniScoreBoard) {
        this.miniScoreBoard = miniScoreBoard;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public String getCurrentBatTeam() {
        return currentBatTeam;
    }

    public void setCurrentBatTeam(String currentBatTeam) {
        this.currentBatTeam = currentBatTeam;
    }

    public String getCurrentBowlTeam() {
        return currentBowlTeam;
    }

    public void setCurrentBowlTeam(String currentBowlTeam) {
        this.currentBowlTeam = currentBowlTeam;
    }

    public String getRefreshInterval() {
        return refreshInterval;
    }

    public void setRefreshInterval(String refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Returns the stored list itself, so edits made by the caller change this model.
     */
    public ArrayList<CommentryList> getCommentryLists() {
        return commentryLists;
    }

    public void setCommentryLists(ArrayList<CommentryList> commentryLists) {
        this.commentryLists = commentryLists;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getRO() {
        return RO;
    }

    public void setRO(String RO) {
        this.RO = RO;
    }

    public String getShareURL() {
        return shareURL;
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }

    public String getTossInfo() {
        return tossInfo;
    }

    public void setTossInfo(String tossInfo) {
        this.tossInfo = tossInfo;
    }

    public ArrayList<RecentOver> getCurrentOver() {
        return recentOver;
    }

    public void setCurrentOver(ArrayList<RecentOver> currentOver) {
        this.recentOver = currentOver;
    }

    public String getRW() {
        return RW;
    }

    public void setRW(String RW) {
        this.RW = RW;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getRrInfo() {
        return rrInfo;
    }

    public void setRrInfo(String rrInfo) {
        this.rrInfo = rrInfo;
    }

    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the flattened form holds only Strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the parcel layout. The Parcel constructor reads in exactly
        // this sequence, so adding or moving a field needs the same change there, or every later
        // value shifts into the wrong field.
        dest.writeString(this.matchType);
        dest.writeString(this.currentBatTeam);
        dest.writeString(this.currentBowlTeam);
        dest.writeString(this.refreshInterval);
        dest.writeString(this.timeStamp);
        dest.writeString(this.status);
        dest.writeString(this.score);
        dest.writeString(this.RO);
        dest.writeString(this.shareURL);
        dest.writeString(this.tossInfo);
        dest.writeString(this.RW);
        dest.writeString(this.day);
        dest.writeString(this.rrInfo);
        dest.writeString(this.live);
    }

    /**
     * Rebuilds a model from a parcel filled by writeToParcel, reading the Strings in the same
     * order. firstBating, secondBating, playerList, fixtureData, miniScoreBoard, commentryLists
     * and recentOver stay null. For example, if status were written before timeStamp but timeStamp
     * were still read first, the two values would swap.
     */
    protected FeatchBallyBallModel(Parcel in) {
        this.matchType = in.readString();
        this.currentBatTeam = in.readString();
        this.currentBowlTeam = in.readString();
        this.refreshInterval = in.readString();
        this.timeStamp = in.readString();
        this.status = in.readString();
        this.score = in.readString();
        this.RO = in.readString();
        this.shareURL = in.readString();
        this.tossInfo = in.readString();
        this.RW = in.readString();
        this.day = in.readString();
        this.rrInfo = in.readString();
        this.live = in.readString();
    }

    /**
     * Required by the Parcelable contract. Android calls createFromParcel to unmarshal one
     * instance, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<FeatchBallyBallModel> CREATOR = new Creator<FeatchBallyBallModel>() {
        @Override
        public FeatchBallyBallModel createFromParcel(Parcel source) {
            return new FeatchBallyBallModel(source);
        }

        @Override
        public FeatchBallyBallModel[] newArray(int size) {
            return new FeatchBallyBallModel[size];
        }
    };
}
