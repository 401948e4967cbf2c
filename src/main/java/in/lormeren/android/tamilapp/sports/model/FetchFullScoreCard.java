/*
 * Holds a full scorecard as Gson parses it from JSON, with each field bound to its key by
 * @SerializedName. It carries the match details, the innings list, the two batting summaries, and
 * String values for current innings, status, day, venue, timestamp and share link. It implements
 * Parcelable so it can pass between Android components. Only its six String fields go into the
 * parcel, in one order shared by writeToParcel and the Parcel constructor.
 */
package in.lormeren.android.tamilapp.sports.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FetchFullScoreCard implements Parcelable {

    @SerializedName("matchdetail")
    private MatchDetail matchdetail;
    @SerializedName("currentInnings")
    private String currentInnings;
    @SerializedName("timeStamp")
    private String timeStamp;
    /**
     * Holds one Innings per element of the JSON "innings" array. Gson leaves it null, not empty,
     * when the key is missing.
     */
    @SerializedName("innings")
    private ArrayList<Innings> innings;
    @SerializedName("status")
    private String status;
    @SerializedName("day")
    private String day;
    @SerializedName("venueName")
    private String venueName;
    /**
     * Uses the same FirstBatting and SecondBatting types as the ball-by-ball model, so a change to
     * either class affects both models.
     */
    @SerializedName("secondBating")
    private SecondBatting secondBating;
    @SerializedName("firstBating")
    private FirstBatting firstBating;
    @SerializedName("shareURL")
    private String shareURL;

    public MatchDetail getMatchdetail() {
        return matchdetail;
    }

    public void setMatchdetail(MatchDetail matchdetail) {
        this.matchdetail = matchdetail;
    }

    public String getCurrentInnings() {
        return currentInnings;
    }

    public void setCurrentInnings(String currentInnings) {
        this.currentInnings = currentInnings;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public ArrayList<Innings> getInnings() {
        return innings;
    }

    public void setInnings(ArrayList<Innings> innings) {
        this.innings = innings;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public SecondBatting getSecondBating() {
        return secondBating;
    }

    public void setSecondBating(SecondBatting secondBating) {
        this.secondBating = secondBating;
    }

    public FirstBatting getFirstBating() {
        return firstBating;
    }

    public void setFirstBating(FirstBatting firstBating) {
        this.firstBating = firstBating;
    }

    public String getShareURL() {
        return shareURL;
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.currentInnings);
        dest.writeString(this.timeStamp);
        dest.writeString(this.status);
        dest.writeString(this.day);
        dest.writeString(this.venueName);
        dest.writeString(this.shareURL);
    }

    /**
     * Must read in the same order that writeToParcel writes. A mismatch silently puts one value
     * into another field, for instance the status text into timeStamp.
     */
    protected FetchFullScoreCard(Parcel in) {
        this.currentInnings = in.readString();
        this.timeStamp = in.readString();
        this.status = in.readString();
        this.day = in.readString();
        this.venueName = in.readString();
        this.shareURL = in.readString();
    }

    /**
     * Android uses this to recreate instances from a parcel; newArray returns an array of nulls of
     * the given size.
     */
    public static final Creator<FetchFullScoreCard> CREATOR = new Creator<FetchFullScoreCard>() {
        @Override
        public FetchFullScoreCard createFromParcel(Parcel source) {
            return new FetchFullScoreCard(source);
        }

        @Override
        public FetchFullScoreCard[] newArray(int size) {
            return new FetchFullScoreCard[size];
        }
    };
}
