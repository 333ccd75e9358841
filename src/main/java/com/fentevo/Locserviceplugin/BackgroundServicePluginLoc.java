/*
 * A Cordova plugin that drives location tracking for a trip through the Tracker service and a
 * GpsStatus. The "gpsStatus" action reports whether a location provider is on. "startTracking"
 * saves the trip id in the "trip id" preferences, binds and starts Tracker, and starts GPS logging
 * once onServiceConnected runs. "endTracking" clears that file, stops and unbinds Tracker, and
 * stops GpsStatus. The static skipStopGps flag is true between start and end, so stopGps does
 * nothing until endTracking clears it just before calling it.
 */
package com.fentevo.Locserviceplugin;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.IBinder;
import android.util.Log;

import com.fentevo.dtdc.CordovaApp;
import com.fentevo.dtdc.tracker.GpsInformation;
import com.fentevo.dtdc.tracker.GpsStatus;
import com.fentevo.dtdc.tracker.Tracker;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackgroundServicePluginLoc extends CordovaPlugin implements GpsInformation
{
    /**
     * execute matches only the gps, start and end names. "pauseTracking" and "resumeTracking" fall
     * to the last branch, which sends NO_RESULT and returns false.
     */
    public static final String GPS_NATIVE_ACTION_STRING = "gpsStatus";
    public static final String START_NATIVE_ACTION_STRING = "startTracking";
    public static final String PAUSE_NATIVE_ACTION_STRING = "pauseTracking";
    public static final String RESUME_NATIVE_ACTION_STRING = "resumeTracking";
    public static final String END_NATIVE_ACTION_STRING = "endTracking";
    /**
     * Taken from CordovaApp.serviceCtx when the class is initialised. Every system-service call,
     * bind and preferences access in this plugin goes through it.
     */
    public static final Context ctx = CordovaApp.serviceCtx;
    public static String SUCCESS_PARAMETER = "success";
    private CallbackContext callback;
    /**
     * The instance created here is replaced by the bound service in onServiceConnected and set to
     * null in onServiceDisconnected. Later calls therefore work on the bound Tracker.
     */
    Tracker mTracker = new Tracker();
    public GpsStatus mGpsStatus = null;

    SimpleDateFormat sdfDate,sdfDateTime,sdfEndDate;

    /**
     * Registered for "org.runnerup.START_WORKOUT" by startTracking and unregistered by
     * endTracking.
     */
    private final BroadcastReceiver startEventBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ((CordovaApp)ctx).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mTracker == null)
                        return;
                }
            });
        }
    };
    /**
     * True from bindGpsTracker until unbindGpsTracker. It ensures unbindService and the stop steps
     * run only after a bind.
     */
    private boolean mIsBound = false;

    public final ServiceConnection mConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className, IBinder service) {
            Log.d("BgServicePlugin", "onServiceConnected: ");
            // The binder must be a Tracker.LocalBinder. startService also puts Tracker in the
            // started state, so it does not depend only on this binding. onGpsTrackerBound then
            // starts GPS.
            mTracker = ((Tracker.LocalBinder) service).getService();
            ctx.startService(new Intent(ctx,Tracker.class));
            onGpsTrackerBound();
        }

        public void onServiceDisconnected(ComponentName className) {
            mTracker = null;
        }
    };
    /**
     * startButton is set from the startTracking argument.
     */
    public static int endButton, startButton;
    public static  File logFile;

    @Override
    public boolean execute(String _action, JSONArray _args, CallbackContext _callbackContext)
            throws JSONException
    {
        boolean is_handled = true;
        try
        {
            // One GpsStatus for the plugin, so stopGps stops the one that startGps started.
            if (mGpsStatus == null) mGpsStatus = new GpsStatus(ctx);
            // Rebuilt on every call. It timestamps the "started tracking" log line, e.g.
            // "2000-01-01T08:05:03.120+0530" in form.
            sdfDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            if (GPS_NATIVE_ACTION_STRING.equals(_action))
            {
                boolean status =checkIfGPSIsEnabled();
                callback = _callbackContext;
                PluginResult l_result = new PluginResult(PluginResult.Status.OK);
                l_result.setKeepCallback(status);

                // The JavaScript side receives the string "true" or "false" through success, not a
                // boolean.
                if(status)callback.success("true");
            else callback.success("false");

                is_handled = true;
            }
            else if (START_NATIVE_ACTION_STRING.equals(_action))
            {

                appendLog("\n started tracking"+ sdfDate.format(new Date()) );
                // The first argument must be an object with a string "CurrentTripId" and an int
                // "startButton". A missing key throws JSONException, which the catch below turns
                // into an ERROR result.
                JSONObject arg_object = _args.getJSONObject(0);
                String CurrentTripId = arg_object.getString("CurrentTripId");
                startButton = arg_object.getInt("startButton") ;
                System.out.println("startButton = "+startButton);
                // commit writes synchronously. The id sits in the "trip id" file until endTracking
                // clears that whole file.
                SharedPreferences sharedPref =ctx.getSharedPreferences(
                        "trip id", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString("CurrentTripId", CurrentTripId);
                editor.commit();

                // bindService returns before onServiceConnected runs; startGps starts the bound
                // Tracker then.
                bindGpsTracker();
                registerStartEventListener();
                // From here on, stopGps returns without stopping GpsStatus, so nothing outside
                // endTracking can end logging during a trip.
                skipStopGps =true;
                callback = _callbackContext;
                PluginResult l_result = new PluginResult(PluginResult.Status.OK);
                l_result.setKeepCallback(true);
                callback.sendPluginResult(l_result);
                is_handled = true;
            }
            else if (END_NATIVE_ACTION_STRING.equals(_action))
            {

                // clear removes every key in "trip id", not only CurrentTripId.
                SharedPreferences preferences = ctx.getSharedPreferences("trip id", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.clear();
                editor.commit();

                // Tracker is stopped and unbound first. skipStopGps must be false before stopGps,
                // or GpsStatus keeps logging.
                unbindGpsTracker();
                unregisterStartEventListener();
                skipStopGps=false;
                stopGps();
                callback = _callbackContext;
                PluginResult l_result = new PluginResult(PluginResult.Status.OK);
                l_result.setKeepCallback(true);
                callback.sendPluginResult(l_result);
                is_handled = true;
            }
            else
            {
                // Unknown actions get NO_RESULT with a kept callback, and false, which Cordova
                // treats as an unhandled action.
                PluginResult l_result = new PluginResult(PluginResult.Status.NO_RESULT);
                l_result.setKeepCallback(true);
                _callbackContext.sendPluginResult(l_result);
                is_handled = false;
            }
        }
        catch (Exception e)
        {

            // Any failure in the branches lands here, including bad arguments, and is reported as
            // ERROR with the callback kept.
            System.err.println("Exception 1: " + e.getMessage());
            e.printStackTrace();
            PluginResult l_result = new PluginResult(PluginResult.Status.ERROR);
            l_result.setKeepCallback(true);
            _callbackContext.sendPluginResult(l_result);
            is_handled = false;
        }
        return is_handled;
    }

    /**
     * Returns true if either provider is on. For example, network location on and GPS off gives
     * true, and gpsStatus answers "true".
     */
    public  boolean checkIfGPSIsEnabled(){
        LocationManager lm = (LocationManager)ctx.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                || lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Matches running services by fully qualified class name. Any exception during the lookup is
     * printed and the method returns false.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        try {
        ActivityManager manager = (ActivityManager) ctx.getSystemService(
                Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {

            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void registerStartEventListener()
    {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("org.runnerup.START_WORKOUT");
        ctx.registerReceiver(startEventBroadcastReceiver, intentFilter);
    }

    public void unregisterStartEventListener()
    {
        // Unregistering a receiver that is not registered throws. The exception is swallowed, so
        // endTracking works even without a prior startTracking.
        try {
            ctx.unregisterReceiver(startEventBroadcastReceiver);
        } catch (Exception e) {
        }
    }

    public void bindGpsTracker()
    {
        System.out.println("startButton = 10");
            // BIND_AUTO_CREATE creates Tracker if needed. mIsBound is set true whatever
            // bindService returns.
            ctx.bindService(new Intent(ctx, Tracker.class),
                    mConnection,
                    Context.BIND_AUTO_CREATE
            );
            ctx.startService(new Intent(ctx,Tracker.class));
            mIsBound = true;

    }
    void unbindGpsTracker() {
        System.out.println("Stopping service");
            // A second call, or a call without a bind, does nothing because mIsBound is then
            // false.
            if (mIsBound) {
                if(isMyServiceRunning(Tracker.class))
                {
                    ctx.stopService(new Intent(ctx,Tracker.class));
                    System.out.println("Stopping service1");
                }
                // Removes the notification that Tracker posts under Tracker.NOTIFICATION_ID before
                // the binding is dropped.
                cancelNotification(ctx, Tracker.NOTIFICATION_ID);

            ctx.unbindService(mConnection);
            mIsBound = false;
        }
    }

    void onGpsTrackerBound()
    {

        // getAutoStartGps always returns true, so the bound path always goes to startGps.
        if (getAutoStartGps())
        {
            startGps();
        }
        else
        {
            switch (mTracker.getState())
            {
                // INIT and CLEANUP are the only states that call setup.
                case INIT:
                case CLEANUP:
                    mTracker.setup();
                    break;
                case CONNECTING:
                case CONNECTED:
                case STARTED:
                case PAUSED:
                    assert (false);
                default:
            }
        }
    }

    boolean getAutoStartGps() { return true; }

    private void startGps()
    {
        // GpsStatus is started only if it is not already logging. This way a repeated
        // startTracking does not start it twice.
        if (mGpsStatus != null && !mGpsStatus.isLogging())
        {
            mGpsStatus.start();
        }
        // mTracker is null after a disconnect. In that case only GpsStatus is started.
        if (mTracker != null)
        {
            mTracker.connect();
            mTracker.start();
        }
    }
    /**
     * Static, so the flag is shared by every instance of this plugin.
     */
    public static boolean  skipStopGps = false;
    public void stopGps()
    {
        if (skipStopGps==false && mGpsStatus != null)
            mGpsStatus.stop();
    }

    @Override
    public int getSatellitesAvailable() {
        // mGpsStatus is created on the first execute, so this and getSatellitesFixed need a prior
        // execute call.
        return mGpsStatus.getSatellitesAvailable();
    }

    @Override
    public int getSatellitesFixed() {
        return mGpsStatus.getSatellitesFixed();
    }

    @Override
    public String getGpsAccuracy() {
        return null;
    }
    /**
     * Cancels by id through NotificationManager, with the context passed in rather than ctx.
     */
    public static void cancelNotification(Context ctx, int notifyId) {
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancel(notifyId);
    }

    public void startService(){

        Intent intent = new Intent(ctx, Tracker.class);
        ctx.startService(intent);
    }
    public static void appendLog(String text)
    {
         // A new File object is made on each call. The file is created if missing, and each text
         // is appended with a trailing newline. IO errors are only printed.
         logFile = new File("sdcard/LogFile_Phonegap_NEW Testing app 22-03-2018.txt");
        if (!logFile.exists())
        {
            try
            {
                logFile.createNewFile();
            }
            catch (IOException e)
            {

                e.printStackTrace();
            }
        }
        try
        {
            BufferedWriter buf = new BufferedWriter(new FileWriter(logFile, true));
            buf.append(text);
            buf.newLine();
            buf.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
