/*
 * Stand-in for Firebase's FirebaseMessagingService, which no registry here serves. A push message
 * arrives as an intent for the com.google.firebase.MESSAGING_EVENT service: its string extras are
 * the message's data, handed to onMessageReceived.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public abstract class FirebaseMessagingService extends Service {

    /**
     * Abstract here; Firebase's is an empty method a subclass may skip.
     */
    public abstract void onMessageReceived(RemoteMessage remoteMessage);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Map<String, String> data = new HashMap<String, String>();
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                data.put(key, String.valueOf(extras.get(key)));
            }
        }
        onMessageReceived(new RemoteMessage(data));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
