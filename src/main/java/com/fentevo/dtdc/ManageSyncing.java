/*
 * Decides on each start whether FRBackgroundService must run and whether a different user has
 * logged in. onStartCommand creates the database adapter and arms the 23:50 auto-logout alarm when
 * CordovaApp did not. It then reads the last row of the log table, compares it with the logged-in
 * user and today's date, starts services as needed, and stops itself. The "isLoggedIn" flag in
 * MyPreferences is shared with CordovaApp. This service sets the flag true on creation and clears
 * it once it has scheduled the alarm.
 */
package com.fentevo.dtdc;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import com.fentevo.dtdc2.database.DatabaseAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManageSyncing extends Service {
	public static final String BROADCAST_ACTION = "Periodic Service";

	SimpleDateFormat sdfDate;

	Date CurrentDate, lastSyncDate;

	Boolean isLoggedIn;

	DatabaseAdapter dbadaptor;
	SimpleDateFormat sdfDateTime, sdfDatee, sdDate, sdfTime;

	String end_date_time, currentDateTime, lastLoginFR, last_sync_datetime,
			currentlyLoginFR;

	String loc_emp_code = "", trip_date, trip_end_time;

	public static boolean alarmUp;
	public static final String MY_PREF = "MyPreferences";


	public static AlarmManager alarmMgr;
	public static PendingIntent alarmIntent;

	public static SharedPreferences sp;

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Set true on every creation, so scheduleAlarm may register the alarm once during this
		// instance's life.
		sp = getSharedPreferences(MY_PREF,MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("isLoggedIn", true);
		editor.commit();

		sdfDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

		sdfDatee = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		// The adapter is created on each start command, before scheduleAlarm and manageSyncingData
		// use it.
		dbadaptor = new DatabaseAdapter(this);


		scheduleAlarm();
		manageSyncingData();
		// START_STICKY asks the system to recreate the service if it is killed, although
		// manageSyncingData stops it at the end of each run.
		return START_STICKY;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);

	}

	@Override
	public void onDestroy() {

		super.onDestroy();
	}

	public void updateTripTable()  {
		
		sdDate = new SimpleDateFormat("yyyy-MM-dd");
		Date t = new Date();
		trip_date = sdDate.format(t);

		sdfTime = new SimpleDateFormat("HH:mm:ss");
		Date dt = new Date();
		trip_end_time = sdfTime.format(dt);
		
		dbadaptor.open();
		dbadaptor.updateCongifTable();
		
		String trip_unique_id = dbadaptor.getTripUniqueId();
		
		if (trip_unique_id != null) {
			dbadaptor.updateTripTable(trip_date, trip_end_time, 0, trip_unique_id, 0);

			
		}

		
		dbadaptor.close();
		
	}


	public void scheduleAlarm() {
		try {

			Calendar firingCal= Calendar.getInstance();

			firingCal.set(Calendar.SECOND, 0); // At zero seconds
			firingCal.set(Calendar.MINUTE, 50); // Particular minute
			firingCal.set(Calendar.HOUR, 11); // 12 hour
			firingCal.set(Calendar.AM_PM,Calendar.PM);

			long intendedTime = firingCal.getTimeInMillis();
			int interval =  24 * 60 * 60 * 1000;

				sp = getApplicationContext().getSharedPreferences(MY_PREF, MODE_PRIVATE);
			isLoggedIn = sp.getBoolean("isLoggedIn", false);

			// This acts only after 23:50 today, the window CordovaApp skips, and only while
			// isLoggedIn is true. intendedTime has already passed here, so AlarmManager fires the
			// first broadcast immediately and then every 86,400,000 ms.
			if (System.currentTimeMillis() > firingCal.getTimeInMillis() && isLoggedIn) {
				// The same 23:50 alarm to MyAlarmReceiver that CordovaApp sets before 23:50.
				PendingIntent pintent = PendingIntent.getBroadcast(
						ManageSyncing.this, MyAlarmReceiver.REQUEST_CODE, new Intent(getApplicationContext(), MyAlarmReceiver.class),
						PendingIntent.FLAG_UPDATE_CURRENT);


				AlarmManager alarm = (AlarmManager) getSystemService(ALARM_SERVICE);

				alarm.setRepeating(AlarmManager.RTC_WAKEUP, intendedTime, interval, pintent);

				SharedPreferences.Editor editor = sp.edit();
				// Clearing the flag keeps later start commands from resetting the alarm until the
				// service is created again.
				editor.putBoolean("isLoggedIn", false);
				editor.commit();
			}

		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void manageSyncingData() {

		// format the current date
		sdfDate = new SimpleDateFormat("yyyy-MM-dd");
		Date t = new Date();
		currentDateTime = sdfDate.format(t);

		try {
			// Formatting and reparsing with the day-only pattern gives today at local midnight,
			// which is comparable with lastSyncDate below.
			CurrentDate = sdfDate.parse(currentDateTime);
		} catch (ParseException e2) {
			e2.printStackTrace();
		}

		JSONArray jsonArray = new JSONArray();
		ArrayList<JSONObject> data = new ArrayList<JSONObject>();

		try {

			dbadaptor.open();
			data = dbadaptor.getLogTable_Data();
			int size = data.size();

			// Each row overwrites lastLoginFR, last_sync_datetime and lastSyncDate, so only the
			// last row decides what happens. With an empty table these fields keep whatever they
			// held before.
			for (int i = 0; i < size; i++) {
				jsonArray.put(data.get(i));
			}

			for (int j = 0; j < jsonArray.length(); j++) {
				try {

					JSONObject jobj = jsonArray.getJSONObject(j);
					lastLoginFR = jobj.getString("FK_eve_emp_id");
					last_sync_datetime = jobj
							.getString("last_sync_datetime");
					try {
						// The day-only pattern parses the leading yyyy-MM-dd and ignores any
						// trailing time, so a full timestamp yields midnight of its day.
						lastSyncDate = sdfDate.parse(last_sync_datetime);
					} catch (ParseException e) {
						e.printStackTrace();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
			currentlyLoginFR = dbadaptor.getLoggedInUserData();
			dbadaptor.close();

		} catch (RuntimeException r) {
			// A locked database (SQLiteDatabaseLockedException) is caught here too.
			r.printStackTrace();
			lastLoginFR = null;
			dbadaptor.close();
		}

		// With no previous FR id, or when the log or the user could not be read, nothing starts
		// and the service just stops.
		if (!"".equals(lastLoginFR) && lastLoginFR != null) {
			// The all-zero timestamp string starts FRBackgroundService whichever user is logged
			// in.
			if (last_sync_datetime.equals("0000-00-00 00:00:00")) {
				Intent frIntent = new Intent(getApplicationContext(),
						FRBackgroundService.class);
				frIntent.putExtra("foo", "bar");
				getApplicationContext().startService(frIntent);
			} else if (lastLoginFR.equals(currentlyLoginFR)) {
				// compareTo is non-zero when the last sync fell on a day other than today. Even
				// then, a timestamp with no space in it starts nothing.
				if (lastSyncDate.compareTo(CurrentDate) != 0) {
					if (last_sync_datetime.contains(" ")) {
						Intent sfrIntent = new Intent(getApplicationContext(),
								FRBackgroundService.class);
						sfrIntent.putExtra("foo", "bar");
						getApplicationContext().startService(sfrIntent);
					}
				}
			} else {
				// A different user is logged in, so the running sync services are stopped before
				// the tables are cleared. The log table is then set to the new user, and both
				// FRBackgroundService and UpSyncingService start.
				if (isMyServiceRunning(BackgroundService.class)) {
					stopService(new Intent(getBaseContext(),
							BackgroundService.class));
				}
				if (isMyServiceRunning(FRBackgroundService.class)) {
					stopService(new Intent(getBaseContext(),
							FRBackgroundService.class));
				}
				if (isMyServiceRunning(UpSyncingService.class)) {
					stopService(new Intent(getBaseContext(),
							UpSyncingService.class));
				}

				dbadaptor.open();
				dbadaptor.clearDataFromAllTables();
				dbadaptor.updateDataInLogTable(currentlyLoginFR);
				dbadaptor.close();
				Intent frIntent = new Intent(getApplicationContext(),
						FRBackgroundService.class);
				frIntent.putExtra("foo", "bar");
				frIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				getApplicationContext().startService(frIntent);

				Intent upIntent = new Intent(getApplicationContext(),
						UpSyncingService.class);
				upIntent.putExtra("foo", "bar");
				getApplicationContext().startService(upIntent);
			}
		}

		// The service stops itself on every path, so each start command performs exactly one
		// check.
		stopService(new Intent(getApplicationContext(), ManageSyncing.class));
	}

	// Function to check if service is running or not!
	private boolean isMyServiceRunning(Class<?> serviceClass) {
		ActivityManager manager = (ActivityManager) getApplicationContext()
				.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo service : manager
				.getRunningServices(Integer.MAX_VALUE)) {
			// Unlike the copy in AutoLogoutService, this version has no catch, so any exception
			// from the service lookup propagates to manageSyncingData.
			if (serviceClass.getName().equals(service.service.getClassName())) {
				return true;
			}
		}
		return false;
	}

}
