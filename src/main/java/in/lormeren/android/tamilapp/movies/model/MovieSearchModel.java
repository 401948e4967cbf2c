/*
 * Maps a movie search response for Gson. It has a top-level timestamp and status plus one flat
 * synopsisArray list of entries, each with the same ten string keys as the per-channel entries in
 * MovieListModel but without the channel grouping. Callers read getSynopsisArray() and each
 * entry's getters, and the setters allow building or changing entries in code.
 */
package in.lormeren.android.tamilapp.movies.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null.
 * getSynopsisArray() returns null, not an empty list, until it is set or filled.
 */
public class MovieSearchModel {
    @SerializedName("timestamp")
    private String timestamp;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * The field declarations sit below the accessors that use them. Java resolves fields anywhere
     * in the class body, and Gson matches by the annotated key, so this order has no effect.
     */
    @SerializedName("status")
    private String status;



    @SerializedName("synopsisArray")
    private ArrayList<SynopsisArray> synopsisArray;

    /**
     * Returns the stored list itself, so a caller's changes to it change this model.
     */
    public ArrayList<SynopsisArray> getSynopsisArray() {
        return synopsisArray;
    }

    public void setSynopsisArray(ArrayList<SynopsisArray> synopsisArray) {
        this.synopsisArray = synopsisArray;
    }



    /***---------------------------------------------------
     *                  Synopsis Array
     * ----------------------------------------------------|
     */



    public class SynopsisArray {
        /**
         * SynopsisArray is a non-static inner class, so creating one in code needs a model
         * instance, as in model.new SynopsisArray(). entryCast is a single string, not a list of
         * people.
         */
        @SerializedName("entryCast")
        private String entryCast;

        public void setEntryID(String entryID) {
            this.entryID = entryID;
        }

        public void setEntryTitle(String entryTitle) {
            this.entryTitle = entryTitle;
        }

        public void setEntryImgURL(String entryImgURL) {
            this.entryImgURL = entryImgURL;
        }

        public void setEntryType(String entryType) {
            this.entryType = entryType;
        }


        public void setEntryGenre(String entryGenre) {
            this.entryGenre = entryGenre;
        }

        public void setEntryRating(String entryRating) {
            this.entryRating = entryRating;
        }



        public void setEntryReleaseDate(String entryReleaseDate) {
            this.entryReleaseDate = entryReleaseDate;
        }

        public void setEntryCast(String entryCast) {
            this.entryCast = entryCast;
        }



        public void setDirector(String director) {
            this.director = director;
        }



        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        @SerializedName("entryGenre")
        private String entryGenre;
        @SerializedName("entryRating")
        private String entryRating;
        @SerializedName("entryTitle")
        private String entryTitle;

        /**
         *
         * ------------------------------------------
         *          GETTERS BELOW
         *--------------------------------------------|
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

        public String getEntryType() {
            return entryType;
        }

        public String getEntryGenre() {
            return entryGenre;
        }

        /**
         * Returns the rating as the raw string; callers parse it and handle null or non-numeric
         * text.
         */
        public String getEntryRating() {
            return entryRating;
        }

        public String getEntryReleaseDate() {
            return entryReleaseDate;
        }

        public String getEntryCast() {
            return entryCast;
        }

        public String getDirector() {
            return director;
        }

        public String getTimestamp() {
            return timestamp;
        }

        @SerializedName("director")
        private String director;
        @SerializedName("entryID")
        private String entryID;
        @SerializedName("entryImgURL")
        private String entryImgURL;
        @SerializedName("entryReleaseDate")
        private String entryReleaseDate;
        /**
         * This entry timestamp is separate from the response-level timestamp above.
         */
        @SerializedName("timestamp")
        private String timestamp;
        @SerializedName("entryType")
        private String entryType;

    }

}
