/*
 * Takes one last known location when constructed and never refreshes it; every later read comes
 * from that snapshot.
 */
package com.fentevo.dtdc;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known location from its enabled providers, GPS first, then network.
 */
public class GPSTracker {

    private Location location;

    public GPSTracker(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            // The null check keeps a GPS location once found, so network is asked only when GPS is
            // disabled or has no last location.
            if (location == null && manager.isProviderEnabled(provider)) {
                location = manager.getLastKnownLocation(provider);
            }
        }
    }

    public boolean canGetLocation() {
        return location != null;
    }

    public double getLatitude() {
        // Call only after canGetLocation returns true; location is null otherwise.
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }
}
