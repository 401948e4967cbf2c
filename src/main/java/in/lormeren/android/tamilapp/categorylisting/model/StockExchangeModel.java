/*
 * Holds one market group from ArticleModel's liveMarketArray as Gson parses it: a channel name and
 * a list of StocksArrayModel quotes, which is null when the stocksArray key is absent.
 */
package in.lormeren.android.tamilapp.categorylisting.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StockExchangeModel {

    @SerializedName("channelName")
    String channelName;

    @SerializedName("stocksArray")
    ArrayList<StocksArrayModel> stocksArray;

    public ArrayList<StocksArrayModel> getStocksArray() {
        return stocksArray;
    }

    public void setStocksArray(ArrayList<StocksArrayModel> stocksArray) {
        this.stocksArray = stocksArray;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
