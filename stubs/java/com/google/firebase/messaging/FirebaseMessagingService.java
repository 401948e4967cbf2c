// Stand-in for Firebase Messaging's FirebaseMessagingService: a plain Android Service; the host
// (or a test doing its part) hands each RemoteMessage to onMessageReceived. Nothing is received
// from a server.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
