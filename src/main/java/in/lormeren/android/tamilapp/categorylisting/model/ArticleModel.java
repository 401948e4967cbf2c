/*
 * Holds one channel's listing response as Gson fills it from JSON: channel status and name,
 * article synopses, market and gold-rate data, cricket fixtures, results and live scores, and a
 * latestArticlesExists value. Each @SerializedName ties a field to its JSON key, and a key absent
 * from the JSON leaves its field null. It also implements Parcelable, but only the three leading
 * strings are written and read, so writeToParcel and the Parcel constructor must stay in step.
 */
package in.lormeren.android.tamilapp.categorylisting.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ArticleModel implements Parcelable {
    @SerializedName("status")
    String status;
    @SerializedName("channelID")
    String channelID;
    @SerializedName("channelName")
    String channelName;
    @SerializedName("synopsisArray")
    ArrayList<ArticleSynopsisModel> synopsisArray;
    @SerializedName("liveMarketArray")
    ArrayList<StockExchangeModel> liveMarketArray;
    @SerializedName("goldRate")
    GoldRateModel goldRate;
    @SerializedName("fixturesArray")
    private ArrayList<CricketFixtureModel> fixturesArray;
    @SerializedName("resultArray")
    private ArrayList<CricketResultModel> resultArray;
    @SerializedName("liveScoresArray")
    private ArrayList<CricketLiveScoreModel> liveScoresArray;
    /**
     * Held as a String just as Gson delivers it; this class does no conversion to a boolean.
     */
    @SerializedName("latestArticlesExists")
    String latestArticlesExists;

    public ArticleModel() {
    }

    /**
     * Reads status, channelID and channelName in the same order writeToParcel writes them; all
     * list fields, goldRate and latestArticlesExists stay null in the rebuilt copy.
     */
    protected ArticleModel(Parcel in) {
        status = in.readString();
        channelID = in.readString();
        channelName = in.readString();
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public ArrayList<ArticleSynopsisModel> getSynopsisArray() {
        return synopsisArray;
    }

    public void setSynopsisArray(ArrayList<ArticleSynopsisModel> synopsisArray) {
        this.synopsisArray = synopsisArray;
    }

    public ArrayList<StockExchangeModel> getLiveMarketArray() {
        return liveMarketArray;
    }

    public void setLiveMarketArray(ArrayList<StockExchangeModel> liveMarketArray) {
        this.liveMarketArray = liveMarketArray;
    }

    public GoldRateModel getGoldRate() {
        return goldRate;
    }

    public void setGoldRate(GoldRateModel goldRate) {
        this.goldRate = goldRate;
    }

    public ArrayList<CricketFixtureModel> getFixturesArray() {
        return fixturesArray;
    }

    public void setFixturesArray(ArrayList<CricketFixtureModel> fixturesArray) {
        this.fixturesArray = fixturesArray;
    }

    public ArrayList<CricketResultModel> getResultArray() {
        return resultArray;
    }

    public void setResultArray(ArrayList<CricketResultModel> resultArray) {
        this.resultArray = resultArray;
    }

    public ArrayList<CricketLiveScoreModel> getLiveScoresArray() {
        return liveScoresArray;
    }

    public void setLiveScoresArray(ArrayList<CricketLiveScoreModel> liveScoresArray) {
        this.liveScoresArray = liveScoresArray;
    }


    @Override
    public int describeContents() {
        // Returns 0 since the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order status, channelID, channelName must match the reads in the Parcel
        // constructor; adding a field means adding it at the same position in both.
        dest.writeString(status);
        dest.writeString(channelID);
        dest.writeString(channelName);
    }

    public String getLatestArticlesExists() {
        return latestArticlesExists;
    }

    public void setLatestArticlesExists(String latestArticlesExists) {
        this.latestArticlesExists = latestArticlesExists;
    }

    /**
     * Used by the platform to rebuild ArticleModel instances from a parcel; createFromParcel
     * delegates to the protected constructor and newArray allocates an array of null slots.
     */
    public static final Parcelable.Creator<ArticleModel> CREATOR = new Parcelable.Creator<ArticleModel>() {
        @Override
        public ArticleModel createFromParcel(Parcel in) {
            return new ArticleModel(in);
        }

        @Override
        public ArticleModel[] newArray(int size) {
            return new ArticleModel[size];
        }
    };
}
