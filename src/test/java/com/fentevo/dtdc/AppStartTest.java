/*
 * Checks what creating CordovaApp does, depending on whether the phone-state permission is
 * granted. When it is granted and a device id is set, the activity is expected to load the login
 * page with the device id and version in the query string, schedule three alarms and start
 * TurnOffAutoLogoutService. When it is not granted, no page is loaded and the permission is
 * requested. A granted result then finishes the activity and starts a new CordovaApp.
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
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startLoadsLoginPageSetsAlarmsAndStartsLoginUpload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The grant has to come before setup(): the second test shows that without it the activity
        // loads nothing and asks for the permission instead.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // This device id is the value the asserted URL must carry as deviceId.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("358240051111110");

        // Fixes local time at noon, so the app's time-of-day rules take the same branch on every
        // run; the three-alarm count is expected under this time.
        TestApp.localTimeNow(12, 0);
        CordovaApp activity = Robolectric.buildActivity(CordovaApp.class).setup().get();

        assertEquals("file:///android_asset/www/login.html?deviceId=358240051111110&appVersionName=1.0&appVersionCode=1",
                shadowOf(TestApp.webView(activity)).getLastLoadedUrl());
        List<String> alarmed = new ArrayList<String>();
        // Collects the target class of each scheduled alarm, read back from the intent saved in
        // its PendingIntent.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            alarmed.add(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        }
        // Exactly three, one for each receiver below; a duplicate alarm for any of them would make
        // the count fail.
        assertEquals(3, alarmed.size());
        assertEquals(true, alarmed.contains(MyAlarmReceiver.class.getName()));
        assertEquals(true, alarmed.contains(AlarmReceiverFR.class.getName()));
        assertEquals(true, alarmed.contains(AlarmReceiverUpSyncing.class.getName()));
        // Only the first started service is checked; any started after it are not examined.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(TurnOffAutoLogoutService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void withoutPhoneStatePermissionItIsAskedForAndThePageWaitsForIt() throws Exception {
        CordovaApp activity = Robolectric.buildActivity(CordovaApp.class).setup().get();
        // A null last URL shows the page load is held back until the permission is answered.
        assertNull(shadowOf(TestApp.webView(activity)).getLastLoadedUrl());
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Delivers the grant as Android would, with the test's request code 0.
        activity.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_GRANTED});

        // On a grant the activity does not load the page in place; it finishes and starts a fresh
        // CordovaApp, as the next assertion checks.
        assertTrue(activity.isFinishing());
        assertEquals(CordovaApp.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
