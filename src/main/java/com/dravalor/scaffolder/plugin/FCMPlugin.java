package com.dravalor.scaffolder.plugin;

import android.util.Log;

import java.util.Map;

import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONObject;

/**
 * Cordova plugin, loaded with the page (onload in config.xml), that hands push data to the page as
 * FCMPlugin.onNotificationReceived(data).
 */
public class FCMPlugin extends CordovaPlugin {
    private static final String TAG = "FCMPlugin";
    /**
     * Static so sendPushPayload works without a plugin instance; it stays null until the plugin
     * has loaded with a page.
     */
    private static CordovaWebView gWebView;

    @Override
    protected void pluginInitialize() {
        gWebView = webView;
    }

    public static void sendPushPayload(Map<String, Object> payload) {
        if (gWebView == null) {
            Log.d(TAG, "no page loaded, push data dropped");
            return;
        }
        // The payload is turned into a JSON object literal and placed straight into the call the
        // page runs.
        gWebView.sendJavascript("FCMPlugin.onNotificationReceived(" + new JSONObject(payload) + ");");
    }
}
