/*
 * Holds one stock quote as Gson parses it: ID, title, level, price, change, percentage change and
 * publish time. Every value is a String exactly as sent, so no arithmetic or rounding happens
 * here, and a missing key leaves null.
 */
package in.lormeren.android.tamilapp.categorylisting.model;

import com.google.gson.annotations.SerializedName;

public class StocksArrayModel {
    @SerializedName("entryID")
    String entryID;
    @SerializedName("entryTitle")
    String entryTitle;
    /**
     * stockLevel is text, not a number or enum; whatever reads it must compare the raw string.
     */
    @SerializedName("stockLevel")
    String stockLevel;
    /**
     * Price, change and percent change are kept as separate received strings; stockPercentChange
     * is not computed from stockPrice and stockChange here.
     */
    @SerializedName("stockPrice")
    String stockPrice;
    @SerializedName("stockChange")
    String stockChange;
    @SerializedName("stockPercentChange")
    String stockPercentChange;
    @SerializedName("entryPublishTime")
    String entryPublishTime;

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

    public String getEntryPublishTime() {
        return entryPublishTime;
    }

    public void setEntryPublishTime(String entryPublishTime) {
        this.entryPublishTime = entryPublishTime;
    }
}
