/*
 * Obtains a GCM registration token in the background, reports it to the app's server when needed,
 * and subscribes it to the topics in TOPICS. onHandleIntent runs on the IntentService worker
 * thread: it fetches the token and compares it with the stored push ID and sent flag from
 * SharedPrefUtil. If a report is due and session and installation IDs exist, it posts
 * sendRegistrationToServer to the main thread. That method sends a Volley GET whose success stores
 * the token and sets the sent flag, while errors clear the flag so a later run reports again.
 */
package in.lormeren.android.tamilapp.Notifications.gcmclass;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.iid.InstanceID;
import com.service.registry.ServiceRegistry;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;

import org.json.JSONObject;

import java.io.IOException;

public class RegistrationIntentService extends IntentService {

    /**
     * Also names the IntentService worker thread.
     */
    private static final String TAG = "RegistrationIntentService";


    private static final String[] TOPICS = {"global"};

    public RegistrationIntentService() {
        super(TAG);
    }

    public void onCreate() {
        super.onCreate();
        ServiceRegistry.register(this, RegistrationIntentService.class, 120);
    }

    @Override

    protected void onHandleIntent(Intent intent) {
        PreferenceManager.getDefaultSharedPreferences(this);
        try {

            InstanceID instanceID = InstanceID.getInstance(this);
            // getToken blocks on a network round trip, which is why it runs here on the
            // IntentService worker thread rather than on the main thread.
            final String token = instanceID.getToken("666555892111",
                    "GCM", null);

            String sessionId_iChange=SharedPrefUtil.getSessionId(getApplicationContext());
            String installationId=SharedPrefUtil.getInstallationId(getApplicationContext());

            String existingPushId = SharedPrefUtil.getPushID(getApplicationContext());

            Log.d("LormeRen","existingPushIdInstallationId"+installationId+"Session"+ sessionId_iChange);
            Log.d("LormeRen","existingPushId"+token);

            if (!TextUtils.isEmpty(token)) {

                // A report is due when the flag says none succeeded, the token differs from the
                // stored one, or the stored value is "not_found"; with the flag set and an
                // unchanged token, nothing is sent.
                if (!SharedPrefUtil.isPushIdSent(getApplicationContext()) || token.compareTo(existingPushId) != 0
                        || existingPushId.compareTo("not_found") == 0) {

                    // Without both IDs no report is made on this run and the sent flag is left
                    // unchanged.
                    if (sessionId_iChange != null && installationId != null) {
                        // The main looper, not this worker's: the worker's looper quits with the
                        // service when onHandleIntent returns, and would drop the send.
                        final Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("LormeRen", "Inside Handler");
                                sendRegistrationToServer(token);
                            }
                        }, 100);
                    } else {

                        sessionId_iChange=SharedPrefUtil.getSessionId(getApplicationContext());
                        installationId=SharedPrefUtil.getInstallationId(getApplicationContext());
                    }
                }
            }
            // Subscription runs on every handled intent that gets this far, whether or not a
            // report was scheduled above.
            subscribeTopics(token);
        } catch (Exception e) {
            // Any exception, from the token fetch or from topic subscription, clears the sent flag
            // so the next run tries to report again.
            SharedPrefUtil.changePushIDSentStatus(getApplicationContext(), false);
        }
    }

    private void sendRegistrationToServer(final String token) {
        String url = ServerRequestHandler.createGcmRequest(getApplicationContext(), token);

        Log.w("notification", "createGcmRequest" + url);
        JsonObjectRequest gcm = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                try {
                    if (response != null && !response.equals("")) {
                        // Only the exact, case-sensitive "TRUE" stores the token and sets the
                        // flag; any other status leaves both as they were.
                        if (response.getString("status").equals("TRUE")) {
                            Log.d("LormeRen", "createGcmResponse" + response);
                            SharedPrefUtil.setPushID(getApplicationContext(), token);
                            SharedPrefUtil.changePushIDSentStatus(getApplicationContext(), true);


                        }


                    }
                } catch (Exception e) {
                    // A response without a "status" key makes getString throw JSONException, which
                    // lands here and clears the flag.
                    SharedPrefUtil.changePushIDSentStatus(getApplicationContext(), false);
                }
            }

        }
                , new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                SharedPrefUtil.changePushIDSentStatus(getApplicationContext(), false);

            }

        });
        // add the request object to the queue to be executed
        BaseApplication.getInstance().addToRequestQueue(gcm);
    }

    /**
     * Subscribe to any GCM topics of interest, as defined by the TOPICS constant.
     *
     * @param token GCM token
     * @throws IOException if unable to reach the GCM PubSub service
     */
    private void subscribeTopics(String token) throws IOException {

        GcmPubSub pubSub = GcmPubSub.getInstance(this);
        for (String topic : TOPICS) {
            // Each topic name becomes a "/topics/" path; with TOPICS as shown, the only
            // subscription is "/topics/global".
            pubSub.subscribe(token, "/topics/" + topic, null);
        }


    }
}
