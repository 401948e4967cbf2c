/*
 * Holds one audio item parsed by Gson from an audioSrc array: its ID, embed source and poster,
 * each a String that stays null when its key is missing.
 */
package in.lormeren.android.tamilapp.categorylisting.model;

import com.google.gson.annotations.SerializedName;

public class AudioModel {
    @SerializedName("audioID")
    String audioID;
    @SerializedName("embedSrc")
    String embedSrc;
    @SerializedName("poster")
    String poster;

    public String getAudioID() {
        return audioID;
    }

    public void setAudioID(String audioID) {
        this.audioID = audioID;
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
}
