/*
 * Parses a search response into a status string and a list of Synopsis entries. Each entry
 * describes one result through its title, image and page URLs, publish time, channel, type
 * strings, extra info and tags. Every Synopsis value is kept as the raw JSON string, including the
 * publish time and tags, so formatting or splitting is left to callers. Synopsis is an inner
 * class, so creating one in code takes an enclosing instance, as in model.new Synopsis().
 */
package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SportsSearchModel {

    @SerializedName("status")
    String status;
    /**
     * Null when "synopsisArray" is missing from the response, since no empty list is assigned
     * here.
     */
    @SerializedName("synopsisArray")
    ArrayList<Synopsis> synopsisArray;

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Stores the list reference itself, and the getter hands back that same list, so both sides
     * share one instance.
     */
    public void setSynopsisArray(ArrayList<Synopsis> synopsisArray) {
        this.synopsisArray = synopsisArray;
    }

    public String getStatus() {
        return status;
    }

    public ArrayList<Synopsis> getSynopsisArray() {
        return synopsisArray;
    }

    /**
     * Each field name equals its JSON key. If the key is renamed in the response, the annotation
     * must change too, not just the field.
     */
    public class Synopsis {

        @SerializedName("entryID")
        String entryID;
        @SerializedName("entryTitle")
        String entryTitle;
        @SerializedName("entryImgURL")
        String entryImgURL;
        @SerializedName("entryURL")
        String entryURL;
        /**
         * The publish time is kept as text. Sorting or comparing entries by time means parsing
         * this string first.
         */
        @SerializedName("entryPublishTime")
        String entryPublishTime;
        @SerializedName("channelID")
        String channelID;
        @SerializedName("channelName")
        String channelName;
        @SerializedName("entryType")
        String entryType;
        @SerializedName("featureType")
        String featureType;
        /**
         * "extraInfo" and "tags" are single strings rather than lists or objects, so any structure
         * inside them must be parsed by the code that reads them.
         */
        @SerializedName("extraInfo")
        String extraInfo;
        @SerializedName("tags")
        String tags;

        public void setEntryID(String entryID) {
            this.entryID = entryID;
        }

        public void setEntryTitle(String entryTitle) {
            this.entryTitle = entryTitle;
        }

        public void setEntryImgURL(String entryImgURL) {
            this.entryImgURL = entryImgURL;
        }

        public void setEntryURL(String entryURL) {
            this.entryURL = entryURL;
        }

        public void setEntryPublishTime(String entryPublishTime) {
            this.entryPublishTime = entryPublishTime;
        }

        public void setChannelID(String channelID) {
            this.channelID = channelID;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setEntryType(String entryType) {
            this.entryType = entryType;
        }

        public void setFeatureType(String featureType) {
            this.featureType = featureType;
        }

        public void setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        /**
         * Each getter returns the stored string, or null when that key was absent for this entry.
         */
        public String getEntryID() {
            return entryID;
        }

        public String getEntryTitle() {
            return entryTitle;
        }

        public String getEntryImgURL() {
            return entryImgURL;
        }

        public String getEntryURL() {
            return entryURL;
        }

        public String getEntryPublishTime() {
            return entryPublishTime;
        }

        public String getChannelID() {
            return channelID;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getEntryType() {
            return entryType;
        }

        public String getFeatureType() {
            return featureType;
        }

        public String getExtraInfo() {
            return extraInfo;
        }

        public String getTags() {
            return tags;
        }
    }

}
