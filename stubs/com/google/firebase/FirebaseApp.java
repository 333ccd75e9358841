/*
 * Stand-in for Firebase's FirebaseApp, which no registry here serves: CordovaApp's start-up call
 * runs, and nothing is set up, since the messaging stand-in needs no connection.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    /**
     * Firebase gives null without options; this always gives an app.
     */
    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}
