package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

/**
 * One line of the full commentary response ("cmt"), with the same keys as CommentryList. comment
 * reads "<over.ball>-<text>".
 */
public class SummaryCommentryList {

    @SerializedName("commentID")
    private String commentID;
    @SerializedName("comment")
    private String comment;
    @SerializedName("ballDesc")
    private String ballDesc;

    public String getCommentID() {
        return commentID;
    }

    public String getComment() {
        return comment;
    }

    public String getBallDesc() {
        return ballDesc;
    }
}
