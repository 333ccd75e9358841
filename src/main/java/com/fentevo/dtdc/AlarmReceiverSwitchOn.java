/*
 * Handles its broadcast with four steps in order. First, a forced logout after 23:50. Second, a
 * daily alarm for AlarmReceiverFR, set only if none exists. Third, a 15-minute alarm for
 * AlarmReceiverUpSyncing, also set only if absent. Fourth, closing today's or an earlier open trip
 * in the database. The logout step and setLoginFalse share the "isLoggedIn" flag in the
 * "MyPreferences" file.
 */
package com.fentevo.dtdc;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.fentevo.dtdc2.database.DatabaseAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlarmReceiverSwitchOn extends BroadcastReceiver {
    Context oContext;
    DatabaseAdapter dbadaptor;

    public static final String MY_PREF = "MyPreferences";
    /**
     * Static and reassigned from "MyPreferences" by both autoLogOut and setLoginFalse.
     */
    public static SharedPreferences sp;
    boolean isLoggedIn;
    String loc_emp_code = "";

    SimpleDateFormat sdfDate,sdfTime,sdfDateNew;
    String trip_date,end_date_time,trip_end_time;

    @Override
    public void onReceive(Context _context, Intent _intent) {
        oContext = _context;

        sdfDateNew = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        // A new adapter is made for each broadcast. updateTripTable opens it and closes it.
        dbadaptor = new DatabaseAdapter(_context);
        autoLogOut();
        setAlarmToStartFRBackgroundService();
        setAlarmForBackgroundService();
        updateTripTable();
    }

    private void autoLogOut() {
        sp = oContext.getSharedPreferences(MY_PREF, Context.MODE_PRIVATE);
        isLoggedIn = sp.getBoolean("isLoggedIn", false);

        // HOUR 11 with AM_PM PM sets 23:50:00 today, keeping the current milliseconds. At 23:55
        // with isLoggedIn true, AutoLogoutService starts and the flag is cleared. At 23:40 nothing
        // happens. After the flag is cleared, later broadcasts that night also skip.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0 );
        calendar.set(Calendar.MINUTE, 50 );
        calendar.set(Calendar.HOUR, 11);
        calendar.set(Calendar.AM_PM, Calendar.PM);
        if(System.currentTimeMillis()>calendar.getTimeInMillis() && isLoggedIn) {
            Intent serviceIntent = new Intent(oContext, AutoLogoutService.class);
            serviceIntent.putExtra("foo", "bar");
            oContext.startService(serviceIntent);
            setLoginFalse();
        }
    }
    private void setLoginFalse() {
        sp = oContext.getSharedPreferences(MY_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isLoggedIn", false);
        editor.commit();
    }

    private void setAlarmToStartFRBackgroundService() {
        int REQUEST_CODE = 123;
        Intent intent = new Intent(oContext, AlarmReceiverFR.class);
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists. Matching uses the
        // intent's component and the request code, so 123 here does not collide with the 123 used
        // for AlarmReceiverUpSyncing, nor with AlarmReceiverFR's own 12345 retry.
        Boolean isAlarmRunning = PendingIntent.getBroadcast(oContext, REQUEST_CODE, intent, PendingIntent.FLAG_NO_CREATE) != null;

        if (!isAlarmRunning) {
            // The first trigger is 00:10 today, with the current seconds kept. It repeats every
            // INTERVAL_DAY. RTC alarms do not wake the device; they are delivered once it is
            // awake.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.HOUR_OF_DAY, 00);
            calendar.set(Calendar.MINUTE, 10);

            AlarmManager alarmMgr;
            alarmMgr = (AlarmManager)oContext.getSystemService(Context.ALARM_SERVICE);
            PendingIntent alarmIntent = PendingIntent.getBroadcast(oContext, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmMgr.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);
        }
    }

    private void setAlarmForBackgroundService() {
        int REQUEST_CODE = 123;
        Intent intent = new Intent(oContext, AlarmReceiverUpSyncing.class);
        // The same 15-minute alarm (request code 123) that CordovaApp sets.
        Boolean isAlarmRunning = PendingIntent.getBroadcast(oContext, REQUEST_CODE, intent, PendingIntent.FLAG_NO_CREATE) != null;

        if (!isAlarmRunning) {
            Calendar cal = Calendar.getInstance();
            AlarmManager alarmMgr = (AlarmManager) oContext.getSystemService(Context.ALARM_SERVICE);
            // The alarm repeats every 1000*60*15 = 900000 ms, starting now.
            PendingIntent alarmIntent = PendingIntent.getBroadcast(oContext, REQUEST_CODE, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            alarmMgr.setRepeating(AlarmManager.RTC, cal.getTimeInMillis(),1000 * 60 * 15 , alarmIntent);
        }
    }


    void updateTripTable() {
        ArrayList<JSONObject> trip_list = new ArrayList<JSONObject>();
        // Today is formatted as "yyyy-MM-dd" and compared with the stored "trip_date" string. The
        // equality holds only if the row uses the same format.
        sdfDate = new SimpleDateFormat("yyyy-MM-dd");
        Date trip_date_value= new Date();
        trip_date  = sdfDate.format(trip_date_value);

        String start_date = null;
        String trip_unique_id = null;

        sdfTime = new SimpleDateFormat("HH:mm:ss");
        Date trip_end_time_value= new Date();
        trip_end_time  = sdfTime.format(trip_end_time_value);

        JSONArray jsonArray = new JSONArray();

        dbadaptor.open();
        dbadaptor.updateCongifTable();
        // The trip lookup matches the employee that getLoginData stores on the adapter.
        dbadaptor.getLoginData();
        trip_list = dbadaptor.getStartDateAndTripUniqueId();
        // Only exactly one row is used. With zero or several rows, trip_unique_id stays null and
        // no update is made.
        if (trip_list.size()  == 1) {
            jsonArray.put(trip_list.get(0));
            try {
                JSONObject jobj = jsonArray.getJSONObject(0);
                trip_unique_id = jobj.getString("trip_unique_id");
                start_date = jobj.getString("trip_date");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if(trip_unique_id != null) {

            // A trip started today gets the current HH:mm:ss as its end time. A trip started on an
            // earlier day is closed on its own start date at "23:50:00".
            if(start_date.equals(trip_date)) {
                dbadaptor.updateTripTable(trip_date, trip_end_time, 0, trip_unique_id, 0);
            }
            else  {
                trip_end_time = "23:50:00";
                dbadaptor.updateTripTable(start_date, trip_end_time, 0, trip_unique_id, 0);
            }
        }
        // Closed after the update path so each broadcast leaves the database closed.
        dbadaptor.close();
    }

}
