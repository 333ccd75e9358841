package com.fentevo.dtdc2.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.format.Time;

import com.fentevo.dtdc.GPSTracker;

/**
 * Thin write layer over the app's SQLite tables. Each method maps its arguments onto one table's
 * columns by literal name, so those names must match the schema DatabaseHelper creates. Call
 * open() before any write and close() when done.
 */
public class DatabaseAdapter {

	public static final String device_status = "device_status";
	public static final String synch = "synch";
	public static final String doc_version = "doc_version";
	/**
	 * Static and replaced on every construction. GetCurretLoc on any instance uses the context of
	 * the most recently created adapter.
	 */
	static Context context;
	SQLiteDatabase db;
	private DatabaseHelper dbh;
	static String emplCode = null;
	static String uniqueDeviceId_val, loginID, loginTime_val;
	static String dateTimeBeforeThirteenMonths;
	static String getCurrentDateTime;
	static String userLatitude_val;
	static String userLongitude_val;
	String empId = null;
	String deleteFR = null;
	String loginBln = null;
	Integer loginId = null;
	Integer issynch = 0;
	String uniqueDeviceId = null;
	String event_table = "event_table";

	public DatabaseAdapter(Context ctx) {
		try {
			context = ctx;
			dbh = new DatabaseHelper(ctx);
		} catch (Exception e) {
			// Any failure building the helper becomes an Error, which callers catching Exception
			// will not catch.
			throw new Error("Unable to create database");
		}
		Time today = new Time(Time.getCurrentTimezone());
		today.setToNow();
		// Time.month is zero-based, hence the +1. Month and day are not zero-padded, and %k pads
		// the hour with a space, so 9:05:02 becomes " 9:05:02". Strings in this form do not sort
		// in time order as plain text.
		currentDateTime = today.year + "-" + (today.month + 1) + "-"
				+ today.monthDay + " " + today.format("%k:%M:%S");
	}

	public boolean isOpen() {
		return true;
	}

	public long insertIntoEventTable(Integer PK_eve_id, String cal_event_id,
			String FK_eve_emp_id, String FK_meeting_id,
			String eve_calender_events, String eve_start_date_time,
			String eve_end_date_time, String FK_fr_task_id, String fr_name,
			Integer eve_type, Integer server_primary_key, Integer is_sync,
			String class_name, Integer is_deleted) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("PK_eve_id", PK_eve_id);
		initialValues.put("cal_event_id", cal_event_id);
		initialValues.put("FK_eve_emp_id", FK_eve_emp_id);
		initialValues.put("FK_meeting_id", FK_meeting_id);
		initialValues.put("eve_calender_events", eve_calender_events);
		initialValues.put("eve_start_date_time", eve_start_date_time);
		initialValues.put("eve_end_date_time", eve_end_date_time);
		initialValues.put("FK_fr_task_id", FK_fr_task_id);
		initialValues.put("fr_name", fr_name);
		initialValues.put("eve_type", eve_type);
		initialValues.put("server_primary_key", server_primary_key);
		initialValues.put("is_sync", is_sync);
		initialValues.put("class_name", class_name);
		initialValues.put("is_deleted", is_deleted);
		// insert returns the new row id, or -1 when SQLite rejects the row. Every insert in this
		// class passes that value straight back.
		return db.insert("event_table", null, initialValues);
	}

	public long insertIntoMeetingTable(String meeting_event_id,
			String FK_eve_emp_id, String meeting_subject,
			String meeting_location, String meeting_fr_code,
			String meeting_fr_email, String meeting_purpose,
			Integer meeting_status, String meeting_location_lat,
			String meeting_location_long, Integer is_sync,
			Integer server_primary_key, String eve_start_date_time,
			String eve_end_date_time, String meeting_mom_lat,
			String meeting_mom_long, String meeting_fr_comments,
			String meeting_participants, String meeting_mom_submit_time,
			Integer is_deleted, Integer client_type, String other,String venue) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("meeting_event_id", meeting_event_id);
		initialValues.put("FK_eve_emp_id", FK_eve_emp_id);
		initialValues.put("meeting_subject", meeting_subject);
		initialValues.put("meeting_location", meeting_location);
		initialValues.put("meeting_fr_code", meeting_fr_code);
		initialValues.put("meeting_fr_email", meeting_fr_email);
		initialValues.put("meeting_purpose", meeting_purpose);
		initialValues.put("meeting_status", meeting_status);
		initialValues.put("meeting_location_lat", meeting_location_lat);
		initialValues.put("meeting_location_long", meeting_location_long);
		initialValues.put("is_sync", is_sync);
		initialValues.put("server_primary_key", server_primary_key);
		initialValues.put("eve_start_date_time", eve_start_date_time);
		initialValues.put("eve_end_date_time", eve_end_date_time);
		initialValues.put("meeting_mom_lat", meeting_mom_lat);
		initialValues.put("meeting_mom_long", meeting_mom_long);
		initialValues.put("meeting_fr_comments", meeting_fr_comments);
		initialValues.put("meeting_participants", meeting_participants);
		initialValues.put("meeting_mom_submit_time", meeting_mom_submit_time);
		initialValues.put("is_deleted", is_deleted);
		initialValues.put("client_type", client_type);
		initialValues.put("other", other);
		initialValues.put("venue", venue);
		return db.insert("meeting_table", null, initialValues);
	}

	/**
	 * The employee code goes into the loc_emp_code column, the same column name the trip and
	 * location inserts use.
	 */
	public long insertIntoDistanceTable(String distance_emp_code,
			String distance_unique_id, String FK_trip_unique_id,
			Double distance_travelled, Double amount, Integer is_sync,
			Integer server_primary_key) {

		ContentValues initialValues = new ContentValues();
		initialValues.put("loc_emp_code", distance_emp_code);
		initialValues.put("distance_unique_id", distance_unique_id);
		initialValues.put("FK_trip_unique_id", FK_trip_unique_id);
		initialValues.put("distance_travelled", distance_travelled);
		initialValues.put("amount", amount);
		initialValues.put("is_sync", is_sync);
		initialValues.put("server_primary_key", server_primary_key);
		return db.insert("distance_table", null, initialValues);
	}

	/**
	 * amount and server_primary_key are not set, so they take whatever default the table declares.
	 */
	public long insertIntoDistanceTableFromTracker(String distance_emp_code,
			String distance_unique_id, String FK_trip_unique_id,
			Double distance_travelled, Integer is_sync) {

		ContentValues initialValues = new ContentValues();
		initialValues.put("loc_emp_code", distance_emp_code);
		initialValues.put("distance_unique_id", distance_unique_id);
		initialValues.put("FK_trip_unique_id", FK_trip_unique_id);
		initialValues.put("distance_travelled", distance_travelled);
		initialValues.put("is_sync", is_sync);
		return db.insert("distance_table", null, initialValues);
	}

	public long insertIntoMOMActionTable(String employeeId,
			Integer PK_mom_id, String mom_event_id, String FK_eve_emp_id,
			String FK_meeting_id, String mom_action,
			String mom_action_responsible, String mom_action_date,
			Integer server_primary_key, Integer is_sync, Integer is_deleted,
			String mom_action_taken) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("PK_mom_id", PK_mom_id);
		initialValues.put("mom_event_id", mom_event_id);
		initialValues.put("FK_eve_emp_id", FK_eve_emp_id);
		initialValues.put("FK_meeting_id", FK_meeting_id);
		initialValues.put("mom_action", mom_action);
		initialValues.put("mom_action_responsible", mom_action_responsible);
		initialValues.put("mom_action_date", mom_action_date);
		initialValues.put("server_primary_key", server_primary_key);
		initialValues.put("is_sync", is_sync);
		initialValues.put("is_deleted", is_deleted);
		initialValues.put("mom_action_taken", mom_action_taken);
		return db.insert("mom_actions_table", null, initialValues);
	}

	/**
	 * lat and lng change only when the tracker says it can get a location. Otherwise they keep
	 * their previous values, which are null on a new adapter. A new GPSTracker is made on each
	 * call. Errors are printed and swallowed, so the caller gets no failure signal.
	 */
	public void GetCurretLoc() {
		try {
			gps = new GPSTracker(context);
			// check if GPS enabled
			if (gps.canGetLocation()) {

				double latitude = gps.getLatitude();
				double longitude = gps.getLongitude();
				lat = String.valueOf(latitude);
				lng = String.valueOf(longitude);
			}

		} catch (NullPointerException e) {
			e.printStackTrace();
			System.out.println("Null Pointer Exception" + e);

		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Location Exception" + e);
		}
	}

	/**
	 * db stays null until this runs, so every insert and update depends on it. getWritableDatabase
	 * may create or upgrade the database first and throws if it cannot be opened for writing.
	 */
	public DatabaseAdapter open() throws SQLException {
		db = dbh.getWritableDatabase();
		return this;
	}

	/**
	 * Closing the helper closes the database db refers to. Call open() again before further writes
	 * on this adapter.
	 */
	public void close() {
		dbh.close();
	}

	/**
	 * Static, so all adapters share it. Every constructor call overwrites it, so it holds the time
	 * the latest adapter was built, not the time of a later insert.
	 */
	static String currentDateTime;
	String lat, lng;

	GPSTracker gps;

	public long insertInTripTable(String loc_emp_code, String trip_emp_name,
			Integer trip_number, String trip_date, String trip_start_time) {

		ContentValues initialValues = new ContentValues();
		initialValues.put("loc_emp_code", loc_emp_code);
		initialValues.put("trip_emp_name", trip_emp_name);
		initialValues.put("trip_number", trip_number);
		initialValues.put("trip_date", trip_date);
		initialValues.put("trip_start_time", trip_start_time);

		return db.insert("trip_table", null, initialValues);

	}

	/**
	 * Creates a distance row holding only the employee, trip and start fields. FK_trip_unique_id
	 * receives an Integer here but a String in the other distance inserts.
	 */
	public long insertInDistanceTable(String loc_emp_code,
			Integer loc_trip_id, String start_date, String start_time) {

		ContentValues initialValues = new ContentValues();
		initialValues.put("loc_emp_code", loc_emp_code);
		initialValues.put("FK_trip_unique_id", loc_trip_id);
		initialValues.put("start_date", start_date);
		initialValues.put("start_time", start_time);
		return db.insert("distance_table", null, initialValues);

	}

	/**
	 * The synch and doc_version parameters shadow the static column-name constants, so inside this
	 * method those names mean the values being stored. The column names are written as literals.
	 */
	public long addTask(String category_id, String category_name,
			String category_url, String category_time, String category_title,
			String synch, String doc_version, String doc_id,
			String doc_start_date, String doc_end_date) {
		System.out.println("doc_start_date   " + doc_start_date);
		System.out.println("doc_end_date" + doc_end_date);

		ContentValues initialValues = new ContentValues();
		initialValues.put("category_id", category_id);
		initialValues.put("category_name", category_name);
		initialValues.put("category_url", category_url);
		initialValues.put("category_time", category_time);
		initialValues.put("category_title", category_title);
		initialValues.put("synch", synch);
		initialValues.put("doc_version", doc_version);
		initialValues.put("doc_id", doc_id);
		initialValues.put("doc_start_date", doc_start_date);
		initialValues.put("doc_end_date", doc_end_date);

		return db.insert("doc_table", null, initialValues);
	}

	/**
	 * Writes the same columns to webcast_table as insertIntoWebcastListTable. Only the log line
	 * differs.
	 */
	public long addWebCast(String empId, String subject, String message,
			String created_date, String web_cast_type, String exp_date,
			String web_cast_id) {
		System.out.println("saveWebCastData addWebCast");
		ContentValues initialValues = new ContentValues();
		initialValues.put("empId", empId);
		initialValues.put("subject", subject);
		initialValues.put("message", message);
		initialValues.put("created_date", created_date);
		initialValues.put("web_cast_type", web_cast_type);
		initialValues.put("exp_date", exp_date);
		initialValues.put("web_cast_id", web_cast_id);

		return db.insert("webcast_table", null, initialValues);
	}

	/**
	 * The task id doubles as server_primary_key. is_sync and is_sync_down are fixed at 1 instead
	 * of being passed in, as they are for event and meeting rows.
	 */
	public long addToTaskInfo(String empId, String field_officer_name,
			int task_id, String task_title, String task_description,
			String task_instruction, String task_deliver_date, String assign_by,
			String task_cate_title, String task_assign_date,
			String task_scheduled_date, int task_read_status,
			String task_creation_date, String task_comment) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("FK_eve_emp_id", empId);
		initialValues.put("field_officer_name", field_officer_name);
		initialValues.put("task_id", task_id);
		initialValues.put("task_title", task_title);
		initialValues.put("task_description", task_description);
		initialValues.put("task_instruction", task_instruction);
		initialValues.put("task_deliver_date", task_deliver_date);
		initialValues.put("assign_by", assign_by);
		initialValues.put("task_cate_title", task_cate_title);
		initialValues.put("task_assign_date", task_assign_date);
		initialValues.put("task_scheduled_date", task_scheduled_date);
		initialValues.put("task_read_status", task_read_status);
		initialValues.put("task_creation_date", task_creation_date);
		initialValues.put("task_comment", task_comment);
		initialValues.put("server_primary_key", task_id);
		initialValues.put("is_sync", 1);
		initialValues.put("is_sync_down", 1);
		return db.insert("task_info", null, initialValues);

	}

	/**
	 * Uses the same flags as addToTaskInfo, with task_id_franch as server_primary_key.
	 * task_status_franch is stored in the column task_status, without the suffix.
	 */
	public long addToTaskFranchInfo(String empId,
			int channel_partner_task_id, String channel_partner_name,
			String task_status_franch, String task_title_franch,
			int task_id_franch, String task_deliver_date_franch,
			String task_cate_title_franch, String task_assign_date_franch,
			String task_scheduled_date_franch, int task_read_status_franch,
			String task_creation_date_franch, String task_comment_franch,
			int read_status) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("FK_eve_emp_id", empId);
		initialValues.put("channel_partner_task_id", channel_partner_task_id);
		initialValues.put("channel_partner_name", channel_partner_name);
		initialValues.put("task_status", task_status_franch);
		initialValues.put("task_id_franch", task_id_franch);
		initialValues.put("task_title_franch", task_title_franch);
		initialValues.put("task_deliver_date_franch",
				task_deliver_date_franch);
		initialValues.put("task_assign_date_franch", task_assign_date_franch);
		initialValues.put("task_read_status_franch", task_read_status_franch);
		initialValues.put("task_cate_title_franch", task_cate_title_franch);
		initialValues.put("task_creation_date_franch",
				task_creation_date_franch);
		initialValues.put("task_scheduled_date_franch",
				task_scheduled_date_franch);
		initialValues.put("task_comment_franch", task_comment_franch);
		initialValues.put("read_status", read_status);
		initialValues.put("server_primary_key", task_id_franch);
		initialValues.put("is_sync", 1);
		initialValues.put("is_sync_down", 1);
		return db.insert("franchiselist", null, initialValues);

	}

	// Same as addToTaskFranchInfo, but stores into the new franchise list table
	public long addToTaskFranchNewInfo(String empId,
			int channel_partner_task_id, String channel_partner_name,
			String task_status_franch, String task_title_franch,
			int task_id_franch, String task_deliver_date_franch,
			String task_cate_title_franch, String task_assign_date_franch,
			String task_scheduled_date_franch, int task_read_status_franch,
			String task_creation_date_franch, String task_comment_franch,
			int read_status) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("FK_eve_emp_id", empId);
		initialValues.put("channel_partner_task_id", channel_partner_task_id);
		initialValues.put("channel_partner_name", channel_partner_name);
		initialValues.put("task_status", task_status_franch);
		initialValues.put("task_id_franch", task_id_franch);
		initialValues.put("task_title_franch", task_title_franch);
		initialValues.put("task_deliver_date_franch",
				task_deliver_date_franch);
		initialValues.put("task_assign_date_franch", task_assign_date_franch);
		initialValues.put("task_read_status_franch", task_read_status_franch);
		initialValues.put("task_cate_title_franch", task_cate_title_franch);
		initialValues.put("task_creation_date_franch",
				task_creation_date_franch);
		initialValues.put("task_scheduled_date_franch",
				task_scheduled_date_franch);
		initialValues.put("task_comment_franch", task_comment_franch);
		initialValues.put("read_status", read_status);
		initialValues.put("server_primary_key", task_id_franch);
		initialValues.put("is_sync", 1);
		initialValues.put("is_sync_down", 1);
		return db.insert("franchiselist_new", null, initialValues);

	}

	/**
	 * Matches on task_id alone, so it rewrites that task for whichever employee holds it and sets
	 * FK_eve_emp_id to employeeId. is_sync and is_sync_down are left as they were, unlike the
	 * franchise-list updates that force both to 1. No row is created when task_id is absent.
	 */
	public void updateTaskInfoTableGCM(String employeeId,
			String field_officer_name, Integer task_id, String task_title,
			String task_description, String task_instruction,
			String task_deliver_date, String assign_by,
			String task_cate_title, String task_assign_date,
			String task_scheduled_date, Integer task_read_status,
			String task_creation_date, String task_comment) {
		String updateQuery = "UPDATE task_info"
				+ " SET field_officer_name=?"
				+ ",FK_eve_emp_id=?,task_id=?"
				+ "," + "task_title=?,"
				+ "task_description=?,"
				+ "task_instruction=?,"
				+ "task_deliver_date=?,"
				+ "assign_by=?," + "task_cate_title=?,"
				+ "task_assign_date=?,"
				+ "task_scheduled_date=?,"
				+ "task_read_status=?," + "task_creation_date=?,"
				+ "task_comment=?"
				+ " WHERE " + "task_id" + " = ?";
		// Order mirrors the placeholders. field_officer_name comes before employeeId, and task_id
		// is bound twice: once as the new value and once as the WHERE key.
		db.execSQL(updateQuery, new Object[] { field_officer_name,
				employeeId, task_id, task_title, task_description,
				task_instruction, task_deliver_date, assign_by,
				task_cate_title, task_assign_date, task_scheduled_date,
				task_read_status, task_creation_date, task_comment, task_id });
	}

/**
 * The binding array must follow the placeholder order: fourteen SET values, then
 * channel_partner_task_id again as the WHERE key. is_sync and is_sync_down are literals in the
 * SQL, so they take no binding. Because the key is also in the SET list, that column is rewritten
 * with its own value. No row is created when nothing matches, and execSQL reports no count.
 */
public void updateTaskFranchInfoGCM(String employeeId,Integer channel_partner_task_id,String channel_partner_name,String task_status_franch,String task_title_franch,Integer task_id_franch,String task_deliver_date_franch,String task_cate_title_franch,String task_assign_date_franch,String task_scheduled_date_franch, Integer task_read_status_franch, String task_creation_date_franch,String task_comment_franch, Integer read_status ){

			String updateQuery = "UPDATE franchiselist SET channel_partner_task_id=?,"+
			"FK_eve_emp_id=?,"+
			"channel_partner_name=?,"+
			"task_status=?,"+
			"task_title_franch=?," +
			"task_id_franch=?,"+
			"task_deliver_date_franch=?,"+
			"task_cate_title_franch=?,"+
			"task_assign_date_franch=?,"+
			"task_scheduled_date_franch=?,"+
			"task_read_status_franch=?,"+
			"task_creation_date_franch=?,"+
			"task_comment_franch=?," +
			"read_status=?," +
			"is_sync=1," +
			"is_sync_down=1" +
			" WHERE "+"channel_partner_task_id"+" = ?";
	// Same binding order as the SQL above. channel_partner_task_id comes first and last.
	db.execSQL(updateQuery, new Object[] { channel_partner_task_id, employeeId,
			channel_partner_name, task_status_franch, task_title_franch,
			task_id_franch, task_deliver_date_franch, task_cate_title_franch,
			task_assign_date_franch, task_scheduled_date_franch,
			task_read_status_franch, task_creation_date_franch,
			task_comment_franch, read_status, channel_partner_task_id });
	}

	// Same as updateTaskFranchInfoGCM, but updates the new franchise list table
	public void updateTaskFranchNewInfoGCM(String employeeId,Integer channel_partner_task_id,String channel_partner_name,String task_status_franch,String task_title_franch,Integer task_id_franch,String task_deliver_date_franch,String task_cate_title_franch,String task_assign_date_franch,String task_scheduled_date_franch, Integer task_read_status_franch, String task_creation_date_franch,String task_comment_franch, Integer read_status ){

		String updateQuery = "UPDATE franchiselist_new SET channel_partner_task_id=?,"+
				"FK_eve_emp_id=?,"+
				"channel_partner_name=?,"+
				"task_status=?,"+
				"task_title_franch=?," +
				"task_id_franch=?,"+
				"task_deliver_date_franch=?,"+
				"task_cate_title_franch=?,"+
				"task_assign_date_franch=?,"+
				"task_scheduled_date_franch=?,"+
				"task_read_status_franch=?,"+
				"task_creation_date_franch=?,"+
				"task_comment_franch=?," +
				"read_status=?," +
				"is_sync=1," +
				"is_sync_down=1" +
				" WHERE "+"channel_partner_task_id"+" = ?";
		db.execSQL(updateQuery, new Object[] { channel_partner_task_id, employeeId,
				channel_partner_name, task_status_franch, task_title_franch,
				task_id_franch, task_deliver_date_franch, task_cate_title_franch,
				task_assign_date_franch, task_scheduled_date_franch,
				task_read_status_franch, task_creation_date_franch,
				task_comment_franch, read_status, channel_partner_task_id });
	}

	/**
	 * Narrower than updateTaskInfoTableGCM. Both the employee and the task id must match, so
	 * another employee's row with the same task_id stays.
	 */
	public void removeTaskFromTaskInfo(String empId,int task_id) {
		db.execSQL("delete from task_info WHERE FK_eve_emp_id = ? AND  task_id =?",
				new Object[] { empId, String.valueOf(task_id) });
	}

	public long insertIntoWebcastListTable(String empId, String subject,
			String message, String created_date, String web_cast_type,
			String exp_date, String web_cast_id) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("empId", empId);
		initialValues.put("subject", subject);
		initialValues.put("message", message);
		initialValues.put("created_date", created_date);
		initialValues.put("web_cast_type", web_cast_type);
		initialValues.put("exp_date", exp_date);
		initialValues.put("web_cast_id", web_cast_id);
		return db.insert("webcast_table", null, initialValues);

	}

	public long insertIntoHolidayListTable(String holiday_date,
			String holiday_name, String holiday_type, Integer holiday_period,
			String holiday_remarks, Integer is_sync) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("holiday_date", holiday_date);
		initialValues.put("holiday_name", holiday_name);
		initialValues.put("holiday_type", holiday_type);
		initialValues.put("holiday_period", holiday_period);
		initialValues.put("holiday_remarks", holiday_remarks);
		initialValues.put("is_sync", is_sync);

		return db.insert("HolidayList_table", null, initialValues);

	}

	/**
	 * current_timestamp is stored as PK_loc_id and location_type as loc_type. The other arguments
	 * go into columns of their own names.
	 */
	public long insertIntoPeriodicLocationTable(String current_timestamp,
			String loc_emp_code, String FK_trip_unique_id,
			Double loc_emp_lat, Double loc_emp_long, String loc_emp_accuracy,
			String loc_emp_local_time, Integer trip_active_status,
			Integer is_sync, Integer is_jump, String location_type) {

		ContentValues initialValues = new ContentValues();
		initialValues.put("PK_loc_id", current_timestamp);
		initialValues.put("loc_emp_code", loc_emp_code);
		initialValues.put("FK_trip_unique_id", FK_trip_unique_id);
		initialValues.put("loc_emp_lat", loc_emp_lat);
		initialValues.put("loc_emp_long", loc_emp_long);
		initialValues.put("loc_emp_accuracy", loc_emp_accuracy);
		initialValues.put("loc_emp_local_time", loc_emp_local_time);
		initialValues.put("trip_active_status", trip_active_status);
		initialValues.put("is_sync", is_sync);
		initialValues.put("is_jump", is_jump);
		initialValues.put("loc_type", location_type);

		return db.insert("user_periodic_update", null,
				initialValues);
	}

}
