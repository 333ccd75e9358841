/*
 * Hosts the Cordova web UI and arms the app's background work each time it is created. It starts
 * TurnOffAutoLogoutService and registers three alarms: the 23:50 auto-logout alarm, a daily alarm
 * for AlarmReceiverFR, and a 15-minute alarm for AlarmReceiverUpSyncing. It listens for the
 * "com.hello.action" broadcast that AutoLogoutService sends and relaunches itself when that
 * broadcast arrives. The login page loads only when READ_PHONE_STATE is granted, with the device
 * id and app version in its query string. Otherwise the permission is requested, and a grant
 * restarts the activity.
 */
package com.fentevo.dtdc;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;

import com.google.firebase.FirebaseApp;
import com.fentevo.dtdc2.database.DatabaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.cordova.CordovaActivity;

public class CordovaApp extends CordovaActivity {
    PackageInfo pInfo = null;
    public static final String MY_PREF = "MyPreferences";

    public static AlarmManager alarmMgr;
    public static PendingIntent alarmIntent;

    Context ctx;
    public static Context serviceCtx;
    BroadcastReceiver updateUIReciver;
    DatabaseAdapter dbadaptor;

    public static boolean alarmUp;

    public static SharedPreferences sp;

    static SimpleDateFormat sdfDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        FirebaseApp.initializeApp(this);

        super.init();

        // AutoLogoutService copies this into its static final ctx when its class is first loaded,
        // so only the value at that moment is seen there.
        serviceCtx = this;

        sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");


        // start service and schedule the alarm that logs the user out of the app
        startService(new Intent(getBaseContext(), TurnOffAutoLogoutService.class));
        scheduleAlarmToAutologout();

        // Service to sync data from server
        setAlarmForFRBackgroundService();

        // to upsync data
        setAlarmForBackgroundService();

        IntentFilter updateIntent = new IntentFilter();

        updateIntent.addAction("com.hello.action");

        // Finishing and starting a fresh CordovaApp reruns onCreate, which reloads the page and
        // rechecks every alarm.
        updateUIReciver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
                startActivity(new Intent(CordovaApp.this, CordovaApp.class));
            }
        };

        // Registered here and unregistered in onDestroy, so each activity instance owns exactly
        // one receiver.
        registerReceiver(updateUIReciver, updateIntent);

           TelephonyManager telemamanger = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            // Without READ_PHONE_STATE the page waits until the user grants it.
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
        // String concatenation below turns a null device id into the text null in the URL.
        String getDeviceId = telemamanger.getDeviceId();
                try {
          pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
               e.printStackTrace();
               }

             String versionName = pInfo.versionName;
                 Integer versionCode = pInfo.versionCode;

                // The values are appended without URL encoding. For example, versionName a with
                // versionCode 5 ends the URL in &appVersionName=a&appVersionCode=5.
                loadUrl("file:///android_asset/www/login.html?deviceId=" + getDeviceId + "&appVersionName=" + versionName + "&appVersionCode=" + versionCode);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_PHONE_STATE}, 0);
            }
    }

    /**
     * Once READ_PHONE_STATE is granted, starts afresh as the "com.hello.action" receiver does, so
     * that the page is loaded.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission in the result is inspected. A denial leaves the activity
        // without a loaded page until it is created again.
        if (permissions.length > 0 && android.Manifest.permission.READ_PHONE_STATE.equals(permissions[0])
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            finish();
            startActivity(new Intent(CordovaApp.this, CordovaApp.class));
        }
    }


    public void scheduleAlarmToAutologout() {


        Intent myIntent = new Intent(getApplicationContext(), MyAlarmReceiver.class);

        // Setting Calendar.HOUR to 11 with AM_PM set to PM gives 23:50:00 today. The milliseconds
        // keep their current value.
        Calendar firingCal= Calendar.getInstance();

        firingCal.set(Calendar.SECOND, 0); // At zero seconds
        firingCal.set(Calendar.MINUTE, 50); // Particular minute
        firingCal.set(Calendar.HOUR, 11); // 12 hour
        firingCal.set(Calendar.AM_PM,Calendar.PM);

        long intendedTime = firingCal.getTimeInMillis();
        // 24*60*60*1000 = 86,400,000 ms, which fits in an int and is widened to long in the alarm
        // call.
        int interval =  24 * 60 * 60 * 1000;

        // The alarm is armed only before 23:50. ManageSyncing.scheduleAlarm handles the later
        // window with the same request code.
        if(System.currentTimeMillis() < firingCal.getTimeInMillis()) {

            // With FLAG_NO_CREATE, getBroadcast returns null unless a matching PendingIntent
            // already exists, so this only detects an alarm and never creates one.
            boolean alarmRunning = (PendingIntent.getBroadcast(CordovaApp.this, MyAlarmReceiver.REQUEST_CODE,
                    new Intent(getApplicationContext(), MyAlarmReceiver.class),
                    PendingIntent.FLAG_NO_CREATE) != null);


            if (!alarmRunning) {
                PendingIntent pIntent = PendingIntent.getBroadcast(this,
                        MyAlarmReceiver.REQUEST_CODE,
                        myIntent ,PendingIntent.FLAG_UPDATE_CURRENT );

                sp = getSharedPreferences(MY_PREF, MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                // ManageSyncing.scheduleAlarm acts only while isLoggedIn is true, so clearing it
                // stops that method from registering the alarm again until ManageSyncing.onCreate
                // sets the flag back.
                editor.putBoolean("isLoggedIn", false);
                editor.commit();

                    AlarmManager alarm = (AlarmManager) getSystemService(ALARM_SERVICE);
                    // An inexact repeating alarm lets the system batch the daily firing, so it can
                    // arrive somewhat after 23:50.
                    alarm.setInexactRepeating(AlarmManager.RTC_WAKEUP, intendedTime, interval, pIntent);
            }
        }
    }



    private void setAlarmForFRBackgroundService() {

        Intent intent = new Intent(CordovaApp.this, AlarmReceiverFR.class);

        boolean alarmRunning = (PendingIntent.getBroadcast(CordovaApp.this, 123, intent,
                PendingIntent.FLAG_NO_CREATE) != null);
        if (!alarmRunning) {

            Calendar calender = Calendar.getInstance();
            calender.setTimeInMillis(System.currentTimeMillis());
            // This sets 00:10 today and keeps the current seconds. That time has normally passed
            // already, and AlarmManager fires a past first trigger at once, then every
            // INTERVAL_DAY.
            calender.set(Calendar.HOUR_OF_DAY, 0);
            calender.set(Calendar.MINUTE, 10);

            AlarmManager alarmMgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            PendingIntent alarmIntent = PendingIntent.getBroadcast(CordovaApp.this, 123,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP,
                    calender.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                    alarmIntent);
        }

    }

    private void setAlarmForBackgroundService() {

        System.out.println("Data Syncing");

        // The alarm is a broadcast PendingIntent with the same request code 123 as the FR alarm.
        alarmUp = (PendingIntent.getBroadcast(CordovaApp.this, 123,
                new Intent(getApplicationContext(), AlarmReceiverUpSyncing.class),
                PendingIntent.FLAG_NO_CREATE) != null);

        // 1000*60*15 = 900,000 ms, one firing every 15 minutes.
        int interval = 1000 * 60 * 15;

        Intent intent = new Intent(CordovaApp.this, AlarmReceiverUpSyncing.class);

        if (!alarmUp) {
            System.out.println("Data Syncing if condition");
            Calendar calender = Calendar.getInstance();
            alarmMgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // FLAG_CANCEL_CURRENT cancels any existing matching PendingIntent and makes a new one.
            // The first firing comes at once because calender still holds the current time. The
            // result is kept in the static alarmMgr and alarmIntent.
            alarmIntent = PendingIntent.getBroadcast(CordovaApp.this, 123,
                    intent, PendingIntent.FLAG_CANCEL_CURRENT);
            alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP,
                    calender.getTimeInMillis(), interval, alarmIntent);
        }

    }

    @Override
    public void onDestroy() {
        // This undoes the registerReceiver call in onCreate, so the destroyed instance no longer
        // receives the restart broadcast.
        unregisterReceiver(updateUIReciver);
        super.onDestroy();
    }
}
