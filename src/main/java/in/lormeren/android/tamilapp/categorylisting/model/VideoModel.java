/*
 * Gson model for a video entry, holding its ID, the embed source and a poster value, all as plain
 * strings filled straight from the matching JSON keys.
 */
package in.lormeren.android.tamilapp.categorylisting.model;

import com.google.gson.annotations.SerializedName;

public class VideoModel {
    @SerializedName("videoID")
    String videoID;

    public String getVideoID() {
        return videoID;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }

    public String getEmbedSrc() {
        return embedSrc;
    }

    public void setEmbedSrc(String embedSrc) {
        this.embedSrc = embedSrc;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    /**
     * These fields sit after the accessors but map by their SerializedName keys, so their position
     * in the class does not matter.
     */
    @SerializedName("embedSrc")
    String embedSrc;

    @SerializedName("poster")
    String poster;

}
