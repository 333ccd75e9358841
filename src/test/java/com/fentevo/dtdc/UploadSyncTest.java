/*
 * Covers the upload path, in which AlarmReceiverUpSyncing starts UpSyncingService and unsynced
 * rows are posted to the web service. Before each test, the web service is started and E100 is
 * logged in. One unsynced row is then written in each of user_periodic_update, trip_table and
 * event_table, all for trip T1. On success every row gets is_sync 1 and the trip stores the
 * server's key. Without a login row nothing is sent, and with the service stopped the rows keep
 * is_sync 0.
 */
package com.fentevo.dtdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import webservice.WebServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class UploadSyncTest {
    private WebServiceStandIn webService;
    private Application app;
    private SQLiteDatabase db;

    @Before
    public void recordedOnTheDevice() throws Exception {
        // Besides starting the service, this points API_Manager's webServiceUrl at it.
        webService = TestApp.webService();
        app = RuntimeEnvironment.getApplication();
        db = TestApp.database(app);
        TestApp.logIn(db, "E100");
        // is_sync 0 marks each fixture row as not yet uploaded.
        db.execSQL("INSERT INTO user_periodic_update(PK_loc_id, loc_emp_code, FK_trip_unique_id, loc_emp_lat, loc_emp_long,"
                + " loc_emp_accuracy, loc_emp_local_time, is_sync, is_jump) VALUES('L1', 'E100', 'T1', 28.61, 77.21, '5', '2026-12-12 10:00:00', 0, 0)");
        // A finished trip: it has an end time and trip_status 0.
        db.execSQL("INSERT INTO trip_table(loc_emp_code, trip_unique_id, trip_status, trip_date, trip_start_time, trip_end_time, is_sync)"
                + " VALUES('E100', 'T1', 0, '2026-12-12', '09:00:00', '11:00:00', 0)");
        db.execSQL("INSERT INTO event_table(PK_eve_id, FK_eve_emp_id, cal_event_id, eve_calender_events, eve_type, is_sync, is_deleted)"
                + " VALUES(5, 'E100', 'C5', 'Visit FR2', 1, 0, 0)");
    }

    @After
    public void stopWebService() {
        webService.stop();
    }

    @Test
    public void alarmSendsUnsyncedRowsAndStoresTheServerKeys() throws Exception {
        // The receiver only starts the service; runStartedServices then runs it, and any services
        // it starts, in order.
        new AlarmReceiverUpSyncing().onReceive(app, new Intent());
        assertEquals(UpSyncingService.class.getName(), TestApp.runStartedServices(app).get(0));

        // Exactly one request is recorded under syncExpenseTrackingUp.
        assertEquals(1, webService.received("syncExpenseTrackingUp").size());
        assertEquals("1", TestApp.value(db, "SELECT is_sync FROM user_periodic_update WHERE PK_loc_id='L1'"));
        assertEquals("1", TestApp.value(db, "SELECT is_sync FROM trip_table WHERE trip_unique_id='T1'"));
        assertEquals("1", TestApp.value(db, "SELECT is_sync FROM event_table WHERE PK_eve_id=5"));
        // The key stored on the trip must equal the server_primary_key of the first tripData entry
        // recorded for syncTripUp.
        String tripKey = TestApp.value(db, "SELECT server_primary_key FROM trip_table WHERE trip_unique_id='T1'");
        assertEquals(webService.received("syncTripUp").get(0).getJSONArray("tripData").getJSONObject(0).getString("server_primary_key"), tripKey);
    }

    @Test
    public void nothingIsSentWhenNobodyIsLoggedIn() throws Exception {
        // With the login row removed there is no logged-in employee.
        db.execSQL("DELETE FROM login_table");
        // BackgroundService is run directly rather than through the alarm receiver.
        Robolectric.buildIntentService(BackgroundService.class, new Intent(app, BackgroundService.class)).create().handleIntent();

        assertEquals(0, webService.received("syncExpenseTrackingUp").size());
        assertEquals(0, webService.received("syncTripUp").size());
        assertEquals("0", TestApp.value(db, "SELECT is_sync FROM trip_table WHERE trip_unique_id='T1'"));
    }

    @Test
    public void failedPostLeavesRowsUnsynced() throws Exception {
        // Stopped before the alarm, so every post made during this test fails.
        webService.stop();
        new AlarmReceiverUpSyncing().onReceive(app, new Intent());
        TestApp.runStartedServices(app);

        assertEquals("0", TestApp.value(db, "SELECT is_sync FROM user_periodic_update WHERE PK_loc_id='L1'"));
        assertEquals("0", TestApp.value(db, "SELECT is_sync FROM trip_table WHERE trip_unique_id='T1'"));
        // The event never got a server key, so the column stays null.
        assertNull(TestApp.value(db, "SELECT server_primary_key FROM event_table WHERE PK_eve_id=5"));
    }
}
