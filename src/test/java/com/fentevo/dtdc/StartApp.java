package com.fentevo.dtdc;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import webservice.WebServiceStandIn;

/**
 * The README's start command (not one of the tests): starts the web-service stand-in, points the
 * app at it, creates CordovaApp as Android does with the phone-state permission granted, prints
 * what it loaded and set going, then lets the services it started run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        WebServiceStandIn webService = TestApp.webService();
        System.out.println("web service stand-in: " + webService.url());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("358240051111110");

        CordovaApp activity = Robolectric.buildActivity(CordovaApp.class).setup().get();

        System.out.println("page loaded: " + shadowOf(TestApp.webView(activity)).getLastLoadedUrl());
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            System.out.println("alarm: " + shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName()
                    + " at " + new Date(alarm.triggerAtTime) + ", every " + alarm.interval / 60000 + " min");
        }
        for (String service : TestApp.runStartedServices(app)) {
            System.out.println("service run: " + service);
        }
        TestApp.settle();
        webService.stop();
    }
}
