/*
 * Cordova plugin that, on the "nativeAction" action, looks for BackgroundService among the running
 * services and starts it if it is missing. It then answers with a kept OK result. Any other action
 * gets a NO_RESULT answer and returns false, and an exception gets an ERROR answer. Every system
 * call goes through ctx, which is copied from CordovaApp.serviceCtx when the class is initialized.
 */
package com.fentevo.serviceplugin;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.Context;
import android.content.Intent;

import com.fentevo.dtdc.BackgroundService;
import com.fentevo.dtdc.CordovaApp;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.apache.cordova.PluginResult.Status;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Cordova plugin that starts the background service when it is not running.
 */
public class BackgroundServicePlugin extends CordovaPlugin {

	/**
	 * Read only once, at class initialization. If serviceCtx was null then, isMyServiceRunning
	 * throws a NullPointerException, which execute turns into an ERROR result.
	 */
	public final static Context ctx = CordovaApp.serviceCtx;
	public final static String NATIVE_ACTION_STRING = "nativeAction";
	private CallbackContext callback;
	public static String SUCCESS_PARAMETER = "success";
	SimpleDateFormat sdfDate;
	/**
	 * Static, so each execute call on any instance overwrites it with the latest time, formatted
	 * with milliseconds and a numeric zone offset.
	 */
	static String currentDateTime;
	/**
	 * Holds the last Intent used to start the service, and stays null until a call finds the
	 * service not running.
	 */
	public static Intent restartBackgroundService = null;

	@Override
	public boolean execute(String actionName, JSONArray args,
			CallbackContext callbackContext) throws JSONException {

		boolean status = true;

		/* Record the current date and time */
		sdfDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
		Date now = new Date();
		currentDateTime = sdfDate.format(now);

		try {
			// The match is exact and case-sensitive. A null or different name takes the NO_RESULT
			// branch.
			if (actionName != null && actionName.equals(NATIVE_ACTION_STRING)) {

				if (!isMyServiceRunning(BackgroundService.class)) {
					restartBackgroundService = new Intent(ctx,
							BackgroundService.class);
					restartBackgroundService.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					ctx.startService(restartBackgroundService);
				}
				/*
				 * tell cordova that everything went fine and we haz successful
				 * plugin run for you, and callback is now on hold for later use
				 */
				callback = callbackContext;
				PluginResult r = new PluginResult(Status.OK, "service running");
				// Keeping the callback leaves the stored callback context open, so it can receive
				// further results after this one.
				r.setKeepCallback(true);
				callback.sendPluginResult(r);

			} else {

				PluginResult r = new PluginResult(Status.NO_RESULT,
						"service not running");
				r.setKeepCallback(true);
				callbackContext.sendPluginResult(r);
				status = false;

			}
		} catch (Exception e) {
			System.err.println("Exception: " + e.getMessage());
			PluginResult r = new PluginResult(Status.ERROR, "error in service");
			r.setKeepCallback(true);
			callbackContext.sendPluginResult(r);
			status = false;
		}

		return status;
	}

	/* Check whether the given service is running */
	private boolean isMyServiceRunning(Class<?> serviceClass) {
		// Matches on the fully qualified class name. The loop returns true at the first matching
		// entry, and false if the list has none.
		ActivityManager manager = (ActivityManager) ctx
				.getSystemService(Context.ACTIVITY_SERVICE);
		for (RunningServiceInfo service : manager
				.getRunningServices(Integer.MAX_VALUE)) {
			if (serviceClass.getName().equals(
					service.service.getClassName())) {

				return true;

			}
		}

		return false;
	}

}
