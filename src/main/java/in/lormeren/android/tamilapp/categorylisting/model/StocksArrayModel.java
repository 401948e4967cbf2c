package in.lormeren.android.tamilapp.categorylisting.model;

import com.google.a.a.b;

/**
 * One stock row. Price, change, percent change and level are all Strings with no numeric check
 * here, so callers parse them before comparing or computing.
 */
public class StocksArrayModel {
    @b(a = "entryID")
    String entryID;
    @b(a = "entryTitle")
    String entryTitle;
    @b(a = "stockLevel")
    String stockLevel;
    @b(a = "stockPrice")
    String stockPrice;
    @b(a = "stockChange")
    String stockChange;
    @b(a = "stockPercentChange")
    String stockPercentChange;
    /**
     * The publish time is text as well, so ordering rows by it needs parsing.
     */
    @b(a = "entryPublishTime")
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
