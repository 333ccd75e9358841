/*
 * Drives the BackgroundServicePluginLoc Cordova plugin through one long scenario whose steps
 * depend on those before them: gpsStatus with providers off and on, startTracking without and with
 * a trip id, two simulated GPS fixes, then endTracking. A Tracker built here is handed to the
 * plugin's bind call, so its state, notification 231 and the rows written for E100 and trip T9 can
 * be checked directly. fix builds each simulated GPS location.
 */
package com.fentevo.Locserviceplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.fentevo.dtdc.CordovaApp;
import com.fentevo.dtdc.TestApp;
import com.fentevo.dtdc.tracker.GpsStatus;
import com.fentevo.dtdc.tracker.Tracker;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TripTrackingTest {

    /**
     * Accuracy is 5 m and time is the fix's wall-clock time in milliseconds, which Tracker stores
     * and formats.
     */
    private static Location fix(double latitude, double longitude, long time) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(time);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /** Status check, tracking of a trip with two fixes, and its end, as the page calls them. */
    @Test
    public void gpsStatusThenTrackingRecordsFixesAndDistanceUntilEnd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SQLiteDatabase db = TestApp.database(app);
        TestApp.logIn(db, "E100");
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Both providers start disabled so the first gpsStatus answers false.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        CordovaApp activity = Robolectric.buildActivity(CordovaApp.class).setup().get();
        CordovaPlugin plugin = TestApp.plugin(activity, "BackgroundServicePluginLoc");
        List<PluginResult> results = new ArrayList<PluginResult>();
        CallbackContext callback = TestApp.callback(activity, results);

        // Results are appended in call order, so index n is the nth call's answer: 0 is the error
        // for a start with no arguments, 1 is gpsStatus false, 2 is gpsStatus true once GPS is
        // enabled.
        plugin.execute("startTracking", new JSONArray(), callback);
        plugin.execute("gpsStatus", new JSONArray(), callback);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        plugin.execute("gpsStatus", new JSONArray(), callback);
        assertEquals(PluginResult.Status.ERROR.ordinal(), results.get(0).getStatus());
        assertEquals("false", results.get(1).getStrMessage());
        assertEquals("true", results.get(2).getStrMessage());

        // A start with startButton but no CurrentTripId is refused as well.
        plugin.execute("startTracking", new JSONArray("[{\"startButton\": 1}]"), callback);
        assertEquals(PluginResult.Status.ERROR.ordinal(), results.get(3).getStatus());

        // Android binds the plugin to the Tracker service it creates.
        Tracker tracker = Robolectric.buildService(Tracker.class).create().get();
        Intent trackerIntent = new Intent(app, Tracker.class);
        ComponentName trackerName = new ComponentName(app, Tracker.class);
        // bindService for this intent now hands back the binder of the Tracker built above, so the
        // plugin works with that instance.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(trackerIntent, trackerName, tracker.onBind(trackerIntent));
        plugin.execute("startTracking", new JSONArray("[{\"CurrentTripId\": \"T9\", \"startButton\": 1}]"), callback);
        // Idling delivers the queued service connection; only after it do the OK result and the
        // STARTED state appear.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PluginResult.Status.OK.ordinal(), results.get(4).getStatus());
        assertEquals(Tracker.State.STARTED, tracker.getState());
        // The plugin's mGpsStatus is read directly to check that satellite logging runs while
        // tracking.
        GpsStatus gpsStatus = ((BackgroundServicePluginLoc) plugin).mGpsStatus;
        assertTrue(gpsStatus.isLogging());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(notifications).getNotification(231) != null);

        // Two fixes one minute apart and 0.01 degrees of latitude apart, about 1.11 km, the
        // distance asserted below.
        shadowOf(locationManager).simulateLocation(fix(28.6100, 77.2100, 1765530000000L));
        // Advancing the clock by a minute puts the second fix well past the 10-second minimum
        // interval Tracker requests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        shadowOf(locationManager).simulateLocation(fix(28.6200, 77.2100, 1765530060000L));
        shadowOf(Looper.getMainLooper()).idle();

        // Each fix gives its own location row, but the distance row is inserted once and updated
        // on the second fix, hence 2 and 1.
        assertEquals("2", TestApp.value(db, "SELECT count(*) FROM user_periodic_update WHERE FK_trip_unique_id='T9' AND loc_emp_code='E100'"));
        assertEquals("1", TestApp.value(db, "SELECT count(*) FROM distance_table WHERE FK_trip_unique_id='T9' AND loc_emp_code='E100'"));
        double km = Double.parseDouble(TestApp.value(db, "SELECT distance_travelled FROM distance_table WHERE FK_trip_unique_id='T9'"));
        assertEquals(1.11, km, 0.01);

        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = trackerName;
        // The activity manager is made to list Tracker as running before endTracking is called.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        plugin.execute("endTracking", new JSONArray(), callback);
        // endTracking is expected to stop the Tracker service, clear notification 231 and stop the
        // satellite logging.
        assertEquals(Tracker.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertNull(shadowOf(notifications).getNotification(231));
        assertFalse(gpsStatus.isLogging());
    }
}
