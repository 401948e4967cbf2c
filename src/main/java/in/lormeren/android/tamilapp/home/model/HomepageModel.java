/*
 * Describes the JSON shape of the home page response for Gson binding: a root object with status,
 * timestamp and message version strings and two arrays of channels. Each channel holds optional
 * arrays of content synopses, market snapshots with their stocks, live and fixture cricket
 * matches, and match results with team score rows. Each @SerializedName ties a field to a JSON
 * key, so a Java field name may differ from its wire name. Every method is a plain getter or
 * setter with no checks, and when a key is absent Gson leaves the field at its Java default.
 */
package in.lormeren.android.tamilapp.home.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Root of the parsed response. Gson fills these fields directly by reflection rather than through
 * the setters, so any logic added to a setter will not run during parsing.
 */
public class HomepageModel {
    @SerializedName("status")
    String status;
    /**
     * Binds the key "channelContainer" to channeleList. Renaming the field keeps the mapping, but
     * changing the annotation string breaks it. For example, "channelContainer":[{...}] gives a
     * one-element list, [] gives an empty list, and a missing key leaves the field null.
     */
    @SerializedName("channelContainer")
    ArrayList<Channel> channeleList;
    /**
     * Kept as the raw string from the response; turning it into a time is left to callers.
     */
    @SerializedName("timestamp")
    String timeStamp;
    /**
     * The wire key uses an underscore, unlike the camelCase keys around it, so the annotation must
     * stay exact for the value to bind.
     */
    @SerializedName("msg_version")
    String msgVersion;
    /**
     * Uses the same Channel element type as channelContainer, so live update entries are parsed
     * with every Channel key, and the keys an entry lacks stay null.
     */
    @SerializedName("liveUpdatesArray")
    ArrayList<Channel> liveUpdatesArray;

    /**
     * Returns the stored list itself rather than a copy, so callers that add or remove items
     * change this model's state.
     */
    public ArrayList<Channel> getLiveUpdatesArray() {
        return liveUpdatesArray;
    }

    public void setLiveUpdatesArray(ArrayList<Channel> liveUpdatesArray) {
        this.liveUpdatesArray = liveUpdatesArray;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the live list reference. It is null, not empty, when the response had no
     * channelContainer key.
     */
    public ArrayList<Channel> getChanneleList() {
        return channeleList;
    }

    public void setChanneleList(ArrayList<Channel> channeleList) {
        this.channeleList = channeleList;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getMsgVersion() {
        return msgVersion;
    }

    public void setMsgVersion(String msgVersion) {
        this.msgVersion = msgVersion;
    }

    /**
     * One channel block. Its arrays are independent and any of them may be null, so callers must
     * check each list before iterating.
     */
    public class Channel implements Serializable {

        @SerializedName("channelID")
        String channelID;

        @SerializedName("channelName")
        String channelName;

        @SerializedName("channelEngName")
        String channelEngName;

        /**
         * Binds the key "synopsisArray" to synopsisList; the accessors follow the field name, not
         * the key.
         */
        @SerializedName("synopsisArray")
        ArrayList<Synopsis> synopsisList;

        /**
         * As a primitive, this field is false both when the key is missing and when it is sent as
         * false, so the two cases cannot be told apart.
         */
        @SerializedName("liveMatchFlag")
        boolean liveMatchFlag;

        public String getChannelEngName() {
            return channelEngName;
        }

        public void setChannelEngName(String channelEngName) {
            this.channelEngName = channelEngName;
        }

        /**
         * Declared after the name accessors; Gson binds by annotation, so the position of a field
         * in the class has no effect on parsing.
         */
        @SerializedName("liveMarketArray")
        ArrayList<LiveMarket> liveMarketArray;

        /**
         * Live scores and fixtures, on the next field, share the Cricket type. A fixture entry is
         * parsed with the same fields, and any match keys it lacks stay null.
         */
        @SerializedName("liveScoresArray")
        ArrayList<Cricket> liveScoreList;

        @SerializedName("fixturesArray")
        ArrayList<Cricket> fixturesList;

        /**
         * Each element is a single match result, despite the plural type name.
         */
        @SerializedName("resultsArray")
        ArrayList<ResultsArray> resultsList;

        /**
         * Named getLiveMatchFlag instead of isLiveMatchFlag; callers use this exact name.
         */
        public boolean getLiveMatchFlag() {
            return liveMatchFlag;
        }

        public void setLiveMatchFlag(boolean liveMatchFlag) {
            this.liveMatchFlag = liveMatchFlag;
        }

        public String getChannelID() {
            return channelID;
        }

        public void setChannelID(String channelID) {
            this.channelID = channelID;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public ArrayList<Synopsis> getSynopsisList() {
            return synopsisList;
        }

        public void setSynopsisList(ArrayList<Synopsis> synopsisList) {
            this.synopsisList = synopsisList;
        }

        public ArrayList<LiveMarket> getLiveMarketArray() {
            return liveMarketArray;
        }

        public void setLiveMarketArray(ArrayList<LiveMarket> liveMarketArray) {
            this.liveMarketArray = liveMarketArray;
        }

        public ArrayList<Cricket> getLiveScoreList() {
            return liveScoreList;
        }

        public void setLiveScoreList(ArrayList<Cricket> liveScoreList) {
            this.liveScoreList = liveScoreList;
        }

        public ArrayList<Cricket> getFixturesList() {
            return fixturesList;
        }

        public void setFixturesList(ArrayList<Cricket> fixturesList) {
            this.fixturesList = fixturesList;
        }

        public ArrayList<ResultsArray> getResultsList() {
            return resultsList;
        }

        public void setResultsList(ArrayList<ResultsArray> resultsList) {
            this.resultsList = resultsList;
        }

    }

    /**
     * One content entry. It carries its own channel id and names, so code holding only a Synopsis
     * can read them without the enclosing Channel.
     */
    public class Synopsis implements Serializable {

        @SerializedName("entryID")
        String entryId;

        @SerializedName("entryTitle")
        String entryTitle;

        @SerializedName("entryType")
        String entryType;

        /**
         * The image location is stored as a string and is not validated here; it may be null or
         * empty.
         */
        @SerializedName("entryImgURL")
        String entryImgURL;


        @SerializedName("entryPublishTime")
        String entryPublishTime;

        @SerializedName("photoFeature")
        String photoFeature;

        @SerializedName("extraInfo")
        String extraInfo;

        /**
         * Tags arrive as one string, not a list; any splitting is up to the caller.
         */
        @SerializedName("tags")
        String tags;

        /**
         * Binds the key "channelID", but its accessors are getChannelId and setChannelId, spelled
         * differently from Channel's getChannelID.
         */
        @SerializedName("channelID")
        String channelID;

        @SerializedName("channelName")
        String channelName;


        @SerializedName("channelEngName")
        String channelEngName;

        /**
         * Expiry status is an opaque string. This class never reads it, and any filtering on it
         * happens in calling code.
         */
        @SerializedName("expiryStatus")
        String expiryStatus;

        @SerializedName("entryWebURL")
        String entryWebURL;

        @SerializedName("featureType")
        String featureType;

        public String getEntryWebURL() {
            return entryWebURL;
        }

        public void setEntryWebURL(String entryWebURL) {
            this.entryWebURL = entryWebURL;
        }

        public String getEntryId() {
            return entryId;
        }

        public void setEntryId(String entryId) {
            this.entryId = entryId;
        }

        public String getEntryTitle() {
            return entryTitle;
        }

        public void setEntryTitle(String entryTitle) {
            this.entryTitle = entryTitle;
        }

        public String getEntryImgURL() {
            return entryImgURL;
        }

        public void setEntryImgURL(String entryImgURL) {
            this.entryImgURL = entryImgURL;
        }

        public String getEntryPublishTime() {
            return entryPublishTime;
        }

        public void setEntryPublishTime(String entryPublishTime) {
            this.entryPublishTime = entryPublishTime;
        }

        /**
         * Reads the field bound to "channelID"; only the method spelling differs.
         */
        public String getChannelId() {
            return channelID;
        }

        public void setChannelId(String channelID) {
            this.channelID = channelID;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelEngName() {
            return channelEngName;
        }

        public void setChannelEngName(String channelEngName) {
            this.channelEngName = channelEngName;
        }

        public String getEntryType() {
            return entryType;
        }

        public void setEntryType(String entryType) {
            this.entryType = entryType;
        }

        public String getPhotoFeature() {
            return photoFeature;
        }

        public void setPhotoFeature(String photoFeature) {
            this.photoFeature = photoFeature;
        }

        public String getExtraInfo() {
            return extraInfo;
        }

        public void setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getExpiryStatus() {
            return expiryStatus;
        }

        public void setExpiryStatus(String expiryStatus) {
            this.expiryStatus = expiryStatus;
        }

        public String getFeatureType() {
            return featureType;
        }

        public void setFeatureType(String featureType) {
            this.featureType = featureType;
        }
    }

    /**
     * Declared static, unlike the other nested types, so it can be created without a HomepageModel
     * instance. The other nested classes here are inner classes tied to an enclosing object.
     */
    public static class LiveMarket implements Serializable {

        /**
         * This key is "channelId" with a lower-case d, while Channel and Synopsis use "channelID".
         * JSON keys are case-sensitive, so the two spellings do not bind to each other.
         */
        @SerializedName("channelId")
        String channelId;

        @SerializedName("channelName")
        String channelName;

        @SerializedName("entryPublishTime")
        String entryPublishTime;

        /**
         * Binds the key "stocksArray"; it is null when the key is absent and empty when the array
         * is empty.
         */
        @SerializedName("stocksArray")
        ArrayList<Stocks> stocksList;

        public String getEntryPublishTime() {
            return entryPublishTime;
        }

        public void setEntryPublishTime(String entryPublishTime) {
            this.entryPublishTime = entryPublishTime;
        }

        public String getChannelId() {
            return channelId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public ArrayList<Stocks> getStocksList() {
            return stocksList;
        }

        public void setStocksList(ArrayList<Stocks> stocksList) {
            this.stocksList = stocksList;
        }
    }

    /**
     * One stock line within a market snapshot. Every figure is kept as a string, so converting to
     * numbers and handling empty or malformed values is left to the caller.
     */
    public class Stocks implements Serializable {

        @SerializedName("entryID")
        String entryId;

        @SerializedName("entryTitle")
        String entryTitle;

        @SerializedName("entryImgURL")
        String entryImgURL;

        @SerializedName("entryPublishTime")
        String entryPublishTime;

        @SerializedName("stockLevel")
        String stockLevel;

        @SerializedName("stockPrice")
        String stockPrice;

        @SerializedName("stockChange")
        String stockChange;

        /**
         * The percent change arrives as text exactly as sent; no arithmetic here ties it to
         * stockChange or stockPrice.
         */
        @SerializedName("stockPercentChange")
        String stockPercentChange;

        @SerializedName("expiryStatus")
        String expiryStatus;

        public String getEntryId() {
            return entryId;
        }

        public void setEntryId(String entryId) {
            this.entryId = entryId;
        }

        public String getEntryTitle() {
            return entryTitle;
        }

        public void setEntryTitle(String entryTitle) {
            this.entryTitle = entryTitle;
        }

        public String getEntryImgURL() {
            return entryImgURL;
        }

        public void setEntryImgURL(String entryImgURL) {
            this.entryImgURL = entryImgURL;
        }

        public String getEntryPublishTime() {
            return entryPublishTime;
        }

        public void setEntryPublishTime(String entryPublishTime) {
            this.entryPublishTime = entryPublishTime;
        }

        public String getStockLevel() {
            return stockLevel;
        }

        public void setStockLevel(String stockLevel) {
            this.stockLevel = stockLevel;
        }

        public String getStockPrice() {
            return stockPrice;
        }

        public void setStockPrice(String stockPrice) {
            this.stockPrice = stockPrice;
        }

        public String getStockChange() {
            return stockChange;
        }

        public void setStockChange(String stockChange) {
            this.stockChange = stockChange;
        }

        public String getStockPercentChange() {
            return stockPercentChange;
        }

        public void setStockPercentChange(String stockPercentChange) {
            this.stockPercentChange = stockPercentChange;
        }

        public String getExpiryStatus() {
            return expiryStatus;
        }

        public void setExpiryStatus(String expiryStatus) {
            this.expiryStatus = expiryStatus;
        }

    }

    /**
     * One cricket match. It serves both the live score list and the fixtures list of a Channel.
     */
    public class Cricket implements Serializable {

        @SerializedName("entryID")
        String entryId;

        @SerializedName("entryTitle")
        String entryTitle;

        @SerializedName("entryType")
        String entryType;

        /**
         * Holds markup as a plain string; nothing in this class escapes or strips it.
         */
        @SerializedName("htmlDesc")
        String htmlDesc;

        @SerializedName("expiryStatus")
        String expiryStatus;

        @SerializedName("dateInfo")
        String dateInfo;

        @SerializedName("extraInfo")
        String extraInfo;

        /**
         * Each side's score is a Bating object with the same fields. Either side may be null, for
         * example in a fixture that has not started.
         */
        @SerializedName("firstBating")
        Bating firstBating;

        @SerializedName("secondBating")
        Bating secondBating;

        /**
         * The key "Day" is capitalised, and the field keeps that spelling, so setDay can assign it
         * without this.
         */
        @SerializedName("Day")
        String Day;

        @SerializedName("additionalText")
        String additionalText;

        /**
         * Match type is a free-form string, with no check against a fixed set of values.
         */
        @SerializedName("matchType")
        String matchType;

        public String getMatchType() {
            return matchType;
        }

        public void setMatchType(String matchType) {
            this.matchType = matchType;
        }

        public String getDay() {
            return Day;
        }

        public void setDay(String day) {
            Day = day;
        }

        public String getAdditionalText() {
            return additionalText;
        }

        public void setAdditionalText(String additionalText) {
            this.additionalText = additionalText;
        }

        public String getEntryId() {
            return entryId;
        }

        public void setEntryId(String entryId) {
            this.entryId = entryId;
        }

        public String getEntryTitle() {
            return entryTitle;
        }

        public void setEntryTitle(String entryTitle) {
            this.entryTitle = entryTitle;
        }

        public String getEntryType() {
            return entryType;
        }

        public void setEntryType(String entryType) {
            this.entryType = entryType;
        }

        public String getHtmlDesc() {
            return htmlDesc;
        }

        public void setHtmlDesc(String htmlDesc) {
            this.htmlDesc = htmlDesc;
        }

        public String getExpiryStatus() {
            return expiryStatus;
        }

        public void setExpiryStatus(String expiryStatus) {
            this.expiryStatus = expiryStatus;
        }

        public String getDateInfo() {
            return dateInfo;
        }

        public void setDateInfo(String dateInfo) {
            this.dateInfo = dateInfo;
        }

        public String getExtraInfo() {
            return extraInfo;
        }

        public Bating getFirstBating() {
            return firstBating;
        }

        public void setFirstBating(Bating firstBating) {
            this.firstBating = firstBating;
        }

        public Bating getSecondBating() {
            return secondBating;
        }

        public void setSecondBating(Bating secondBating) {
            this.secondBating = secondBating;
        }

        /**
         * Setter placed apart from getExtraInfo; together they cover the field bound to
         * "extraInfo".
         */
        public void setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
        }

    }

    /**
     * One side's score. The accessors named getfirstBatting... read and write the same fields
     * whether this object came from firstBating or secondBating, so the prefix does not limit them
     * to the first side.
     */
    public class Bating implements Serializable {
        @SerializedName("name")
        String name;
        /**
         * Runs, wicket and over are stored as strings, so a value such as "245" must be parsed
         * before doing arithmetic on it.
         */
        @SerializedName("runs")
        String runs;
        /**
         * The key here is "wicket" in the singular, while Team uses "wickets"; a payload must
         * match each spelling.
         */
        @SerializedName("wicket")
        String wicket;
        @SerializedName("over")
        String over;

        private String currentPlaying;
        private String inning1Score;
        private String inning2Score;

        public String getCurrentPlaying() {
            return currentPlaying;
        }

        public void setCurrentPlaying(String currentPlaying) {
            this.currentPlaying = currentPlaying;
        }

        public String getInning1Score() {
            return inning1Score;
        }

        public void setInning1Score(String inning1Score) {
            this.inning1Score = inning1Score;
        }

        public String getInning2Score() {
            return inning2Score;
        }

        public void setInning2Score(String inning2Score) {
            this.inning2Score = inning2Score;
        }

        /**
         * Returns the value bound to the key "name" for this side.
         */
        public String getfirstBattingName() {
            return name;
        }

        public void setfirstBattingName(String name) {
            this.name = name;
        }

        public String getfirstBattingruns() {
            return runs;
        }

        public void setfirstBattingruns(String runs) {
            this.runs = runs;
        }

        public String getfirstBattingwicket() {
            return wicket;
        }

        public void setfirstBattingwicket(String wicket) {
            this.wicket = wicket;
        }

        /**
         * Overs are kept as sent; a value such as "12.3" stays text.
         */
        public String getfirstBattingover() {
            return over;
        }

        public void setfirstBattingover(String over) {
            this.over = over;
        }
    }

    /**
     * Pairs two Bating objects under the same keys that Cricket uses for its two sides.
     */
    public class PreviousBating {
        @SerializedName("firstBating")
        Bating firstBating;
        @SerializedName("secondBating")
        Bating secondBating;

        public Bating getFirstBating() {
            return firstBating;
        }

        public void setFirstBating(Bating firstBating) {
            this.firstBating = firstBating;
        }

        public Bating getSecondBating() {
            return secondBating;
        }

        public void setSecondBating(Bating secondBating) {
            this.secondBating = secondBating;
        }

    }

    /**
     * One finished match. Its score rows are nested through scoreInfo instead of the Bating pair
     * that Cricket uses.
     */
    public class ResultsArray implements Serializable {

        @SerializedName("entryID")
        String entryID;

        @SerializedName("entryTitle")
        String entryTitle;

        @SerializedName("entryType")
        String entryType;

        @SerializedName("htmlDesc")
        String htmlDesc;

        /**
         * Result text and the value bound to "mom" are stored verbatim and are not interpreted
         * here.
         */
        @SerializedName("matchResult")
        String matchResult;

        @SerializedName("mom")
        String mom;

        @SerializedName("matchType")
        String matchType;

        /**
         * A list of ScoreInfo, where each element holds team1 and team2 arrays of Team rows.
         */
        @SerializedName("scoreInfo")
        ArrayList<ScoreInfo> scoreInfo;

        @SerializedName("expiryStatus")
        String expiryStatus;

        public String getEntryID() {
            return entryID;
        }

        public void setEntryID(String entryID) {
            this.entryID = entryID;
        }

        public String getEntryTitle() {
            return entryTitle;
        }

        public void setEntryTitle(String entryTitle) {
            this.entryTitle = entryTitle;
        }

        public String getEntryType() {
            return entryType;
        }

        public void setEntryType(String entryType) {
            this.entryType = entryType;
        }

        public String getHtmlDesc() {
            return htmlDesc;
        }

        public void setHtmlDesc(String htmlDesc) {
            this.htmlDesc = htmlDesc;
        }

        public String getMatchResult() {
            return matchResult;
        }

        public void setMatchResult(String matchResult) {
            this.matchResult = matchResult;
        }

        public String getMom() {
            return mom;
        }

        public void setMom(String mom) {
            this.mom = mom;
        }

        public String getMatchType() {
            return matchType;
        }

        public void setMatchType(String matchType) {
            this.matchType = matchType;
        }

        public ArrayList<ScoreInfo> getScoreInfo() {
            return scoreInfo;
        }

        public void setScoreInfo(ArrayList<ScoreInfo> scoreInfo) {
            this.scoreInfo = scoreInfo;
        }

        public String getExpiryStatus() {
            return expiryStatus;
        }

        public void setExpiryStatus(String expiryStatus) {
            this.expiryStatus = expiryStatus;
        }
    }

    /**
     * Has no accessors, and its fields are package-private, so only code in this package or a
     * reflection-based binder such as Gson can read them.
     */
    public class Team implements Serializable {

        @SerializedName("name")
        String name;

        @SerializedName("runs")
        String runs;

        @SerializedName("wickets")
        String wickets;

        /**
         * The key "over" binds to a field named scoreInfo. It is a plain string, unrelated to the
         * scoreInfo list on ResultsArray.
         */
        @SerializedName("over")
        String scoreInfo;
    }

    /**
     * Each side is an array, so a side can carry several Team rows, one for each array element.
     * Either list is null when its key is absent.
     */
    public class ScoreInfo implements Serializable {
        @SerializedName("team1")
        ArrayList<Team> team1;

        @SerializedName("team2")
        ArrayList<Team> team2;

        /**
         * Returns the list reference directly, as the other getters do.
         */
        public ArrayList<Team> getTeam1() {
            return team1;
        }

        public void setTeam1(ArrayList<Team> team1) {
            this.team1 = team1;
        }

        public ArrayList<Team> getTeam2() {
            return team2;
        }

        public void setTeam2(ArrayList<Team> team2) {
            this.team2 = team2;
        }
    }
}
