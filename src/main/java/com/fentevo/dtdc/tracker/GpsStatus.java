/*
 * start registers a GNSS callback that rewrites both counters on each satellite update, stop
 * unregisters it, and isLogging reports whether a callback is held.
 */
package com.fentevo.dtdc.tracker;

import android.content.Context;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.os.Build;

/**
 * Follows the GPS satellite status while started: how many satellites are in view and how many
 * were used in the last fix. Satellite status needs Android 7; before it the counts stay 0.
 */
public class GpsStatus {

    private final LocationManager locationManager;
    private GnssStatus.Callback callback;
    /**
     * The counters keep their last values after stop; nothing here resets them.
     */
    private int satellitesAvailable = 0;
    private int satellitesFixed = 0;

    public GpsStatus(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void start() {
        // Below API 24 no callback is created, so isLogging stays false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        callback = new GnssStatus.Callback() {
            @Override
            public void onSatelliteStatusChanged(GnssStatus status) {
                satellitesAvailable = status.getSatelliteCount();
                // Counts satellites flagged as used in the fix; for example, 9 in view with 6
                // flagged gives available 9 and fixed 6.
                int fixed = 0;
                for (int i = 0; i < satellitesAvailable; i++) {
                    if (status.usedInFix(i)) {
                        fixed++;
                    }
                }
                satellitesFixed = fixed;
            }
        };
        locationManager.registerGnssStatusCallback(callback);
    }

    public void stop() {
        if (callback != null) {
            locationManager.unregisterGnssStatusCallback(callback);
            // Clearing the field lets a second stop do nothing and turns isLogging back to false.
            callback = null;
        }
    }

    public boolean isLogging() {
        return callback != null;
    }

    public int getSatellitesAvailable() {
        return satellitesAvailable;
    }

    public int getSatellitesFixed() {
        return satellitesFixed;
    }
}
