package com.fentevo.dtdc;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fentevo.dtdc2.database.DatabaseAdapter;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;

/**
 * Test helpers that set up and read the app as the page layer and Android would.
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

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The app's database, created through DatabaseAdapter as the app opens it. */
    public static SQLiteDatabase database(Application app) {
        new DatabaseAdapter(app).open().close();
        return SQLiteDatabase.openDatabase(app.getDatabasePath(DatabaseAdapter.DB_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    /** The login row the page writes when an employee logs in. */
    public static void logIn(SQLiteDatabase db, String empId) {
        db.execSQL("INSERT INTO login_table(empId, empName, loginBln, loginId, loginTime, uniqueDeviceId, is_sync,"
                + " empStateCode, empRegionCode) VALUES(?, 'Asha', 'true', 7, '2026-12-12 09:00:00', 'dev-1', 0, 'DL', 'NR')",
                new Object[]{empId});
    }

    /** The first column of the first row, or null. */
    public static String value(SQLiteDatabase db, String sql, String... args) {
        Cursor c = db.rawQuery(sql, args);
        try {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    public static CordovaWebView cordovaView(CordovaApp activity) throws Exception {
        Field appView = CordovaActivity.class.getDeclaredField("appView");
        appView.setAccessible(true);
        return (CordovaWebView) appView.get(activity);
    }

    /** A plugin as Cordova's plugin manager makes and initializes it for the page. */
    public static CordovaPlugin plugin(CordovaApp activity, String name) throws Exception {
        return cordovaView(activity).getPluginManager().getPlugin(name);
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
