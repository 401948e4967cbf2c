package in.lormeren.android.tamilapp.money.webservices;

import android.content.Context;

import com.android.volley.d;
import com.android.volley.n;
import com.android.volley.s;
import com.android.volley.toolbox.j;
import com.google.a.e;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.money.activity.StockAndGoldRateActivity;
import in.lormeren.android.tamilapp.money.model.MoneyModel;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;

import org.json.JSONObject;

/**
 * Fetches money HTML for one entry and hands it straight to StockAndGoldRateActivity.initUI. That
 * activity's static WebView must therefore exist when the response arrives.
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

            final e gson = new e();

            // 0 = GET
            j request = new j(
                    0,
                    url, null,
                    new n.b<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject moneyObject) {
                            try {
                                if (moneyObject != null && !moneyObject.equals("")) {
                                    MoneyModel moneyModel;
                                    moneyModel = gson.a(moneyObject.toString(), MoneyModel.class);
                                    // Only a status of "TRUE", in any letter case, updates the
                                    // page. Other statuses and parse errors are caught or ignored
                                    // and leave it as it was.
                                    if (moneyModel.getStatus().equalsIgnoreCase("TRUE")) {
                                        StockAndGoldRateActivity.initUI(moneyModel.getHtmlText());

                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new n.a_2() {
                @Override
                public void onErrorResponse(s arg0) {
                    arg0.printStackTrace();
                }
            });
            request.a(new d(

                    20000,
                    3,
                    1f
            ));

            System.out.println("MONEYURl>>>>>>>>>" + request);
            BaseApplication.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
