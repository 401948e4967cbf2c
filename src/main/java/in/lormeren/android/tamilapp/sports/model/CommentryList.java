package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

/**
 * One line of the ball-by-ball commentary ("cmt"). comment reads "<over.ball>-<text>", and the
 * screens split it on "-"; ballDesc is the short outcome of the ball.
 */
public class CommentryList {

    @SerializedName("comment")
    private String comment;
    @SerializedName("ballDesc")
    private String ballDesc;

    public String getComment() {
        return comment;
    }

    public String getBallDesc() {
        return ballDesc;
    }
}
