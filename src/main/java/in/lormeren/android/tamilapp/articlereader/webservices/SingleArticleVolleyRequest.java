/*
 * Fetches one article by id, title and channel with Volley and parses it with Gson into a static
 * ArticleModel. On a TRUE status, the model goes to SingleArticleReaderActivity.initUI. Both
 * callbacks reach that activity only through its static members. Its static progress dialog must
 * therefore be set before a response arrives.
 */
package in.lormeren.android.tamilapp.articlereader.webservices;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.articlereader.activity.SingleArticleReaderActivity;
import in.lormeren.android.tamilapp.categorylisting.model.ArticleModel;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;
import in.lormeren.android.tamilapp.util.Util;

import org.json.JSONObject;

/**
 * This is Single Article Volley Request execution
 * 
 */
public class SingleArticleVolleyRequest {

	Context mContext;
	/**
	 * Static and overwritten by each parsed response, whatever its status.
	 */
	public static ArticleModel singleArticleModel;

	public SingleArticleVolleyRequest(Context mContext) {
		this.mContext = mContext;
	}

	public void executeSingleArticle(String articleId, final String articelTitle, String channelName) {

		// ServerRequestHandler builds the full GET URL from the three values.
		String url = ServerRequestHandler.createSingleArticleRequest(mContext, articleId, articelTitle, channelName);
		final Gson gson = new Gson();
		JsonObjectRequest jObjRequest = new JsonObjectRequest(Request.Method.GET, url, null,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {

						try {
							if (response != null && !response.equals("")) {
								singleArticleModel = gson.fromJson(response.toString(), ArticleModel.class);
								// The match ignores case. A null status throws and ends in the
								// catch below, which only prints the stack trace.
								if (singleArticleModel.getStatus().equalsIgnoreCase("TRUE")) {
									// The dialog is hidden before the UI is filled from the model.
									SingleArticleReaderActivity.customeProgressDialog.hide();
									SingleArticleReaderActivity.initUI(singleArticleModel);
								} else {
									// For a status other than TRUE, the reader gets no model and
									// only this toast is shown.
									Util.showToast(mContext, " Information unavailable");
									SingleArticleReaderActivity.customeProgressDialog.hide();
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						// The error is printed and the progress dialog hidden.
						error.printStackTrace();
						SingleArticleReaderActivity.customeProgressDialog.hide();

					}
				});

		int socketTimeout = 20000;// 20 seconds
		// Same schedule as the deep-link request: 20 s first try, up to 3 retries with doubling
		// timeouts, at most 300 s in all.
		DefaultRetryPolicy policy = new DefaultRetryPolicy(
				socketTimeout, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
		jObjRequest.setRetryPolicy(policy);

		// Adding the request to the queue
		System.out.println("SingleArticleURl>>>>>>>>>" + jObjRequest);
		// Queued on the app-wide queue. The callbacks run later on the main thread.
		BaseApplication.getInstance().addToRequestQueue(jObjRequest);
	}
}
