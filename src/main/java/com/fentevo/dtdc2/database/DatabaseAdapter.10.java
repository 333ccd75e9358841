package com.fentevo.dtdc2.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;
import android.os.NetworkOnMainThreadException;
import android.util.Log;
import com.fentevo.dtdc2.apimanager.API_Manager;

import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseAdapter {

    static String emplCode=null;

    /**
     * These are shared by getLoginId and LoginSynchAsynch. When no row matches, the earlier values
     * stay in place.
     */
    static String loginID,loginTime_val,uniqueDeviceId_val,userLatitude_val,userLongitude_val,  getCurrentDateTime;
    static int PK_LogIn_id_val;

    private static class DatabaseHelper extends SQLiteOpenHelper {

        @Override
        public void onOpen(SQLiteDatabase db) {
            super.onOpen(db);
        }

        // Loads the most recent active login row into the static login fields
        public void getLoginId(SQLiteDatabase dbOperation)
        {
            try {
                // Only rows whose loginBln holds the text 'true' match. Ordering by PK_LogIn_id
                // descending with LIMIT 0,1 keeps just the newest one. Columns are read by
                // position below, so this select order must stay in step with those indexes.
                String selectQuery = "SELECT loginId,loginTime, uniqueDeviceId, userLatitude, userLongitude,PK_LogIn_id,empId  FROM login_table WHERE loginBln='true' " +
                        "ORDER BY PK_LogIn_id DESC LIMIT 0,1";
                Cursor c = dbOperation.rawQuery(selectQuery, null);

                if (c != null) {
                    if (c.moveToFirst()) {

                        loginID = c.getString(0);
                        loginTime_val = c.getString(1);
                        uniqueDeviceId_val = c.getString(2);
                        userLatitude_val = c.getString(3);
                        userLongitude_val = c.getString(4);
                        PK_LogIn_id_val = c.getInt(5);
                        emplCode = c.getString(6);
                        c.close();
                    }
                }
            }catch (SQLiteException e) {
                Log.i("error la inserare child", "on the next line 2");
            }catch (Exception e) {
            }

        }

        class LoginSynchAsynch extends AsyncTask<String, Void,String> {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... params) {
                String result1 = null;

                try {
                    // This sends whatever the static fields hold when it runs, so getLoginId must
                    // fill them first. Any exception leaves result1 null.
                    result1=API_Manager.getInstance().sendLoginTableData(emplCode,loginID,getCurrentDateTime,PK_LogIn_id_val,loginTime_val,
                            uniqueDeviceId_val,userLatitude_val,userLongitude_val);
                }catch (NetworkOnMainThreadException n){
                    n.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
                return result1;
            }

            @Override
            protected void onPostExecute(String result) {
                // A null result means the request threw or returned nothing, so there is nothing
                // to parse.
                if (result == null) {
                    return;
                }
                JSONObject obj= null;
                try {
                    obj = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (obj == null) {
                    return;
                }
                try {
                    String status=obj.getString("status");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }


    }
}
