/*
 * Runs the nightly logout, from MyAlarmReceiver through AutoLogoutService, for a logged-in
 * employee with an open trip today and a known GPS fix. The test expects the login row to be
 * marked logged out with the fix's latitude and longitude. It also expects the trip to get an end
 * time, a "com.hello.action" broadcast to be sent, and the open page to finish and restart. Last,
 * the "trip id" preferences must be left empty.
 */
package com.fentevo.dtdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NightlyLogoutTest {

    @Test
    public void alarmLogsOutWithLocationClosesTripAndRestartsPage() {
        Application app = RuntimeEnvironment.getApplication();
        // Opened through DatabaseAdapter first, so login_table and trip_table exist before the
        // inserts.
        SQLiteDatabase db = TestApp.database(app);
        TestApp.logIn(db, "E100");
        // A trip dated today with no end time: the open trip the logout is expected to close.
        db.execSQL("INSERT INTO trip_table(loc_emp_code, trip_unique_id, trip_date, trip_start_time) VALUES('E100', 'T1', ?, '09:00:00')",
                new Object[]{TestApp.today()});
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled and given a fix, so the service can read a location; the
        // asserted strings "28.61" and "77.21" are these coordinates.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(28.61);
        here.setLongitude(77.21);
        shadowOf(locationManager).simulateLocation(here);

        // The test later expects this whole preferences file, not only this key, to be empty.
        app.getSharedPreferences("trip id", Context.MODE_PRIVATE).edit().putString("CurrentTripId", "T1").commit();
        // The page is created before the alarm fires, so that its finishing and restart can be
        // observed.
        CordovaApp page = Robolectric.buildActivity(CordovaApp.class).setup().get();
        // Drains the services the activity started, so the next getNextStartedService returns the
        // one the receiver starts.
        while (shadowOf(app).getNextStartedService() != null) {
            // the activity's own start-up services
        }

        // The receiver is called directly with an empty intent; the intent it starts is passed to
        // AutoLogoutService below.
        new MyAlarmReceiver().onReceive(app, new Intent());
        Intent started = shadowOf(app).getNextStartedService();
        // Runs the IntentService's work synchronously on the test thread, through create() and
        // then handleIntent().
        Robolectric.buildIntentService(AutoLogoutService.class, started).create().handleIntent();
        // Runs the work posted to the main thread, such as the page's finish and restart, before
        // the assertions read it.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("false", TestApp.value(db, "SELECT loginBln FROM login_table WHERE empId='E100'"));
        assertEquals("28.61", TestApp.value(db, "SELECT userLatitude FROM login_table WHERE empId='E100'"));
        assertEquals("77.21", TestApp.value(db, "SELECT userLongitude FROM login_table WHERE empId='E100'"));
        assertNotNull(TestApp.value(db, "SELECT trip_end_time FROM trip_table WHERE trip_unique_id='T1'"));
        assertEquals("com.hello.action", shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertTrue(page.isFinishing());
        assertEquals(CordovaApp.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(app.getSharedPreferences("trip id", Context.MODE_PRIVATE).getAll().isEmpty());
    }
}
