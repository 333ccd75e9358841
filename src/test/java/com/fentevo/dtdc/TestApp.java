package com.fentevo.dtdc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.webkit.WebView;

import com.fentevo.dtdc2.apimanager.API_Manager;
import com.fentevo.dtdc2.database.DatabaseAdapter;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.robolectric.Robolectric;

import webservice.WebServiceStandIn;

/**
 * Test helpers that set up and read the app as the page layer and Android would.
 */
public class TestApp {

    /**
     * Sets the default time zone so that it is hour:minute there now, whenever the tests run: the
     * app's 23:50 rules then take the same branch each time.
     */
    public static void localTimeNow(int hour, int minute) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // For a target of 23:55 with UTC at 01:10, this gives 1435 - 70 = 1365 minutes, which the
        // next line folds to -75.
        int minutesAhead = hour * 60 + minute - (utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE));
        // Folds the offset into [-720, 720) minutes. The local date may then differ from the UTC
        // date.
        minutesAhead = Math.floorMod(minutesAhead + 720, 1440) - 720;
        TimeZone.setDefault(new SimpleTimeZone(minutesAhead * 60000, "Test"));
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The app's database, created through DatabaseAdapter as the app opens it. */
    public static SQLiteDatabase database(Application app) {
        // Opening through DatabaseAdapter runs its create or upgrade, so the tables exist before
        // this second handle opens the file.
        new DatabaseAdapter(app).open().close();
        return SQLiteDatabase.openDatabase(app.getDatabasePath(DatabaseAdapter.DB_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    /** The login row the page writes when an employee logs in. */
    public static void logIn(SQLiteDatabase db, String empId) {
        // loginBln is text, and tests read it back as 'true' or 'false'.
        db.execSQL("INSERT INTO login_table(empId, empName, loginBln, loginId, loginTime, uniqueDeviceId, is_sync,"
                + " empStateCode, empRegionCode) VALUES(?, 'Asha', 'true', 7, '2026-12-12 09:00:00', 'dev-1', 0, 'DL', 'NR')",
                new Object[]{empId});
    }

    /** The first column of the first row, or null. */
    public static String value(SQLiteDatabase db, String sql, String... args) {
        Cursor c = db.rawQuery(sql, args);
        try {
            // Returns null both when there is no row and when the first column is SQL NULL.
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    /**
     * Runs the services the app has started, and those they start, as Android would; gives their
     * class names in order.
     */
    public static List<String> runStartedServices(Application app) throws Exception {
        List<String> ran = new ArrayList<String>();
        Intent intent;
        // The cap of 20 stops services that keep starting each other from looping forever.
        while ((intent = shadowOf(app).getNextStartedService()) != null && ran.size() < 20) {
            Class<? extends Service> service = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            // IntentServices run their handler directly on this thread; other services get one
            // start command.
            if (IntentService.class.isAssignableFrom(service)) {
                Robolectric.buildIntentService(service.asSubclass(IntentService.class), intent).create().handleIntent();
            } else {
                Robolectric.buildService(service, intent).create().startCommand(0, 1);
            }
            ran.add(service.getName());
        }
        return ran;
    }

    /**
     * Lets the app's background tasks (AsyncTasks, and those they start) finish and their results
     * reach the main thread: returns once all has been quiet for a while, or after a minute.
     */
    public static void settle() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Quiet means ten checks in a row, about half a second. The cap of 1200 checks at 50 ms
        // bounds the wait to about a minute.
        for (int quiet = 0, i = 0; quiet < 10 && i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            // A running or queued AsyncTask, or pending main-looper work, resets the quiet count.
            boolean idle = pool.getActiveCount() == 0 && pool.getQueue().isEmpty() && shadowOf(Looper.getMainLooper()).isIdle();
            quiet = idle ? quiet + 1 : 0;
        }
    }

    /** The stand-in web service with the shipped records, and the app pointed at it. */
    public static WebServiceStandIn webService() throws Exception {
        WebServiceStandIn standIn = WebServiceStandIn.start(new File("stubs/webservice/records.json"), new File("stubs/webservice"), 0);
        // Sets the singleton's URL, which stays in force for later calls until it is set again.
        API_Manager.getInstance().webServiceUrl = standIn.url();
        return standIn;
    }

    public static CordovaWebView cordovaView(CordovaApp activity) throws Exception {
        // appView is declared on CordovaActivity, so it is looked up there and made accessible.
        Field appView = CordovaActivity.class.getDeclaredField("appView");
        appView.setAccessible(true);
        return (CordovaWebView) appView.get(activity);
    }

    /** A callback that keeps the results a plugin sends the page. */
    public static CallbackContext callback(CordovaApp activity, final List<PluginResult> results) throws Exception {
        return new CallbackContext("cb", cordovaView(activity)) {
            @Override
            public void sendPluginResult(PluginResult result) {
                results.add(result);
            }
        };
    }

    /** A plugin as Cordova's plugin manager makes and initializes it for the page. */
    public static CordovaPlugin plugin(CordovaApp activity, String name) throws Exception {
        return cordovaView(activity).getPluginManager().getPlugin(name);
    }

    /** The page's WebView. */
    public static WebView webView(CordovaApp activity) throws Exception {
        return (WebView) cordovaView(activity).getView();
    }
}
