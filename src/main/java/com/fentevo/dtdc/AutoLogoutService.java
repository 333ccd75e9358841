/*
 * Performs the nightly forced logout as an IntentService that MyAlarmReceiver starts. For each
 * intent it clears the "trip id" preferences, takes a location fix, and checks the stored login
 * flag. When that flag is "true" it writes the position into the login row and broadcasts
 * "com.hello.action" so CordovaApp restarts. It then closes the current trip and stops the upload,
 * tracker and background services if they are running. The database adapter is created in onCreate
 * and opened and closed around each use, so every step runs in turn on the worker thread.
 */
package com.fentevo.dtdc;

import android.app.ActivityManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import com.fentevo.dtdc.tracker.Tracker;
import com.fentevo.dtdc2.database.DatabaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AutoLogoutService extends IntentService {

	GPSTracker gps;
	DatabaseAdapter dbadaptor;

	String trip_date, trip_end_time;

	String end_date_time, loginBln = null;
	String loc_emp_code = "",latitude_current, longitude_current;
	

	public static final Context ctx = CordovaApp.serviceCtx;

	SimpleDateFormat sdDate, sdfDate, sdfTime;

	public AutoLogoutService() {
		super("AutoLogoutService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
	

		// Clearing the whole "trip id" file drops every key in it. commit writes synchronously, so
		// the file is empty before the logout steps run.
		SharedPreferences alarmSP = getSharedPreferences("trip id", MODE_PRIVATE);
		SharedPreferences.Editor editor = alarmSP.edit();
		editor.clear();
		editor.commit();

		
			// locationOnNetwork also calls autoLogout, so the login row is updated before
			// updateTripTable closes the trip.
			locationOnNetwork();
			updateTripTable();
		
	if (isMyServiceRunning(UpSyncingService.class)) {
		stopService(new Intent(getApplicationContext(), UpSyncingService.class));
							}
		
		if (isMyServiceRunning(Tracker.class)) {
			stopService(new Intent(getApplicationContext(), Tracker.class));
			}
		
			if (isMyServiceRunning(BackgroundService.class)) {
				stopService(new Intent(getApplicationContext(),
						BackgroundService.class));
			}
		}
	
	@Override
	public void onCreate() {
		super.onCreate();
		
	
		sdfDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
		
		dbadaptor = new DatabaseAdapter(this);
	

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		return super.onStartCommand(intent, flags, startId);
	}

	private void onstart() {
	
	}

	@Override
	public IBinder onBind(Intent intent) {
		return super.onBind(intent);
	}


public void locationOnNetwork()
{
	System.out.println("locationOnNetwork");
	try {
		gps = new GPSTracker(getApplicationContext());

		// When no location is available, both coordinate fields keep whatever they already held,
		// which is null on a new instance.
		if (gps.canGetLocation()) {
			double latitude = gps.getLatitude(); // returns latitude
			double longitude = gps.getLongitude(); // returns longitude
			latitude_current = String.valueOf(latitude);
			longitude_current = String.valueOf(longitude);

            System.out.println("locationOnNetwork Current lat a latitude: " +latitude_current+"  :: "+ longitude_current);

		} else {
			// can't get location
			// GPS or Network is not enabled
			 System.out.println("locationOnNetwork Unable to Get Current Location. Please make sure your GPS is enabled.");

		}

	} catch (NullPointerException e) {
		e.printStackTrace();		
	     System.out.println("locationOnNetwork Null Pointer Exception"+ e);
	} catch (Exception e) {
		e.printStackTrace();
          System.out.println("locationOnNetwork Location Exception"+ e);
		
	}
	
	if (latitude_current != null && longitude_current != null) {
		System.out.println("locationOnNetwork latitude " +longitude_current);
	} else {
		System.out.println("locationOnNetwork else " +longitude_current);
	}
	// autoLogout runs whether or not a fix was obtained, so the login table can receive null
	// coordinates.
	autoLogout(latitude_current, longitude_current);

}
	
	
	
	public void autoLogout(String latitude_current, String longitude_current) {
	

		dbadaptor.open();
		loginBln = dbadaptor.getLoginBlnValue();
		dbadaptor.close();

		try {

			// loginBln is compared as the string "true". If getLoginBlnValue returns null, equals
			// throws, the catch below prints it, and no update or broadcast happens.
			if (loginBln.equals("true")) {
				dbadaptor.open();
				dbadaptor.updateLoginTable(latitude_current,
						longitude_current);
				dbadaptor.close();
				// restart main activity
				Intent intent = new Intent();
				// CordovaApp registers a receiver for this action that finishes the activity and
				// starts it again.
				intent.setAction("com.hello.action");
				getApplication().sendBroadcast(intent);

				stopService(new Intent(getBaseContext(),
						AutoLogoutService.class));

			}
		} catch (Exception e) {
			e.printStackTrace();

		}

	}
	
	
	
	
	public void updateTripTable()  {
		
		sdDate = new SimpleDateFormat("yyyy-MM-dd");
		Date t = new Date();
		// The trip end is stamped with the device's local date and time at the moment of logout.
		trip_date = sdDate.format(t);

		sdfTime = new SimpleDateFormat("HH:mm:ss");
		Date dt = new Date();
		trip_end_time = sdfTime.format(dt);
		
		dbadaptor.open();
		dbadaptor.updateCongifTable();
		
		String trip_unique_id = dbadaptor.getTripUniqueId();
		
		// The trip row is updated only when getTripUniqueId finds one. Otherwise only
		// updateCongifTable takes effect before the adapter is closed.
		if (trip_unique_id != null) {
			dbadaptor.updateTripTable(trip_date, trip_end_time, 0, trip_unique_id, 0);

			
		}

		
		dbadaptor.close();
		
	}
	
	
	
	// Function to check if service is running or not!
	private boolean isMyServiceRunning(Class<?> serviceClass) {
		try {
			ActivityManager manager = (ActivityManager) getApplicationContext()
					.getSystemService(Context.ACTIVITY_SERVICE);
			for (ActivityManager.RunningServiceInfo service : manager
					.getRunningServices(Integer.MAX_VALUE)) {
				// A service matches when its component class name equals the fully qualified name
				// of serviceClass.
				if (serviceClass.getName()
						.equals(service.service.getClassName())) {
					return true;
				}
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Any exception while listing services is reported as not running, so the caller skips the
		// matching stopService.
		return false;

	}

	

}
