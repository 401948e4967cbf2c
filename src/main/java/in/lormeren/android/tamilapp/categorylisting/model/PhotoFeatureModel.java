/*
 * Holds one photo item from an article's photoFeature array as Gson parses it: headline, photo ID,
 * title, description, social media source, image URL and video source, each a String that is null
 * when its key is absent.
 */
package in.lormeren.android.tamilapp.categorylisting.model;

import com.google.gson.annotations.SerializedName;

public class PhotoFeatureModel {
    @SerializedName("headline")
    String headline;
    @SerializedName("photoId")
    String photoId;
    @SerializedName("title")
    String title;
    /**
     * The JSON key is description_v6 exactly; the field can be renamed, but the annotation text
     * must stay as it is for Gson to match.
     */
    @SerializedName("description_v6")
    String description_v6;
    @SerializedName("socialMediaSrc")
    String socialMediaSrc;
    @SerializedName("imageURL")
    String imageURL;
    /**
     * A single String here, while ArticleSynopsisModel.videoSrc is a list of VideoModel under the
     * same key name, so that key parses to different types depending on the enclosing object.
     */
    @SerializedName("videoSrc")
    String videoSrc;

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription_v6() {
        return description_v6;
    }

    public void setDescription_v6(String description_v6) {
        this.description_v6 = description_v6;
    }

    public String getSocialMediaSrc() {
        return socialMediaSrc;
    }

    public void setSocialMediaSrc(String socialMediaSrc) {
        this.socialMediaSrc = socialMediaSrc;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getVideoSrc() {
        return videoSrc;
    }

    public void setVideoSrc(String videoSrc) {
        this.videoSrc = videoSrc;
    }
}
