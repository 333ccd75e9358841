/*
 * Robolectric tests that send FCM-style intents through MyFirebaseMessagingService and check what
 * lands in the database, the notification list, the Cordova page queue and the download folder,
 * plus one test that a notification tap starts CordovaApp. push builds the common intent and
 * deliver runs one service start, so a test can send several messages in a row and read each
 * result back through its db handle.
 */
package com.dravalor.scaffolder.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.fentevo.dtdc.CordovaApp;
import com.fentevo.dtdc.TestApp;

import java.io.File;
import java.lang.reflect.Field;

import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.NativeToJsMessageQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import webservice.WebServiceStandIn;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void webCastMessageIsStoredNotifiedAndHandedToThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CordovaApp page = Robolectric.buildActivity(CordovaApp.class).setup().get();
        // The queue is a private field of CordovaWebViewImpl, so reflection reads it to see what
        // native code sent to the page.
        Field queue = CordovaWebViewImpl.class.getDeclaredField("nativeToJsMessageQueue");
        queue.setAccessible(true);
        NativeToJsMessageQueue toPage = (NativeToJsMessageQueue) queue.get(TestApp.cordovaView(page));
        toPage.setBridgeMode(0); // as the page's cordova.js does once loaded
        SQLiteDatabase db = TestApp.database(app);
        // The extras form the message's data fields; web_cast_id W5 is what the checks below look
        // for in the table and in the page call.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, MyFirebaseMessagingService.class)
                .putExtra("push_type", "web_cast").putExtra("title", "Webcast").putExtra("message", "Quarterly review at 4")
                .putExtra("subject", "Review").putExtra("created_date", "2026-12-12").putExtra("web_cast_type", "text")
                .putExtra("employee_id", "E100").putExtra("exp_date", "2026-12-31").putExtra("web_cast_id", "W5");

        // The checks below run right after this call with no looper idling, so they expect the
        // service's work to be done when it returns.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);

        assertEquals("Quarterly review at 4", TestApp.value(db, "SELECT message FROM webcast_table WHERE web_cast_id='W5'"));
        // get(0) takes the first notification posted in this test, the one this delivery produced.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Webcast", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Quarterly review at 4", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // popAndEncodeAsJs drains the queue as JavaScript text; the check looks for the FCMPlugin
        // call and the JSON form of web_cast_id.
        String handedOn = toPage.popAndEncodeAsJs();
        assertTrue(handedOn, handedOn.contains("FCMPlugin.onNotificationReceived(") && handedOn.contains("\"web_cast_id\":\"W5\""));
    }

    /**
     * Builds the common intent: push_type selects the kind of message and title and message give
     * the notification text; callers add the extras each kind needs.
     */
    private static Intent push(Application app, String type) {
        return new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, MyFirebaseMessagingService.class)
                .putExtra("push_type", type).putExtra("title", "Tasks").putExtra("message", "Task news");
    }

    /**
     * Each call builds and starts a new service instance, so nothing carries over between
     * deliveries except what was stored.
     */
    private static void deliver(Intent push) {
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
    }

    @Test
    public void deviceMessageStoresTheStatusAndOneWithoutStatusKeepsIt() {
        Application app = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = TestApp.database(app);

        // The second message has no device_status; the expected "blocked,active" means two rows,
        // the second holding active.
        deliver(push(app, "device").putExtra("device_status", "blocked"));
        deliver(push(app, "device"));

        assertEquals("blocked,active", TestApp.value(db, "SELECT group_concat(device_status) FROM deviceStatus_table"));
    }

    @Test
    public void taskMessagesAddUpdateAndRemoveTasks() {
        Application app = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = TestApp.database(app);
        // The %s in each template lets the deliveries below change only the task title and the
        // franchise task status.
        String task = "{\"field_officer_name\":\"Asha\",\"task_id\":41,\"task_title\":\"%s\",\"task_description\":\"d\","
                + "\"task_instruction\":\"i\",\"task_deliver_date\":\"2026-12-20\",\"assign_by\":\"Ravi\",\"task_cate_title\":\"Audit\","
                + "\"task_assign_date\":\"2026-12-10\",\"task_scheduled_date\":\"2026-12-15\",\"task_read_status\":0,"
                + "\"task_creation_date\":\"2026-12-10\",\"task_comment\":\"\"}";
        // The franchise list holds one entry, 501, which is also given as remove_task_id.
        String franchise = "[{\"channel_partner_task_id\":501,\"channel_partner_name\":\"Karol Bagh Store\",\"task_status\":\"%s\","
                + "\"task_title\":\"Audit\",\"task_id\":41,\"task_deliver_date\":\"2026-12-20\",\"task_cate_title\":\"Audit\","
                + "\"task_assign_date\":\"2026-12-10\",\"task_scheduled_date\":\"2026-12-15\",\"task_read_status\":0,"
                + "\"task_creation_date\":\"2026-12-10\",\"task_comment\":\"\",\"read_status\":0,\"remove_task_id\":501}]";

        // task_type_status 0 adds the task to task_info and the franchise entry to both franchise
        // tables.
        deliver(push(app, "task").putExtra("task_type_status", "0").putExtra("employee_id", "E100")
                .putExtra("task_info", String.format(task, "Audit")).putExtra("franchise_list", String.format(franchise, "open")));
        assertEquals("Audit", TestApp.value(db, "SELECT task_title FROM task_info WHERE task_id=41"));
        assertEquals("open", TestApp.value(db, "SELECT task_status FROM franchiselist WHERE channel_partner_task_id=501"));
        assertEquals("open", TestApp.value(db, "SELECT task_status FROM franchiselist_new WHERE channel_partner_task_id=501"));

        deliver(push(app, "task").putExtra("task_type_status", "1").putExtra("employee_id", "E100")
                .putExtra("task_info", String.format(task, "Recount")).putExtra("franchise_list", String.format(franchise, "done")));
        // group_concat returning only Recount for task 41 shows type 1 changed the row instead of
        // adding a second one.
        assertEquals("Recount", TestApp.value(db, "SELECT group_concat(task_title) FROM task_info WHERE task_id=41"));
        assertEquals("done", TestApp.value(db, "SELECT group_concat(task_status) FROM franchiselist WHERE channel_partner_task_id=501"));

        deliver(push(app, "task").putExtra("task_type_status", "2").putExtra("employee_id", "E100")
                .putExtra("task_info", String.format(task, "Recount")).putExtra("franchise_list", String.format(franchise, "done")));
        // After type 2, both franchise tables are empty.
        assertEquals("0", TestApp.value(db, "SELECT count(*) FROM franchiselist"));
        assertEquals("0", TestApp.value(db, "SELECT count(*) FROM franchiselist_new"));
    }

    @Test
    public void documentMessageStoresTheDocumentAndDownloadsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = TestApp.database(app);
        WebServiceStandIn webService = TestApp.webService();
        // The finally stops the local web service even when delivery or settling throws, so no
        // server is left running.
        try {
            deliver(push(app, "document").putExtra("message", "Circular for December").putExtra("category_id", "3")
                    .putExtra("category_title", "Circulars").putExtra("created_date", "2026-12-12")
                    .putExtra("category_name", "Circulars").putExtra("doc_version", "1").putExtra("doc_id", "D8")
                    .putExtra("url", webService.url() + "/files/records.json")
                    .putExtra("doc_start_date", "2026-12-12").putExtra("doc_end_date", "2026-12-31"));
            // The file check below depends on this call coming after delivery and before the
            // server stops.
            TestApp.settle();
        } finally {
            webService.stop();
        }

        assertEquals("1", TestApp.value(db, "SELECT count(*) FROM doc_table"));
        File downloaded = new File(Environment.getExternalStorageDirectory(), "Android/data/com.fentevo.dtdc/files/Download/records.json");
        // Comparing lengths with the served source file makes a partial download fail the test.
        assertEquals(new File("stubs/webservice/records.json").length(), downloaded.length());
    }

    @Test
    public void notificationTapOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        // setup runs onCreate, which starts CordovaApp and finishes; getNextStartedActivity reads
        // that recorded start.
        Robolectric.buildActivity(FCMPluginActivity.class).setup();
        assertEquals(CordovaApp.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
