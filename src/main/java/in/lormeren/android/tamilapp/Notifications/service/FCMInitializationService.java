package in.lormeren.android.tamilapp.Notifications.service;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/*The service is called when the registration token changes*/
public class FCMInitializationService extends FirebaseInstanceIdService {

    private static final String TAG = "FCMInitializationService";

    /**
     * Only logs the refreshed token. Nothing in this method stores or sends it.
     */
    @Override
    public void onTokenRefresh() {
        //Getting registration token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        //Displaying token on logcat
        Log.d("LormeRen", "FCM Token:" + refreshedToken);
    }
}
