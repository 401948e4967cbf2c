/*
 * Describes, for Gson, the JSON shape of a movie listing grouped by channel. It has a top-level
 * timestamp and status and a list of channel containers, and each container holds a list of
 * entries whose string fields carry title, cast, genre, rating, director, image URL, release date
 * and type. Gson fills the annotated private fields by their JSON keys, and callers then walk
 * getchannelcontainer(), then each container's getSynopsisArray(), then each entry's getters. The
 * nested types are non-static inner classes, so creating one in code needs an enclosing instance,
 * as in model.new channelContainer(id, name, entries).
 */
package in.lormeren.android.tamilapp.movies.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MovieListModel {
    /**
     * startCount, jsonObject and jsonarray carry no SerializedName, and nothing in this class
     * reads or writes them.
     */
    Long startCount;
    Context gContext;
    /**
     * Sets the Context kept in gContext. The three-argument constructor never sets it, so this is
     * the only way to give a model built that way a Context.
     */
    public void setGContext(Context mContext)
    { this.gContext = mContext;}
    JSONObject jsonObject;
    JSONArray jsonarray;



    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("status")
    private String status;

    @SerializedName("channelContainer")
    private ArrayList<channelContainer> ch;



    // getter and setters below
    public MovieListModel(Context mContext) {this.gContext = mContext;}

    /**
     * Stores the given list itself rather than a copy, so later changes to that list show through
     * getchannelcontainer(). gContext stays null.
     */
    public MovieListModel(String timestamp, String status, ArrayList<channelContainer> ch) {
        this.timestamp = timestamp;
        this.status = status;
        this.ch = ch;
    }

    public String getTimestamp() {

        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list, which is null until set when the model came from the Context-only
     * constructor.
     */
    public ArrayList<channelContainer> getchannelcontainer() {
        return ch;
    }

    public void setChannelContainer(ArrayList<channelContainer> ch) {
        this.ch = ch;
    }



    // ChannelContainer Array
    public class channelContainer {

        @SerializedName("channelName")
        private String channelName;

        @SerializedName("channelID")
        private String channelID;

        /**
         * The arguments take the ID first and then the name, the reverse of the field declaration
         * order. Swapping them still compiles but stores each value in the other field.
         */
        public channelContainer(String channelID, String channelName, ArrayList<synopsisArray> SynAry) {
            this.channelID = channelID;
            this.channelName = channelName;
            this.SynAry = SynAry;
        }

        public String getchannelID() {
            return channelID;
        }

        public void setChannelID(String channelID) {
            this.channelID = channelID;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setchannelName(String channelName) {
            this.channelName = channelName;
        }

        /**
         * The key synopsisArray holds this channel's entries. The field is declared after the
         * methods, which Java allows, and Gson matches it by the annotation, not by position.
         */
        @SerializedName("synopsisArray")
        private ArrayList<synopsisArray> SynAry;

        public ArrayList<synopsisArray> getSynopsisArray() {
            return SynAry;
        }

        public void setSynopsisArray(ArrayList<synopsisArray> SynAry) {
            this.SynAry = SynAry;
        }



        // synopsisArray
        public class synopsisArray {

            @SerializedName("entryCast")
            private String entryCast;
            @SerializedName("entryGenre")
            private String entryGenre;
            /**
             * The rating arrives as text. Callers that draw it on a RatingBar or compare it must
             * parse it themselves and handle null or non-numeric values.
             */
            @SerializedName("entryRating")
            private String entryRating;
            @SerializedName("entryTitle")
            private String entryTitle;
            @SerializedName("director")
            private String director;
            @SerializedName("entryID")
            private String entryID;
            @SerializedName("entryImgURL")
            private String entryImgURL;
            @SerializedName("entryReleaseDate")
            private String entryReleaseDate;
            /**
             * This entry-level timestamp key is separate from the model's own top-level timestamp.
             */
            @SerializedName("timestamp")
            private String timestamp;
            @SerializedName("entryType")
            private String entryType;

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getEntryType() {
                return entryType;
            }

            public void setEntryType(String entryType) {
                this.entryType = entryType;
            }


            // GETTER AND SETTER BELOW


            public String getEntryCast() {
                return entryCast;
            }

            public void setEntryCast(String entryCast) {
                this.entryCast = entryCast;
            }

            public String getEntryGenre() {
                return entryGenre;
            }

            public void setEntryGenre(String entryGenre) {
                this.entryGenre = entryGenre;
            }

            public String getEntryRating() {
                return entryRating;
            }

            public void setEntryRating(String entryRating) {
                this.entryRating = entryRating;
            }

            public String getEntryTitle() {
                return entryTitle;
            }

            public void setEntryTitle(String entryTitle) {
                this.entryTitle = entryTitle;
            }

            public String getDirector() {
                return director;
            }

            public void setDirector(String director) {
                this.director = director;
            }

            public String getEntryID() {
                return entryID;
            }

            public void setEntryID(String entryID) {
                this.entryID = entryID;
            }

            public String getEntryImgURL() {
                return entryImgURL;
            }

            public void setEntryImgURL(String entryImgURL) {
                this.entryImgURL = entryImgURL;
            }

            public String getEntryReleaseDate() {
                return entryReleaseDate;
            }

            public void setEntryReleaseDate(String entryReleaseDate) {
                this.entryReleaseDate = entryReleaseDate;
            }


        }

    }

 /**
  * A plain public-field holder with the same ten names as an entry but no annotations or methods.
  * As a non-static inner class, it can only be created through a MovieListModel instance.
  */
 public class MovieReviewContent{
     public String entryID;
     public String entryTitle;
     public String director;
     public String entryRating;
     public String entryGenre;
     public String entryImgURL;
     public String entryType;
     public String timestamp;
     public String entryCast;
     public String entryReleaseDate;
 }

}
