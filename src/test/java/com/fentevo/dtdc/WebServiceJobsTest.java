/*
 * Runs the app's download and sync jobs against the web service that TestApp.webService starts
 * from the stubs/webservice records. Each job is started the way the app starts it: through a
 * receiver, a service or a plugin call. The tests then check the database rows, the requests the
 * web service recorded, and the alarms and services that were scheduled. syncedEarlierAs marks
 * every logged table as last synced on an earlier day. The daily download reads those marks to
 * decide what is due. TestApp.settle waits for the background tasks the jobs start before anything
 * is asserted.
 */
package com.fentevo.dtdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;

import com.fentevo.dtdc2.apimanager.API_Manager;
import com.fentevo.dtdc2.apimanager.HttpConnectionEvent;
import com.fentevo.dtdc2.database.DatabaseAdapter;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import webservice.WebServiceStandIn;

/** The jobs that download from the web service, each started as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class WebServiceJobsTest {
    /**
     * The tables that syncedEarlierAs gives a log_table row, one row per table for the given
     * employee.
     */
    private static final String[] LOGGED_TABLES = {"FRList_table", "cod_fod_table", "pdn_mis_table_new", "task_info",
            "HolidayList_table", "webcast_table", "event_table", "meeting_table", "mom_actions_table", "invoice_frcode_table",
            "eledger_frcode_table", "operations_performance_table_new", "current_outstanding_table",
            "sales_performance_table_new", "user_periodic_update", "trip_table", "kmwise_rate_table",
            "expense_request_table", "distance_table"};
    private WebServiceStandIn webService;
    private Application app;
    private SQLiteDatabase db;

    @Before
    public void startWebService() throws Exception {
        // Also repoints API_Manager at the freshly started service, so every test begins talking
        // to it.
        webService = TestApp.webService();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopWebService() {
        webService.stop();
    }

    /** The log_table rows the page writes after a sync, dated 2026-12-01 here. */
    private void syncedEarlierAs(String empId) {
        // Every row gets the same earlier timestamp and sync_status 0, so each table counts as not
        // yet downloaded today.
        for (String table : LOGGED_TABLES) {
            db.execSQL("INSERT INTO log_table(FK_eve_emp_id, tablename, last_sync_datetime, sync_status) VALUES(?, ?, '2026-12-01 00:10:00', 0)",
                    new Object[]{empId, table});
        }
    }

    @Test
    public void loginUploadWritesBackTheServersLogoutData() throws Exception {
        db = TestApp.database(app);
        TestApp.logIn(db, "E100");

        // The service is started directly with create() and startCommand(); settle then waits for
        // its background upload and for the write-back that follows it.
        Robolectric.buildService(TurnOffAutoLogoutService.class).create().startCommand(0, 1);
        TestApp.settle();

        // The first syncAutoLogout request must carry E100 in its logoutData array.
        assertEquals("E100", webService.received("syncAutoLogout").get(0).getJSONArray("logoutData").getJSONObject(0).getString("empId"));
        // The server's logout data is written back to the login row: loginBln "false",
        // isAutoLogOut 1 and is_sync 1.
        assertEquals("false", TestApp.value(db, "SELECT loginBln FROM login_table WHERE PK_LogIn_id=1"));
        assertEquals("1", TestApp.value(db, "SELECT isAutoLogOut FROM login_table WHERE PK_LogIn_id=1"));
        assertEquals("1", TestApp.value(db, "SELECT is_sync FROM login_table WHERE PK_LogIn_id=1"));
    }

    @Test
    public void dailyDownloadFillsTheEmployeesTablesAndDatesTheLog() throws Exception {
        db = TestApp.database(app);
        TestApp.logIn(db, "E100");
        syncedEarlierAs("E100");
        SimpleDateFormat localTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Writes two synced location rows, L5/T5 and L1/T1, dated 5 and 1 days back. For example,
        // 5 days is 5 * 86400000 = 432000000 ms before now, formatted in local time.
        for (long daysAgo : new long[]{5, 1}) {
            db.execSQL("INSERT INTO user_periodic_update(PK_loc_id, loc_emp_code, FK_trip_unique_id, loc_emp_lat, loc_emp_long, loc_emp_local_time, is_sync)"
                    + " VALUES(?, 'E100', ?, 28.61, 77.21, ?, 1)",
                    new Object[]{"L" + daysAgo, "T" + daysAgo, localTime.format(new Date(System.currentTimeMillis() - daysAgo * 86400000L))});
        }

        // The receiver starts the download service, runStartedServices runs it and the services it
        // starts, and settle lets their AsyncTasks finish.
        new AlarmReceiverFR().onReceive(app, new Intent());
        TestApp.runStartedServices(app);
        TestApp.settle();

        // Only T1 is left, so the 5-day-old location row was removed and the 1-day-old one kept.
        assertEquals("T1", TestApp.value(db, "SELECT group_concat(FK_trip_unique_id) FROM user_periodic_update"));
        // Two requests to syncFrDwonChunkPlus are expected; the endpoint name is used as it
        // stands.
        assertEquals(2, webService.received("syncFrDwonChunkPlus").size());
        // The expected counts and values come from the web service's recorded responses.
        assertEquals("3", TestApp.value(db, "SELECT count(*) FROM FRList_table"));
        assertEquals("1200", TestApp.value(db, "SELECT CLOSING_BALANCE FROM current_outstanding_table WHERE FR_CODE='FR1'"));
        assertEquals("Christmas", TestApp.value(db, "SELECT group_concat(holiday_name) FROM HolidayList_table"));
        assertEquals("Visit FR1", TestApp.value(db, "SELECT eve_calender_events FROM event_table WHERE PK_eve_id=9001"));
        assertEquals("7007", TestApp.value(db, "SELECT server_primary_key FROM trip_table WHERE trip_unique_id='E100-T7'"));
        // A table that was downloaded has its log date moved to today.
        assertTrue(TestApp.value(db, "SELECT last_sync_datetime FROM log_table WHERE tablename='HolidayList_table'").startsWith(TestApp.today()));
        assertEquals("3.5", TestApp.value(db, "SELECT rate_per_km FROM kmwise_rate_table"));
        assertTrue(TestApp.value(db, "SELECT last_sync_datetime FROM log_table WHERE tablename='kmwise_rate_table'").startsWith(TestApp.today()));
        // Three requests are expected for getPdnMis.
        assertEquals(3, webService.received("getPdnMis").size());
        assertTrue(TestApp.value(db, "SELECT last_sync_datetime FROM log_table WHERE tablename='pdn_mis_table_new'").startsWith(TestApp.today()));
    }

    @Test
    public void dailyDownloadSkipsTablesAlreadyDownloadedToday() throws Exception {
        db = TestApp.database(app);
        TestApp.logIn(db, "E100");
        syncedEarlierAs("E100");
        // Of two log rows for one table, the latest date counts.
        db.execSQL("INSERT INTO log_table(FK_eve_emp_id, tablename, last_sync_datetime, sync_status) VALUES('E100', 'HolidayList_table', ?, 0)",
                new Object[]{TestApp.today() + " 00:10:00"});

        new AlarmReceiverFR().onReceive(app, new Intent());
        TestApp.runStartedServices(app);
        TestApp.settle();

        // Holidays are skipped because of today's log row, while the calendar, still dated
        // earlier, is fetched once.
        assertEquals(0, webService.received("syncHolidayList").size());
        assertEquals(1, webService.received("syncCalendarDown").size());
    }

    @Test
    public void dailyDownloadTriesAnAnswerThatDoesNotParseThreeTimesMoreAtMost() throws Exception {
        // The default service is replaced by one whose only record answers syncKMRateDown for E100
        // with kmRateData as the string "none", an answer that does not parse.
        webService.stop();
        File records = File.createTempFile("records", ".json");
        Files.write(records.toPath(), "{\"syncKMRateDown\": {\"E100\": {\"kmRateData\": \"none\"}}}".getBytes("UTF-8"));
        webService = WebServiceStandIn.start(records, new File("stubs/webservice"), 0);
        // The app is repointed at the new service; @After stops this one.
        API_Manager.getInstance().webServiceUrl = webService.url();
        db = TestApp.database(app);
        TestApp.logIn(db, "E100");
        syncedEarlierAs("E100");

        new AlarmReceiverFR().onReceive(app, new Intent());
        TestApp.runStartedServices(app);
        TestApp.settle();

        // Four requests: the first one and then three retries.
        assertEquals(4, webService.received("syncKMRateDown").size());
    }

    @Test
    public void withoutNetworkTheDownloadIsTriedAgainByAlarmAndAFailedRequestGivesNull() throws Exception {
        db = TestApp.database(app);
        TestApp.logIn(db, "E100");
        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Taken before the receiver runs, so that the trigger times can be compared with it.
        long now = System.currentTimeMillis();

        new AlarmReceiverFR().onReceive(app, new Intent());
        // The service is also run directly, to check that it too reschedules instead of
        // downloading.
        Robolectric.buildIntentService(FRBackgroundService.class, new Intent(app, FRBackgroundService.class)).create().handleIntent();

        assertNull(shadowOf(app).getNextStartedService());
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        // Two alarms, each 300000 ms (five minutes) ahead, with 10 seconds allowed for the test's
        // own running time.
        assertEquals(2, alarms.size());
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            assertTrue(alarm.getTriggerAtMs() >= now + 300000 && alarm.getTriggerAtMs() < now + 310000);
        }
        // The receiver's alarm comes first in the list, then the service's.
        assertEquals(AlarmReceiverFR.class.getName(), shadowOf(alarms.get(0).operation).getSavedIntent().getComponent().getClassName());
        assertEquals(FRBackgroundService.class.getName(), shadowOf(alarms.get(1).operation).getSavedIntent().getComponent().getClassName());

        // With the service stopped, both a raw request and sendKmRateData are expected to return
        // null.
        webService.stop();
        assertNull(new HttpConnectionEvent(webService.url() + "/syncCalendarDown", "E100").httpConnection());
        assertNull(API_Manager.getInstance().sendKmRateData("E100"));
    }

    @Test
    public void syncManagerAfterTenToMidnightSetsTheLogoutAlarm() throws Exception {
        TestApp.localTimeNow(23, 55);

        // No database is set up; the alarm is expected from the time alone.
        Robolectric.buildService(ManageSyncing.class).create().startCommand(0, 1);

        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        assertEquals(MyAlarmReceiver.class.getName(), shadowOf(alarms.get(0).operation).getSavedIntent().getComponent().getClassName());
        // setDefault(null) returns the JVM to its system default time zone.
        TimeZone.setDefault(null);
    }

    @Test
    public void syncManagerOnFirstSyncStartsTheDownloadOnly() throws Exception {
        db = TestApp.database(app);
        TestApp.logIn(db, "E100");
        // A last sync time of all zeros for FRList_table is the first-sync case, which is expected
        // to start only FRBackgroundService.
        db.execSQL("INSERT INTO log_table(FK_eve_emp_id, tablename, last_sync_datetime) VALUES('E100', 'FRList_table', '0000-00-00 00:00:00')");

        Robolectric.buildService(ManageSyncing.class).create().startCommand(0, 1);

        assertEquals(FRBackgroundService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void syncManagerClearsTablesForANewEmployeeAndStartsBothSyncs() throws Exception {
        // Granting the permission lets setup load the page, so the plugin runs inside a started
        // activity.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        CordovaApp activity = Robolectric.buildActivity(CordovaApp.class).setup().get();
        db = TestApp.database(app);
        // The log rows and the holiday row belong to E100, but the login row is E200, so a new
        // employee is logged in.
        syncedEarlierAs("E100");
        db.execSQL("INSERT INTO HolidayList_table(holiday_date, holiday_name) VALUES('2026-12-25', 'Christmas')");
        TestApp.logIn(db, "E200");
        // Drains the activity's start-up services, so the next getNextStartedService returns what
        // the plugin starts.
        while (shadowOf(app).getNextStartedService() != null) {
            // the activity's own start-up services
        }

        // The plugin is obtained through Cordova's plugin manager and called with an empty
        // argument array; the results it sends are not inspected.
        TestApp.plugin(activity, "BackgroundServicePluginFR").execute("nativeActionFRNew", new JSONArray(),
                new CallbackContext("cb", TestApp.cordovaView(activity)));
        Intent manage = shadowOf(app).getNextStartedService();
        assertEquals(ManageSyncing.class.getName(), manage.getComponent().getClassName());
        Robolectric.buildService(ManageSyncing.class, manage).create().startCommand(0, 1);

        // The earlier employee's holiday data has been cleared.
        assertEquals("0", TestApp.value(db, "SELECT count(*) FROM HolidayList_table"));
        // Both syncs start, download first and then upload.
        assertEquals(FRBackgroundService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(UpSyncingService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void taskDownloadStoresTasksAndUpdatesOneAlreadyStored() throws Exception {
        db = TestApp.database(app);
        TestApp.logIn(db, "E100");
        // Task 41 is already stored with an old title, to check that the download updates it
        // rather than inserting a second row.
        db.execSQL("INSERT INTO task_info(FK_eve_emp_id, task_id, task_title, is_sync, is_sync_down) VALUES('E100', 41, 'Old title', 1, 1)");

        Robolectric.buildService(TaskNotificationService.class).create().startCommand(0, 1);
        TestApp.settle();

        // Still one row for task 41, now with the downloaded title.
        assertEquals("1", TestApp.value(db, "SELECT count(*) FROM task_info WHERE task_id=41"));
        assertEquals("Audit", TestApp.value(db, "SELECT task_title FROM task_info WHERE task_id=41"));
        // Channel partner 501 is expected in both franchise tables.
        assertEquals("Karol Bagh Store", TestApp.value(db, "SELECT channel_partner_name FROM franchiselist WHERE channel_partner_task_id=501"));
        assertEquals("1", TestApp.value(db, "SELECT count(*) FROM franchiselist_new WHERE channel_partner_task_id=501"));
    }

    @Test
    public void upgradeSendsTheActiveLogoutAndRecreatesEveryTable() throws Exception {
        // Builds an older database before DatabaseAdapter opens it. It holds a table from
        // DB_TABLE_27, a logged-in row, an extra table and the version number 22.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath(DatabaseAdapter.DB_NAME), null);
        old.execSQL(DatabaseAdapter.DB_TABLE_27);
        TestApp.logIn(old, "E100");
        old.execSQL("CREATE TABLE retired_table(id INTEGER)");
        // Setting version 22 makes the open in TestApp.database go through the adapter's upgrade
        // path, as the assertions below expect.
        old.setVersion(22);
        old.close();

        // Opening through DatabaseAdapter runs the upgrade; settle waits for the logout upload it
        // starts.
        db = TestApp.database(app);
        TestApp.settle();

        List<org.json.JSONObject> sent = webService.received("syncLogoutAppUpdate");
        // The logout sent for the update carries the logged-in employee's code as empCode.
        assertEquals("E100", sent.get(0).getString("empCode"));
        // After the upgrade, login_table is empty and the extra table is gone. trip_reason_table
        // holds three rows and kmwise_rate_table exists.
        assertEquals("0", TestApp.value(db, "SELECT count(*) FROM login_table"));
        assertEquals("0", TestApp.value(db, "SELECT count(*) FROM sqlite_master WHERE name='retired_table'"));
        assertEquals("3", TestApp.value(db, "SELECT count(*) FROM trip_reason_table"));
        assertEquals("1", TestApp.value(db, "SELECT count(*) FROM sqlite_master WHERE name='kmwise_rate_table'"));
    }
}
