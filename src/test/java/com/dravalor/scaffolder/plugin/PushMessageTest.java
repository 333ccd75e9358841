package com.dravalor.scaffolder.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.fentevo.dtdc.CordovaApp;
import com.fentevo.dtdc.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void webCastMessageIsStoredAndNotified() {
        Application app = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = TestApp.database(app);
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setClass(app, MyFirebaseMessagingService.class)
                .putExtra("push_type", "web_cast").putExtra("title", "Webcast").putExtra("message", "Quarterly review at 4")
                .putExtra("subject", "Review").putExtra("created_date", "2026-12-12").putExtra("web_cast_type", "text")
                .putExtra("employee_id", "E100").putExtra("exp_date", "2026-12-31").putExtra("web_cast_id", "W5");

        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);

        assertEquals("Quarterly review at 4", TestApp.value(db, "SELECT message FROM webcast_table WHERE web_cast_id='W5'"));
        assertFalse(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    @Test
    public void notificationTapOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(FCMPluginActivity.class).setup();
        assertEquals(CordovaApp.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
