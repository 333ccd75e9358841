package com.fentevo.dtdc2.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class DatabaseAdapter {
    /**
     * Every method reads through this handle. If it is null, rawQuery throws a
     * NullPointerException that the outer catch-all absorbs. The list methods then return an empty
     * list and the cursor methods return null.
     */
    SQLiteDatabase db;

    /**
     * Collects every task_info row not yet synced (is_sync=0), one JSONObject per row. An empty
     * table and a failed query both give an empty list, so callers cannot tell them apart.
     */
    public ArrayList<JSONObject> getTaskInfoFranchiseData() {
        String selectTaskInfoQuery = "SELECT * FROM task_info WHERE is_sync=0";
        Cursor taskinfoCursor = null;

        ArrayList<JSONObject> taskData = new ArrayList<>();
        JSONObject taskJson;

        try {
            taskinfoCursor = db.rawQuery(selectTaskInfoQuery, null);

            if (taskinfoCursor != null) {
                if (taskinfoCursor.moveToFirst()) {
                    do {

                        taskJson = new JSONObject();
                        try {

                            // SELECT * ties each index to task_info's column order, so id must
                            // stay column 0 and is_sync_down column 17. Adding or reordering a
                            // column in the schema shifts every key after it.
                            taskJson.put("id", taskinfoCursor.getInt(0));
                            // When getString yields null, JSONObject.put removes the key instead
                            // of storing JSON null. The receiver then sees the field missing
                            // rather than empty.
                            taskJson.put("FK_eve_emp_id", taskinfoCursor.getString(1));
                            taskJson.put("field_officer_name", taskinfoCursor.getString(2));
                            taskJson.put("task_id", taskinfoCursor.getInt(3));
                            taskJson.put("task_title", taskinfoCursor.getString(4));
                            taskJson.put("task_description", taskinfoCursor.getString(5));
                            taskJson.put("task_instruction", taskinfoCursor.getString(6));
                            taskJson.put("task_deliver_date", taskinfoCursor.getString(7));
                            taskJson.put("assign_by", taskinfoCursor.getString(8));
                            taskJson.put("task_cate_title", taskinfoCursor.getString(9));
                            taskJson.put("task_assign_date", taskinfoCursor.getString(10));
                            taskJson.put("task_scheduled_date", taskinfoCursor.getString(11));
                            taskJson.put("task_read_status", taskinfoCursor.getInt(12));
                            taskJson.put("task_creation_date", taskinfoCursor.getString(13));
                            taskJson.put("task_comment", taskinfoCursor.getString(14));
                            taskJson.put("server_primary_key", taskinfoCursor.getInt(15));
                            taskJson.put("is_sync", taskinfoCursor.getInt(16));
                            taskJson.put("is_sync_down", taskinfoCursor.getInt(17));

                        } catch (JSONException e) {
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        // The row is added even when a put throws. A JSONException therefore
                        // leaves an object holding only the keys set before the failing column.
                        taskData.add(taskJson);
                    } while (taskinfoCursor.moveToNext());
                    taskinfoCursor.close();
                }
            }

        } catch (SQLiteException SQE) {
            // The tag and message are the same fixed text in every method, and only the trailing
            // number differs. Feedback, distance, expense and trip all log "22", so their failures
            // cannot be told apart from the log alone.
            Log.i("error la inserare child", "on the next line 18");
        } catch (Exception e) {
        }
        return taskData;
    }

    public ArrayList<JSONObject> getFranchiseTaskData() {
        // GROUP BY id returns one row per id. If several unsynced rows share an id, SQLite takes
        // the other columns from one of them, and the rest are not returned.
        String selectFranchiseQuery = "SELECT * FROM franchiselist WHERE is_sync=0 GROUP BY id";
        Cursor franchiselistCursor = null;

        ArrayList<JSONObject> taskFrancData = new ArrayList<>();
        JSONObject franchiseJson;

        try {
            franchiselistCursor = db.rawQuery(selectFranchiseQuery, null);

            if (franchiselistCursor != null) {
                if (franchiselistCursor.moveToFirst()) {
                    do {

                        franchiseJson = new JSONObject();
                        try {

                            // Indices 0 to 17 follow franchiselist's column order under SELECT *,
                            // ending with read_status at 17.
                            franchiseJson.put("id", franchiselistCursor.getInt(0));
                            franchiseJson.put("FK_eve_emp_id", franchiselistCursor.getString(1));
                            franchiseJson.put("channel_partner_task_id", franchiselistCursor.getInt(2));
                            franchiseJson.put("channel_partner_name", franchiselistCursor.getString(3));
                            franchiseJson.put("task_status", franchiselistCursor.getString(4));
                            franchiseJson.put("task_id_franch", franchiselistCursor.getInt(5));
                            franchiseJson.put("task_title_franch", franchiselistCursor.getString(6));
                            franchiseJson.put("task_deliver_date_franch", franchiselistCursor.getString(7));
                            franchiseJson.put("task_assign_date_franch", franchiselistCursor.getString(8));
                            franchiseJson.put("task_read_status_franch", franchiselistCursor.getInt(9));
                            franchiseJson.put("task_cate_title_franch", franchiselistCursor.getString(10));
                            franchiseJson.put("task_creation_date_franch", franchiselistCursor.getString(11));
                            franchiseJson.put("task_scheduled_date_franch", franchiselistCursor.getString(12));
                            franchiseJson.put("task_comment_franch", franchiselistCursor.getString(13));
                            franchiseJson.put("server_primary_key", franchiselistCursor.getInt(14));
                            franchiseJson.put("is_sync", franchiselistCursor.getInt(15));
                            franchiseJson.put("is_sync_down", franchiselistCursor.getInt(16));
                            franchiseJson.put("read_status", franchiselistCursor.getInt(17));

                        } catch (JSONException e) {
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        taskFrancData.add(franchiseJson);
                    } while (franchiselistCursor.moveToNext());
                    franchiselistCursor.close();
                }
            }

        } catch (SQLiteException SQE) {
            Log.i("error la inserare child", "on the next line 19");
        } catch (Exception e) {
        }
        return taskFrancData;
    }

    public ArrayList<JSONObject> getEventData() {
        // GROUP BY PK_eve_id yields one row per event id. Rows sharing an id collapse into one,
        // with the other columns taken from one of those rows.
        String selectEventQuery = "SELECT * FROM event_table WHERE is_sync=0 GROUP BY PK_eve_id";
        Cursor eventtableCursor = null;

        ArrayList<JSONObject> eventData = new ArrayList<>();
        JSONObject eventJson;

        try {
            eventtableCursor = db.rawQuery(selectEventQuery, null);

            if (eventtableCursor != null) {
                if (eventtableCursor.moveToFirst()) {
                    do {

                        eventJson = new JSONObject();
                        try {
                            // Indices 0 to 13 follow event_table's column order. Here
                            // server_primary_key (10) comes before is_sync (11).
                            eventJson.put("PK_eve_id", eventtableCursor.getInt(0));
                            eventJson.put("FK_eve_emp_id", eventtableCursor.getString(1));
                            eventJson.put("cal_event_id", eventtableCursor.getString(2));
                            eventJson.put("FK_meeting_id", eventtableCursor.getString(3));
                            eventJson.put("eve_calender_events", eventtableCursor.getString(4));
                            eventJson.put("eve_start_date_time", eventtableCursor.getString(5));
                            eventJson.put("eve_end_date_time", eventtableCursor.getString(6));
                            eventJson.put("FK_fr_task_id", eventtableCursor.getString(7));
                            eventJson.put("fr_name", eventtableCursor.getString(8));
                            eventJson.put("eve_type", eventtableCursor.getInt(9));
                            eventJson.put("server_primary_key", eventtableCursor.getInt(10));
                            eventJson.put("is_sync", eventtableCursor.getInt(11));
                            eventJson.put("class_name", eventtableCursor.getString(12));
                            eventJson.put("is_deleted", eventtableCursor.getInt(13));

                        } catch (JSONException e) {
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        eventData.add(eventJson);
                    } while (eventtableCursor.moveToNext());
                    eventtableCursor.close();
                }
            }

        } catch (SQLiteException SQE) {
            Log.i("error la inserare child", "on the next line 20");
        } catch (Exception e) {
        }
        return eventData;
    }

    public ArrayList<JSONObject> getMeetingData() {
        // GROUP BY PK_meeting_id yields one row per meeting id, so duplicate unsynced rows for an
        // id produce a single object.
        String selectMeetingQuery = "SELECT * FROM meeting_table WHERE is_sync=0 GROUP BY PK_meeting_id";

        Cursor meetingtableCursor = null;

        ArrayList<JSONObject> meetingData = new ArrayList<>();
        JSONObject meetingJson;

        try {

            meetingtableCursor = db.rawQuery(selectMeetingQuery, null);

            if (meetingtableCursor != null) {
                if (meetingtableCursor.moveToFirst()) {
                    do {
                        meetingJson = new JSONObject();
                        try {
                            // Indices 0 to 23 follow meeting_table's column order. Here is_sync
                            // (11) comes before server_primary_key (12), the reverse of
                            // event_table.
                            meetingJson.put("PK_meeting_id", meetingtableCursor.getInt(0));
                            meetingJson.put("meeting_event_id", meetingtableCursor.getString(1));
                            meetingJson.put("FK_eve_emp_id", meetingtableCursor.getString(2));
                            meetingJson.put("meeting_subject", meetingtableCursor.getString(3));
                            meetingJson.put("meeting_location", meetingtableCursor.getString(4));
                            meetingJson.put("meeting_fr_code", meetingtableCursor.getString(5));
                            meetingJson.put("meeting_fr_email", meetingtableCursor.getString(6));
                            meetingJson.put("meeting_purpose", meetingtableCursor.getString(7));
                            meetingJson.put("meeting_status", meetingtableCursor.getInt(8));
                            meetingJson.put("meeting_location_lat", meetingtableCursor.getString(9));
                            meetingJson.put("meeting_location_long", meetingtableCursor.getString(10));
                            meetingJson.put("is_sync", meetingtableCursor.getInt(11));
                            meetingJson.put("server_primary_key", meetingtableCursor.getInt(12));
                            meetingJson.put("eve_start_date_time", meetingtableCursor.getString(13));
                            meetingJson.put("eve_end_date_time", meetingtableCursor.getString(14));
                            meetingJson.put("meeting_mom_lat", meetingtableCursor.getString(15));
                            meetingJson.put("meeting_mom_long", meetingtableCursor.getString(16));
                            meetingJson.put("meeting_fr_comments", meetingtableCursor.getString(17));
                            meetingJson.put("meeting_participants", meetingtableCursor.getString(18));
                            meetingJson.put("meeting_mom_submit_time", meetingtableCursor.getString(19));
                            meetingJson.put("is_deleted", meetingtableCursor.getInt(20));
                            meetingJson.put("client_type", meetingtableCursor.getInt(21));
                            meetingJson.put("other", meetingtableCursor.getString(22));
                            meetingJson.put("venue", meetingtableCursor.getString(23));

                        } catch (JSONException e) {
                            // Only this catch reports the failure. A NullPointerException during
                            // the puts is ignored silently, and the partly filled object is still
                            // added.
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                        }
                        meetingData.add(meetingJson);
                    } while (meetingtableCursor.moveToNext());
                    meetingtableCursor.close();
                }
            }

        } catch (SQLiteException SQE) {
            Log.i("error la inserare child", "on the next line 21");
        } catch (Exception e) {

        }

        return meetingData;
    }

    public ArrayList<JSONObject> getFeedbackData() {
        // There is no GROUP BY here, so every unsynced feedback row is returned, including rows
        // that repeat a PK_feedback_id.
        String selectFeedbackQuery = "SELECT * FROM frplus_feedback_log_hdr WHERE is_sync=0";
        Cursor feedbacktableCursor = null;

        ArrayList<JSONObject> feedbackData = new ArrayList<>();
        JSONObject feedbackJson;

        try {

            feedbacktableCursor = db.rawQuery(selectFeedbackQuery, null);

            if (feedbacktableCursor != null) {
                if (feedbacktableCursor.moveToFirst()) {
                    do {
                        feedbackJson = new JSONObject();
                        try {
                            // Indices 0 to 17 follow frplus_feedback_log_hdr's column order, with
                            // is_sync as the last column.
                            feedbackJson.put("PK_feedback_id", feedbacktableCursor.getInt(0));
                            feedbackJson.put("frplus_CALL_NO", feedbacktableCursor.getString(1));
                            feedbackJson.put("frplus_USER_CODE", feedbacktableCursor.getString(2));
                            feedbackJson.put("frplus_CALL_TYPE", feedbacktableCursor.getString(3));
                            feedbackJson.put("frplus_SUBJECT", feedbacktableCursor.getString(4));
                            feedbackJson.put("frplus_Message", feedbacktableCursor.getString(5));
                            feedbackJson.put("frplus_CONTACT_NO", feedbacktableCursor.getString(6));
                            feedbackJson.put("frplus_USER_MAIL", feedbacktableCursor.getString(7));
                            feedbackJson.put("frplus_STATUS", feedbacktableCursor.getString(8));
                            feedbackJson.put("frplus_RAISED_BY", feedbacktableCursor.getString(9));
                            feedbackJson.put("frplus_RAISED_TO", feedbacktableCursor.getString(10));
                            feedbackJson.put("frplus_RAISED_ON", feedbacktableCursor.getString(11));
                            feedbackJson.put("frplus_RAISED_TIME", feedbacktableCursor.getString(12));
                            feedbackJson.put("MOD_DATE", feedbacktableCursor.getString(13));
                            feedbackJson.put("MOD_TIME", feedbacktableCursor.getString(14));
                            feedbackJson.put("NODE_IP", feedbacktableCursor.getString(15));
                            feedbackJson.put("TRANS_STATUS", feedbacktableCursor.getString(16));
                            feedbackJson.put("is_sync", feedbacktableCursor.getInt(17));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                        }
                        feedbackData.add(feedbackJson);
                    } while (feedbacktableCursor.moveToNext());
                    feedbacktableCursor.close();
                }
            }

        } catch (SQLiteException SQE) {
            Log.i("error la inserare child", "on the next line 22");
        } catch (Exception e) {

        }

        return feedbackData;
    }

    public ArrayList<JSONObject> getDistanceData() {
        // Only unsynced distance rows whose FK_trip_unique_id matches a trip with trip_status=0
        // are returned. Rows whose trip has another status, or has no row in trip_table, are left
        // out.
        String selectDistanceQuery = "SELECT FK_trip_unique_id,distance_travelled,amount,is_sync,server_primary_key,distance_unique_id,loc_emp_code FROM distance_table WHERE is_sync=0 and FK_trip_unique_id in (select trip_unique_id from trip_table where trip_status=0) ";
        System.out.println("selectDistanceQuery = " + selectDistanceQuery);
        Cursor distanceTableCursor = null;

        ArrayList<JSONObject> distanceData = new ArrayList<>();
        JSONObject distanceJson;

        try {

            distanceTableCursor = db.rawQuery(selectDistanceQuery, null);

            if (distanceTableCursor != null) {
                if (distanceTableCursor.moveToFirst()) {
                    do {
                        distanceJson = new JSONObject();
                        try {
                            // Indices follow the explicit SELECT list, not the table layout, so
                            // FK_trip_unique_id is 0 and loc_emp_code is 6.
                            distanceJson.put("FK_trip_unique_id", distanceTableCursor.getString(0));
                            // getDouble keeps fractional distance and amount. JSONObject.put with
                            // a double throws JSONException for NaN or infinity, which would drop
                            // this key and all keys after it.
                            distanceJson.put("distance_travelled", distanceTableCursor.getDouble(1));
                            distanceJson.put("amount", distanceTableCursor.getDouble(2));
                            distanceJson.put("is_sync", distanceTableCursor.getInt(3));
                            distanceJson.put("server_primary_key", distanceTableCursor.getInt(4));
                            distanceJson.put("distance_unique_id", distanceTableCursor.getString(5));
                            // Column loc_emp_code is sent under the key FK_emp_code, the same key
                            // getTripData uses.
                            distanceJson.put("FK_emp_code", distanceTableCursor.getString(6));
                            distanceJson.put("PK_distance_id", distanceTableCursor.getInt(4));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                        }
                        distanceData.add(distanceJson);
                    } while (distanceTableCursor.moveToNext());
                    distanceTableCursor.close();
                }
            }

        } catch (SQLiteException SQE) {
            Log.i("error la inserare child", "on the next line 22");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return distanceData;
    }

    public ArrayList<JSONObject> getExpense_Data() {
        // The explicit column list fixes indices 0 to 15 in the order written here. A new column
        // must be appended to this list and read at the next free index.
        String selectExpenseQuery = "SELECT expense_request_emp_code,expense_unique_id, FK_trip_unique_id,request_status,expense_request_fo_comments,expense_request_manager_comments,total_amount, expense_request_date, approved_amount, approved_by_name, is_sync,server_primary_key, total_distance,repo_manager_mail_id,is_mail_sent,ramco_payment_status FROM expense_request_table WHERE is_sync=0 GROUP BY PK_expense_request_id";
        Cursor eventtableCursor = null;

        ArrayList<JSONObject> expenseData = new ArrayList<>();
        JSONObject expenseJson;

        try {

            eventtableCursor = db.rawQuery(selectExpenseQuery, null);

            if (eventtableCursor != null) {
                if (eventtableCursor.moveToFirst()) {
                    do {
                        expenseJson = new JSONObject();
                        try {
                            expenseJson.put("expense_request_emp_code", eventtableCursor.getString(0));
                            expenseJson.put("expense_unique_id", eventtableCursor.getString(1));
                            expenseJson.put("FK_trip_unique_id", eventtableCursor.getString(2));
                            expenseJson.put("request_status", eventtableCursor.getInt(3));
                            expenseJson.put("expense_request_fo_comments", eventtableCursor.getString(4));
                            expenseJson.put("expense_request_manager_comments", eventtableCursor.getString(5));
                            expenseJson.put("total_amount", eventtableCursor.getDouble(6));
                            expenseJson.put("expense_request_date", eventtableCursor.getString(7));
                            expenseJson.put("approved_amount", eventtableCursor.getDouble(8));
                            expenseJson.put("approved_by_name", eventtableCursor.getString(9));
                            expenseJson.put("is_sync", eventtableCursor.getInt(10));
                            expenseJson.put("server_primary_key", eventtableCursor.getInt(11));
                            expenseJson.put("total_distance", eventtableCursor.getDouble(12));
                            expenseJson.put("repo_manager_mail_id", eventtableCursor.getString(13));
                            expenseJson.put("is_mail_sent", eventtableCursor.getInt(14));
                            expenseJson.put("ramco_payment_status", eventtableCursor.getInt(15));


                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                        }
                        expenseData.add(expenseJson);
                    } while (eventtableCursor.moveToNext());
                    eventtableCursor.close();
                }
            }

        } catch (SQLiteException SQE) {
            Log.i("error la inserare child", "on the next line 22");
        } catch (Exception e) {
            e.printStackTrace();
        }


        return expenseData;
    }

    public ArrayList<JSONObject> getTripData() {
        // Unlike the distance query, this has no trip_status filter, so every unsynced trip is
        // returned whatever its status.
        String selectTripQuery = "SELECT trip_unique_id,trip_status,trip_reason,trip_date,trip_start_time,trip_end_time,is_bilable,expense_request_id,is_sync,server_primary_key,trip_emp_name,trip_request_status,manager_comments,loc_emp_code FROM trip_table WHERE is_sync=0 ";
        Cursor tripCursor = null;

        ArrayList<JSONObject> tripData = new ArrayList<>();
        JSONObject tripJson;

        try {

            tripCursor = db.rawQuery(selectTripQuery, null);

            if (tripCursor != null) {
                if (tripCursor.moveToFirst()) {
                    do {
                        tripJson = new JSONObject();
                        try {
                            // Indices follow the explicit SELECT list. loc_emp_code at 13 is sent
                            // as FK_emp_code.
                            tripJson.put("trip_unique_id", tripCursor.getString(0));
                            tripJson.put("trip_status", tripCursor.getInt(1));
                            tripJson.put("trip_reason", tripCursor.getString(2));
                            tripJson.put("trip_date", tripCursor.getString(3));
                            tripJson.put("trip_start_time", tripCursor.getString(4));
                            tripJson.put("trip_end_time", tripCursor.getString(5));
                            tripJson.put("is_bilable", tripCursor.getInt(6));
                            tripJson.put("expense_request_id", tripCursor.getString(7));
                            tripJson.put("is_sync", tripCursor.getInt(8));
                            tripJson.put("server_primary_key", tripCursor.getInt(9));
                            tripJson.put("trip_emp_name", tripCursor.getString(10));
                            tripJson.put("trip_request_status", tripCursor.getInt(11));
                            tripJson.put("manager_comments", tripCursor.getString(12));
                            tripJson.put("FK_emp_code", tripCursor.getString(13));


                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                        }
                        tripData.add(tripJson);
                    } while (tripCursor.moveToNext());
                    tripCursor.close();
                }
            }

        } catch (SQLiteException SQE) {
            Log.i("error la inserare child", "on the next line 22");
        } catch (Exception e) {

        }

        return tripData;
    }

    /**
     * Returns an open cursor positioned before its first row, which the caller must move and
     * close. Returns null if fRcodeOneByOne is null, has no fr_code, or the query fails.
     */
    public Cursor getCodFodData(JSONObject fRcodeOneByOne) {
        Cursor codfodCursor = null;
        try {
            // getString throws JSONException when fr_code is absent, and the final catch turns
            // that into a null return.
            String CodFod_fRcodeOneByOne = fRcodeOneByOne.getString("fr_code");

            // LIMIT 0,1 means offset 0 and count 1. With DESC ordering, the cursor holds only the
            // row with the highest PK_cod_fod_id for this code, or no row at all.
            String selectCODFODQuery = "SELECT month_no,year FROM cod_fod_table WHERE FR_code = ?"
                    + " ORDER BY PK_cod_fod_id DESC LIMIT 0,1";

            // The code is bound through the ? placeholder, so its text is never spliced into the
            // SQL.
            codfodCursor = db.rawQuery(selectCODFODQuery, new String[]{CodFod_fRcodeOneByOne});

        } catch (SQLiteException SQE) {
            Log.i("error la inserare child", "on the next line 25");
            SQE.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return codfodCursor;
    }

    /**
     * Same contract as getCodFodData: the caller owns and closes the returned cursor, and gets
     * null on a missing fr_code, a null argument, or a query error.
     */
    public Cursor getPDNData(JSONObject fRcodeOneByOne) {
        Cursor pdnmisCursor = null;
        try {

            String PDN_fRcodeOneByOne = fRcodeOneByOne.getString("fr_code");

            // Picks the row with the highest PK_pdn_mis_id for this FR_CODE and returns only its
            // MONTH_YEAR column, or an empty cursor when the code has no rows.
            String selectPDNMISQuery = "SELECT MONTH_YEAR FROM pdn_mis_table_new WHERE FR_CODE = ?"
                    + " ORDER BY PK_pdn_mis_id DESC LIMIT 0,1";
            System.out.println("MONTH " + selectPDNMISQuery);
            pdnmisCursor = db.rawQuery(selectPDNMISQuery, new String[]{PDN_fRcodeOneByOne});
            // This prints the cursor object, not its rows. The query result is only read once the
            // caller moves the cursor.
            System.out.println("MONTH1 " + pdnmisCursor);
        } catch (SQLiteException SQE) {
            Log.i("error la inserare child", "on the next line 25");
            SQE.printStackTrace();

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pdnmisCursor;
    }

    public ArrayList<JSONObject> getMOMActionData() {
        // GROUP BY PK_mom_id yields one row per action id, so only one of several unsynced rows
        // sharing an id is returned.
        String selectMOMActionQuery = "SELECT * FROM mom_actions_table WHERE is_sync=0 GROUP BY PK_mom_id ";

        Cursor momactiontableCursor = null;

        ArrayList<JSONObject> momactionData = new ArrayList<>();
        JSONObject momactionJson;

        try {

            momactiontableCursor = db.rawQuery(selectMOMActionQuery, null);

            if (momactiontableCursor != null) {
                if (momactiontableCursor.moveToFirst()) {
                    do {
                        momactionJson = new JSONObject();
                        try {
                            // Indices 0 to 10 follow mom_actions_table's column order. Here
                            // server_primary_key (7) comes before is_sync (8), and
                            // mom_action_taken is last.
                            momactionJson.put("PK_mom_id", momactiontableCursor.getInt(0));
                            momactionJson.put("mom_event_id", momactiontableCursor.getString(1));
                            momactionJson.put("FK_eve_emp_id", momactiontableCursor.getString(2));
                            momactionJson.put("FK_meeting_id", momactiontableCursor.getString(3));
                            momactionJson.put("mom_action", momactiontableCursor.getString(4));
                            momactionJson.put("mom_action_responsible", momactiontableCursor.getString(5));
                            momactionJson.put("mom_action_date", momactiontableCursor.getString(6));
                            momactionJson.put("server_primary_key", momactiontableCursor.getInt(7));
                            momactionJson.put("is_sync", momactiontableCursor.getInt(8));
                            momactionJson.put("is_deleted", momactiontableCursor.getInt(9));
                            momactionJson.put("mom_action_taken", momactiontableCursor.getString(10));



                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                        }
                        momactionData.add(momactionJson);
                    } while (momactiontableCursor.moveToNext());
                    momactiontableCursor.close();
                }
            }

        } catch (SQLiteException SQE) {
            Log.i("error la inserare child", "on the next line 28");
        } catch (Exception e) {

        }

        return momactionData;
    }

}
