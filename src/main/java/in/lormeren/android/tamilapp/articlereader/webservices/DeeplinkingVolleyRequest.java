/*
 * Turns a deep-link URL into an article. It fetches JSON with Volley, parses it with Gson into
 * ArticleModel, and replaces the calling activity. A TRUE status sends the article, bundled, to
 * SingleArticleReaderActivity. Any other status opens the raw link in HyperlinkOpener when the
 * network is up. Parse errors, network errors and a status other than TRUE each finish the calling
 * activity. The callbacks run after executeDeeplinking has already returned.
 */
package in.lormeren.android.tamilapp.articlereader.webservices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.HyperlinkOpener;
import in.lormeren.android.tamilapp.articlereader.activity.SingleArticleReaderActivity;
import in.lormeren.android.tamilapp.categorylisting.model.ArticleModel;
import in.lormeren.android.tamilapp.util.CustomeProgressDialog;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;
import in.lormeren.android.tamilapp.util.Util;

import org.json.JSONObject;

/**
 * This is Deep Linking Volley Request execution
 * 
 */
public class DeeplinkingVolleyRequest {
	Activity mContextDeep;
	/**
	 * Static, so the most recently parsed article can be read elsewhere. Each response overwrites
	 * it, whatever its status.
	 */
	public static ArticleModel singleArticleModel;
	CustomeProgressDialog customeProgressDialog;

	public DeeplinkingVolleyRequest(Activity mContext) {

		this.mContextDeep = mContext;
		// The dialog is only created here. The response callbacks hide or dismiss it.
		customeProgressDialog = new CustomeProgressDialog(mContextDeep);
	}

	/**
	 * The link is final because the response callback reads it again for the HyperlinkOpener
	 * fallback.
	 */
	public void executeDeeplinking(final String deepLinkurl) {

		String url = ServerRequestHandler.createDeeplinkingRequest(mContextDeep, deepLinkurl);

		final Gson gson = new Gson();

		JsonObjectRequest jObjRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

			@Override
			public void onResponse(JSONObject response) {

				try {
					// A null response skips every branch, so neither the dialog nor the activity
					// is touched.
					if (response != null && !response.equals("")) {

						singleArticleModel = gson.fromJson(response.toString(), ArticleModel.class);

						// The status check ignores case, so "true" also passes. A null status
						// throws, and the catch below ends the activity with a message.
						if (singleArticleModel.getStatus().equalsIgnoreCase("TRUE")) {

							Bundle mBundle = new Bundle();
							
								
							// The reader activity gets the article as a Parcelable, and
							// "fromOtherPage" marks where it came from.
							mBundle.putParcelable("deeplinkingSingleArticle", singleArticleModel);
							mBundle.putString("fromOtherPage", "otherPage");
							customeProgressDialog.dismiss();
							// finish only marks this activity to close, so startActivity can still
							// be called on it just after.
							mContextDeep.finish();
							Intent intent = new Intent(mContextDeep, SingleArticleReaderActivity.class);
							intent.putExtras(mBundle);
							// If the target activity is already in the task, the activities above
							// it are cleared and that instance is brought forward.
							intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							mContextDeep.startActivity(intent);
						} else {
							
							customeProgressDialog.hide();
							mContextDeep.finish();
							// With no link to fall back on, only a toast is shown.
							if (deepLinkurl != null) {
								if (Util.isNetworkAvailable(mContextDeep)) {
									Intent intent = new Intent(mContextDeep, HyperlinkOpener.class);
									intent.putExtra("hyperlink_url", deepLinkurl);
									intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									mContextDeep.startActivity(intent);
								} else {
									Util.showToast(mContextDeep, "Network disconnected or slow, please try again later");
								}
							} else {
								Util.showToast(mContextDeep, "Something went wrong");
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					// Reached on bad JSON, a null status, or any exception thrown while starting
					// the next activity.
					customeProgressDialog.dismiss();
					mContextDeep.finish();
					Util.showToast(mContextDeep, "Something went wrong");
				}
			}
		}, new Response.ErrorListener() {
			
			@Override
			public void onErrorResponse(VolleyError error) {
				// Called once the retries below are used up or the server returns an error.
				customeProgressDialog.dismiss();
				mContextDeep.finish();
				Util.showToast(mContextDeep, "Network disconnected or slow, please try again later");
				
			}
		});

		int socketTimeout = 20000;// 20 seconds
		// Allows the first try plus up to 3 retries. With the default backoff multiplier of 1 each
		// timeout doubles: 20 s, 40 s, 80 s, 160 s, so up to 300 s in all before the error
		// listener runs.
		DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
		jObjRequest.setRetryPolicy(policy);

		// Adding the request to the queue
		System.out.println("SingleArticleURl>->>>>>>>>" + jObjRequest);

		// Queued on the app-wide Volley queue. This method returns at once.
		BaseApplication.getInstance().addToRequestQueue(jObjRequest);
	}

}
