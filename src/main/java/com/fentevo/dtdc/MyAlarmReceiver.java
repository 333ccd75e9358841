/*
 * Receives the daily auto-logout alarm registered under REQUEST_CODE by CordovaApp and
 * ManageSyncing, and starts AutoLogoutService with the given context.
 */
package com.fentevo.dtdc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyAlarmReceiver extends BroadcastReceiver {

    public static final String ACTION = "com.fentevo.dtdc2.dtdc_phase_2";
    public static final int REQUEST_CODE = 13245;

    @Override
    public void onReceive(Context context, Intent intent) {

        Intent dayRunner = new Intent(context, AutoLogoutService.class);
        dayRunner.putExtra("foo", "bar");
        context.startService(dayRunner);

    }

}
