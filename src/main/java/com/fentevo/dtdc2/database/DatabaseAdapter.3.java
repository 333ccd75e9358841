package com.fentevo.dtdc2.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseAdapter {

    /**
     * Every method dereferences db, so it must hold an open database before any call.
     */
    SQLiteDatabase db;
    String empId = null;
    String loginBln = null;
    Integer loginId = null;
    String uniqueDeviceId = null;

    /**
     * Returns every doc_table row, unfiltered. The caller owns and must close the cursor.
     */
    public Cursor getTaskNames()
    {
        return db.query("doc_table", new String[]{
                        "id",
                        "category_id"},
                null,
                null,
                null,
                null,
                null);
    }

    //status
    public long getStatus(String devicestatus)
    {

        ContentValues initialValues = new ContentValues();
        initialValues.put("device_status", devicestatus);

        return db.insert("deviceStatus_table", null, initialValues);

    }

    //fetch device status
    public Cursor getDeviceStatus()
    {
        return db.query("deviceStatus_table", new String[]{
                        "id",
                        "device_status"},
                null,
                null,
                null,
                null,
                null);
    }


    // Delete Task
    public int deleteTask(int rowId)
    {
        // rowId is an int, so concatenating it into the where clause cannot alter the statement.
        // Returns the number of rows deleted, 0 if the id is absent.
        return db.delete("doc_table", "id=" + rowId, null);
    }


    /**
     * Returns a cursor that is non-empty only if web_cast_id exists in webcast_table, or null if
     * the query threw. Callers must null-check and close it.
     */
    public Cursor getWebCastId(String web_cast_id) {
        Cursor cursorWebcast = null;
        try {


            String selectWebcastListQuery = "SELECT "
                    + "web_cast_id" + " FROM " + "webcast_table" +
                    " WHERE " + "web_cast_id" +
                    " = ?";
            cursorWebcast = db.rawQuery(selectWebcastListQuery, new String[]{String.valueOf(web_cast_id)});

        }  catch (SQLiteException e)
        {
            Log.i("error la inserare child", "on the next line 1");
            e.printStackTrace();
        }
        catch (NullPointerException e1) {
            e1.printStackTrace();
        }
        catch (Exception e2) {
            e2.printStackTrace();
        }
        return cursorWebcast;
    }

    /**
     * Returns the empId of the newest login_table row by PK_LogIn_id, whatever its loginBln. The
     * result also goes into the shared empId field, which the trip queries and the login lookups
     * below read. If the table is empty or the query fails, the field keeps its previous value,
     * which is null on a fresh adapter.
     */
    public String getLoginData() {

        System.out.println("periodiclocation getLoginData ");
        try
        {
            System.out.println("periodiclocation getLoginData try");
            String selectQuery = "SELECT " + "empId" + " FROM "
                    + "login_table" + " ORDER BY " + "PK_LogIn_id"
                    + " DESC LIMIT 0,1";
            Cursor c = db.rawQuery(selectQuery, null);


            if (c != null && c.moveToFirst())
            {
                System.out.println("periodiclocation c vlaue"+c);
                empId = c.getString(0);
                System.out.println(" periodiclocation empId " + empId);
                c.close();
            }

        }

        catch (SQLiteException e3)
        {
            System.out.println("periodiclocation getLoginData catch");
            System.out.println("error SQLiteException e3 = " + e3);
            Log.i("error la inserare child", "on the next line 2");
        }

        catch (Exception exception) {
            System.out.println("periodiclocation getLoginData Catch2");
            System.out.println("error exception = " + exception);
        }

        return empId;
    }
    /**
     * The newest trip for empId that has no trip_end_time yet, or null.
     */
    public String getTripUniqueId() {

        String tripUniqueId = null;
        try
        {
            String selectQuery = "SELECT " + "trip_unique_id" + " FROM "
                    + "trip_table" + " WHERE " +
                    "loc_emp_code" +
                    " =?" +
                    " AND " + "trip_end_time" + " IS NULL ORDER BY " + "PK_trip_id" + " DESC LIMIT 0,1";
            // This uses the shared empId field, not a parameter, so call getLoginData or
            // getLoggedInUserData first. If empId is still null, String.valueOf turns it into the
            // text "null", and the query matches loc_emp_code = 'null' instead of failing.
            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(empId)});

             if (c != null && c.moveToFirst())
            {
                  tripUniqueId = c.getString(0);

                c.close();
            }

        } catch (SQLiteException e)
        {
            Log.i("error la inserare child", "on the next line 2");
        }

        catch (Exception e)
        {

        }

        return tripUniqueId;
    }

     /**
      * Returns a list with at most one element, because of LIMIT 0,1: the newest open trip,
      * meaning trip_end_time IS NULL. It is empty when there is none.
      */
     public ArrayList<JSONObject> getStartDateAndTripUniqueId()
    {

        ArrayList<JSONObject> tripTableData = new ArrayList<JSONObject>();
        try

        {
            String selectFRQuery = "SELECT " + "trip_unique_id" + "," + "trip_date" +
                    " FROM " + "trip_table" +
                    " WHERE " + "loc_emp_code" + " =?" +
                    " AND " + "trip_end_time" + " IS NULL ORDER BY " + "PK_trip_id" + " DESC LIMIT 0,1";
            // This binds the shared empId field in the same way as getTripUniqueId. A null field
            // becomes the literal "null".
            Cursor cursor_Trip = db.rawQuery(selectFRQuery, new String[]{String.valueOf(empId)});
            Integer cursor_count = cursor_Trip.getCount();

            if (cursor_Trip != null && cursor_Trip.moveToFirst())
            {
                do
                {
                    JSONObject syncJson = new JSONObject();

                    try
                    {
                        syncJson.put("trip_unique_id", cursor_Trip.getString(0));
                        syncJson.put("trip_date", cursor_Trip.getString(1));
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }

                    catch (NullPointerException e)
                    {

                    }
                    // The object is added even if a put failed, so a consumer can receive an
                    // object with missing keys.
                    tripTableData.add(syncJson);
                } while (cursor_Trip.moveToNext());
                cursor_Trip.close();
            }
        }
        catch (SQLiteException e)
        {
            Log.i("error la inserare child", "on the next line 5");
        }
        catch (Exception e)
        {
        }

        return tripTableData;
    }

    /**
     * Same as getLoginData, but only rows whose loginBln is the text 'true' count. With no such
     * row, the previous empId field value is returned unchanged, not null.
     */
    public String getLoggedInUserData()
    {

        try
        {

            String selectQuery = "SELECT " + "empId"
                    + " FROM " + "login_table" +
                    " WHERE " + "loginBln" +
                    "='true' ORDER BY "
                    + "PK_LogIn_id" +
                    " DESC LIMIT 0,1";
            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null && c.moveToFirst()) {
                empId = c.getString(0);
                c.close();
            }

        }catch (SQLiteException e)
        {
            Log.i("error la inserare child", "on the next line 3");
        }
        catch (Exception e) {

        }
        return empId;

    }
      /**
       * Sorting is on the stored column value. "Latest" holds only while dates are stored in a
       * form that sorts in time order, such as yyyy-MM-dd HH:mm:ss. With mixed formats, an older
       * date can come first. Returns null when the table is empty.
       */
      public String getFRLastModifiedDate()
      {
          String lastModifiedDate = null;

          try

          {
              String selectFRQuery = "SELECT " + "fr_last_modified_date"
                      + " FROM " + "FRList_table" +
                      " ORDER BY "
                      + "fr_last_modified_date" +
                      " DESC LIMIT 0,1";
              Cursor c = db.rawQuery(selectFRQuery, null);

              if (c != null && c.moveToFirst()) {
                  lastModifiedDate = c.getString(0);
                  c.close();
              }

          } catch (SQLiteException e)
          {
              Log.i("error la inserare child", "on the next line 4");
          }
          catch (Exception e) {

          }

          return lastModifiedDate;
      }

    /**
     * One entry per distinct tablename for the employee, ordered by last_sync_datetime descending
     * as text. An empty list means no sync rows or a query error.
     */
    public ArrayList<JSONObject> getLastSyncDatetime(String employeeId)
    {
        ArrayList<JSONObject> syncData = new ArrayList<JSONObject>();
        try

        {
            String selectFRQuery = "SELECT " + "tablename" + "," + "last_sync_datetime"
                    + " FROM " + "log_table" +
                    " WHERE " + "FK_eve_emp_id" +
                    " =?" +
                    " GROUP BY " + "tablename" +
                    " ORDER BY "
                    + "last_sync_datetime" +
                    " DESC";
            Cursor cursorSync = db.rawQuery(selectFRQuery, new String[]{String.valueOf(employeeId)});
            Integer cursor_count = cursorSync.getCount();

            if (cursorSync != null && cursorSync.moveToFirst())
            {
                do
                {
                    JSONObject syncJson = new JSONObject();

                    try
                    {
                        syncJson.put("tablename", cursorSync.getString(0));
                        syncJson.put("last_sync_datetime", cursorSync.getString(1));
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }

                    catch (NullPointerException e)
                    {

                    }
                    syncData.add(syncJson);
                } while (cursorSync.moveToNext());
                cursorSync.close();
            }
        }
        catch (SQLiteException e)
        {
            Log.i("error la inserare child", "on the next line 5");
        }
        catch (Exception e) {
        }

        return syncData;
    }

    /**
     * Newest last_modified_date of invoice_frcode_table, or null when empty. It relies on the same
     * sortable date format as getFRLastModifiedDate.
     */
    public String getinvoiceLastModifiedDate() {

          String lastModifiedDate = null;

         try
        {
            String selectFRQuery = "SELECT " + "last_modified_date"
                    + " FROM " + "invoice_frcode_table" +
                    " ORDER BY " + "last_modified_date" +
                    " DESC LIMIT 0,1";
            Cursor c = db.rawQuery(selectFRQuery, null);

            if (c != null && c.moveToFirst()) {
                lastModifiedDate = c.getString(0);
                c.close();
            }
        }

         catch (SQLiteException e)
         {
            Log.i("error la inserare child", "on the next line 6");
        }
        catch (Exception e) {
        }
        return lastModifiedDate;
    }




    /**
     * Newest last_modified_date_time of expense_request_table, or null when empty. It needs
     * sortable date text.
     */
    public String getExpenseLastModifiedDate() {
        String lastModifiedDate = null;

        try
        {
            String selectFRQuery = "SELECT " + "last_modified_date_time"
                    + " FROM " + "expense_request_table" +
                    " ORDER BY " + "last_modified_date_time" +
                    " DESC LIMIT 0,1";
            Cursor c = db.rawQuery(selectFRQuery, null);

            if (c != null && c.moveToFirst()) {
                lastModifiedDate = c.getString(0);
                c.close();
            }

        }


        catch (SQLiteException e)
        {
            Log.i("error la inserare child", "on the next line 6");
        }


        catch (Exception e) {

        }

        return lastModifiedDate;
    }

    /**
     * Newest last_modified_datetime of current_outstanding_table, or null when empty. It needs
     * sortable date text.
     */
    public String getCurrentOutstandingLastModifiedDate() {

        String lastModifiedDate = null;

        try
        {
            String selectFRQuery = "SELECT " + "last_modified_datetime"
                    + " FROM " + "current_outstanding_table" +
                    " ORDER BY " + "last_modified_datetime"
                    +
                    " DESC LIMIT 0,1";
            Cursor c = db.rawQuery(selectFRQuery, null);

            if (c != null && c.moveToFirst()) {
                lastModifiedDate = c.getString(0);
                c.close();
            }
        }

            catch (SQLiteException e)
            {
                Log.i("error la inserare child", "on the next line 7");
            }


            catch (Exception e) {

            }

        return lastModifiedDate;
    }


    /**
     * Returns the trip_unique_id of the newest trip with trip_status = 1 for this employee. It
     * returns the empty string, not null, when none is found or the query fails.
     */
    public String getLastTripID(String employeeId) {

        String _lastTripId="";
        try {


            String selectFRQuery = "SELECT " + "trip_unique_id" + " FROM " + "trip_table" +
                    " WHERE " + "trip_status" + " = 1 AND " +
                    "loc_emp_code" + "= ? ORDER BY " + "PK_trip_id" + " DESC LIMIT 0,1";

            Cursor c = db.rawQuery(selectFRQuery, new String[]{String.valueOf(employeeId)});


            if (c != null && c.moveToFirst()) {
                _lastTripId = c.getString(0);
                c.close();
            }

        } catch (SQLiteException e) {
            Log.i("error la inserare child", "on the next line 7");
        } catch (Exception e) {

        }

        return _lastTripId;
    }


    /**
     * Returns loc_trip_id itself when distance_table has at least one row for that trip and
     * employee, otherwise "". Callers can test for emptiness to learn whether distance was
     * recorded.
     */
    public String checkUniqueTripID(String loc_trip_id,String loc_emp_code) {
        String _uniqueTripId = "";

        try {

            String selectFRQuery = "SELECT " + "FK_trip_unique_id" + " FROM " + "distance_table" +
                    " WHERE " + "FK_trip_unique_id" + " = ?" +
                    " AND " + "loc_emp_code" + " =?" +
                    " ORDER BY " + "PK_distance_id" + " DESC LIMIT 0,1";

            Cursor c = db.rawQuery(selectFRQuery,
                    new String[]{String.valueOf(loc_trip_id), String.valueOf(loc_emp_code)});


            if (c != null && c.moveToFirst()) {
                _uniqueTripId = c.getString(0);
                c.close();
            }
        } catch (SQLiteException e) {
            Log.i("error la inserare child", "on the next line 7");
        } catch (Exception e) {

        }

        return _uniqueTripId;
    }



    /**
     * Newest last_modified_date of eledger_frcode_table, or null when empty. It needs sortable
     * date text.
     */
    public String geteledgerLastModifiedDate() {
        String lastModifiedDate = null;
        try
        {
            String selectFRQuery = "SELECT " + "last_modified_date"
                    + " FROM " + "eledger_frcode_table" +
                    " ORDER BY " + "last_modified_date" +
                    " DESC LIMIT 0,1";
            Cursor c = db.rawQuery(selectFRQuery, null);

            if (c != null && c.moveToFirst())
            {
                lastModifiedDate = c.getString(0);
                c.close();
            }
        }

        catch (SQLiteException e)
        {
            Log.i("error la inserare child", "on the next line 9 ");
        }
        catch (Exception e) {

        }

        return lastModifiedDate;
    }




    /**
     * Newest last_modified_datetime of operations_performance_table_new, or null when empty. It
     * needs sortable date text.
     */
    public String getOperationsPerformanceLastModifiedDate() {
        String lastModifiedDate = null;
        try
        {
            String selectFRQuery = "SELECT " + "last_modified_datetime"
                    + " FROM " + "operations_performance_table_new" +
                    " ORDER BY " + "last_modified_datetime" +
                    " DESC LIMIT 0,1";
            Cursor c = db.rawQuery(selectFRQuery, null);

            if (c != null && c.moveToFirst())
            {
                lastModifiedDate = c.getString(0);
                c.close();
            }
        }

        catch (SQLiteException e)
        {
            Log.i("error la inserare child", "on the next line 10");
        }
        catch (Exception e) {

        }
        return lastModifiedDate;

    }


    /**
     * Newest last_modified_datetime of sales_performance_table_new, or null when empty. It needs
     * sortable date text.
     */
    public String getSalesPerformanceNewLastModifiedDate() {

        String lastModifiedDate = null;

        try
        {
            String selectQuery = "SELECT " + "last_modified_datetime"
                    + " FROM " + "sales_performance_table_new" +
                    " ORDER BY " + "last_modified_datetime" +
                    " DESC LIMIT 0,1";
            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null && c.moveToFirst())
            {
                lastModifiedDate = c.getString(0);

                c.close();
            }
        }
        catch (SQLiteException e)
        {
            Log.i("error la inserare child", "on the next line 12");
        }
        catch (Exception e)
        {

        }


        return lastModifiedDate;
    }


    /**
     * Newest last_modified_datetime of pdn_mis_table_new, or null when empty. It needs sortable
     * date text.
     */
    public String getPdnMisNewLastModifiedDate() {

        String lastModifiedDate = null;

        try
        {
            String selectQuery = "SELECT " + "last_modified_datetime"
                    + " FROM " + "pdn_mis_table_new" +
                    " ORDER BY " + "last_modified_datetime" +
                    " DESC LIMIT 0,1";
            Cursor c = db.rawQuery(selectQuery, null);

            if (c != null && c.moveToFirst()) {
                lastModifiedDate = c.getString(0);

                c.close();
            }

        }

            catch (SQLiteException e)
            {
                Log.i("error la inserare child", "on the next line 12");
            }
            catch (Exception e) {

            }

        return lastModifiedDate;
    }

    /**
     * This refreshes empId from the newest login row first, so loginBln belongs to that employee.
     * If no row matches, the loginBln field keeps its previous value.
     */
    public String getLoginBlnValue()
    {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
         empId = getLoginData();

        try {

            String selectQuery = "SELECT " + "loginBln" +
                    " FROM " + "login_table" +
                    " WHERE " + "empId" +
                    "=?" +
                    " ORDER BY " + "PK_LogIn_id" + " DESC LIMIT 0,1";

            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(empId)});

            if (c != null && c.moveToFirst()) {
                loginBln = c.getString(0);
                c.close();
            }
        }
            catch (SQLiteException e)
            {
                Log.i("error la inserare child", "on the next line 13");
            }
            catch (Exception e) {

            }

        return loginBln;
    }
    // For FCM Token Table

    public void setFCMToken(String token)
    {
        String sql = "INSERT INTO " + "fcm_token_table" + "(token) VALUES" +
                "" +
                "(?);";
        db.execSQL(sql, new Object[]{String.valueOf(token)});
    }

    /**
     * It returns nothing; it fills the loginId and uniqueDeviceId fields from the newest row of
     * the latest employee. On no match, both keep their earlier values.
     */
    public void getLoginValues()
    {
        empId = getLoginData();
        try {

            String selectQuery = "SELECT " + "loginId" + "," + "uniqueDeviceId" +
                    " FROM " + "login_table" +
                    " WHERE " + "empId" +
                    "=?" +
                    " ORDER BY " + "PK_LogIn_id" + " DESC LIMIT 0,1";

            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(empId)});

            if (c != null && c.moveToFirst())
            {
                loginId = c.getInt(0);
                uniqueDeviceId = c.getString(1);

                c.close();
            }
        }
        catch (SQLiteException e)
        {
            Log.i("error la inserare child", "on the next line 14");
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Reads empStateCode from the newest login row of the employee found by getLoginData. Returns
     * null if there is none.
     */
    public String getStateCodeFromLoginTable() {

        String stateCode = null;
        empId = getLoginData();

        try
        {
            String selectQuery = "SELECT " + "empStateCode" +
                    " FROM " + "login_table" +
                    " WHERE " + "empId" +
                    "=?" +
                    " ORDER BY " + "PK_LogIn_id" + " DESC LIMIT 0,1";

            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(empId)});

            if (c != null && c.moveToFirst()) {
                stateCode = c.getString(0);
                c.close();
            }
        }

        catch (SQLiteException e)
        {
            Log.i("error la inserare child", "on the next line 15");
        }
        catch (Exception e)
        {
        }
        return stateCode;
    }

    /**
     * Defaults to 0 when tracking_config_table has no row. Only the first row is read.
     */
    public Integer getPauseButtonValue() {
        Integer pause_val = 0;
        try {
            String selectQuery = "SELECT " + "pause_btn" +
                    " FROM " + "tracking_config_table" +
                    " LIMIT 0,1";

            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst()) {
                pause_val = c.getInt(0);
                c.close();
            }
        } catch (SQLiteException e3) {
            e3.printStackTrace();
            Log.i("error la inserare child", "on the next line 15");
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return pause_val;
    }
    /**
     * Defaults to 0 when there is no config row.
     */
    public Integer getStartButtonValue() {
        Integer start_val = 0;
        try {
            String selectQuery = "SELECT " + "start_btn" +
                    " FROM " + "tracking_config_table" +
                    " LIMIT 0,1";

            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst()) {
                start_val = c.getInt(0);
                c.close();
            }
        } catch (SQLiteException e3) {
            e3.printStackTrace();
            Log.i("error la inserare child", "on the next line 15");
        } catch (Exception exception) {
            exception.printStackTrace();

        }

        return start_val;
    }

    /**
     * Defaults to 0 when there is no config row.
     */
    public Integer getEndButtonValue() {
        Integer end_val = 0;
        try {
            String selectQuery = "SELECT " + "end_btn" +
                    " FROM " + "tracking_config_table" +
                    " LIMIT 0,1";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst()) {
                end_val = c.getInt(0);
                c.close();
            }

        } catch (SQLiteException e3) {
            e3.printStackTrace();
            Log.i("error la inserare child", "on the next line 15");
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return end_val;
    }

    /**
     * Reads the first tracking_config_table row in one query and returns {start, pause, end}.
     * Because it selects * and reads by position, columns 1, 2 and 3 must stay start_btn,
     * pause_btn and end_btn in that order. Reordering the table's columns silently swaps the
     * values. With no row, all three are 0.
     */
    public int[] getButtonValue() {
        Integer start_val =0;
        Integer pause_val = 0;
        Integer end_val = 0;
        try {
            String selectQuery = "SELECT * FROM " + "tracking_config_table" + " LIMIT 0,1";

            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst()) {
                // Column 0 is skipped. These positions, not column names, decide which button gets
                // which value.
                start_val = c.getInt(1);
                pause_val = c.getInt(2);
                end_val = c.getInt(3);
                c.close();
            }

        } catch (SQLiteException e3) {
            e3.printStackTrace();
            Log.i("error la inserare child", "on the next line 15");
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return new int[]{start_val, pause_val, end_val};
    }
    /**
     * The same lookup as getStateCodeFromLoginTable, for empRegionCode.
     */
    public String getRegionCodeFromLoginTable() {
        empId = getLoginData();
        String regionCode = null;
        try {
            String selectQuery = "SELECT " + "empRegionCode" +
                    " FROM " + "login_table" +
                    " WHERE " + "empId" +
                    "=?" +
                    " ORDER BY " + "PK_LogIn_id" + " DESC LIMIT 0,1";

            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(empId)});

            if (c != null && c.moveToFirst())
            {
                regionCode = c.getString(0);
                c.close();
            }
        }
        catch (SQLiteException e)
        {
            Log.i("error la inserare child", "on the next line 16");
        }
        catch (Exception e)
        {
        }
        return regionCode;
    }

    /**
     * Builds one JSON object per unsynced row (is_sync=0). Each row appears once, since grouping
     * is by its own key PK_loc_id.
     */
    public ArrayList<JSONObject> getPeriodicLocationData()
    {
        ArrayList<JSONObject> locationUpdateData = new ArrayList<JSONObject>();
        try {
            Cursor cursorLocationUpdate = db.rawQuery("SELECT * FROM " + "user_periodic_update" + " WHERE " + "is_sync" + "=0 " +
                    "GROUP BY " + "PK_loc_id" + " ", null);

            if (cursorLocationUpdate != null && cursorLocationUpdate.moveToFirst()) {
                do {
                    JSONObject locationUpdateJson = new JSONObject();

                    try
                    {
                      locationUpdateJson.put("PK_loc_id",cursorLocationUpdate.getString(cursorLocationUpdate.getColumnIndex("PK_loc_id")));
                      locationUpdateJson.put("loc_emp_code",cursorLocationUpdate.getString(cursorLocationUpdate.getColumnIndex("loc_emp_code")));
                      locationUpdateJson.put("FK_trip_unique_id",cursorLocationUpdate.getString(cursorLocationUpdate.getColumnIndex("FK_trip_unique_id")));
                      locationUpdateJson.put("loc_emp_lat",cursorLocationUpdate.getDouble(cursorLocationUpdate.getColumnIndex("loc_emp_lat")));
                      locationUpdateJson.put("loc_emp_long",cursorLocationUpdate.getDouble(cursorLocationUpdate.getColumnIndex("loc_emp_long")));
                      locationUpdateJson.put("loc_emp_accuracy",cursorLocationUpdate.getDouble(cursorLocationUpdate.getColumnIndex("loc_emp_accuracy")));
                      locationUpdateJson.put("loc_emp_local_time",cursorLocationUpdate.getString(cursorLocationUpdate.getColumnIndex("loc_emp_local_time")));
                      // The column trip_active_status is sent under the key is_trip_active. The
                      // other keys repeat their column names.
                      locationUpdateJson.put("is_trip_active",cursorLocationUpdate.getInt(cursorLocationUpdate.getColumnIndex("trip_active_status")));
                      locationUpdateJson.put("is_sync",cursorLocationUpdate.getInt(cursorLocationUpdate.getColumnIndex("is_sync")));
                      locationUpdateJson.put("server_primary_key",cursorLocationUpdate.getString(cursorLocationUpdate.getColumnIndex("server_primary_key")));
                      locationUpdateJson.put("is_jump",cursorLocationUpdate.getInt(cursorLocationUpdate.getColumnIndex("is_jump")));
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }

                    catch (NullPointerException e)
                    {

                    }
                    // Added even when a put threw part-way, so the object may lack the later keys.
                    locationUpdateData.add(locationUpdateJson);
                } while (cursorLocationUpdate.moveToNext());

                cursorLocationUpdate.close();
            }
        }
        catch (SQLiteException e)
        {
            Log.i("error la inserare child", "on the next line 17");
        } catch (Exception e) {

        }



        return locationUpdateData;
    }
    /**
     * Highest PK_loc_id in user_periodic_update, synced or not. Returns null when the table is
     * empty.
     */
    public Integer getLocationData()
    {
        Integer PK_loc_id = null;
        try
        {
            String selectQuery = "SELECT " + "PK_loc_id" +
                    " FROM " + "user_periodic_update" +
                    " ORDER BY " + "PK_loc_id" +
                    " DESC LIMIT 0,1";

            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst())
            {
                PK_loc_id = c.getInt(0);
                c.close();
            }

        }
        catch (SQLiteException e)
        {
            Log.i("error la inserare child", "on the next line 2");
        } catch (Exception e) {

        }
        return PK_loc_id;
    }
}
