/*
 * Decides on a worker thread whether the background sync service should run. Each intent handled
 * by this IntentService reads the loginBln value from the local database. When that value is
 * exactly "true", it starts BackgroundService; otherwise nothing further happens.
 */
package com.fentevo.dtdc;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.os.IBinder;
import android.util.Log;

import com.fentevo.dtdc2.database.DatabaseAdapter;

import java.text.SimpleDateFormat;

public class UpSyncingService extends IntentService {
    DatabaseAdapter dbadaptor;
    /**
     * Starts empty so that, if the first read fails, the check below is false and nothing is
     * started. Later intents on the same instance keep the last value read when a read fails.
     */
    String loginBln = "";
    Context ctx;
    SimpleDateFormat sdfDate;

    public UpSyncingService() {
        super("UpSyncingService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.i("UpSyncingService", "Service running");
        upsyncing();

    }

    @Override
    public void onCreate() {
        super.onCreate();
        dbadaptor = new DatabaseAdapter(this);
        ctx = CordovaApp.serviceCtx;
        sdfDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    private void onstart() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    public void upsyncing() {

        // Each catch only prints the error and carries on, so the check below always runs, using
        // whatever value loginBln then holds.
        try {
            System.out.println("Data Syncing UpsyncingService upsyncing try condition");
            dbadaptor.open();
            loginBln = dbadaptor.getLoginBlnValue();
            dbadaptor.close();
        } catch (SQLiteDatabaseLockedException sle) {
            sle.printStackTrace();
        } catch (SQLiteException sql) {
            sql.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The comparison is exact and case-sensitive: "True" or " true" does not start the
            // service. A null read from the adapter throws NullPointerException here, which is
            // caught below.
            if (loginBln.equals("true")) {

                System.out.println("Data Syncing UpsyncingService upsyncing if loginBln is true");
                Intent i = new Intent(getApplicationContext(), BackgroundService.class);
                i.putExtra("foo", "bar");
                startService(i);
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
