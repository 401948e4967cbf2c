/*
 * Gson target for the language selection response: a status string and a list of channels. Each
 * channel carries string fields for images, id, name, langChannelName and entry type, plus its own
 * list of sub-channels, so channels nest to any depth. LanguageSelectionVolleyRequest parses the
 * whole response into this model and reads only the status.
 */
package in.lormeren.android.tamilapp.languageselection.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LanguageSelectionModel {

    String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Starts as an empty list, so a model made with new and not yet parsed returns an empty list
     * rather than null.
     */
    @SerializedName("channels")
    public ArrayList<Channel> channlList = new ArrayList<Channel>();

    public ArrayList<Channel> getChannlList() {
        return channlList;
    }

    public void setChannlList(ArrayList<Channel> channlList) {
        this.channlList = channlList;
    }

    /**
     * One node of the channel tree. Every field is a plain string taken from the JSON key named in
     * its annotation.
     */
    public class Channel {

        @SerializedName("channelColorImage")
        public String channelColorImage;
        @SerializedName("channelID")
        public String mChannelId;
        @SerializedName("channelName")
        public String mChannelName;
        @SerializedName("channelImage")
        public String mChannelImage;
        @SerializedName("langChannelName")
        public String mlangChannelname;
        @SerializedName("entryType")
        public String entryType;

        public ArrayList<Channel> getSubChannels() {
            return subChannels;
        }

        public void setSubChannels(ArrayList<Channel> subChannels) {
            this.subChannels = subChannels;
        }

        /**
         * Children use the same Channel type, so a sub-channel can hold its own sub-channels.
         */
        @SerializedName("subChannels")
        public ArrayList<Channel> subChannels = new ArrayList<Channel>();

        public String getChannelColorImage() {
            return channelColorImage;
        }

        public void setChannelColorImage(String channelColorImage) {
            this.channelColorImage = channelColorImage;
        }

        public String getmChannelId() {
            return mChannelId;
        }

        public void setmChannelId(String mChannelId) {
            this.mChannelId = mChannelId;
        }

        public String getmChannelName() {
            return mChannelName;
        }

        public void setmChannelName(String mChannelName) {
            this.mChannelName = mChannelName;
        }

        public String getmChannelImage() {
            return mChannelImage;
        }

        public void setmChannelImage(String mChannelImage) {
            this.mChannelImage = mChannelImage;
        }

        public String getMlangChannelname() {
            return mlangChannelname;
        }

        public void setMlangChannelname(String mlangChannelname) {
            this.mlangChannelname = mlangChannelname;
        }

        public String getEntryType() {
            return entryType;
        }

        public void setEntryType(String entryType) {
            this.entryType = entryType;
        }
    }
}
