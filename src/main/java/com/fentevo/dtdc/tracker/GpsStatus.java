package com.fentevo.dtdc.tracker;

import android.content.Context;
import android.location.GpsSatellite;
import android.location.LocationManager;

/**
 * Follows the GPS satellite status while started: how many satellites are in view and how many
 * were used in the last fix.
 */
public class GpsStatus implements android.location.GpsStatus.Listener {

    private final LocationManager locationManager;
    private boolean logging = false;
    private int satellitesAvailable = 0;
    private int satellitesFixed = 0;

    public GpsStatus(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void start() {
        logging = locationManager.addGpsStatusListener(this);
    }

    public void stop() {
        locationManager.removeGpsStatusListener(this);
        logging = false;
    }

    public boolean isLogging() {
        return logging;
    }

    @Override
    public void onGpsStatusChanged(int event) {
        android.location.GpsStatus status = locationManager.getGpsStatus(null);
        if (status == null) {
            return;
        }
        satellitesAvailable = 0;
        satellitesFixed = 0;
        for (GpsSatellite satellite : status.getSatellites()) {
            satellitesAvailable++;
            if (satellite.usedInFix()) {
                satellitesFixed++;
            }
        }
    }

    public int getSatellitesAvailable() {
        return satellitesAvailable;
    }

    public int getSatellitesFixed() {
        return satellitesFixed;
    }
}
