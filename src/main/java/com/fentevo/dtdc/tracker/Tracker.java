/*
 * A client binds through LocalBinder and calls setup to clear the last fix and distance, connect
 * to request GPS updates at least 10 s and 10 m apart and post the ongoing notification, then
 * start. Each fix in onLocationChanged becomes one periodic location row, and the distance summed
 * fix to fix goes into one distance row per run, inserted on the first fix and updated after.
 * onDestroy removes the updates and the notification. The State field records the last step taken;
 * nothing in this class branches on it.
 */
package com.fentevo.dtdc.tracker;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.fentevo.dtdc.R;
import com.fentevo.dtdc2.database.DatabaseAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Trip tracking service. Once connected it takes GPS fixes and stores each one for the logged-in
 * employee and the trip in the "trip id" preferences, with the trip's distance so far, and shows
 * notification 231 until it is destroyed.
 */
public class Tracker extends Service implements LocationListener {

    public enum State { INIT, CLEANUP, CONNECTING, CONNECTED, STARTED, PAUSED }

    public static final int NOTIFICATION_ID = 231;
    private static final long MIN_TIME_MS = 10000;
    private static final float MIN_DISTANCE_M = 10;

    private final IBinder binder = new LocalBinder();
    private DatabaseAdapter dbadaptor;
    private State state = State.INIT;
    private Location lastLocation;
    /**
     * Kilometres summed since the last setup call; only setup resets it.
     */
    private double distanceKm;

    public class LocalBinder extends Binder {
        public Tracker getService() {
            return Tracker.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dbadaptor = new DatabaseAdapter(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public State getState() {
        return state;
    }

    public void setup() {
        lastLocation = null;
        distanceKm = 0;
        state = State.INIT;
    }

    public void connect() {
        // CONNECTING is overwritten before connect returns, since every step in it runs
        // synchronously.
        state = State.CONNECTING;
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Without a Looper argument, updates are delivered to this listener on the looper of the
        // thread that calls connect.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_MS, MIN_DISTANCE_M, this);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.dtdc_icon_one)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.trip_tracking))
                .setOngoing(true);
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, builder.build());
        state = State.CONNECTED;
    }

    public void start() {
        state = State.STARTED;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Without a CurrentTripId in the "trip id" preferences the fix is ignored, and
        // lastLocation is not advanced either.
        String tripId = getSharedPreferences("trip id", MODE_PRIVATE).getString("CurrentTripId", null);
        if (tripId == null) {
            return;
        }
        // The database is opened and closed around each fix rather than held for the service's
        // life.
        dbadaptor.open();
        String empCode = dbadaptor.getLoginData();
        // The fix time in epoch milliseconds, as text, is stored with the location row and with
        // the first distance row.
        String fixTime = String.valueOf(location.getTime());
        dbadaptor.insertIntoPeriodicLocationTable(fixTime, empCode, tripId, location.getLatitude(),
                location.getLongitude(), String.valueOf(location.getAccuracy()),
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(location.getTime())),
                1, 0, 0, location.getProvider());
        // The first fix inserts the distance row with the current total; later fixes add the
        // straight-line step. For example, 28.6100,77.2100 then 28.6200,77.2100 are about 1112 m
        // apart, so distanceKm goes from 0 to about 1.11.
        if (lastLocation == null) {
            dbadaptor.insertIntoDistanceTableFromTracker(empCode, fixTime, tripId, distanceKm, 0);
        } else {
            distanceKm += lastLocation.distanceTo(location) / 1000.0;
            dbadaptor.updateDistanceTableDataFromTracker(empCode, tripId, distanceKm, 0);
        }
        dbadaptor.close();
        // Set only after the writes, so the next fix measures its step from this one.
        lastLocation = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onDestroy() {
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        // CLEANUP marks a service that has removed its updates and notification.
        state = State.CLEANUP;
        super.onDestroy();
    }
}
