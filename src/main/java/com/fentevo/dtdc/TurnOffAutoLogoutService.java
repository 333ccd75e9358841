/*
 * Uploads the locally stored login records and writes back the auto-logout state the server
 * returns. Each start reads the login rows and employee id, and uploads only when at least one row
 * exists. The upload runs in an AsyncTask; when the response reports status true, each logoutData
 * entry is written to the login table. The service stops itself on both the empty and the upload
 * paths.
 */
package com.fentevo.dtdc;

import android.app.Service;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;

import com.fentevo.dtdc2.apimanager.API_Manager;
import com.fentevo.dtdc2.database.DatabaseAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TurnOffAutoLogoutService extends Service {
    final Handler handler = new Handler();
    DatabaseAdapter dbadaptor;
    String employeeId;
    /**
     * Shared between synchronizeData, which fills it, and the background upload, which sends it.
     */
    ArrayList<JSONObject> getLoginData = new ArrayList<JSONObject>();


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        dbadaptor = new DatabaseAdapter(this);
        synchronizeData();
        return START_STICKY;
    }

    private void synchronizeData() {
        // A new list first means a failed read leaves it empty and the upload is skipped, while an
        // upload still running keeps the list it was given.
        getLoginData = new ArrayList<JSONObject>();
        try {
            dbadaptor.open();
            getLoginData = dbadaptor.getLoginTableData();
            // The upload's result handler uses the employeeId read from the server response, not
            // this field.
            employeeId = dbadaptor.getLoginData();
            dbadaptor.close();
        } catch (SQLiteException sql) {
            sql.printStackTrace();
            dbadaptor.close();
        }
        // Nothing to upload when no login rows exist; in that case the service stops at once.
        if (getLoginData != null && getLoginData.size() > 0) {
            new LoginSynchAsynch().execute();
        } else {
            stopService(new Intent(getBaseContext(), TurnOffAutoLogoutService.class));
        }
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    // Sends login data and applies the returned auto-logout updates
    class LoginSynchAsynch extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // The request is built and sent by API_Manager from the whole list; the returned
            // string may be anything the server sends, and it is parsed only in onPostExecute.
            String result = API_Manager.getInstance().sendLoginDataForAutoLogout(getLoginData);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                JSONObject obj = new JSONObject(result);
                // Both "status" and "employeeId" are read before the status check, so a response
                // missing either key throws and writes nothing, even when status would be false.
                boolean status = obj.getBoolean("status");
                String employeeId = obj.getString("employeeId");
                if (status) {
                    JSONArray LoginDetails = obj.getJSONArray("logoutData");
                    // Each entry opens and closes the adapter on its own, so a missing key in one
                    // entry stops the loop there while the entries already written stay stored.
                    for (int i = 0; i < LoginDetails.length(); i++) {
                        JSONObject jobj = LoginDetails.getJSONObject(i);
                        Integer PK_LogIn_id = jobj.getInt("PK_LogIn_id");
                        String loginBln = jobj.getString("loginBln");
                        Integer loginId = jobj.getInt("loginId");
                        String loginTime = jobj.getString("loginTime");
                        String uniqueDeviceId = jobj.getString("uniqueDeviceId");
                        Integer isAutoLogOut = jobj.getInt("is_auto_log_out");
                        Integer is_sync = jobj.getInt("is_sync");
                        String userLatitude = jobj.getString("userLatitude");
                        String userLongitude = jobj.getString("userLongitude");

                        dbadaptor.open();
                        dbadaptor.updateLoginDataTable(employeeId, PK_LogIn_id, loginBln, loginId, loginTime,
                                uniqueDeviceId, isAutoLogOut, is_sync, userLatitude, userLongitude);
                        dbadaptor.close();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (SQLiteDatabaseLockedException sle) {
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached after success, a false status, or any caught exception, so every upload ends
            // by stopping the service.
            stopService(new Intent(getBaseContext(), TurnOffAutoLogoutService.class));
        }
    }
}
