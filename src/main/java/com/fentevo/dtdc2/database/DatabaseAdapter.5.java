package com.fentevo.dtdc2.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseAdapter {

    static String currentDateTime;

    SQLiteDatabase db;

    String empId = null;

    Integer loginId = null;

    String uniqueDeviceId = null;

    //event table
    String event_table = "event_table";


    public ArrayList<JSONObject> getLoginTableData(){
        ArrayList<JSONObject> loginData = new ArrayList<JSONObject>();

        try {
            String selectLoginQuery = "SELECT * FROM login_table WHERE is_sync=0";

            Cursor cursorLogin = db.rawQuery(selectLoginQuery, null);

            if (cursorLogin != null && cursorLogin.moveToFirst()) {
                do {
                    JSONObject loginJson = new JSONObject();

                    try {
                        loginJson.put("PK_LogIn_id",cursorLogin.getInt(0));
                        loginJson.put("empId",cursorLogin.getString(1));
                        loginJson.put("regionId",cursorLogin.getString(2));
                        loginJson.put("empName", cursorLogin.getString(3));
                        loginJson.put("loginBln",cursorLogin.getString(4));
                        loginJson.put("empEmail",cursorLogin.getString(5));
                        loginJson.put("empZoneName",cursorLogin.getString(6));
                        loginJson.put("empZoneCode",cursorLogin.getString(7));
                        loginJson.put("empRegionName",cursorLogin.getString(8));
                        loginJson.put("empRegionCode",cursorLogin.getString(9));
                        loginJson.put("empBranchName",cursorLogin.getString(10));
                        loginJson.put("empBranchCode",cursorLogin.getString(11));
                        loginJson.put("appVersionCode",cursorLogin.getString(12));
                        loginJson.put("appVersionName",cursorLogin.getString(13));
                        loginJson.put("empType",cursorLogin.getString(14));
                        loginJson.put("loginId",cursorLogin.getInt(15));
                        loginJson.put("loginTime",cursorLogin.getString(16));
                        loginJson.put("uniqueDeviceId",cursorLogin.getString(17));
                        loginJson.put("isAutoLogOut",cursorLogin.getInt(18));
                        loginJson.put("is_sync", cursorLogin.getInt(19));
                        loginJson.put("userLatitude", cursorLogin.getString(20));
                        loginJson.put("userLongitude", cursorLogin.getString(21));
                        loginJson.put("server_primary_key", cursorLogin.getInt(22));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    catch (NullPointerException e){

                    }
                    loginData.add(loginJson);
                }
                while (cursorLogin.moveToNext());
                cursorLogin.close();
            }
        } catch (SQLiteException e) {
            Log.i("error la inserare child", "on the next line 30");
        } catch (Exception e) {

        }
        return loginData;
    }

    public ArrayList<JSONObject> getLogTable_Data(){
        ArrayList<JSONObject> logTableData = new ArrayList<JSONObject>();

        try{
            String selectQuery = "SELECT FK_eve_emp_id,last_sync_datetime FROM log_table ORDER BY last_sync_datetime DESC LIMIT 0,1";
            Cursor cursorLog = db.rawQuery(selectQuery, null);

            if (cursorLog != null && cursorLog.moveToFirst()) {
                do {
                     JSONObject log = new JSONObject();

                    try {
                        log.put("FK_eve_emp_id",cursorLog.getString(0));
                        log.put("last_sync_datetime",cursorLog.getString(1));
                    } catch (JSONException e) {
                    }
                    catch (NullPointerException e){
                        e.printStackTrace();
                    }
                    logTableData.add(log);
                }
                while (cursorLog.moveToNext());
                cursorLog.close();
            }
        }  catch (SQLiteException e) {
            Log.i("error la inserare child", "on the next line 32");
        } catch (Exception e) {

        }
        return logTableData;
    }



    //////////////////////////////// CLIENT SIDE DATA /////////////////////////////////////////


    public void updateEventTable(String employeeId,Integer PK_eve_id,String cal_event_id,String FK_eve_emp_id,String FK_meeting_id,
                                 String eve_calender_events,
                                 String eve_start_date_time, String eve_end_date_time, String FK_fr_task_id, String fr_name,
                                 Integer eve_type, Integer server_primary_key, Integer is_sync, String class_name,Integer is_deleted) {

        String updateQueryEvent = "UPDATE event_table SET cal_event_id=?,FK_eve_emp_id=?," +
                "FK_meeting_id=?,eve_calender_events=?," +
                "eve_start_date_time=?,eve_end_date_time=?," +
                "FK_fr_task_id=?,fr_name=?," +
                "eve_type=?,server_primary_key=?,is_sync=?," +
                "class_name=?,is_deleted=? WHERE PK_eve_id = ?";
        System.out.println("updateQueryEvent = " + updateQueryEvent);
        db.execSQL(updateQueryEvent, new Object[]{String.valueOf(cal_event_id), String.valueOf(FK_eve_emp_id),
                String.valueOf(FK_meeting_id), String.valueOf(eve_calender_events),
                String.valueOf(eve_start_date_time), String.valueOf(eve_end_date_time),
                String.valueOf(FK_fr_task_id), String.valueOf(fr_name),
                String.valueOf(eve_type), String.valueOf(server_primary_key), String.valueOf(is_sync),
                String.valueOf(class_name), String.valueOf(is_deleted), String.valueOf(PK_eve_id)});
        checkLastAffectedRow();
    }

    public void updateTripTableData(String trip_emp_code, String trip_emp_name, String trip_unique_id, Integer trip_status,
                                    String trip_reason, String trip_date, String trip_start_time, String trip_end_time,
                                    String expense_request_id, Integer is_sync, Integer server_primary_key,
                                    Integer trip_request_status, String manager_comments ,Integer is_bilable) {

        String updateQuery = "UPDATE trip_table SET loc_emp_code=?,trip_emp_name=?,trip_status=?,trip_reason=?,trip_date=?,trip_start_time=?,trip_end_time=?,expense_request_id=?,is_sync=?,server_primary_key=?,trip_request_status=?,manager_comments=?,is_bilable=? WHERE  trip_unique_id = ?";
        db.execSQL(updateQuery, new Object[]{String.valueOf(trip_emp_code), String.valueOf(trip_emp_name),
                String.valueOf(trip_status), String.valueOf(trip_reason), String.valueOf(trip_date),
                String.valueOf(trip_start_time), String.valueOf(trip_end_time), String.valueOf(expense_request_id),
                String.valueOf(is_sync), String.valueOf(server_primary_key), String.valueOf(trip_request_status),
                String.valueOf(manager_comments), String.valueOf(is_bilable), String.valueOf(trip_unique_id)});

    }

    // server_primary_key holds a ready-made WHERE condition
    public void updateTripTableforUpdateArrayOfZip(String is_sync, String server_primary_key) {
        System.out.println("server_primary_key = " + server_primary_key);
        String updateQuery = "UPDATE trip_table SET is_sync= " + is_sync + " WHERE ( " + server_primary_key + ")";
        System.out.println("updateQuery UpdateArray" + updateQuery);
        db.execSQL(updateQuery);
    }



    public void updateDistanceTableData(String distance_emp_code, String distance_unique_id,
                                        String FK_trip_unique_id, Double distance_travelled,
                                        Double amount, Integer is_sync, Integer server_primary_key
    ) {

        String updateQuery = "UPDATE distance_table SET loc_emp_code=?,FK_trip_unique_id=?,distance_travelled=?,amount=?,is_sync=?,server_primary_key=? WHERE distance_unique_id = ?";

        db.execSQL(updateQuery, new Object[]{String.valueOf(distance_emp_code), String.valueOf(FK_trip_unique_id),
                String.valueOf(distance_travelled), String.valueOf(amount), String.valueOf(is_sync),
                String.valueOf(server_primary_key), String.valueOf(distance_unique_id)});

    }


    public void updateDistanceTableDataFromTracker(String distance_emp_code, String FK_trip_unique_id,
                                                   Double distance_travelled, Integer is_sync
    ) {

        String updateQuery = "UPDATE distance_table SET distance_travelled=?,is_sync=? WHERE FK_trip_unique_id = ? AND loc_emp_code=?";

        db.execSQL(updateQuery, new Object[]{String.valueOf(distance_travelled), String.valueOf(is_sync),
                String.valueOf(FK_trip_unique_id), String.valueOf(distance_emp_code)});

    }



    // update meeting table

    public void updateMeetingTable(String employeeId, Integer PK_meeting_id, String meeting_event_id, String meeting_subject,
                                   String meeting_location, String meeting_fr_code, String meeting_fr_email, String meeting_purpose, Integer meeting_status,
                                   String meeting_location_lat, String meeting_location_long, Integer is_sync, Integer server_primary_key,String eve_start_date_time, String eve_end_date_time, String meeting_mom_lat, String meeting_mom_long, String meeting_fr_comments, String meeting_participants, String meeting_mom_submit_time, Integer is_deleted, Integer client_type, String other, String venue) {

        String updateQueryMeeting = "UPDATE meeting_table SET " +
                "meeting_event_id=?,meeting_subject=?,FK_eve_emp_id=?," +
                "meeting_location=?,meeting_fr_code=?,meeting_fr_email=?," +
                "meeting_purpose=?,meeting_status=?," +
                "meeting_location_lat=?,meeting_location_long=?," +
                "is_sync=?,server_primary_key=?," +
                "eve_start_date_time=?,eve_end_date_time=?," +
                "meeting_mom_lat=?,meeting_mom_long=?," +
                "meeting_fr_comments=?,meeting_participants=?," +
                "meeting_mom_submit_time=?,is_deleted=?,client_type=?," +
                "other=?,venue=?" +
                " WHERE PK_meeting_id = ?";

        db.execSQL(updateQueryMeeting, new Object[]{String.valueOf(meeting_event_id), String.valueOf(meeting_subject), String.valueOf(employeeId),
                String.valueOf(meeting_location), String.valueOf(meeting_fr_code), String.valueOf(meeting_fr_email),
                String.valueOf(meeting_purpose), String.valueOf(meeting_status),
                String.valueOf(meeting_location_lat), String.valueOf(meeting_location_long),
                String.valueOf(is_sync), String.valueOf(server_primary_key),
                String.valueOf(eve_start_date_time), String.valueOf(eve_end_date_time),
                String.valueOf(meeting_mom_lat), String.valueOf(meeting_mom_long),
                String.valueOf(meeting_fr_comments), String.valueOf(meeting_participants),
                String.valueOf(meeting_mom_submit_time), String.valueOf(is_deleted), String.valueOf(client_type),
                String.valueOf(other), String.valueOf(venue),
                String.valueOf(PK_meeting_id)});

    }

    // update frplus_feedback_log table
    public void updateFeedbackTable(String frplus_CALL_NO, String frplus_USER_CODE, String frplus_CALL_TYPE, String frplus_SUBJECT,
                              String frplus_Message, String frplus_CONTACT_NO, String frplus_USER_MAIL, String frplus_STATUS,
                              String frplus_RAISED_BY, String frplus_RAISED_TO, String frplus_RAISED_ON, String frplus_RAISED_TIME
            , String MOD_DATE, String MOD_TIME, String NODE_IP, String TRANS_STATUS, Integer is_sync) {

        String updateFeedbackTable = "UPDATE frplus_feedback_log_hdr SET frplus_CALL_NO=?,frplus_USER_CODE=?,frplus_CALL_TYPE=?,frplus_SUBJECT=?,frplus_Message=?,frplus_CONTACT_NO=?,frplus_USER_MAIL=?,frplus_STATUS=?,frplus_RAISED_BY=?,frplus_RAISED_TO=?,frplus_RAISED_ON=?,frplus_RAISED_TIME=?,MOD_DATE=?,MOD_TIME=?,NODE_IP=?,TRANS_STATUS=?,is_sync=? WHERE frplus_CALL_NO = ?";

        db.execSQL(updateFeedbackTable, new Object[]{String.valueOf(frplus_CALL_NO), String.valueOf(frplus_USER_CODE),
                String.valueOf(frplus_CALL_TYPE), String.valueOf(frplus_SUBJECT), String.valueOf(frplus_Message),
                String.valueOf(frplus_CONTACT_NO), String.valueOf(frplus_USER_MAIL), String.valueOf(frplus_STATUS),
                String.valueOf(frplus_RAISED_BY), String.valueOf(frplus_RAISED_TO), String.valueOf(frplus_RAISED_ON),
                String.valueOf(frplus_RAISED_TIME), String.valueOf(MOD_DATE), String.valueOf(MOD_TIME),
                String.valueOf(NODE_IP), String.valueOf(TRANS_STATUS), String.valueOf(is_sync),
                String.valueOf(frplus_CALL_NO)});


    }


    public void updateDistance_Table(String distance_unique_id, Integer server_primary_key) {

        String updateQueryEvent = "UPDATE distance_table SET server_primary_key=?,is_sync='1' WHERE distance_unique_id = ?";
        db.execSQL(updateQueryEvent, new Object[]{String.valueOf(server_primary_key), String.valueOf(distance_unique_id)});

    }



    public void updateTrip_Table(String trip_unique_id, Integer server_primary_key) {

        String updateTrip = "UPDATE trip_table SET server_primary_key=?,is_sync='1' WHERE trip_unique_id = ?";
        db.execSQL(updateTrip, new Object[]{String.valueOf(server_primary_key), String.valueOf(trip_unique_id)});

    }

    public void updateExpense_Table(String expense_request_emp_code,
                                    String expense_unique_id,
                                    String FK_trip_unique_id,
                                    Integer request_status,
                                    String expense_request_fo_comments,
                                    String expense_request_manager_comments,
                                    String expense_request_date,
                                    Double approved_amount,
                                    String approved_by_name,
                                    Integer is_sync,
                                    Integer server_primary_key,
                                    Double total_distance,
                                    Double total_amount,
                                    String repo_manager_mail_id,
                                    Integer is_mail_sent ,Integer ramco_payment_status) {

        String updateQuery = "UPDATE expense_request_table SET " +
                "expense_request_emp_code=?, FK_trip_unique_id=?, total_distance=?, total_amount=?,request_status=?,expense_request_fo_comments=?,expense_request_manager_comments=?," +
                "expense_request_date=?,approved_amount=?," +
                "approved_by_name=?,is_sync=?," +
                "server_primary_key=?,repo_manager_mail_id=?," +
                "is_mail_sent=?,ramco_payment_status=?" +
                " WHERE expense_unique_id  = ?";

        System.out.println("updateQuery = " + updateQuery);

        db.execSQL(updateQuery, new Object[]{String.valueOf(expense_request_emp_code), String.valueOf(FK_trip_unique_id),
                String.valueOf(total_distance), String.valueOf(total_amount), String.valueOf(request_status),
                String.valueOf(expense_request_fo_comments), String.valueOf(expense_request_manager_comments),
                String.valueOf(expense_request_date), String.valueOf(approved_amount),
                String.valueOf(approved_by_name), String.valueOf(is_sync),
                String.valueOf(server_primary_key), String.valueOf(repo_manager_mail_id),
                String.valueOf(is_mail_sent), String.valueOf(ramco_payment_status),
                String.valueOf(expense_unique_id)});

    }


    public void updateExpenseData(String FK_emp_code, String trip_emp_name, Double total_amount,
                                  Double total_distance, String manager_comments, String fo_comments, Integer request_status,
                                  Double approved_amount, String expense_unique_id
    ) {

        String updateQuery = "UPDATE expense_request_table SET total_distance=?, total_amount=?,request_status=?,expense_request_fo_comments=?,expense_request_manager_comments=?,approved_amount=? WHERE expense_unique_id  = ? AND expense_request_emp_code =?";
        db.execSQL(updateQuery, new Object[]{String.valueOf(total_distance), String.valueOf(total_amount),
                String.valueOf(request_status), String.valueOf(fo_comments), String.valueOf(manager_comments),
                String.valueOf(approved_amount), String.valueOf(expense_unique_id), String.valueOf(FK_emp_code)});

        System.out.println("updateQuery  " + updateQuery);

    }


    public void updateMOMTable(String employeeId, Integer PK_mom_id, String FK_eve_emp_id, String mom_otp,
                               String mom_notes, String mom_action, String mom_commitments, String mom_lat,
                               String mom_long, String mom_submit_time, Integer server_primary_key, Integer
                                       is_sync, Integer is_deleted, Integer is_submitted) {

        String updateQueryMOM = "UPDATE mom_table SET " +
                "FK_eve_emp_id=?,mom_otp=?," +
                "mom_notes=?,mom_action=?," +
                "mom_commitments=?,mom_lat=?," +
                "mom_long=?,mom_submit_time=?," +
                "server_primary_key=?,is_sync=?," +
                "is_deleted=?,is_submitted=?" +
                " WHERE PK_mom_id = ?";

        db.execSQL(updateQueryMOM, new Object[]{String.valueOf(FK_eve_emp_id), String.valueOf(mom_otp),
                String.valueOf(mom_notes), String.valueOf(mom_action),
                String.valueOf(mom_commitments), String.valueOf(mom_lat),
                String.valueOf(mom_long), String.valueOf(mom_submit_time),
                String.valueOf(server_primary_key), String.valueOf(is_sync),
                String.valueOf(is_deleted), String.valueOf(is_submitted),
                String.valueOf(PK_mom_id)});

    }

    public void updateMOMActionTable(String employeeId, Integer PK_mom_id, String mom_event_id,
                                     String FK_eve_emp_id, String FK_meeting_id, String mom_action, String
                                             mom_action_responsible, String mom_action_date, Integer server_primary_key,
                                     Integer is_sync, Integer is_deleted, String mom_action_taken) {

        String updateQueryMOM = "UPDATE mom_actions_table SET " +
                "mom_event_id=?,FK_eve_emp_id=?," +
                "FK_meeting_id=?,mom_action=?," +
                "mom_action_responsible=?,mom_action_date=?," +
                "server_primary_key=?,is_deleted=?,mom_action_taken=?," +
                "is_sync=?" +
                " WHERE PK_mom_id = ?";

        db.execSQL(updateQueryMOM, new Object[]{String.valueOf(mom_event_id), String.valueOf(FK_eve_emp_id),
                String.valueOf(FK_meeting_id), String.valueOf(mom_action),
                String.valueOf(mom_action_responsible), String.valueOf(mom_action_date),
                String.valueOf(server_primary_key), String.valueOf(is_deleted), String.valueOf(mom_action_taken),
                String.valueOf(is_sync),
                String.valueOf(PK_mom_id)});

    }


    public void updatePeriodicLocation(String PK_loc_id, String server_primary_key) {
        System.out.println("BackgroundService updatePeriodicLocation databaseadapter ");
        String updatePeriodicLocation = "UPDATE user_periodic_update SET server_primary_key=?,is_sync='1' WHERE PK_loc_id = ?";
        db.execSQL(updatePeriodicLocation, new Object[]{String.valueOf(server_primary_key), String.valueOf(PK_loc_id)});

    }



    public void updateLoginDataTable(String employeeId, Integer PK_LogIn_id, String loginBln,
                                     Integer loginId, String loginTime, String uniqueDeviceId, Integer isAutoLogOut,
                                     Integer is_sync, String userLatitude, String userLongitude) {

        String updateLoginTable = "UPDATE login_table SET loginBln=?,loginId=?,loginTime=?,uniqueDeviceId=?,isAutoLogOut=?,is_sync=?,userLatitude=?,userLongitude=?,server_primary_key=? WHERE PK_LogIn_id = ?";
        db.execSQL(updateLoginTable, new Object[]{String.valueOf(loginBln), String.valueOf(loginId),
                String.valueOf(loginTime), String.valueOf(uniqueDeviceId), String.valueOf(isAutoLogOut),
                String.valueOf(is_sync), String.valueOf(userLatitude), String.valueOf(userLongitude),
                String.valueOf(loginId), String.valueOf(PK_LogIn_id)});

    }


    public void updateLoginTable(String latitude, String longitude) {

        System.out.println("Latitude update login " + latitude);
        System.out.println("Latitude update login 1  " + longitude);
        empId = getLoginData();
        getLoginValues();
        String updateQuery = "UPDATE login_table SET loginBln='false',isAutoLogOut=1,is_sync=0,loginId=?,uniqueDeviceId=?,userLatitude=?,userLongitude=?,loginTime =? WHERE empId = ?";
        db.execSQL(updateQuery, new Object[]{String.valueOf(loginId), String.valueOf(uniqueDeviceId),
                String.valueOf(latitude), String.valueOf(longitude), String.valueOf(currentDateTime),
                String.valueOf(empId)});
    }



    //update log table
    public void updateLogTable(String employeeId,String tablename) {
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date t = new Date();
        String dateTime = sdfDate.format(t);

        String updateQuery = "UPDATE log_table SET FK_eve_emp_id=?,last_sync_datetime=? WHERE tablename = ?";

        db.execSQL(updateQuery, new Object[]{String.valueOf(employeeId), dateTime, String.valueOf(tablename)});

    }



    public void deleteFromEventTable(String employeeId, Integer PK_eve_id, String cal_event_id) {
        db.delete(event_table, "PK_eve_id=" + PK_eve_id, null);
    }

    public void checkLastAffectedRow() {
        try {
            // changes() gives the number of rows touched by the last statement
            Cursor cursor = db.rawQuery(
                    "SELECT changes() AS affected_row_count FROM current_outstanding_table", null);
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                long affectedRowCount = cursor.getLong(cursor.getColumnIndex("affected_row_count"));
                Log.d("LOG", "affectedRowCount = " + affectedRowCount);

                cursor.close();
            }
        } catch (SQLException e) {

        }

    }


    // ============================ INSERT  INTO  TABLE =========================================


    // insert  FR table
    public long insertIntoFRTable(String fr_code, String fr_name,String region_city_code,String fr_empcode,
                                  String fr_empname,String fr_category,String fr_address,
                                  String fr_frname, String fr_contact, String fr_fremail, String fr_pincode, String fr_city,
                                  String fr_state, String fr_statename, String fr_opendate, String fr_brcode, String fr_brname,
                                  String fr_roid, String fr_roname, String fr_expdate, String fr_renwldate, Integer is_sync,String
                                              fr_loctype, String fr_last_modified_date) {

        System.out.println("Debuggggggggg insert  fr_code  " + fr_code );

        ContentValues initialValues = new ContentValues();

        initialValues.put("fr_code", fr_code);
        initialValues.put("fr_name", fr_name);
        initialValues.put("region_city_code", region_city_code);
        initialValues.put("fr_empcode", fr_empcode);
        initialValues.put("fr_empname", fr_empname);
        initialValues.put("fr_category", fr_category);
        initialValues.put("fr_address", fr_address);
        initialValues.put("fr_frname", fr_frname);
        initialValues.put("fr_contact", fr_contact);
        initialValues.put("fr_fremail", fr_fremail);
        initialValues.put("fr_pincode", fr_pincode);
        initialValues.put("fr_city", fr_city);
        initialValues.put("fr_state", fr_state);
        initialValues.put("fr_statename", fr_statename);
        initialValues.put("fr_opendate", fr_opendate);
        initialValues.put("fr_brcode", fr_brcode);
        initialValues.put("fr_brname", fr_brname);
        initialValues.put("fr_roid", fr_roid);
        initialValues.put("fr_roname", fr_roname);
        initialValues.put("fr_expdate", fr_expdate);
        initialValues.put("fr_renwldate", fr_renwldate);
        initialValues.put("is_sync", Integer.valueOf(1));
        initialValues.put("fr_loctype", fr_loctype);
        initialValues.put("fr_last_modified_date", fr_last_modified_date);

        return db.insert("FRList_table", null, initialValues);
    }

}
