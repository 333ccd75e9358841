/*
 * Turns a tap on the push notification into a launch of CordovaApp, then closes itself so no
 * screen of its own stays behind.
 */
package com.dravalor.scaffolder.plugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fentevo.dtdc.CordovaApp;

/**
 * Target of the push notification: a tap opens the app.
 */
public class FCMPluginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, CordovaApp.class);
        // If CordovaApp is already in the task, CLEAR_TOP removes the activities above it instead
        // of adding one more on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
