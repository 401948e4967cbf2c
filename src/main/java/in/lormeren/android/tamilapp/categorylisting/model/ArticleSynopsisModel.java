/*
 * Holds one article entry as Gson parses it from JSON, matching each field to the key named in its
 * @SerializedName. Scalar values are kept as Strings, including commentCount and the publish
 * times, so no number or date parsing happens here. Nested arrays become lists of
 * RecommendedModel, VideoModel, AudioModel and PhotoFeatureModel. Any key the JSON omits leaves
 * its field null, so an absent list is null rather than empty and callers must check before use.
 */
package in.lormeren.android.tamilapp.categorylisting.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * <h1>ArticleSynopsisModel</h1>
 * <p>
 * This model is used to parse the json of an article synopsis.
 * </p>
 */
public class ArticleSynopsisModel {

    @SerializedName("entryID")
    String entryID;
    @SerializedName("entryTitle")
    String entryTitle;
    @SerializedName("imageURL")
    String imageURL;
    @SerializedName("htmlText")
    String htmlText;
    @SerializedName("commentSource")
    String commentSource;
    @SerializedName("brandSource")
    String brandSource;
    /**
     * Held as text; turning it into a number, and handling null or non-numeric input, is left to
     * whoever reads it.
     */
    @SerializedName("commentCount")
    String commentCount;
    /**
     * This list and the next two are null when their keys are absent and may be empty when the
     * JSON sends an empty array, so both cases need checking before reading an element.
     */
    @SerializedName("recommended")
    ArrayList<RecommendedModel> recommended;
    @SerializedName("videoSrc")
    ArrayList<VideoModel> videoSrc;
    @SerializedName("audioSrc")
    ArrayList<AudioModel> audioSrc;
    /**
     * Both entryPublishTime and pubDate are stored as received strings with no format check; they
     * map to distinct JSON keys and neither is derived from the other.
     */
    @SerializedName("entryPublishTime")
    String entryPublishTime;
    /**
     * raw_content_flag and RawContent map to separate JSON keys; the class does not link the flag
     * to whether RawContent is set.
     */
    @SerializedName("raw_content_flag")
    String raw_content_flag;
    @SerializedName("author")
    String author;
    @SerializedName("pubDate")
    String pubDate;
    /**
     * Holds PhotoFeatureModel items; unlike videoSrc above, which is a list of VideoModel, each
     * photo item carries its own videoSrc as a single String.
     */
    @SerializedName("photoFeature")
    ArrayList<PhotoFeatureModel> photoFeature;
    @SerializedName("featureType")
    String featureType;
    @SerializedName("webURL")
    String webURL;
    @SerializedName("tags")
    String tags;
    /**
     * The capitalised key must match the JSON exactly, since Gson compares names with case.
     */
    @SerializedName("RawContent")
    String RawContent;


    /*

     * getters and setters of ArticleSynopsisModel class

     */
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

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getHtmlText() {
        return htmlText;
    }

    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
    }

    public String getCommentSource() {
        return commentSource;
    }

    public void setCommentSource(String commentSource) {
        this.commentSource = commentSource;
    }

    public String getBrandSource() {
        return brandSource;
    }

    public void setBrandSource(String brandSource) {
        this.brandSource = brandSource;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public ArrayList<RecommendedModel> getRecommended() {
        return recommended;
    }

    public void setRecommended(ArrayList<RecommendedModel> recommended) {
        this.recommended = recommended;
    }

    public ArrayList<VideoModel> getVideoSrc() {
        return videoSrc;
    }

    public void setVideoSrc(ArrayList<VideoModel> videoSrc) {
        this.videoSrc = videoSrc;
    }

    public ArrayList<AudioModel> getAudioSrc() {
        return audioSrc;
    }

    public void setAudioSrc(ArrayList<AudioModel> audioSrc) {
        this.audioSrc = audioSrc;
    }

    public String getFeatureType() {
        return featureType;
    }

    public void setFeatureType(String featureType) {
        this.featureType = featureType;
    }

    public String getRaw_content_flag() {
        return raw_content_flag;
    }

    public void setRaw_content_flag(String raw_content_flag) {
        this.raw_content_flag = raw_content_flag;
    }

    public String getEntryPublishTime() {
        return entryPublishTime;
    }

    public void setEntryPublishTime(String entryPublishTime) {
        this.entryPublishTime = entryPublishTime;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public ArrayList<PhotoFeatureModel> getPhotoFeature() {
        return photoFeature;
    }

    public void setPhotoFeature(ArrayList<PhotoFeatureModel> photoFeature) {
        this.photoFeature = photoFeature;
    }

    public String getWebURL() {
        return webURL;
    }

    public void setWebURL(String webURL) {
        this.webURL = webURL;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getRawContent() {
        return RawContent;
    }

    /**
     * Assigns the capitalised field directly; the parameter name differs only in case, so no this
     * qualifier is needed.
     */
    public void setRawContent(String rawContent) {
        RawContent = rawContent;
    }
}
