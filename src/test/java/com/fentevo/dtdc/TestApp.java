package com.fentevo.dtdc;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Test helpers that reach into the running app as Android would.
 */
public class TestApp {

    /**
     * Sets the default time zone so that it is about noon there now: the alarms set for 23:50
     * today are then still ahead, whenever the tests run.
     */
    public static void middayHere() {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(new SimpleTimeZone((12 - utcHour) * 3600000, "Midday"));
    }

    /** The page's WebView inside the activity's content. */
    public static WebView webView(CordovaApp activity) {
        return find(activity.getWindow().getDecorView());
    }

    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
