/*
 * Runs on each broadcast and starts FRBackgroundService when CheckConnection reports a network.
 * With no network, it schedules itself again with a wake-up alarm five minutes later.
 */
package com.fentevo.dtdc;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmReceiverFR extends BroadcastReceiver
{
    public static final String ACTION = "com.fentevo.dtdc2.dtdc_phase_2";
    /**
     * The request code of the retry PendingIntent. With FLAG_UPDATE_CURRENT, repeated offline
     * receipts reuse one PendingIntent, so a new set replaces the pending retry rather than adding
     * another.
     */
    public static final int REQUEST_CODE = 12345;

    Context oContext;

    @Override
    public void onReceive(Context _context, Intent _intent)
    {
        // Kept in a field so checkInternetConnection can use the receiver's context without taking
        // a parameter.
        oContext = _context;
        checkInternetConnection();
    }

    private void checkInternetConnection()
    {
        if ( !CheckConnection.isNetworkAvailable(oContext))
        {
            // 300000 ms = 5 * 60 * 1000. The recheck comes back to this receiver by an alarm, as
            // the receiver is done once onReceive returns.
            ((AlarmManager) oContext.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + 300000, PendingIntent.getBroadcast(oContext, REQUEST_CODE,
                            new Intent(oContext, AlarmReceiverFR.class), PendingIntent.FLAG_UPDATE_CURRENT)); // 5 mins * 60 * 1000
        }
        else
        {
            Intent serviceIntent = new Intent(oContext, FRBackgroundService.class);
            serviceIntent.putExtra("foo", "bar");
            oContext.startService(serviceIntent);
        }
    }
}
