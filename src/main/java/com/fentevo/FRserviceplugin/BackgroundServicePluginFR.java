/*
 * Lets the web layer start ManageSyncing through one Cordova action. For "nativeActionFRNew",
 * execute first answers OK and keeps the JavaScript callback open, then starts ManageSyncing
 * unless isMyServiceRunning finds it in the running-service list. Any other action gets NO_RESULT
 * and execute returns false. An exception gets an ERROR result and also returns false.
 */
package com.fentevo.FRserviceplugin;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.fentevo.dtdc.CordovaApp;
import com.fentevo.dtdc.ManageSyncing;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public class BackgroundServicePluginFR extends CordovaPlugin
{
    public static final String NATIVE_ACTION_STRING = "nativeActionFRNew";
    /**
     * Read from CordovaApp.serviceCtx once, when this class is initialised. Both the service start
     * and the ActivityManager lookup use this context.
     */
    public static final Context ctx = CordovaApp.serviceCtx;
    public static String SUCCESS_PARAMETER = "success";
    private CallbackContext callback;

    @Override
    public boolean execute(String _action, JSONArray _args, CallbackContext _callbackContext)
                                                                             throws JSONException
    {
        boolean is_handled = true;

        try
        {

            if (NATIVE_ACTION_STRING.equals(_action)) {

                callback = _callbackContext;
                // OK is sent before the running-service check. If that check or startService
                // throws, the catch sends an ERROR on the same kept callback after the OK.
                PluginResult l_result = new PluginResult(PluginResult.Status.OK);
                l_result.setKeepCallback(true);
                callback.sendPluginResult(l_result);
                // This check keeps a second startService from being sent to a ManageSyncing
                // instance that is already running.
                if(false==isMyServiceRunning( ManageSyncing.class)) {
                    ctx.startService(new Intent(ctx, ManageSyncing.class));
                }

            }
            else
            {
                PluginResult l_result = new PluginResult(PluginResult.Status.NO_RESULT);
                l_result.setKeepCallback(true);
                _callbackContext.sendPluginResult(l_result);
                is_handled = false;
            }
        }
        catch (Exception e)
        {
            System.err.println("Exception: " + e.getMessage());
            PluginResult l_result = new PluginResult(PluginResult.Status.ERROR);
            l_result.setKeepCallback(true);
            _callbackContext.sendPluginResult(l_result);
            is_handled = false;
        }
        return is_handled;
    }

    /**
     * Compares fully qualified class names against every entry from getRunningServices. The first
     * match returns true; no match returns false.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) ctx.getSystemService(
                Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {

            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

}
