/*
 * onCreate builds one DatabaseAdapter per service instance. Each intent opens it, reads the stored
 * login into employeeId and runs upSync, and the finally block closes it whether upSync returns or
 * throws. upSync walks ten data sets in a fixed order, from periodic locations to login records,
 * each the same way: fetch that set's rows, skip the post when there are none, post them through
 * API_Manager, let savedRows pick the saved list out of the answer, and write each saved row back.
 * The text, whole and real helpers turn the answer's fields into nullable values for those writes.
 */
package com.fentevo.dtdc;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.fentevo.dtdc2.apimanager.API_Manager;
import com.fentevo.dtdc2.database.DatabaseAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * IntentService that uploads what the user recorded on the device. On its worker thread it sends,
 * data set by data set, the rows not yet synced for the logged-in employee and writes the web
 * service's answer back (its server_primary_key and is_sync 1); it stops itself when done. A post
 * that fails leaves its rows unsynced for the next run.
 */
public class BackgroundService extends IntentService {
	/**
	 * Created in onCreate, then opened and closed around each onHandleIntent call; every read and
	 * write in upSync goes through it.
	 */
	DatabaseAdapter dbadaptor;
	/**
	 * Read from the stored login at the start of each intent and passed to every send and to
	 * several update calls, so upSync depends on it being set first.
	 */
	String employeeId;

	/**
	 * IntentService runs queued intents one at a time on a single worker thread, so two sync
	 * passes of this service never overlap.
	 */
	public BackgroundService() {
		super("BackgroundService");
	}

	@Override
	public void onCreate() {
		super.onCreate();
		dbadaptor = new DatabaseAdapter(this);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		Log.i("BackgroundService", "Service running");
		// Opened before the login lookup so that it and all of upSync run against an open
		// database; the finally below closes it on every path.
		dbadaptor.open();
		try {
			employeeId = dbadaptor.getLoginData();
			// No stored login means nobody to send for.
			if (employeeId != null) {
				upSync(API_Manager.getInstance());
			}
		} catch (JSONException e) {
			// A JSONException thrown in any write-back loop ends the whole pass, so the data sets
			// after it wait for the next intent.
			e.printStackTrace();
		} finally {
			dbadaptor.close();
		}
	}

	/**
	 * The ten blocks run in this order; a JSONException inside one block's loop skips every block
	 * after it, while a null saved list only skips that block's loop.
	 */
	private void upSync(API_Manager api) throws JSONException {
		ArrayList<JSONObject> rows = dbadaptor.getPeriodicLocationData();
		// An empty list skips the network call; for example, with no location rows saved is null
		// and the loop below runs zero times.
		JSONArray saved = rows.isEmpty() ? null : savedRows(api.sendLocationUpdateData(employeeId, rows), "locationData");
		for (int i = 0; saved != null && i < saved.length(); i++) {
			JSONObject row = saved.getJSONObject(i);
			// getString throws on a missing key, so an answer row without PK_loc_id or
			// server_primary_key ends the pass here.
			dbadaptor.updatePeriodicLocation(row.getString("PK_loc_id"), row.getString("server_primary_key"));
		}

		rows = dbadaptor.getDistanceData();
		saved = rows.isEmpty() ? null : savedRows(api.sendDistanceData(employeeId, rows), "distanceData");
		for (int i = 0; saved != null && i < saved.length(); i++) {
			JSONObject row = saved.getJSONObject(i);
			// Distance and trip rows hand the server key over as an int through getInt, while
			// location rows pass it as a string.
			dbadaptor.updateDistance_Table(row.getString("distance_unique_id"), row.getInt("server_primary_key"));
		}

		rows = dbadaptor.getTripData();
		saved = rows.isEmpty() ? null : savedRows(api.sendTripData(employeeId, rows), "tripData");
		for (int i = 0; saved != null && i < saved.length(); i++) {
			JSONObject row = saved.getJSONObject(i);
			dbadaptor.updateTrip_Table(row.getString("trip_unique_id"), row.getInt("server_primary_key"));
		}

		rows = dbadaptor.getExpense_Data();
		saved = rows.isEmpty() ? null : savedRows(api.sendExpenseData(employeeId, rows), "expenseData");
		for (int i = 0; saved != null && i < saved.length(); i++) {
			JSONObject row = saved.getJSONObject(i);
			// The constant 1 is the sync flag written with each saved row; every other argument is
			// read from the answer, nulls included, so the local row takes the server's values.
			dbadaptor.updateExpense_Table(text(row, "expense_request_emp_code"), text(row, "expense_unique_id"),
					text(row, "FK_trip_unique_id"), whole(row, "request_status"), text(row, "expense_request_fo_comments"),
					text(row, "expense_request_manager_comments"), text(row, "expense_request_date"),
					real(row, "approved_amount"), text(row, "approved_by_name"), 1, whole(row, "server_primary_key"),
					real(row, "total_distance"), real(row, "total_amount"), text(row, "repo_manager_mail_id"),
					whole(row, "is_mail_sent"), whole(row, "ramco_payment_status"));
		}

		rows = dbadaptor.getEventData();
		saved = rows.isEmpty() ? null : savedRows(api.sendEventData(employeeId, rows), "eventData");
		for (int i = 0; saved != null && i < saved.length(); i++) {
			JSONObject row = saved.getJSONObject(i);
			// Event, meeting and MOM updates take employeeId first, unlike the expense and
			// feedback updates; the answer row supplies every other value.
			dbadaptor.updateEventTable(employeeId, whole(row, "PK_eve_id"), text(row, "cal_event_id"),
					text(row, "FK_eve_emp_id"), text(row, "FK_meeting_id"), text(row, "eve_calender_events"),
					text(row, "eve_start_date_time"), text(row, "eve_end_date_time"), text(row, "FK_fr_task_id"),
					text(row, "fr_name"), whole(row, "eve_type"), whole(row, "server_primary_key"), 1,
					text(row, "class_name"), whole(row, "is_deleted"));
		}

		rows = dbadaptor.getMeetingData();
		saved = rows.isEmpty() ? null : savedRows(api.sendMeetingData(employeeId, rows), "meetingData");
		for (int i = 0; saved != null && i < saved.length(); i++) {
			JSONObject row = saved.getJSONObject(i);
			dbadaptor.updateMeetingTable(employeeId, whole(row, "PK_meeting_id"), text(row, "meeting_event_id"),
					text(row, "meeting_subject"), text(row, "meeting_location"), text(row, "meeting_fr_code"),
					text(row, "meeting_fr_email"), text(row, "meeting_purpose"), whole(row, "meeting_status"),
					text(row, "meeting_location_lat"), text(row, "meeting_location_long"), 1,
					whole(row, "server_primary_key"), text(row, "eve_start_date_time"), text(row, "eve_end_date_time"),
					text(row, "meeting_mom_lat"), text(row, "meeting_mom_long"), text(row, "meeting_fr_comments"),
					text(row, "meeting_participants"), text(row, "meeting_mom_submit_time"), whole(row, "is_deleted"),
					whole(row, "client_type"), text(row, "other"), text(row, "venue"));
		}

		rows = dbadaptor.getMOMActionData();
		saved = rows.isEmpty() ? null : savedRows(api.sendMOMActionData(employeeId, rows), "momData");
		for (int i = 0; saved != null && i < saved.length(); i++) {
			JSONObject row = saved.getJSONObject(i);
			dbadaptor.updateMOMActionTable(employeeId, whole(row, "PK_mom_id"), text(row, "mom_event_id"),
					text(row, "FK_eve_emp_id"), text(row, "FK_meeting_id"), text(row, "mom_action"),
					text(row, "mom_action_responsible"), text(row, "mom_action_date"), whole(row, "server_primary_key"),
					1, whole(row, "is_deleted"), text(row, "mom_action_taken"));
		}

		rows = dbadaptor.getFeedbackData();
		saved = rows.isEmpty() ? null : savedRows(api.sendFeedbackData(employeeId, rows), "feedbackData");
		for (int i = 0; saved != null && i < saved.length(); i++) {
			JSONObject row = saved.getJSONObject(i);
			// Feedback rows are written back through text() only, so each null column stays null
			// rather than becoming an empty string.
			dbadaptor.updateFeedbackTable(text(row, "frplus_CALL_NO"), text(row, "frplus_USER_CODE"),
					text(row, "frplus_CALL_TYPE"), text(row, "frplus_SUBJECT"), text(row, "frplus_Message"),
					text(row, "frplus_CONTACT_NO"), text(row, "frplus_USER_MAIL"), text(row, "frplus_STATUS"),
					text(row, "frplus_RAISED_BY"), text(row, "frplus_RAISED_TO"), text(row, "frplus_RAISED_ON"),
					text(row, "frplus_RAISED_TIME"), text(row, "MOD_DATE"), text(row, "MOD_TIME"),
					text(row, "NODE_IP"), text(row, "TRANS_STATUS"), 1);
		}

		rows = dbadaptor.getFranchiseTaskData();
		saved = rows.isEmpty() ? null : savedRows(api.sendFranchiseListData(employeeId, rows), "taskData");
		for (int i = 0; saved != null && i < saved.length(); i++) {
			JSONObject row = saved.getJSONObject(i);
			// The shared values are read once because the same row is written to two franchise
			// task tables below.
			Integer id = whole(row, "id"), serverKey = whole(row, "server_primary_key");
			Integer channelPartnerTaskId = whole(row, "channel_partner_task_id"), taskId = whole(row, "task_id_franch");
			Integer readStatusFranch = whole(row, "task_read_status_franch"), isSyncDown = whole(row, "is_sync_down");
			Integer readStatus = whole(row, "read_status");
			dbadaptor.updateFranchiseUpstreamTable(employeeId, id, channelPartnerTaskId, text(row, "channel_partner_name"),
					text(row, "task_status"), taskId, text(row, "task_title_franch"), text(row, "task_deliver_date_franch"),
					text(row, "task_assign_date_franch"), readStatusFranch, text(row, "task_cate_title_franch"),
					text(row, "task_creation_date_franch"), text(row, "task_scheduled_date_franch"),
					text(row, "task_comment_franch"), serverKey, 1, isSyncDown, readStatus);
			// The second table gets exactly the same arguments as the first, so both copies of
			// each task end up with the same values.
			dbadaptor.updateFranchiseNewUpstreamTable(employeeId, id, channelPartnerTaskId, text(row, "channel_partner_name"),
					text(row, "task_status"), taskId, text(row, "task_title_franch"), text(row, "task_deliver_date_franch"),
					text(row, "task_assign_date_franch"), readStatusFranch, text(row, "task_cate_title_franch"),
					text(row, "task_creation_date_franch"), text(row, "task_scheduled_date_franch"),
					text(row, "task_comment_franch"), serverKey, 1, isSyncDown, readStatus);
		}

		rows = dbadaptor.getLoginTableData();
		// Login records are answered under the key logoutData, so that is the key savedRows is
		// given here.
		saved = rows.isEmpty() ? null : savedRows(api.sendLoginData(employeeId, rows), "logoutData");
		for (int i = 0; saved != null && i < saved.length(); i++) {
			JSONObject row = saved.getJSONObject(i);
			dbadaptor.updateLoginDataTable(employeeId, whole(row, "PK_LogIn_id"), text(row, "loginBln"),
					whole(row, "loginId"), text(row, "loginTime"), text(row, "uniqueDeviceId"),
					whole(row, "isAutoLogOut"), 1, text(row, "userLatitude"), text(row, "userLongitude"));
		}
	}

	/**
	 * The rows the web service saved, answered under the key they were sent with; null when the
	 * post failed or the answer's status is not "true".
	 */
	private JSONArray savedRows(String result, String listKey) {
		try {
			JSONObject obj = new JSONObject(result);
			// A missing status key or list key also throws, so those answers end as null like a
			// failed post.
			if (obj.getString("status").equals("true")) {
				return obj.getJSONArray(listKey);
			}
		} catch (Exception e) {
			// A failed post gives null or an empty string, which does not parse.
			Log.i("BackgroundService", listKey + " not sent: " + e);
		}
		return null;
	}

	// A key the getters left out (a null column) reads back as null.
	private static String text(JSONObject row, String key) {
		// isNull is true both for a missing key and for JSON null; without it optString would give
		// an empty string instead of null.
		return row.isNull(key) ? null : row.optString(key);
	}

	private static Integer whole(JSONObject row, String key) {
		// optInt also converts numeric strings, so "5" and 5 both give 5, while a non-numeric
		// string gives 0.
		return row.isNull(key) ? null : row.optInt(key);
	}

	private static Double real(JSONObject row, String key) {
		// The boxed Double lets a missing amount reach the update as null rather than 0.0.
		return row.isNull(key) ? null : row.optDouble(key);
	}
}
