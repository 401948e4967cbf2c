/*
 * Parses a rankings response into a status, a share link, a "matchtype" string list, and one array
 * each under "Test", "ODI" and "T20". Each format object groups four ranked lists: countries,
 * batting, bowling and all-rounders. Their entries carry rank, rating, image URL and name or ID
 * strings. The three format classes share one field shape, as do the three player classes, so a
 * change to one JSON layout usually has to be repeated in its siblings. Every nested type is an
 * inner, non-static class, so code that builds one with new needs an enclosing instance, as in
 * model.new SportsTest().
 */
package in.lormeren.android.tamilapp.sports.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SportsRankModel {

    /**
     * status and shareURL are package-private with public accessors. They stay null until they are
     * set or parsed.
     */
    @SerializedName("status")
    String status;
    @SerializedName("shareURL")
    String shareURL;
    /**
     * The three format lists start as empty ArrayLists. A model created with new, or parsed from
     * JSON without that key, can therefore be looped over without a null check. A null passed to
     * the setter still replaces the list.
     */
    @SerializedName("Test")
    public ArrayList<SportsTest> sportsTestsList = new ArrayList<>();
    @SerializedName("ODI")
    public ArrayList<SportsODI> sportsOdiList = new ArrayList<>();
    @SerializedName("T20")
    public ArrayList<SportsT20> sportsT20List = new ArrayList<>();
    /**
     * matchtype has no initializer, so unlike the three lists above it is null when the key is
     * missing.
     */
    @SerializedName("matchtype")
    public ArrayList<String> matchtype;

    /**
     * Each setter stores the given reference as is, with no copy or null check. Later edits to the
     * caller's list therefore show through this model.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }

    public void setMatchtype(ArrayList<String> matchtype) {
        this.matchtype = matchtype;
    }

    public void setSportsTestsList(ArrayList<SportsTest> sportsTestsList) {
        this.sportsTestsList = sportsTestsList;
    }

    public void setSportsOdiList(ArrayList<SportsODI> sportsOdiList) {
        this.sportsOdiList = sportsOdiList;
    }

    public void setSportsT20List(ArrayList<SportsT20> sportsT20List) {
        this.sportsT20List = sportsT20List;
    }


    /**
     * Each getter returns the stored field itself, so adding to a returned list changes this
     * model.
     */
    public String getStatus() {
        return status;
    }

    public String getShareURL() {
        return shareURL;
    }

    public ArrayList<String> getMatchtype() {
        return matchtype;
    }

    public ArrayList<SportsTest> getSportsTestsList() {
        return sportsTestsList;
    }

    public ArrayList<SportsODI> getSportsOdiList() {
        return sportsOdiList;
    }

    public ArrayList<SportsT20> getSportsT20List() {
        return sportsT20List;
    }


    /**
     * SportsTest initializes its four lists to empty ArrayLists, while SportsODI and SportsT20
     * leave theirs null. Code that handles all three formats alike must null-check the last two.
     */
    public class SportsTest {

        /**
         * The "countries" key fills a list of SportsCountry entries. The other three keys fill
         * lists of SportsBatting, SportsBowling and SportsAllRounders entries.
         */
        @SerializedName("countries")
        ArrayList<SportsCountry> sportsCountriesList = new ArrayList<>();
        @SerializedName("batting")
        ArrayList<SportsBatting> sportsBattingList = new ArrayList<>();
        @SerializedName("bowling")
        ArrayList<SportsBowling> sportsBowlingList = new ArrayList<>();
        @SerializedName("allrounder")
        ArrayList<SportsAllRounders> sportsAllRoundList = new ArrayList<>();

        /**
         * Setters in the format classes replace a whole list. To add a single entry, mutate the
         * list returned by the getter instead.
         */
        public void setSportsCountriesList(ArrayList<SportsCountry> sportsCountriesList) {
            this.sportsCountriesList = sportsCountriesList;
        }

        public void setSportsBattingList(ArrayList<SportsBatting> sportsBattingList) {
            this.sportsBattingList = sportsBattingList;
        }

        public void setSportsBowlingList(ArrayList<SportsBowling> sportsBowlingList) {
            this.sportsBowlingList = sportsBowlingList;
        }

        public void setSportsAllRoundList(ArrayList<SportsAllRounders> sportsAllRoundList) {
            this.sportsAllRoundList = sportsAllRoundList;
        }

        public ArrayList<SportsCountry> getSportsCountriesList() {
            return sportsCountriesList;
        }

        public ArrayList<SportsBatting> getSportsBattingList() {
            return sportsBattingList;
        }

        public ArrayList<SportsBowling> getSportsBowlingList() {
            return sportsBowlingList;
        }

        public ArrayList<SportsAllRounders> getSportsAllRoundList() {
            return sportsAllRoundList;
        }
    }

    /**
     * Has the same four keys and accessors as SportsTest but no initializers, so each list is null
     * until it is parsed or set.
     */
    public class SportsODI {

        @SerializedName("countries")
        ArrayList<SportsCountry> sportsCountriesList;
        @SerializedName("batting")
        ArrayList<SportsBatting> sportsBattingList;
        @SerializedName("bowling")
        ArrayList<SportsBowling> sportsBowlingList;
        @SerializedName("allrounder")
        ArrayList<SportsAllRounders> sportsAllRoundList;

        public void setSportsCountriesList(ArrayList<SportsCountry> sportsCountriesList) {
            this.sportsCountriesList = sportsCountriesList;
        }

        public void setSportsBattingList(ArrayList<SportsBatting> sportsBattingList) {
            this.sportsBattingList = sportsBattingList;
        }

        public void setSportsBowlingList(ArrayList<SportsBowling> sportsBowlingList) {
            this.sportsBowlingList = sportsBowlingList;
        }

        public void setSportsAllRoundList(ArrayList<SportsAllRounders> sportsAllRoundList) {
            this.sportsAllRoundList = sportsAllRoundList;
        }

        /**
         * Any of these getters can return null when the response lacked that key.
         */
        public ArrayList<SportsCountry> getSportsCountriesList() {
            return sportsCountriesList;
        }

        public ArrayList<SportsBatting> getSportsBattingList() {
            return sportsBattingList;
        }

        public ArrayList<SportsBowling> getSportsBowlingList() {
            return sportsBowlingList;
        }

        public ArrayList<SportsAllRounders> getSportsAllRoundList() {
            return sportsAllRoundList;
        }

    }

    /**
     * Identical in shape to SportsODI. A field added to one format class needs adding to the other
     * two so the three formats map the same way.
     */
    public class SportsT20 {

        @SerializedName("countries")
        ArrayList<SportsCountry> sportsCountriesList;
        @SerializedName("batting")
        ArrayList<SportsBatting> sportsBattingList;
        @SerializedName("bowling")
        ArrayList<SportsBowling> sportsBowlingList;
        @SerializedName("allrounder")
        ArrayList<SportsAllRounders> sportsAllRoundList;

        public void setSportsCountriesList(ArrayList<SportsCountry> sportsCountriesList) {
            this.sportsCountriesList = sportsCountriesList;
        }

        public void setSportsBattingList(ArrayList<SportsBatting> sportsBattingList) {
            this.sportsBattingList = sportsBattingList;
        }

        public void setSportsBowlingList(ArrayList<SportsBowling> sportsBowlingList) {
            this.sportsBowlingList = sportsBowlingList;
        }

        public void setSportsAllRoundList(ArrayList<SportsAllRounders> sportsAllRoundList) {
            this.sportsAllRoundList = sportsAllRoundList;
        }

        public ArrayList<SportsCountry> getSportsCountriesList() {
            return sportsCountriesList;
        }

        public ArrayList<SportsBatting> getSportsBattingList() {
            return sportsBattingList;
        }

        public ArrayList<SportsBowling> getSportsBowlingList() {
            return sportsBowlingList;
        }

        public ArrayList<SportsAllRounders> getSportsAllRoundList() {
            return sportsAllRoundList;
        }
    }

    /**
     * One country entry. rank and rating arrive as strings, so ordering by them needs parsing
     * first; compared as strings, "10" sorts before "2".
     */
    public class SportsCountry {

        @SerializedName("rank")
        String rank;
        @SerializedName("imageUrl")
        String imageUrl;
        @SerializedName("countryName")
        String countryName;
        @SerializedName("rating")
        String rating;
        /**
         * Stored exactly as received, with no conversion to a number.
         */
        @SerializedName("countryID")
        String countryID;

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public void setCountryID(String countryID) {
            this.countryID = countryID;
        }

        public String getRank() {
            return rank;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getRating() {
            return rating;
        }

        public String getCountryID() {
            return countryID;
        }
    }

    /**
     * SportsBatting, SportsBowling and SportsAllRounders read the same six keys. Keeping them as
     * separate types stops the three player lists in a format object from being mixed up at
     * compile time.
     */
    public class SportsBatting {

        @SerializedName("rank")
        String rank;
        @SerializedName("playerName")
        String playerName;
        @SerializedName("countryName")
        String countryName;
        @SerializedName("imageUrl")
        String imageUrl;
        @SerializedName("rating")
        String rating;
        @SerializedName("playerID")
        String playerID;

        /**
         * The accessors are ordered differently from the fields; only the annotated fields decide
         * the JSON mapping.
         */
        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public void setPlayerName(String playerName) {
            this.playerName = playerName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setPlayerID(String playerID) {
            this.playerID = playerID;
        }

        /**
         * Each getter returns the raw string, or null for a key absent from that entry.
         */
        public String getRank() {
            return rank;
        }

        public String getRating() {
            return rating;
        }

        public String getPlayerName() {
            return playerName;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPlayerID() {
            return playerID;
        }
    }

    /**
     * Reads the same six keys as SportsBatting; its entries come from the "bowling" key of a
     * format object.
     */
    public class SportsBowling {

        @SerializedName("rank")
        String rank;
        @SerializedName("playerName")
        String playerName;
        @SerializedName("countryName")
        String countryName;
        @SerializedName("imageUrl")
        String imageUrl;
        @SerializedName("rating")
        String rating;
        @SerializedName("playerID")
        String playerID;

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public void setPlayerName(String playerName) {
            this.playerName = playerName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setPlayerID(String playerID) {
            this.playerID = playerID;
        }

        /**
         * As with batting, compare rank and rating only after parsing them as numbers.
         */
        public String getRank() {
            return rank;
        }

        public String getRating() {
            return rating;
        }

        public String getPlayerName() {
            return playerName;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPlayerID() {
            return playerID;
        }

    }

    /**
     * Reads the same six keys again; its entries come from the "allrounder" key.
     */
    public class SportsAllRounders {

        @SerializedName("rank")
        String rank;
        @SerializedName("playerName")
        String playerName;
        @SerializedName("countryName")
        String countryName;
        @SerializedName("imageUrl")
        String imageUrl;
        @SerializedName("rating")
        String rating;
        @SerializedName("playerID")
        String playerID;

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public void setPlayerName(String playerName) {
            this.playerName = playerName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setPlayerID(String playerID) {
            this.playerID = playerID;
        }



        /**
         * These getters return null for any key the entry lacks, with no default value.
         */
        public String getRank() {
            return rank;
        }

        public String getRating() {
            return rating;
        }

        public String getPlayerName() {
            return playerName;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPlayerID() {
            return playerID;
        }
    }

}
