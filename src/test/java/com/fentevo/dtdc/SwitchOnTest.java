/*
 * Exercises AlarmReceiverSwitchOn with a BOOT_COMPLETED intent, as after a device restart. At
 * noon, an open trip from an earlier day is closed at 23:50:00 of that day with status 0, no
 * service is started and two alarms are set. After the app's own start-up, the boot leaves the
 * app's three alarms at three. At 23:55, with isLoggedIn set, two boot broadcasts start
 * AutoLogoutService only once.
 */
package com.fentevo.dtdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwitchOnTest {

    @Test
    public void bootClosesYesterdaysOpenTripAt2350OfThatDay() {
        Application app = RuntimeEnvironment.getApplication();
        // Noon keeps the boot handling on the branch before the 23:50 cutoff.
        TestApp.localTimeNow(12, 0);
        SQLiteDatabase db = TestApp.database(app);
        TestApp.logIn(db, "E100");
        // The trip is dated on an earlier day and has no end time, so it is still open.
        db.execSQL("INSERT INTO trip_table(loc_emp_code, trip_unique_id, trip_date, trip_start_time) VALUES('E100', 'T1', '2020-01-05', '09:00:00')");

        new AlarmReceiverSwitchOn().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        // The end time is 23:50:00 of the trip's own day, not the time of the boot.
        assertEquals("23:50:00", TestApp.value(db, "SELECT trip_end_time FROM trip_table WHERE trip_unique_id='T1'"));
        assertEquals("0", TestApp.value(db, "SELECT trip_status FROM trip_table WHERE trip_unique_id='T1'"));
        // At noon no service is started, unlike the 23:55 case below.
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(2, shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
    }

    @Test
    public void bootKeepsTheAlarmsTheAppHasSet() {
        Application app = RuntimeEnvironment.getApplication();
        TestApp.localTimeNow(12, 0);
        // Setup schedules the app's three alarms (see AppStartTest). After the boot the count
        // stays three rather than five, so the boot's two alarms coincide with alarms already set.
        Robolectric.buildActivity(CordovaApp.class).setup();

        new AlarmReceiverSwitchOn().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        assertEquals(3, shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
    }

    @Test
    public void afterTenToMidnightALoggedInUserIsLoggedOutOnce() {
        Application app = RuntimeEnvironment.getApplication();
        TestApp.localTimeNow(23, 55);
        // The logged-in state is read from this preference; no database rows are set up in this
        // test.
        app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit().putBoolean("isLoggedIn", true).commit();

        new AlarmReceiverSwitchOn().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        new AlarmReceiverSwitchOn().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        // The queue holds AutoLogoutService and then nothing, so the second broadcast started no
        // further service.
        assertEquals(AutoLogoutService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
