package in.lormeren.android.tamilapp.money.model;

import com.google.gson.annotations.SerializedName;

/**
 * Money response for one stock or gold entry: a status and the ready-made HTML page that
 * StockAndGoldRateActivity shows in its WebView. Both are Strings; status is compared with "TRUE".
 */
public class MoneyModel {
    @SerializedName("status")
    String status;
    @SerializedName("htmlText")
    String htmlText;

    public String getStatus() {
        return status;
    }

    public String getHtmlText() {
        return htmlText;
    }
}
