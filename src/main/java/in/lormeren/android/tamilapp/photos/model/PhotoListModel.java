/*
 * Holds the photo-list JSON reply as Gson fills it: a status string and a list of channels, and
 * each channel has its own list of photo strips. Each JSON key maps to a field through
 * @SerializedName, so renaming a Java field leaves parsing unchanged, while changing a key string
 * breaks it. Gson writes the fields directly by reflection, so it does not use the setters.
 * PhotoListRequest reads the parsed result through the getters.
 */
package in.lormeren.android.tamilapp.photos.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PhotoListModel {

    /**
     * Kept as text. PhotoListRequest builds the list only when this equals "true" ignoring case,
     * so "TRUE" also passes.
     */
    @SerializedName("status")
    private String status;
    /**
     * The singular key "channelContainer" holds the whole array of channels. If the key is absent,
     * the field stays null.
     */
    @SerializedName("channelContainer")
    private ArrayList<channelContainer> channelContainers;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setChannelContainers(ArrayList<channelContainer> channelContainers) {
        this.channelContainers = channelContainers;
    }

    public String getStatus() {
        return status;
    }

    public ArrayList<channelContainer> getChannelContainers() {
        return channelContainers;
    }

    /**
     * One channel: its ID, its name and the strips under it. PhotoListRequest copies only the
     * strips and drops the ID and name.
     */
    public class channelContainer {

        @SerializedName("channelID")
        private String channelID;
        @SerializedName("channelName")
        private String channelName;
        @SerializedName("photoStrip")
        private ArrayList<PhotoStrip> photoStrips;

        public void setChannelID(String channelID) {
            this.channelID = channelID;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setPhotoStrips(ArrayList<PhotoStrip> photoStrips) {
            this.photoStrips = photoStrips;
        }

        public String getChannelID() {
            return channelID;
        }

        public String getChannelName() {
            return channelName;
        }

        public ArrayList<PhotoStrip> getPhotoStrips() {
            return photoStrips;
        }
    }

    /**
     * One photo entry. Every value, photoCount included, stays a string exactly as sent, so no
     * number parsing happens here.
     */
    public class PhotoStrip {

        @SerializedName("photoID")
        private String photoID;
        @SerializedName("title")
        private String title;
        @SerializedName("photoCount")
        private String photoCount;
        @SerializedName("imageURL")
        private String imageURL;
        @SerializedName("featuredImg")
        private String featuredImg;
        @SerializedName("shareURL")
        private String shareURL;

        public void setPhotoID(String photoID) {
            this.photoID = photoID;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPhotoCount(String photoCount) {
            this.photoCount = photoCount;
        }

        public void setImageURL(String imageURL) {
            this.imageURL = imageURL;
        }

        public void setFeaturedImg(String featuredImg) {
            this.featuredImg = featuredImg;
        }

        public void setShareURL(String shareURL) {
            this.shareURL = shareURL;
        }

        public String getPhotoID() {
            return photoID;
        }

        public String getTitle() {
            return title;
        }

        public String getPhotoCount() {
            return photoCount;
        }

        public String getImageURL() {
            return imageURL;
        }

        public String getFeaturedImg() {
            return featuredImg;
        }

        public String getShareURL() {
            return shareURL;
        }
    }
}
