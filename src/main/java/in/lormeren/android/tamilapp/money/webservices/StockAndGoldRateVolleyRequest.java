package in.lormeren.android.tamilapp.money.webservices;

import android.content.Context;
import android.webkit.WebView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.money.activity.StockAndGoldRateActivity;
import in.lormeren.android.tamilapp.money.model.MoneyModel;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;

import org.json.JSONObject;

/**
 * Fetches money HTML for one entry and hands it to StockAndGoldRateActivity.initUI, as long as the
 * activity's static WebView is still the one of the screen that asked for it.
 */
public class StockAndGoldRateVolleyRequest {

    Context mContext;

    public StockAndGoldRateVolleyRequest(Context mContext) {
        this.mContext = mContext;
    }

    public void executeMoney(String entryId) {

        try {
            // entryId goes to the URL builder unchanged and may be null when the activity received
            // no extra.
            String url = ServerRequestHandler.createMoneyRequest(mContext,entryId);

            final Gson gson = new Gson();
            final WebView target = StockAndGoldRateActivity.webMoney;

            JsonObjectRequest request = new JsonObjectRequest(
                    Request.Method.GET,
                    url, null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject moneyObject) {
                            try {
                                if (moneyObject != null && !moneyObject.equals("")) {
                                    MoneyModel moneyModel;
                                    moneyModel = gson.fromJson(moneyObject.toString(), MoneyModel.class);
                                    // Only a status of "TRUE", in any letter case, updates the
                                    // page. Other statuses and parse errors are caught or ignored
                                    // and leave it as it was.
                                    // A response for a screen that has since been closed or
                                    // replaced is dropped.
                                    if (moneyModel.getStatus().equalsIgnoreCase("TRUE")
                                            && target == StockAndGoldRateActivity.webMoney) {
                                        StockAndGoldRateActivity.initUI(moneyModel.getHtmlText());

                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                }
            });
            request.setRetryPolicy(new DefaultRetryPolicy(

                    20000,
                    3,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            ));

            System.out.println("MONEYURl>>>>>>>>>" + request);
            BaseApplication.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
