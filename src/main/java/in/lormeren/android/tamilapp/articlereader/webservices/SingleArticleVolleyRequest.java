package in.lormeren.android.tamilapp.articlereader.webservices;

import android.content.Context;

import com.android.volley.d;
import com.android.volley.n;
import com.android.volley.s;
import com.android.volley.toolbox.j;
import com.google.a.e;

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
	 * Static, so the most recent response is visible across instances until the next one replaces
	 * it.
	 */
	public static ArticleModel singleArticleModel;

	public SingleArticleVolleyRequest(Context mContext) {
		this.mContext = mContext;
	}

	public void executeSingleArticle(String articleId, final String articelTitle, String channelName) {

		String url = ServerRequestHandler.createSingleArticleRequest(mContext, articleId, articelTitle, channelName);
		final e gson = new e();
		// 0 = GET
		j jObjRequest = new j(0, url, null,
				new n.b<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {

						try {
							if (response != null && !response.equals("")) {
								singleArticleModel = gson.a(response.toString(), ArticleModel.class);
								if (singleArticleModel.getStatus().equalsIgnoreCase("TRUE")) {
									// Relies on SingleArticleReaderActivity's static dialog being
									// set before the response arrives. A null dialog throws, and
									// the catch only prints it.
									SingleArticleReaderActivity.customeProgressDialog.hide();
									SingleArticleReaderActivity.initUI(singleArticleModel);
								} else {
									// The toast uses the context passed to the constructor, which
									// must still be valid when the response arrives.
									Util.showToast(mContext, " Information unavailable");
									SingleArticleReaderActivity.customeProgressDialog.hide();
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, new n.a() {

					@Override
					public void onErrorResponse(s error) {
						// The error is only printed. The progress dialog is not hidden on failure.
						error.printStackTrace();

					}
				});

		int socketTimeout = 20000;// 20 seconds
		d policy = new d(
				socketTimeout, 3, 1.0f);
		jObjRequest.a(policy);

		// Adding the request to the queue
		System.out.println("SingleArticleURl>>>>>>>>>" + jObjRequest);
		BaseApplication.getInstance().addToRequestQueue(jObjRequest);
	}
}
