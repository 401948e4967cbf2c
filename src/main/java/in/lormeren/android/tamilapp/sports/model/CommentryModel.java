/*
 * Gson fills this from JSON: six strings, two nested objects from "firstBating" and
 * "secondBating", and a list of SummaryCommentryList from "cmt". It is also Parcelable for passing
 * between Android components. writeToParcel and the Parcel constructor, reached through CREATOR,
 * carry only the six string fields, in one fixed order.
 */
package in.lormeren.android.tamilapp.sports.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CommentryModel implements Parcelable
{

    @SerializedName("timeStamp")
    private String timeStamp;
    @SerializedName("status")
    private String status;
    @SerializedName("day")
    private String day;
    @SerializedName("venueName")
    private String venueName;
    @SerializedName("shareURL")
    private String shareURL;
    @SerializedName("matchResult")
    private String matchResult;
    @SerializedName("firstBating")
    private FirstBatting firstBating;
    @SerializedName("secondBating")
    private SecondBatting secondBating;
    /**
     * Gson builds this list from the JSON array under key "cmt", one SummaryCommentryList per
     * element.
     */
    @SerializedName("cmt")
    private ArrayList<SummaryCommentryList> commentryLists;

    /**
     * Android finds this public static final field by name when rebuilding instances;
     * createFromParcel hands off to the protected constructor, and newArray only allocates an
     * empty array of the given size.
     */
    public static final Creator<CommentryModel> CREATOR = new Creator<CommentryModel>() {
        @Override
        public CommentryModel createFromParcel(Parcel in) {
            return new CommentryModel(in);
        }

        @Override
        public CommentryModel[] newArray(int size) {
            return new CommentryModel[size];
        }
    };

    /**
     * A Parcel stores no field names, so these reads must follow writeToParcel's write order
     * exactly: timeStamp, status, day, venueName, shareURL, matchResult. Reordering either side
     * puts values into the wrong fields.
     */
    protected CommentryModel(Parcel in) {

        this.timeStamp = in.readString();
        this.status = in.readString();
        this.day = in.readString();
        this.venueName = in.readString();
        this.shareURL = in.readString();
        this.matchResult = in.readString();
    }


    public ArrayList<SummaryCommentryList> getCommentryLists() {
        return commentryLists;
    }

    public void setCommentryLists(ArrayList<SummaryCommentryList> commentryLists) {
        this.commentryLists = commentryLists;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public SecondBatting getSecondBating() {
        return secondBating;
    }

    public void setSecondBating(SecondBatting secondBating) {
        this.secondBating = secondBating;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.timeStamp);
        dest.writeString(this.status);
        dest.writeString(this.day);
        dest.writeString(this.venueName);
        dest.writeString(this.shareURL);
        dest.writeString(this.matchResult);
    }
}
