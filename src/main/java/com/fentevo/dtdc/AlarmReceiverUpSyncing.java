package com.fentevo.dtdc;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import java.text.SimpleDateFormat;

/**
 * Handles each repeating alarm tick. If CheckConnection reports a network, it starts
 * UpSyncingService, and if that service is already running it stops it first and then starts it
 * again. With no network, nothing is done, and the next alarm tick tries again. The receiver's
 * context is kept in oContext for these helpers.
 */
public class AlarmReceiverUpSyncing extends BroadcastReceiver
{
    public static final String ACTION = "com.fentevo.dtdc2.dtdc_phase_2";
    public static final int REQUEST_CODE = 333;

    Context oContext;
    final Handler handler = new Handler();
    SimpleDateFormat sdfDate;

    @Override
    public void onReceive(Context _context, Intent _intent) {
        System.out.println("Data Syncing AlarmReceiverUpSyncing onReceive");
        sdfDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        oContext = _context;

        checkInternetConnection();

        // The thread sleeps 10000 ms and ends. onReceive returns without waiting for it.
        Thread splashThread = new Thread() {
            public void run() {
                try {
                    sleep(10000);

                } catch (InterruptedException ie) {

                } catch (Exception e) {

                }

            }

        };

        splashThread.start();

    }

    private void checkInternetConnection()
    {
       // Only a reported network leads to startUpSyncingService. Offline ticks just print a line.
       if (CheckConnection.isNetworkAvailable(oContext))
       {
           System.out.println("Data Syncing AlarmReceiverUpSyncing checkInternetConnection else condition");
                startUpSyncingService();
       }
        else{
           System.out.println("Data Syncing AlarmReceiverUpSyncing checkInternetConnection if condition");
        }
    }


    private void startUpSyncingService()
    {

        // A running UpSyncingService is stopped before the start intent is sent. Otherwise the
        // start goes straight to startService. Both paths send the same extra.
        if (isMyServiceRunning(UpSyncingService.class))
        {
            System.out.println("Data Syncing AlarmReceiverUpSyncing startUpSyncingService if condition");
            oContext.stopService(new Intent(oContext, UpSyncingService.class));
            Intent serviceIntent = new Intent(oContext, UpSyncingService.class);
            serviceIntent.putExtra("foo", "bar");
            oContext.startService(serviceIntent);
        }
        else {

            System.out.println("Data Syncing AlarmReceiverUpSyncing startUpSyncingService else condition");
            Intent serviceIntent = new Intent(oContext, UpSyncingService.class);
            serviceIntent.putExtra("foo", "bar");
            oContext.startService(serviceIntent);
        }

    }
    /**
     * Matches by fully qualified class name. An exception gives false, so startUpSyncingService
     * then takes the plain start path.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        try {
            System.out.println("Data Syncing AlarmReceiverUpSyncing isMyServiceRunning try condition");

            ActivityManager manager = (ActivityManager) oContext.getSystemService(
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

}
