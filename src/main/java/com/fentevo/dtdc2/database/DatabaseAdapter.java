/*
 * Keeps the app's local SQLite copy of franchise, task, meeting, trip, location, expense and
 * report data. Server rows are inserted or updated, rows with is_sync=0 are read out as JSON lists
 * for upload, and update methods mark them synced once the server answers. Many refreshes zero
 * every flag with a ...SyncValue method, rewrite current rows with 1, then delete the rows left at
 * 0. The inner helper builds the schema and, on a version change, posts the latest login in the
 * background, then drops and recreates every table. The instance field empId, set by login
 * lookups, feeds several trip queries.
 */
package com.fentevo.dtdc2.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;
import android.os.NetworkOnMainThreadException;
import android.text.format.Time;
import android.util.Log;

import com.fentevo.dtdc.GPSTracker;
import com.fentevo.dtdc2.apimanager.API_Manager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Thin write layer over the app's SQLite tables. Each method maps its arguments onto one table's
 * columns by literal name, so those names must match the schema DatabaseHelper creates. Call
 * open() before any write and close() when done.
 *
 * Thin write/read layer over a single SQLiteDatabase. Every insert uses SQLiteDatabase.insert, not
 * insertOrThrow. A constraint or SQL error is logged by the platform and shows up only as a -1
 * return, so callers must check the returned row id.
 *
 * Query and update helpers for the franchise, invoice, trip, event and related tables.
 * Query values are bound as text, so a null value is written as the text "null".
 */
public class DatabaseAdapter {



	/**
	 * The helper passes the literal 23 to SQLiteOpenHelper rather than this constant, so raising
	 * the schema version means changing that literal as well. When the version stored in the file
	 * is lower, SQLiteOpenHelper runs onUpgrade on the next open(), and onUpgrade drops every
	 * table. Any version bump therefore erases all local rows, including trips, locations and
	 * expenses that were never uploaded.
	 */
	public static final int DB_VERSION = 23;
	/**
	 * Same file name the helper passes as a literal. SQLiteOpenHelper resolves a bare name like
	 * this inside the app's own databases directory.
	 */
	public static final String DB_NAME = "DTDC_Database.db";

	/**
	 * Table-name constants. Most methods below spell table names out as string literals instead of
	 * reading these constants, so editing a constant alone does not change the table those methods
	 * read or write.
	 */
	public static final String LOG_TABLE = "log_table";

	public static final String HOLIDAYLIST_TABLE = "HolidayList_table";

	public static final String TASK_INFO_TABLE = "task_info";
	public static final String STATUS_TABLE = "deviceStatus_table";

	public static final String PERIODICLOCATION_TABLE ="user_periodic_update";

	/**
	 * doc_table and its column names; addTask writes these same columns by literal name, so the
	 * two lists have to agree.
	 */
	public static final String TASK_TABLE = "doc_table";
	public static final String KEY_ROWID = "id";
	public static final String category_id = "category_id";
	public static final String category_name = "category_name";
	public static final String category_url = "category_url";
	public static final String category_time = "category_time";
	public static final String category_title = "category_title";


	//----------------------------Franchise task Table-----------------------------------------

	public static final String FR_TASK_TABLE = "franchiselist";
	/**
	 * Second franchise task table with the same columns as franchiselist except is_deleted; the
	 * ...New methods further down repeat the franchiselist logic against it.
	 */
	public static final String FR_NEW_TABLE = "franchiselist_new";

	/**
	 * Schema for doc_table. category_title is NOT NULL, so addTask with a null title fails the
	 * constraint and its insert returns -1. read_status starts at 0 because no method in this
	 * class writes it.
	 */
	public static final String DB_TABLE_1 = "CREATE TABLE IF NOT EXISTS doc_table(id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,category_id TEXT,category_name TEXT,category_url TEXT,category_time TEXT,category_title TEXT NOT NULL,synch TEXT,doc_version TEXT,doc_id TEXT,doc_start_date TEXT, doc_end_date TEXT, read_status INTEGER DEFAULT 0);";
	/**
	 * One-column table of device status strings, appended by addDeviceStatus and listed by
	 * getDeviceStatus.
	 */
	public static final String DB_TABLE_2 = "CREATE TABLE IF NOT EXISTS deviceStatus_table(id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,device_status TEXT);";

	/**
	 * FRList_table schema. insertIntoFRTable and updateFRTable never write fr_close or fr_status,
	 * so those stay NULL for rows written through this class. fr_empcode is the column
	 * getInVoiceFRData and getCurrentOutstandingData filter on to list one employee's franchise
	 * codes.
	 */
	public static final String DB_TABLE_3 = "CREATE TABLE IF NOT EXISTS FRList_table(PK_FRListId INTEGER PRIMARY KEY" +
			"  AUTOINCREMENT  NOT NULL ,fr_code TEXT,fr_name TEXT,region_city_code VARCHAR, fr_empcode TEXT,fr_empname TEXT,fr_category TEXT,fr_address TEXT," +
			"fr_frname TEXT,fr_contact TEXT,fr_fremail TEXT,fr_pincode TEXT,fr_city TEXT,fr_state TEXT,fr_statename TEXT,fr_opendate TEXT,fr_brcode TEXT" +
			",fr_brname TEXT,fr_roid TEXT,fr_roname TEXT,fr_expdate TEXT,fr_renwldate TEXT, is_sync INTEGER,fr_loctype TEXT,fr_last_modified_date TEXT ,fr_close VARCHAR, fr_status VARCHAR);";

	/**
	 * log_table holds bookkeeping rows per synced table name: last_sync_datetime, which
	 * updateLogTable writes as yyyy-MM-dd HH:mm:ss text, and sync_status, which the
	 * ...SyncValuetoZero methods clear per table and updateAllSyncStatustoOne sets for all. Text
	 * that is not a number stays text under INTEGER affinity, so MAX and ORDER BY over these
	 * stamps compare text.
	 */
	public static final String DB_TABLE_4 = "CREATE TABLE IF NOT EXISTS log_table(PK_LogId INTEGER PRIMARY KEY  AUTOINCREMENT  NOT" +
			" NULL ,FK_eve_emp_id VARCHAR, tablename TEXT,last_sync_datetime INTEGER,sync_status TINYINT DEFAULT 0, table_order INTEGER);";

	/**
	 * task_info schema. getTaskInfoFranchiseData reads SELECT * by column position 0 to 17, so a
	 * column inserted anywhere but the end shifts every later index and breaks that mapping.
	 * is_sync=0 marks rows to upload, and is_sync_down=0 marks rows that deleteTaskInfo will
	 * remove.
	 */
	public static final String DB_TABLE_5 = "CREATE TABLE IF NOT EXISTS task_info(id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,FK_eve_emp_id VARCHAR,field_officer_name TEXT," +
			"task_id INTEGER," +
			"task_title TEXT," +
			"task_description TEXT," +
			"task_instruction TEXT," +
			"task_deliver_date TEXT," +
			"assign_by TEXT," +
			"task_cate_title TEXT," +
			"task_assign_date TEXT," +
			"task_scheduled_date TEXT," +
			"task_read_status INTEGER," +
			"task_creation_date TEXT," +
			"task_comment TEXT," +
			"server_primary_key INTEGER," +
			"is_sync INTEGER," +
			"is_sync_down INTEGER," +
			"read_status INTEGER DEFAULT 0);";

	/**
	 * franchiselist schema; is_deleted exists only here, not in franchiselist_new.
	 * getFranchiseTaskData reads positions 0 to 17, id through read_status, so is_deleted at
	 * position 18 is not sent, and new columns belong at the end to keep those indexes valid.
	 */
	public static final String DB_TABLE_6 = "CREATE TABLE IF NOT EXISTS franchiselist(id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,FK_eve_emp_id VARCHAR,channel_partner_task_id INTEGER " +
			",channel_partner_name TEXT,task_status TEXT,task_id_franch INTEGER, task_title_franch TEXT," +
			"task_deliver_date_franch TEXT," +
			"task_assign_date_franch TEXT," +
			"task_read_status_franch INTEGER," +
			"task_cate_title_franch TEXT," +
			"task_creation_date_franch TEXT," +
			"task_scheduled_date_franch TEXT," +
			"task_comment_franch TEXT,server_primary_key INTEGER,is_sync INTEGER,is_sync_down INTEGER,read_status INTEGER DEFAULT 0, is_deleted INTEGER DEFAULT 0 );";

	/**
	 * Same column layout as franchiselist minus the trailing is_deleted, so position-based reads
	 * line up the same way on both tables.
	 */
	public static final String DB_TABLE_7 = "CREATE TABLE IF NOT EXISTS franchiselist_new(id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,FK_eve_emp_id VARCHAR,channel_partner_task_id INTEGER " +
			",channel_partner_name TEXT,task_status TEXT,task_id_franch INTEGER, task_title_franch TEXT," +
			"task_deliver_date_franch TEXT," +
			"task_assign_date_franch TEXT," +
			"task_read_status_franch INTEGER," +
			"task_cate_title_franch TEXT," +
			"task_creation_date_franch TEXT," +
			"task_scheduled_date_franch TEXT," +
			"task_comment_franch TEXT,server_primary_key INTEGER,is_sync INTEGER,is_sync_down INTEGER,read_status INTEGER DEFAULT 0);";

	/**
	 * HolidayList_table has no unique key on holiday_date. updateHolidayListTable matches on the
	 * date, so if the same date was inserted twice, both rows are rewritten together.
	 */
	public static final String DB_TABLE_8 = "CREATE TABLE IF NOT EXISTS HolidayList_table(PK_HolidayListId INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,holiday_date TEXT,holiday_name TEXT,holiday_type TEXT,holiday_period INTEGER,holiday_remarks VARCHAR,is_sync INTEGER);";

	/**
	 * event_table declares eve_type and is_sync as TEXT, so integers written there are stored as
	 * text such as '0'. A filter like is_sync=0 still matches, because SQLite applies the column's
	 * TEXT affinity to a bare numeric literal before comparing. getEventData reads SELECT * by
	 * position 0 to 13 in exactly this column order.
	 */
	public static final String DB_TABLE_9 = "CREATE TABLE IF NOT EXISTS event_table(PK_eve_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,FK_eve_emp_id VARCHAR," +
			"cal_event_id VARCHAR," +

			"FK_meeting_id VARCHAR," +
			"eve_calender_events TEXT,eve_start_date_time DATETIME,eve_end_date_time DATETIME,FK_fr_task_id INTEGER," +
			"fr_name TEXT,eve_type TEXT, server_primary_key INTEGER, is_sync TEXT, class_name TEXT, is_deleted INTEGER);";


	/**
	 * webcast_table; web_cast_id is the server identifier getWebCastId looks up, and the schema
	 * does not enforce its uniqueness, so duplicate checks rest on the caller.
	 */
	public static final String DB_TABLE_10 = "CREATE TABLE IF NOT EXISTS webcast_table(PK_webcastId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ,"
			+ "empId TEXT,"
			+ "subject TEXT,"
			+ "message TEXT,"
			+ "created_date TEXT,"
			+ "web_cast_type TEXT,"
			+ "exp_date TEXT,"
			+ "web_cast_id TEXT,read_status INTEGER DEFAULT 0);";

	/**
	 * meeting_table column order is what getMeetingData's positions 0 to 23 assume, so new columns
	 * go at the end. meeting_status and is_sync are TEXT, so integer values written to them are
	 * kept as text and read back through getInt.
	 */
	public static final String DB_TABLE_11 = "CREATE TABLE IF NOT EXISTS meeting_table(PK_meeting_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , meeting_event_id VARCHAR,FK_eve_emp_id VARCHAR, meeting_subject TEXT,meeting_location TEXT, meeting_fr_code TEXT,meeting_fr_email TEXT," +
			"meeting_purpose TEXT,meeting_status TEXT,meeting_location_lat TEXT," +
			"meeting_location_long TEXT,is_sync TEXT,server_primary_key INTEGER, eve_start_date_time DATETIME, eve_end_date_time DATETIME," +
			"meeting_mom_lat TEXT, meeting_mom_long TEXT,meeting_fr_comments TEXT,meeting_participants VARCHAR, meeting_mom_submit_time DATETIME,is_deleted INTEGER, client_type INTEGER DEFAULT 0 , other VARCHAR, venue VARCHAR);";

	/**
	 * mom_actions_table; getMOMActionData reads positions 0 to 10 in this order, and is_sync is
	 * TEXT here as in event_table.
	 */
	public static final String DB_TABLE_12 = "CREATE TABLE IF NOT EXISTS mom_actions_table(PK_mom_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , mom_event_id VARCHAR,FK_eve_emp_id " +
			"VARCHAR,FK_meeting_id VARCHAR,mom_action TEXT,mom_action_responsible VARCHAR, mom_action_date DATETIME, server_primary_key INTEGER, is_sync TEXT, is_deleted INTEGER, mom_action_taken TEXT);";

	/**
	 * invoice_frcode_table; filename is the key updateInvoiceFRTable and getInvoiceReportFRData
	 * match on, and last_modified_date is the column getinvoiceLastModifiedDate sorts to find the
	 * newest row.
	 */
	public static final String DB_TABLE_13 = "CREATE TABLE IF NOT EXISTS invoice_frcode_table(PK_invoice_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ,FK_eve_emp_id VARCHAR , " +
			"filename VARCHAR ,stryr TEXT,strmnth TEXT,mnthname TEXT, BilTyp TEXT, fr_code TEXT, is_sync TEXT,last_modified_date INTEGER,CIH_INVOICE_NO VARCHAR,CIH_FROM_DATE INTEGER, CIH_TO_DATE INTEGER);";

	/**
	 * eledger_frcode_table, matched on trans_id by the update and lookup methods.
	 * insertIntoEledgerTable and updateEledgerFRTable leave OPENING_BALANCE and CLOSING_BALANCE
	 * untouched, so they stay NULL for rows written through this class.
	 */
	public static final String DB_TABLE_14 = "CREATE TABLE IF NOT EXISTS eledger_frcode_table(PK_eledger_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ,FK_eve_emp_id VARCHAR , " +
			"trans_id TEXT, trans_date VARCHAR ,doc_desc TEXT ,invoice_no VARCHAR,doc_no VARCHAR, debit_amt VARCHAR, CREDIT_AMT VARCHAR, fr_code TEXT, is_sync TEXT,last_modified_date INTEGER, OPENING_BALANCE FLOAT, CLOSING_BALANCE FLOAT);";

	/**
	 * The UNIQUE constraint makes frplus_CALL_NO the row key: inserting a second row with an
	 * existing call number fails the constraint, while updateFeedbackTable rewrites the one row
	 * that has it. getFeedbackData reads positions 0 to 17, PK_feedback_id through is_sync, in
	 * this order.
	 */
	public static final String DB_TABLE_15 = "CREATE TABLE IF NOT EXISTS frplus_feedback_log_hdr(PK_feedback_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," +
			"frplus_CALL_NO VARCHAR ," +
			"frplus_USER_CODE VARCHAR," +
			" frplus_CALL_TYPE VARCHAR," +
			" frplus_SUBJECT VARCHAR," +
			"frplus_Message TEXT(200),frplus_CONTACT_NO VARCHAR, frplus_USER_MAIL VARCHAR, frplus_STATUS VARCHAR DEFAULT 'A',frplus_RAISED_BY VARCHAR," +
			" frplus_RAISED_TO VARCHAR," +
			"frplus_RAISED_ON VARCHAR," +
			" frplus_RAISED_TIME VARCHAR, MOD_DATE VARCHAR," +
			"MOD_TIME VARCHAR, NODE_IP VARCHAR," +
			" TRANS_STATUS VARCHAR DEFAULT 'A',  is_sync INTEGER, UNIQUE(frplus_CALL_NO));";



	/**
	 * current_outstanding_table; its whole-table mark, sweep and clear come from
	 * updateCurrentOutstandingSyncValue, deleteCurrentOutstanding and deleteAllCurrentOutstanding.
	 */
	public static final String DB_TABLE_17 = "CREATE TABLE IF NOT EXISTS current_outstanding_table(PK_current_outstanding_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ,FK_eve_emp_id VARCHAR ," +
			"FR_CODE VARCHAR,OPENING_BALANCE VARCHAR,CLOSING_BALANCE VARCHAR,YEAR VARCHAR, MONTH VARCHAR, RECORD_ENTRY_DATETIME VARCHAR,last_modified_datetime INTEGER,is_sync INTEGER);";

	/**
	 * Older operations table with per-day delivery percentages; onCreate still creates it next to
	 * the _new table that the insert and last-modified methods use.
	 */
	public static final String DB_TABLE_18 = "CREATE TABLE IF NOT EXISTS operations_performance_table(PK_operations_performance_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ,FK_eve_emp_id VARCHAR," +
			"delivery FLOAT,td_month VARCHAR,rto_percent FLOAT,no_info_percent FLOAT,same_day_delivery_percent FLOAT,day_one_delivery_percent FLOAT,day_two_delivery_percent FLOAT," +
			"day_three_delivery_percent FLOAT,more_than_three_days_delivery_percent FLOAT,product VARCHAR,FR_CODE VARCHAR,last_modified_datetime INTEGER,is_sync INTEGER, TD_ins INTEGER);";

	/**
	 * Counts version of the operations table, written by insertIntoOperationTable. String
	 * arguments bound to its FLOAT columns get REAL affinity, so numeric text such as "12.5" is
	 * stored as the number 12.5, while non-numeric text stays text.
	 */
	public static final String DB_TABLE_19 = "CREATE TABLE IF NOT EXISTS operations_performance_table_new(PK_operations_performance_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ,FK_eve_emp_id VARCHAR," +
			"delivery_cn FLOAT,td_month VARCHAR,rto_cn FLOAT,no_info_cn FLOAT,same_day_delivery_cn FLOAT,day_one_delivery_cn FLOAT,day_two_delivery_cn FLOAT," +
			"day_three_delivery_cn FLOAT,more_than_three_days_delivery_cn FLOAT,product VARCHAR,FR_CODE VARCHAR,last_modified_datetime INTEGER,is_sync INTEGER, total_cn INTEGER);";


	/**
	 * cod_fod_table; rows are looked up by FR_code with month_no and year, and getCodFodData takes
	 * the newest row of one franchise by PK_cod_fod_id.
	 */
	public static final String DB_TABLE_22 = "CREATE TABLE IF NOT EXISTS cod_fod_table(PK_cod_fod_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ,FK_eve_emp_id VARCHAR ," +
			"FR_code VARCHAR,total_delivered VARCHAR,payment_collected VARCHAR, Closing_bal VARCHAR, month_no VARCHAR , month_name VARCHAR, year VARCHAR,last_modified_datetime INTEGER,is_sync INTEGER);";

	/**
	 * sales_performance_table_new; every amount column is VARCHAR. getSalesPerformanceFRData finds
	 * a row by FR_CODE, MONTH and YEAR, and updateSalesPerformaceNewTable rewrites it by primary
	 * key.
	 */
	public static final String DB_TABLE_26 = "CREATE TABLE IF NOT EXISTS sales_performance_table_new(PK_sales_performance_new_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , FK_eve_emp_id VARCHAR , " +
			"FR_CODE VARCHAR , PEP_SALES VARCHAR , LITE_SALES VARCHAR , PRI_SALES VARCHAR , INTL_SALES VARCHAR , GEC_SALES VARCHAR, COD_SALES VARCHAR, BLUE_SALES VARCHAR, PLUS_SALES VARCHAR ," +
			"PTP_SALES VARCHAR ,PEC_SALES VARCHAR, GREEN_SALES VARCHAR ,TOTAL_SALES VARCHAR,COLLECTED VARCHAR," +
			"BOOK_PURCHASE VARCHAR, CME_CODE VARCHAR ," +
			"SAP_SALES_REVERSAL VARCHAR ,FINAL_TOTAL VARCHAR ," +
			"ROYALTY VARCHAR, MANUAL_BILL VARCHAR, OUTSTANDING VARCHAR, " +
			"MONTH VARCHAR ,YEAR VARCHAR ,HUB_HANDLING VARCHAR, OTC_CHARGES VARCHAR, ADVANCE_TS VARCHAR, " +
			"ROYALTY_CHARGES VARCHAR, IT_SUPPORT_CHARGES VARCHAR, SUPPORT_CHARGES VARCHAR, SJC_CHARGES VARCHAR, MBC_CHARGES VARCHAR, " +
			"OTHERS VARCHAR," +
			"last_modified_datetime INTEGER, is_sync INTEGER);";

	/**
	 * login_table. is_sync and userLatitude have no declared type, which SQLite accepts with BLOB
	 * affinity, so values keep the storage class they were written with. getLoginTableData reads
	 * positions 0 to 22 in this order; empStateCode and isAppUpgraded come after and are outside
	 * that mapping.
	 */
	public static final String DB_TABLE_27 = "CREATE TABLE IF NOT EXISTS login_table " +
			"(PK_LogIn_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,empId VARCHAR, regionId VARCHAR, empName VARCHAR, " +
			"loginBln VARCHAR,empEmail varchar,empZoneName VARCHAR,empZoneCode VARCHAR,empRegionName VARCHAR,empRegionCode VARCHAR," +
			"empBranchName VARCHAR,empBranchCode VARCHAR,appVersionCode VARCHAR, appVersionName VARCHAR, " +
			"empType VARCHAR,loginId integer,loginTime datetime,uniqueDeviceId varchar,isAutoLogOut integer DEFAULT 0, is_sync, userLatitude, userLongitude VARCHAR, server_primary_key integer,empStateCode VARCHAR, isAppUpgraded VARCHAR DEFAULT 0);";

	/**
	 * pdn_mis_table_new; rows are found by FR_CODE, MONTH_YEAR and STATEMENT_NO, and deletePDNData
	 * removes them by employee, FR_CODE and MONTH_YEAR.
	 */
	public static final String DB_TABLE_28 = "CREATE TABLE IF NOT EXISTS pdn_mis_table_new(PK_pdn_mis_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ,FK_eve_emp_id VARCHAR ," +
			"FR_CODE VARCHAR, FROM_DATE VARCHAR,TO_DATE VARCHAR, STATEMENT_NO VARCHAR," +
			"TOTAL_PDN VARCHAR,SERV_TAX_PER VARCHAR,SERV_TAX_AMT VARCHAR,expected_pdn_amt VARCHAR, " +
			"TDS_PER VARCHAR, TDS_AMT VARCHAR, NET_PDN_AMT VARCHAR, MONTH_YEAR VARCHAR, MONTH VARCHAR," +
			" last_modified_datetime INTEGER, is_sync INTEGER);";


	/**
	 * fcm_token_table keeps every token setFCMToken appends; no method in this class replaces or
	 * trims them.
	 */
	public static final String DB_TABLE_29 = "CREATE TABLE IF NOT EXISTS fcm_token_table(pk_token_id INTEGER PRIMARY KEY" +
			"  AUTOINCREMENT  NOT NULL ,token TEXT);";

	/**
	 * trip_table. A trip whose trip_end_time is NULL is treated as open by getTripUniqueId. New
	 * rows get trip_status 1 by default, which getLastTripID selects, while getDistanceData only
	 * uploads distances of trips whose status is 0.
	 */
	public static final String DB_TABLE_TRIP = "CREATE TABLE IF NOT EXISTS trip_table(" +
			"PK_trip_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
			"loc_emp_code VARCHAR,trip_emp_name VARCHAR,trip_unique_id VARCHAR," +
			"trip_status INTEGER DEFAULT 1, trip_reason VARCHAR, " +

			" trip_date DATE , trip_start_time TEXT," +
			"trip_end_time TEXT,is_bilable INTEGER DEFAULT 0,expense_request_id VARCHAR," +
			"is_sync INTEGER,server_primary_key INTEGER,trip_request_status INTEGER DEFAULT 0,manager_comments TEXT);";

	//is_jump is 0 when there is no jump and 1 in case of a jump
	public static final String DB_TABLE_USERPERIODICUPDATE = "CREATE TABLE IF NOT EXISTS user_periodic_update(" +
			"PK_loc_id TEXT NOT NULL," +
			"loc_emp_code TEXT,FK_trip_unique_id VARCHAR ,loc_emp_lat REAL not null, loc_emp_long REAL not null, loc_emp_accuracy VARCHAR," +
			" loc_emp_local_time TEXT not null,trip_active_status INTEGER DEFAULT 1," +
			"is_sync INTEGER,server_primary_key TEXT, is_jump INTEGER, loc_type TEXT);";

	/**
	 * expense_request_table, keyed by expense_unique_id in the update methods and by
	 * server_primary_key in getExpenseData. getExpenseLastModifiedDate sorts on
	 * last_modified_date_time.
	 */
	public static final String DB_TABLE_EXPENSE_REQUEST = "CREATE TABLE IF NOT EXISTS expense_request_table(PK_expense_request_id INTEGER PRIMARY KEY " +
			" AUTOINCREMENT  NOT NULL ,expense_request_emp_code VARCHAR,expense_unique_id VARCHAR, " +
			"FK_trip_unique_id VARCHAR,request_status TINYINT,expense_request_fo_comments TEXT,expense_request_manager_comments TEXT," +
			"total_amount REAL, expense_request_date DATETIME, last_modified_date_time DATETIME " +
			",approved_amount REAL, approved_by_code VARCHAR,approved_by_name VARCHAR, is_sync INTEGER,server_primary_key INTEGER,total_distance REAL," +
			"repo_manager_mail_id VARCHAR,is_mail_sent INTEGER DEFAULT 0,ramco_payment_status INTEGER DEFAULT 0);";

	/**
	 * distance_table ties a distance to a trip through FK_trip_unique_id and to an employee
	 * through loc_emp_code; that pair selects the row the tracker methods check and update.
	 */
	public static final String DB_TABLE_DISTANCE = "CREATE TABLE IF NOT EXISTS distance_table(PK_distance_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
			"loc_emp_code VARCHAR,distance_unique_id VARCHAR,FK_trip_unique_id VARCHAR,distance_travelled REAL ,amount REAL," +
			" is_sync INTEGER,server_primary_key INTEGER);";


	/**
	 * kmwise_rate_table holds km ranges with a per-km rate; deleteFromKmRate empties it and
	 * insertIntoKmRateTable refills it with explicit ids.
	 */
	public static final String DB_TABLE_KMWISE_RATE = "CREATE TABLE IF NOT EXISTS kmwise_rate_table(pk_rate_id INTEGER PRIMARY KEY" +
			"  AUTOINCREMENT  NOT NULL ,rate_from INTEGER,rate_to INTEGER,rate_per_km FLOAT,rate_add_update_date DATETIME);";


	/**
	 * trip_reason_table and its three seed statements; onCreate runs the same SQL as inline
	 * literals, so a change here has to be repeated there to take effect.
	 */
	public static final String DB_TABLE_REASON = "CREATE TABLE IF NOT EXISTS trip_reason_table(PK_reason_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,trip_reason TEXT);";
	public static final String INSERT_IN_TRIP_REASON_FR = "INSERT INTO trip_reason_table(trip_reason) VALUES('FR Visit');";
	public static final String INSERT_IN_TRIP_REASON_BRANCH = "INSERT INTO trip_reason_table(trip_reason) VALUES('Branch Visit');";
	public static final String INSERT_IN_TRIP_REASON_OTHER = "INSERT INTO trip_reason_table(trip_reason) VALUES('Other');";


	/**
	 * tracking_config_table holds the tracking button flags. The seed (0,0,1) is the same state
	 * updateEndConfigTable writes; the getters read the first row returned, and the config update
	 * methods have no WHERE, so they rewrite every row.
	 */
	public static final String DB_TABLE_TRACKING_CONFIG = "CREATE TABLE IF NOT EXISTS tracking_config_table(PK_config_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,start_btn INTEGER, pause_btn INTEGER, end_btn INTEGER);";
	public static final String INSERT_IN_CONFIG = "INSERT INTO tracking_config_table(start_btn, pause_btn, end_btn) VALUES(0,0,1);";

	/**
	 * Names of report and activity tables; as with the constants above, most methods use the
	 * literal names instead.
	 */
	public static final String MEETING_TABLE = "meeting_table";
	public static final String EVENT_TABLE = "event_table";
	public static final String WEBCAST_TABLE = "webcast_table";
	public static final String FR_TABLE = "FRList_table";
	public static final String MOMACTION_TABLE = "mom_actions_table";
	public static final String INVOICE_FRCODE_TABLE = "invoice_frcode_table";
	public static final String ELEDGER_FRCODE_TABLE = "eledger_frcode_table";
	public static final String FRPLUS_FEEDBACK_LOG_HDR_TABLE = "frplus_feedback_log_hdr";
	public static final String COD_FOD_TABLE = "cod_fod_table";
	public static final String CURRENT_OUTSTANDING_TABLE = "current_outstanding_table";
	public static final String OPERATIONS_PERFORMANCE_TABLE_NEW = "operations_performance_table_new";
	public static final String SALES_PERFORMANCE_TABLE_NEW = "sales_performance_table_new";
	public static final String PDN_MIS_TABLE_NEW = "pdn_mis_table_new";

	public static final String FCM_TOKEN_TABLE = "fcm_token_table";

	public static final String USER_TRIP_TABLE = "trip_table";


	public static final String EXPENSE_REQUEST_TABLE = "expense_request_table";
	public static final String USER_DISTANCE_TABLE = "distance_table";
	public static final String KMWISE_RATE_TABLE = "kmwise_rate_table";

	/**
	 * Static login fields filled by getLoginId during onUpgrade and read by LoginSynchAsynch.
	 * Being static, they are shared by every adapter in the process and keep their last values
	 * between upgrades.
	 */
	static int PK_LogIn_id_val;


	/**
	 * Column-name constants for deviceStatus_table and doc_table.
	 */
	public static final String device_status = "device_status";
	public static final String synch = "synch";
	public static final String doc_version = "doc_version";
	/**
	 * Context of the most recently constructed adapter, shared by all instances because it is
	 * static; GetCurretLoc builds its GPSTracker from it.
	 */
	static Context context;
	/**
	 * Every method dereferences db, so it must hold an open database before any call. None of the
	 * methods check it, so a null handle throws NullPointerException. The insert and update
	 * methods do not catch anything, so a null here throws NullPointerException to the caller.
	 * The query methods catch it: rawQuery throws a NullPointerException that the outer catch-all
	 * absorbs, the list methods then return an empty list and the cursor lookups return null.
	 */
	SQLiteDatabase db;
	/**
	 * Helper that owns the database file; open() asks it for the writable database and close()
	 * closes it.
	 */
	private DatabaseHelper dbh;
	/**
	 * Number of open() calls not yet matched by close(); only touched inside the synchronized open
	 * and close.
	 */
	private int openCount;
	/**
	 * Employee code of the latest active login row, captured by getLoginId before an upgrade drops
	 * login_table.
	 */
	static String emplCode = null;
	/**
	 * Device id, login id and login time of that same row; null until getLoginId finds an active
	 * login.
	 */
	static String uniqueDeviceId_val, loginID, loginTime_val;
	/**
	 * Cut-off text written by deleteDataFromDB just before it runs its delete.
	 */
	static String dateTimeBeforeThirteenMonths;
	/**
	 * Upgrade time stamp built in onUpgrade and sent by LoginSynchAsynch.
	 */
	static String getCurrentDateTime;
	/**
	 * Coordinates of the active login row, also captured by getLoginId for the upgrade-time
	 * upload.
	 */
	static String userLatitude_val;
	static String userLongitude_val;
	/**
	 * Employee code cached per adapter. getLoginData, getLoggedInUserData and the methods that
	 * call getLoginData overwrite it; getTripUniqueId, getStartDateAndTripUniqueId and
	 * getTripTableData only read it, so they must follow one of those calls. While it is null, the
	 * lookups bind the text "null", which matches only a value stored as that text.
	 */
	String empId = null;
	String deleteFR = null;
	/**
	 * Last loginBln read by getLoginBlnValue; it keeps its old value when no row is found.
	 */
	String loginBln = null;
	/**
	 * loginId and uniqueDeviceId are filled by getLoginValues and written back by
	 * updateLoginTable.
	 */
	Integer loginId = null;
	Integer issynch = 0;
	String uniqueDeviceId = null;
	//event table
	String event_table = "event_table";

	/**
	 * Creates the helper without opening the database; SQLiteOpenHelper opens, and if needed
	 * creates or upgrades, the file only on the first getWritableDatabase call in open(). Any
	 * failure building the helper surfaces as an Error rather than an exception.
	 */
	public DatabaseAdapter(Context ctx) {
		try {
			context = ctx;
			dbh = new DatabaseHelper(ctx);
		} catch (Exception e) {
			throw new Error("Unable to create database");
		}
		Time today = new Time(Time.getCurrentTimezone());
		today.setToNow();
		// Stamp kept in the static currentDateTime, which updateLoginTable writes as loginTime, so
		// it holds the construction time of the latest adapter, not the time of that update.
		// Time.month counts from 0, hence +1; month and day are not zero-padded and %k pads the
		// hour with a space, so 9:05:07 on day 3 of month index 2 gives Y-3-3  9:05:07 with two
		// spaces.
		currentDateTime = today.year + "-" + (today.month + 1) + "-"
				+ today.monthDay + " " + today.format("%k:%M:%S");
	}

	/**
	 * True only when open() has run and the database it returned has not been closed since;
	 * close() leaves db pointing at a closed instance, which this reports as false.
	 */
	public boolean isOpen() {
		return db != null && db.isOpen();
	}

	/**
	 * PK_eve_id is written as given: null lets AUTOINCREMENT assign the next id, while an id
	 * already in the table fails the primary key and the call returns -1. eve_type and is_sync go
	 * into TEXT columns and are stored as text.
	 */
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
		return db.insert("event_table", null, initialValues);
	}

	/**
	 * No primary key is passed, so the returned row id is the new PK_meeting_id, the key
	 * updateMeetingTable matches on and getMeetingTableData returns.
	 */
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
	 * Full distance row including amount and server key; updateDistanceTableData writes the same
	 * fields again by distance_unique_id.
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
	 * Tracker variant that leaves amount and server_primary_key NULL. checkUniqueTripID tells
	 * whether a row for this trip and employee already exists, and
	 * updateDistanceTableDataFromTracker is the matching update for that case.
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

	/**
	 * PK_mom_id is written as given, with the same null-or-duplicate behaviour as
	 * insertIntoEventTable; is_sync lands in a TEXT column and is stored as text.
	 */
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
	 * Fills lat and lng as decimal strings from a new GPSTracker only when it reports a location
	 * is available; otherwise both keep their previous values, null on a new adapter. Exceptions
	 * are printed, not rethrown, so a failed read looks the same to the caller as an old value.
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
	 * SQLiteOpenHelper caches the database, so repeated calls return the same instance while it
	 * stays open. The first call after install runs onCreate, and the first after a version bump
	 * runs onUpgrade, on the calling thread. Each call raises openCount by one and has to be
	 * paired with close().
	 */
	public synchronized DatabaseAdapter open() throws SQLException {
		db = dbh.getWritableDatabase();
		openCount++;
		return this;
	}

	/**
	 * Closes the database db refers to once every open() on this adapter has been closed, so that
	 * a service's tasks sharing one adapter on several threads do not close it under each other.
	 */
	public synchronized void close() {
		// Pre-decrement, then test: with two open() calls the first close() takes the count from 2
		// to 1 and keeps the database open, the second reaches 0 and closes it. An extra close()
		// would reach -1, so the count is reset to 0 and the helper is closed again.
		if (--openCount <= 0) {
			openCount = 0;
			dbh.close();
		}
	}

	/**
	 * Construction time stamp; its layout is described in the constructor.
	 */
	static String currentDateTime;
	/**
	 * Latest coordinates from GetCurretLoc as strings.
	 */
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
	 * Inserts a doc_table row; read_status takes its default of 0. The two prints only echo the
	 * date arguments to standard output.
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
	 * Inserts a webcast row without a duplicate check; getWebCastId lets a caller test for the id
	 * first. Writes the same columns as insertIntoWebcastListTable.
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
	 * task_id doubles as server_primary_key, and both sync flags are 1, so
	 * getTaskInfoFranchiseData (is_sync=0) does not upload the row and deleteTaskInfo
	 * (is_sync_down=0) keeps it. task_id is not unique in the schema, so calling this twice for
	 * one task leaves two rows.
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
	 * Same pattern for franchiselist: task_id_franch becomes server_primary_key and both flags are
	 * 1, so the row is neither uploaded by getFranchiseTaskData nor swept by deleteFranchise until
	 * updateFRTaskSyncValue clears is_sync_down.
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
	 * Rewrites the task_info rows whose task_id matches, setting task_id to itself; the sync flags
	 * keep their values. Arguments are bound with their Java types, so Integers bind as integers
	 * and a null argument binds SQL NULL, unlike the String.valueOf updates further down.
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
		db.execSQL(updateQuery, new Object[] { field_officer_name,
				employeeId, task_id, task_title, task_description,
				task_instruction, task_deliver_date, assign_by,
				task_cate_title, task_assign_date, task_scheduled_date,
				task_read_status, task_creation_date, task_comment, task_id });
	}

/**
 * Matches rows by channel_partner_task_id and sets both sync flags to 1 in the SQL itself, so a
 * row touched here counts as current for deleteFranchise and is not re-uploaded by
 * getFranchiseTaskData. Arguments bind with their Java types, so a null binds SQL NULL.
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
	 * task_id is bound as text; the INTEGER affinity of task_info.task_id converts '42' back to 42
	 * before comparing, so the match still works. Employee and task must both match, so the same
	 * task stored under another employee stays.
	 */
	public void removeTaskFromTaskInfo(String empId,int task_id) {
		db.execSQL("delete from task_info WHERE FK_eve_emp_id = ? AND  task_id =?",
				new Object[] { empId, String.valueOf(task_id) });
	}

	/**
	 * Same insert as addWebCast without the debug print.
	 */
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

	/**
	 * Appends a holiday row even when one already exists for that date.
	 */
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
	 * current_timestamp becomes PK_loc_id, which is only TEXT NOT NULL and not a key, so the same
	 * value twice gives two rows; getPeriodicLocationData groups by it and updatePeriodicLocation
	 * marks all such rows at once. A null lat, long or local time fails a NOT NULL constraint and
	 * the call returns -1.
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



    /**
     * Returns an open cursor over every doc_table id and category_id; the caller owns it and must
     * close it.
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
    public long addDeviceStatus(String devicestatus)
    {

        // Appends a status row; earlier rows stay, so getDeviceStatus returns every status stored
        // so far.
        ContentValues initialValues = new ContentValues();
        initialValues.put("device_status", devicestatus);

        return db.insert("deviceStatus_table", null, initialValues);

    }

    //fetch device status
    public Cursor getDeviceStatus()
    {
        // Cursor over all status rows with no ORDER BY; the caller closes it.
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
        // rowId is an int, so concatenating it into the WHERE yields a plain number. Returns how
        // many rows were deleted, 0 or 1 since id is the primary key.
        return db.delete("doc_table", "id=" + rowId, null);
    }


    /**
     * Returns an open cursor with one row per stored webcast carrying this web_cast_id, so
     * getCount() > 0 means it is already saved; the caller must close it. When the query throws,
     * the result is null instead.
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
     * Latest login row by PK_LogIn_id, whether or not loginBln is 'true'. LIMIT 0,1 means offset
     * 0, one row. The value is stored in the empId field as well as returned; with no rows or a
     * failed query, the previous empId comes back unchanged.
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
            }
            c.close();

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
     * Reads the cached empId field rather than a parameter, so it needs an earlier login lookup. A
     * trip counts as open while trip_end_time is NULL, and the newest open trip for that employee
     * wins. Returns null when none exists or the query fails.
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
            Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(empId)});

             if (c != null && c.moveToFirst())
            {
                  tripUniqueId = c.getString(0);

            }
            c.close();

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
      * Same open-trip query as getTripUniqueId, also returning trip_date; the LIMIT keeps the list
      * to at most one object. An empty list means no open trip, an unset employee, or a failed
      * query.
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
                    tripTableData.add(syncJson);
                } while (cursor_Trip.moveToNext());
            }
            cursor_Trip.close();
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
     * Latest row whose loginBln is the text 'true'; the flag is kept as text, so any other
     * spelling does not match. The result also goes into empId, and with no match the previous
     * empId is returned.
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
       * Sorts fr_last_modified_date as text, so the first row is the newest only when all values
       * share one fixed-width layout such as yyyy-MM-dd HH:mm:ss. Returns null on an empty table
       * or a failed query.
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
              }
              c.close();

          } catch (SQLiteException e)
          {
              Log.i("error la inserare child", "on the next line 4");
          }
          catch (Exception e) {

          }

          return lastModifiedDate;
      }

    /**
     * One entry per distinct tablename for the employee, with its latest last_sync_datetime,
     * ordered by last_sync_datetime descending as text. An empty list means no sync rows or a query error.
     */
    public ArrayList<JSONObject> getLastSyncDatetime(String employeeId)
    {
        ArrayList<JSONObject> syncData = new ArrayList<JSONObject>();
        try

        {
            String selectFRQuery = "SELECT " + "tablename" + "," + "MAX(last_sync_datetime)"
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
            }
            cursorSync.close();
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
     * last_modified_date has INTEGER affinity: numeric values are stored as numbers and anything
     * else as text, and in a descending sort text comes before every number, so mixed values would
     * put text first. Returns null when the table is empty or the query fails.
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
            }
            c.close();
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
     * Newest last_modified_date_time from expense_request_table; insertIntoExpenseTable and
     * updateExpenseTable are the methods here that write that column. null when the table is
     * empty.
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
            }
            c.close();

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
     * Newest last_modified_datetime in current_outstanding_table, or null when the table is empty
     * or every value is NULL, since NULLs sort last in a descending order.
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
            }
            c.close();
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
     * Returns an empty string, not null, when the employee has no trip with trip_status 1. New
     * trips get status 1 by default, so this is the newest trip still at that status.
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
            }
            c.close();

        } catch (SQLiteException e) {
            Log.i("error la inserare child", "on the next line 7");
        } catch (Exception e) {

        }

        return _lastTripId;
    }


    /**
     * Echoes loc_trip_id back when distance_table already holds a row for that trip and employee,
     * and returns an empty string otherwise, so a caller can choose between the tracker insert and
     * the tracker update.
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
            }
            c.close();
        } catch (SQLiteException e) {
            Log.i("error la inserare child", "on the next line 7");
        } catch (Exception e) {

        }

        return _uniqueTripId;
    }



    /**
     * Newest eledger last_modified_date; the column has INTEGER affinity, so the
     * text-before-numbers ordering described for getinvoiceLastModifiedDate applies here too.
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
            }
            c.close();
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
     * Reads the _new operations table, not the older percent table that onCreate also creates.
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
            }
            c.close();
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
     * Newest last_modified_datetime in sales_performance_table_new, or null when empty or on
     * error.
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

            }
            c.close();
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
     * Same newest-row lookup for pdn_mis_table_new.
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

            }
            c.close();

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
     * Refreshes empId from the latest login row first, then reads that employee's most recent
     * loginBln text, such as 'true' or the 'false' that updateLoginTable writes. The value is
     * cached in loginBln, which keeps its old content when no row is found.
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
        // Appends one row per call; earlier tokens stay in the table, and nothing here removes
        // them.
        String sql = "INSERT INTO " + "fcm_token_table" + "(token) VALUES" +
                "" +
                "(?);";
        db.execSQL(sql, new Object[]{String.valueOf(token)});
    }

    /**
     * Refreshes empId, then loads loginId and uniqueDeviceId from that employee's latest login row
     * into the fields that updateLoginTable writes back. Both keep their previous values when no
     * row exists.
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
     * State code from the latest login row of the employee getLoginData finds; null when there is
     * none or the query fails.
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
     * pause_btn of the first config row; 0 when the table is empty or the query fails, which
     * matches the seeded value.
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
     * start_btn of the first config row, or 0 when no row is found.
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
     * end_btn of the first config row; the seed row and updateEndConfigTable both set it to 1, and
     * 0 is also the fallback when no row is found.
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
     * Reads the three flags in one query by position 1, 2 and 3, after PK_config_id at 0, so they
     * follow the CREATE TABLE order. After updatePauseConfigTable it returns {0, 1, 0}; with no
     * row or an error it returns {0, 0, 0}.
     */
    public int[] getButtonValue() {
        Integer start_val =0;
        Integer pause_val = 0;
        Integer end_val = 0;
        try {
            String selectQuery = "SELECT * FROM " + "tracking_config_table" + " LIMIT 0,1";

            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst()) {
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
     * Region code of that employee's latest login row, or null.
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
     * GROUP BY PK_loc_id sends one row per location id even when the same id was stored twice,
     * with the other columns taken from one of those rows. Columns are looked up by name, so their
     * table order does not matter here. trip_active_status is sent under is_trip_active, and
     * loc_type is not sent.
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
                      // loc_emp_accuracy is a VARCHAR column read with getDouble, so a numeric
                      // string such as "12.5" arrives as the number 12.5.
                      locationUpdateJson.put("loc_emp_accuracy",cursorLocationUpdate.getDouble(cursorLocationUpdate.getColumnIndex("loc_emp_accuracy")));
                      locationUpdateJson.put("loc_emp_local_time",cursorLocationUpdate.getString(cursorLocationUpdate.getColumnIndex("loc_emp_local_time")));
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
                    locationUpdateData.add(locationUpdateJson);
                } while (cursorLocationUpdate.moveToNext());

            }
            cursorLocationUpdate.close();
        }
        catch (SQLiteException e)
        {
            Log.i("error la inserare child", "on the next line 17");
        } catch (Exception e) {

        }



        return locationUpdateData;
    }
    /**
     * PK_loc_id is TEXT, so ORDER BY compares text, and the top value is read back through getInt.
     * Returns null when the table is empty or the query fails.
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

    /**
     * Despite the name, reads task_info rows with is_sync=0 and maps SELECT * by position 0 to 17;
     * read_status at 18 is not sent. An empty list covers both no pending rows and a failed query.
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

                            taskJson.put("id", taskinfoCursor.getInt(0));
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
                        taskData.add(taskJson);
                    } while (taskinfoCursor.moveToNext());
                }
                taskinfoCursor.close();
            }

        } catch (SQLiteException SQE) {
            Log.i("error la inserare child", "on the next line 18");
        } catch (Exception e) {
        }
        return taskData;
    }

    /**
     * Unsynced franchiselist rows mapped by position 0 to 17, id through read_status; GROUP BY id
     * keeps one row per id, which the primary key already guarantees.
     */
    public ArrayList<JSONObject> getFranchiseTaskData() {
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
                }
                franchiselistCursor.close();
            }

        } catch (SQLiteException SQE) {
            Log.i("error la inserare child", "on the next line 19");
        } catch (Exception e) {
        }
        return taskFrancData;
    }

    /**
     * Unsynced events mapped by position 0 to 13. eve_type and is_sync are TEXT columns read with
     * getInt, which converts their numeric text.
     */
    public ArrayList<JSONObject> getEventData() {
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
                }
                eventtableCursor.close();
            }

        } catch (SQLiteException SQE) {
            Log.i("error la inserare child", "on the next line 20");
        } catch (Exception e) {
        }
        return eventData;
    }

    /**
     * Unsynced meetings mapped by position 0 to 23, PK_meeting_id through venue; meeting_status
     * and is_sync are TEXT columns read with getInt.
     */
    public ArrayList<JSONObject> getMeetingData() {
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
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                        }
                        meetingData.add(meetingJson);
                    } while (meetingtableCursor.moveToNext());
                }
                meetingtableCursor.close();
            }

        } catch (SQLiteException SQE) {
            Log.i("error la inserare child", "on the next line 21");
        } catch (Exception e) {

        }

        return meetingData;
    }

    /**
     * Unsynced feedback rows by position 0 to 17; no GROUP BY is needed since frplus_CALL_NO is
     * unique.
     */
    public ArrayList<JSONObject> getFeedbackData() {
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
                }
                feedbacktableCursor.close();
            }

        } catch (SQLiteException SQE) {
            Log.i("error la inserare child", "on the next line 22");
        } catch (Exception e) {

        }

        return feedbackData;
    }

    /**
     * Distance rows are sent only once their trip has trip_status 0, through the subquery; trips
     * keep the default 1 until an update writes 0, such as updateTripTable called with status 0.
     * loc_emp_code goes out under the key FK_emp_code.
     */
    public ArrayList<JSONObject> getDistanceData() {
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
                            distanceJson.put("FK_trip_unique_id", distanceTableCursor.getString(0));
                            distanceJson.put("distance_travelled", distanceTableCursor.getDouble(1));
                            distanceJson.put("amount", distanceTableCursor.getDouble(2));
                            distanceJson.put("is_sync", distanceTableCursor.getInt(3));
                            distanceJson.put("server_primary_key", distanceTableCursor.getInt(4));
                            distanceJson.put("distance_unique_id", distanceTableCursor.getString(5));
                            distanceJson.put("FK_emp_code", distanceTableCursor.getString(6));
                            distanceJson.put("PK_distance_id", distanceTableCursor.getInt(4));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {
                        }
                        distanceData.add(distanceJson);
                    } while (distanceTableCursor.moveToNext());
                }
                distanceTableCursor.close();
            }

        } catch (SQLiteException SQE) {
            Log.i("error la inserare child", "on the next line 22");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return distanceData;
    }

    /**
     * Columns are listed explicitly, so the indexes below follow this SELECT list, not the table
     * layout. approved_by_code and last_modified_date_time are not part of the payload.
     */
    public ArrayList<JSONObject> getExpense_Data() {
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
                }
                eventtableCursor.close();
            }

        } catch (SQLiteException SQE) {
            Log.i("error la inserare child", "on the next line 22");
        } catch (Exception e) {
            e.printStackTrace();
        }


        return expenseData;
    }

    /**
     * Every unsynced trip, open or closed, with loc_emp_code sent as FK_emp_code; indexes follow
     * the SELECT list.
     */
    public ArrayList<JSONObject> getTripData() {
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
                }
                tripCursor.close();
            }

        } catch (SQLiteException SQE) {
            Log.i("error la inserare child", "on the next line 22");
        } catch (Exception e) {

        }

        return tripData;
    }

    /**
     * Reads fr_code from the JSON object; a missing key throws JSONException, caught below, so the
     * result is null. Otherwise the cursor holds month_no and year of the newest cod_fod row for
     * that franchise, and the caller closes it.
     */
    public Cursor getCodFodData(JSONObject fRcodeOneByOne) {
        Cursor codfodCursor = null;
        try {
            String CodFod_fRcodeOneByOne = fRcodeOneByOne.getString("fr_code");

            String selectCODFODQuery = "SELECT month_no,year FROM cod_fod_table WHERE FR_code = ?"
                    + " ORDER BY PK_cod_fod_id DESC LIMIT 0,1";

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
     * Same lookup for pdn_mis_table_new: MONTH_YEAR of the newest row for the fr_code in the JSON
     * object, or null on a missing key or error.
     */
    public Cursor getPDNData(JSONObject fRcodeOneByOne) {
        Cursor pdnmisCursor = null;
        try {

            String PDN_fRcodeOneByOne = fRcodeOneByOne.getString("fr_code");

            String selectPDNMISQuery = "SELECT MONTH_YEAR FROM pdn_mis_table_new WHERE FR_CODE = ?"
                    + " ORDER BY PK_pdn_mis_id DESC LIMIT 0,1";
            System.out.println("MONTH " + selectPDNMISQuery);
            pdnmisCursor = db.rawQuery(selectPDNMISQuery, new String[]{PDN_fRcodeOneByOne});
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

    /**
     * Unsynced MOM action rows by position 0 to 10; is_sync is a TEXT column read with getInt.
     */
    public ArrayList<JSONObject> getMOMActionData() {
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



    /**
     * Unsynced login rows by position 0 to 22; empStateCode and isAppUpgraded are not sent.
     * is_sync and userLatitude are untyped columns, read as int and string.
     */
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
            }
            cursorLogin.close();
        } catch (SQLiteException e) {
            Log.i("error la inserare child", "on the next line 30");
        } catch (Exception e) {

        }
        return loginData;
    }

    /**
     * Returns a list, yet holds at most one entry: the log row with the highest last_sync_datetime
     * text across all employees and tables.
     */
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
            }
            cursorLog.close();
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

        // Rewrites every column of the event row with this PK_eve_id, then logs the changed-row
        // count through checkLastAffectedRow.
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

        // Keyed on trip_unique_id; every trip row with that id gets all listed columns. A null end
        // time is bound as the text "null", which is not NULL, so getTripUniqueId no longer treats
        // that trip as open.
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
        // Example: is_sync "1" with server_primary_key "trip_unique_id='a' OR trip_unique_id='b'"
        // yields UPDATE trip_table SET is_sync= 1 WHERE ( trip_unique_id='a' OR
        // trip_unique_id='b'), so the caller's text has to be a complete SQL condition over
        // trip_table columns.
        String updateQuery = "UPDATE trip_table SET is_sync= " + is_sync + " WHERE ( " + server_primary_key + ")";
        System.out.println("updateQuery UpdateArray" + updateQuery);
        db.execSQL(updateQuery);
    }



    public void updateDistanceTableData(String distance_emp_code, String distance_unique_id,
                                        String FK_trip_unique_id, Double distance_travelled,
                                        Double amount, Integer is_sync, Integer server_primary_key
    ) {

        // Keyed on distance_unique_id, which is not rewritten itself; every matching row gets the
        // same values.
        String updateQuery = "UPDATE distance_table SET loc_emp_code=?,FK_trip_unique_id=?,distance_travelled=?,amount=?,is_sync=?,server_primary_key=? WHERE distance_unique_id = ?";

        db.execSQL(updateQuery, new Object[]{String.valueOf(distance_emp_code), String.valueOf(FK_trip_unique_id),
                String.valueOf(distance_travelled), String.valueOf(amount), String.valueOf(is_sync),
                String.valueOf(server_primary_key), String.valueOf(distance_unique_id)});

    }


    public void updateDistanceTableDataFromTracker(String distance_emp_code, String FK_trip_unique_id,
                                                   Double distance_travelled, Integer is_sync
    ) {

        // Updates every distance row of this trip and employee, the same pair checkUniqueTripID
        // tests, so repeated tracker calls overwrite the stored distance instead of adding rows.
        String updateQuery = "UPDATE distance_table SET distance_travelled=?,is_sync=? WHERE FK_trip_unique_id = ? AND loc_emp_code=?";

        db.execSQL(updateQuery, new Object[]{String.valueOf(distance_travelled), String.valueOf(is_sync),
                String.valueOf(FK_trip_unique_id), String.valueOf(distance_emp_code)});

    }



    // update meeting table

    public void updateMeetingTable(String employeeId, Integer PK_meeting_id, String meeting_event_id, String meeting_subject,
                                   String meeting_location, String meeting_fr_code, String meeting_fr_email, String meeting_purpose, Integer meeting_status,
                                   String meeting_location_lat, String meeting_location_long, Integer is_sync, Integer server_primary_key,String eve_start_date_time, String eve_end_date_time, String meeting_mom_lat, String meeting_mom_long, String meeting_fr_comments, String meeting_participants, String meeting_mom_submit_time, Integer is_deleted, Integer client_type, String other, String venue) {

        // Writes employeeId into FK_eve_emp_id and every other column of the row with this
        // PK_meeting_id.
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

        // frplus_CALL_NO is both set and matched on, so a call number cannot change through this
        // method; with the UNIQUE constraint at most one row matches.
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

        // Records a server key and sets is_sync to '1', which INTEGER affinity stores as 1, so
        // getDistanceData stops returning the row.
        String updateQueryEvent = "UPDATE distance_table SET server_primary_key=?,is_sync='1' WHERE distance_unique_id = ?";
        db.execSQL(updateQueryEvent, new Object[]{String.valueOf(server_primary_key), String.valueOf(distance_unique_id)});

    }



    public void updateTrip_Table(String trip_unique_id, Integer server_primary_key) {

        // Same for a trip: stores the server key and sets is_sync, so getTripData stops returning
        // it.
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

        // Keyed on expense_unique_id; last_modified_date_time keeps its value, unlike in
        // updateExpenseTable further down.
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

        // Both expense_unique_id and expense_request_emp_code must match, so only that employee's
        // request changes; status, comments and amounts are rewritten, sync flags are not.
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

        // Keyed on PK_mom_id; is_sync is written as text into a TEXT column, the same form
        // insertIntoMOMActionTable leaves there.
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
        // Marks every location row with this PK_loc_id, duplicates included, as synced, so
        // getPeriodicLocationData stops sending them and deleteLocation can remove them once they
        // are old enough.
        String updatePeriodicLocation = "UPDATE user_periodic_update SET server_primary_key=?,is_sync='1' WHERE PK_loc_id = ?";
        db.execSQL(updatePeriodicLocation, new Object[]{String.valueOf(server_primary_key), String.valueOf(PK_loc_id)});

    }



    public void updateLoginDataTable(String employeeId, Integer PK_LogIn_id, String loginBln,
                                     Integer loginId, String loginTime, String uniqueDeviceId, Integer isAutoLogOut,
                                     Integer is_sync, String userLatitude, String userLongitude) {

        // Keyed on PK_LogIn_id; empId and the profile columns keep their values.
        String updateLoginTable = "UPDATE login_table SET loginBln=?,loginId=?,loginTime=?,uniqueDeviceId=?,isAutoLogOut=?,is_sync=?,userLatitude=?,userLongitude=?,server_primary_key=? WHERE PK_LogIn_id = ?";
        db.execSQL(updateLoginTable, new Object[]{String.valueOf(loginBln), String.valueOf(loginId),
                String.valueOf(loginTime), String.valueOf(uniqueDeviceId), String.valueOf(isAutoLogOut),
                String.valueOf(is_sync), String.valueOf(userLatitude), String.valueOf(userLongitude),
                String.valueOf(loginId), String.valueOf(PK_LogIn_id)});

    }


    /**
     * Acts on whichever employee getLoginData finds: every login row of that empId gets loginBln
     * 'false', isAutoLogOut 1 and is_sync 0, which queues them for getLoginTableData.
     * getLoginValues runs first so loginId and uniqueDeviceId are re-read before being written
     * back. loginTime gets currentDateTime from the constructor, not the time of this call.
     */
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
        // Stamps the current local time as yyyy-MM-dd HH:mm:ss and sets it on every log row with
        // this tablename, also overwriting FK_eve_emp_id with the given employee. Nothing is
        // inserted when no row has that tablename.
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date t = new Date();
        String dateTime = sdfDate.format(t);

        String updateQuery = "UPDATE log_table SET FK_eve_emp_id=?,last_sync_datetime=? WHERE tablename = ?";

        db.execSQL(updateQuery, new Object[]{String.valueOf(employeeId), dateTime, String.valueOf(tablename)});

    }



    public void deleteFromEventTable(String employeeId, Integer PK_eve_id, String cal_event_id) {
        // Only PK_eve_id selects the row. It is concatenated, so a null id produces
        // PK_eve_id=null, which in SQL matches no row.
        db.delete(event_table, "PK_eve_id=" + PK_eve_id, null);
    }

    /**
     * Logs the row count of the most recent INSERT, UPDATE or DELETE on this connection, as
     * SQLite's changes() reports it. The SELECT yields one row per row of
     * current_outstanding_table, so nothing is logged when that table is empty. Only
     * android.database.SQLException is caught, of which SQLiteException is a subclass.
     */
    public void checkLastAffectedRow() {
        try {
            // changes() gives the number of rows touched by the last statement
            Cursor cursor = db.rawQuery(
                    "SELECT changes() AS affected_row_count FROM current_outstanding_table", null);
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                long affectedRowCount = cursor.getLong(cursor.getColumnIndex("affected_row_count"));
                Log.d("LOG", "affectedRowCount = " + affectedRowCount);

            }
            cursor.close();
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

        // Stores is_sync as 1 whatever is passed. With updateFRSyncValue, which sets every row to
        // 0, and deleteFR, which removes rows still at 0, this lets a refresh keep only the
        // franchises written again since the reset.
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



  public long insertIntoInvoiceTable(String empCode, String filename,
			 String stryr, String strmnth,
			 String mnthname, String BilTyp,
			 String fr_code,
			 Integer is_sync, String invoice_lastmodifieddate,String CIH_INVOICE_NO,
			 String CIH_FROM_DATE,String CIH_TO_DATE)
	{
		// Rows are matched later by filename; this insert does not look for an existing filename,
		// which getInvoiceReportFRData lets a caller check first.
		ContentValues initialValues = new ContentValues();
		initialValues.put("FK_eve_emp_id", empCode);
		initialValues.put("filename", filename);
		initialValues.put("stryr", stryr);
		initialValues.put("strmnth", strmnth);
		initialValues.put("mnthname", mnthname);
		initialValues.put("BilTyp", BilTyp);
		initialValues.put("fr_code", fr_code);
		initialValues.put("is_sync", is_sync);
		initialValues.put("last_modified_date",
				invoice_lastmodifieddate);
		initialValues.put("CIH_INVOICE_NO",
				CIH_INVOICE_NO);
		initialValues.put("CIH_FROM_DATE",
				CIH_FROM_DATE);
		initialValues.put("CIH_TO_DATE",
				CIH_TO_DATE);

		return db.insert("invoice_frcode_table", null, initialValues);
	}

	public long insertIntoSalesPerformaceNewTable(String empCode, String FR_CODE,String PEP_SALES,
			String LITE_SALES, String PRI_SALES,String INTL_SALES,String GEC_SALES,
			String COD_SALES, String BLUE_SALES, String PLUS_SALES, String PTP_SALES,
			String PEC_SALES, String GREEN_SALES,String TOTAL_SALES,String COLLECTED, String BOOK_PURCHASE, String CME_CODE, String SAP_SALES_REVERSAL,
			String FINAL_TOTAL,String MONTH,String YEAR,
			String last_modified_datetime, Integer is_sync,String ROYALTY, String MANUAL_BILL, String OUTSTANDING
			, String HUB_HANDLING,String OTC_CHARGES , String ADVANCE_TS, String ROYALTY_CHARGES,String IT_SUPPORT_CHARGES, String SUPPORT_CHARGES, String SJC_CHARGES, String MBC_CHARGES, String OTHERS)
	{
		// Every amount is bound as given into VARCHAR columns, which have TEXT affinity, so sums
		// or comparisons on them in SQL are text operations unless cast.
		ContentValues initialValues = new ContentValues();
		initialValues.put("FK_eve_emp_id", empCode);
		initialValues.put("FR_CODE", FR_CODE);
		initialValues.put("PEP_SALES", PEP_SALES);
		initialValues.put("LITE_SALES", LITE_SALES);
		initialValues.put("PRI_SALES", PRI_SALES);
		initialValues.put("INTL_SALES", INTL_SALES);
		initialValues.put("GEC_SALES", GEC_SALES);
		initialValues.put("COD_SALES", COD_SALES);
		initialValues.put("BLUE_SALES", BLUE_SALES);
		initialValues.put("PLUS_SALES", PLUS_SALES);
		initialValues.put("PTP_SALES", PTP_SALES);
		initialValues.put("PEC_SALES", PEC_SALES);
		initialValues.put("GREEN_SALES", GREEN_SALES);
		initialValues.put("TOTAL_SALES", TOTAL_SALES);
		initialValues.put("COLLECTED", COLLECTED);
		initialValues.put("BOOK_PURCHASE", BOOK_PURCHASE);
		initialValues.put("CME_CODE", CME_CODE);
		initialValues.put("SAP_SALES_REVERSAL", SAP_SALES_REVERSAL);
		initialValues.put("FINAL_TOTAL", FINAL_TOTAL);
		initialValues.put("MONTH", MONTH);
		initialValues.put("YEAR", YEAR);
		initialValues.put("ROYALTY", ROYALTY);
        initialValues.put("MANUAL_BILL", MANUAL_BILL);
        initialValues.put("OUTSTANDING", OUTSTANDING);
        initialValues.put("HUB_HANDLING", HUB_HANDLING);
        initialValues.put("OTC_CHARGES", OTC_CHARGES);
        initialValues.put("ADVANCE_TS", ADVANCE_TS);
        initialValues.put("ROYALTY_CHARGES", ROYALTY_CHARGES);
        initialValues.put("IT_SUPPORT_CHARGES", IT_SUPPORT_CHARGES);
        initialValues.put("SUPPORT_CHARGES", SUPPORT_CHARGES);
        initialValues.put("SJC_CHARGES", SJC_CHARGES);
        initialValues.put("MBC_CHARGES", MBC_CHARGES);
        initialValues.put("OTHERS", OTHERS);

		initialValues.put("is_sync", is_sync);
		initialValues.put("last_modified_datetime", last_modified_datetime);

		return db.insert("sales_performance_table_new", null, initialValues);
	}

	public long insertIntoPdnMisNewTable(String empCode,String FR_CODE,String FROM_DATE, String TO_DATE, String STATEMENT_NO,
			String TOTAL_PDN, String SERV_TAX_PER, String SERV_TAX_AMT, String TDS_PER,String TDS_AMT
			,String NET_PDN_AMT,String MONTH_YEAR,String MONTH,String last_modifed_datetime,Integer is_sync, String expected_pdn_amt){

		// All PDN amounts go into VARCHAR columns and stay text; is_sync and
		// last_modified_datetime go into INTEGER columns.
		ContentValues initialvalues = new ContentValues();
		initialvalues.put("FK_eve_emp_id", empCode);
		initialvalues.put("FR_CODE", FR_CODE);
		initialvalues.put("FROM_DATE", FROM_DATE);
		initialvalues.put("TO_DATE", TO_DATE);
		initialvalues.put("STATEMENT_NO", STATEMENT_NO);
		initialvalues.put("TOTAL_PDN", TOTAL_PDN);
		initialvalues.put("SERV_TAX_PER", SERV_TAX_PER);
		initialvalues.put("SERV_TAX_AMT", SERV_TAX_AMT);
		initialvalues.put("expected_pdn_amt", expected_pdn_amt);
		initialvalues.put("TDS_PER", TDS_PER);
		initialvalues.put("TDS_AMT", TDS_AMT);
		initialvalues.put("NET_PDN_AMT", NET_PDN_AMT);
		initialvalues.put("MONTH_YEAR", MONTH_YEAR);
		initialvalues.put("MONTH", MONTH);
		initialvalues.put("is_sync", is_sync);
		initialvalues.put("last_modified_datetime", last_modifed_datetime);

		return db.insert("pdn_mis_table_new", null, initialvalues);
	}

	public long insertIntoExpenseTable(String loc_emp_code,
			String expense_unique_id, String FK_trip_unique_id,
			Integer request_status, String expense_request_fo_comments,
			String expense_request_manager_comments, String expense_request_date,
			Double approved_amount, String approved_emp_code_name,
			Integer is_sync, Integer server_primary_key
			,Double total_distance,
			Double total_amount,String	repo_manager_mail_id,
			Integer is_mail_sent, Integer ramco_payment_status,
			String last_modifed_datetime) {
		// approved_emp_code_name fills approved_by_name; approved_by_code is not written by this
		// insert.
		ContentValues initialvalues = new ContentValues();
		initialvalues.put("expense_request_emp_code", loc_emp_code);
		initialvalues.put("expense_unique_id", expense_unique_id);
		initialvalues.put("FK_trip_unique_id", FK_trip_unique_id);
		initialvalues.put("request_status", request_status);
		initialvalues.put("expense_request_fo_comments",
				expense_request_fo_comments);
		initialvalues.put("expense_request_manager_comments",
				expense_request_manager_comments);
		initialvalues.put("expense_request_date", expense_request_date);
		initialvalues.put("approved_amount", approved_amount);
		initialvalues.put("approved_by_name", approved_emp_code_name);
		initialvalues.put("is_sync", is_sync);
		initialvalues.put("server_primary_key", server_primary_key);
		initialvalues.put("total_distance", total_distance);
		initialvalues.put("total_amount", total_amount);
		initialvalues.put("repo_manager_mail_id", repo_manager_mail_id);
		initialvalues.put("is_mail_sent", is_mail_sent);
		initialvalues.put("ramco_payment_status", ramco_payment_status);
		initialvalues.put("last_modified_date_time", last_modifed_datetime);
		return db.insert("expense_request_table", null, initialvalues);
	}

	public long insertIntoCurrentOutstandingTable(String empCode,String FR_CODE,String OPENING_BALANCE,String CLOSING_BALANCE,String YEAR,String MONTH,String RECORD_ENTRY_DATETIME,Integer is_sync){

		ContentValues initialValues = new ContentValues();
		initialValues.put("FK_eve_emp_id", empCode);
		initialValues.put("FR_CODE", FR_CODE);
		initialValues.put("OPENING_BALANCE", OPENING_BALANCE);
		initialValues.put("CLOSING_BALANCE", CLOSING_BALANCE);
		initialValues.put("YEAR", YEAR);
		initialValues.put("MONTH", MONTH);
		initialValues.put("RECORD_ENTRY_DATETIME", RECORD_ENTRY_DATETIME);
		initialValues.put("is_sync", is_sync);
		return db.insert("current_outstanding_table", null, initialValues);
	}

	public long insertIntoKmRateTable(Integer pk_rate_id, Integer rate_from,
			Integer rate_to, Double rate_per_km, String rate_add_update_date) {
		// pk_rate_id is written explicitly, so reloading without deleteFromKmRate first fails on
		// ids that already exist and returns -1.
		ContentValues initialvalues = new ContentValues();
		initialvalues.put("pk_rate_id", pk_rate_id);
		initialvalues.put("rate_from", rate_from);
		initialvalues.put("rate_to", rate_to);
		initialvalues.put("rate_per_km", rate_per_km);
		initialvalues.put("rate_add_update_date", rate_add_update_date);
		return db.insert("kmwise_rate_table", null, initialvalues);
	}

	public long insertIntoTripTable(String loc_emp_code, String trip_emp_name,
			String trip_unique_id, Integer trip_status, String trip_reason,
			String trip_date, String trip_start_time, String trip_end_time,
			String expense_request_id, Integer is_sync,
			Integer server_primary_key, Integer trip_request_status,String manager_comments,
			Integer is_bilable) {
		// Full trip row as received; trip_unique_id is not unique in the schema, so the caller
		// chooses between this and updateTripTableData, for example after checking
		// getTripTableData.
		ContentValues initialvalues = new ContentValues();
		initialvalues.put("loc_emp_code", loc_emp_code);
		initialvalues.put("trip_emp_name", trip_emp_name);
		initialvalues.put("trip_unique_id", trip_unique_id);
		initialvalues.put("trip_status", trip_status);
		initialvalues.put("trip_reason", trip_reason);
		initialvalues.put("trip_date", trip_date);
		initialvalues.put("trip_start_time", trip_start_time);
		initialvalues.put("trip_end_time", trip_end_time);
		initialvalues.put("expense_request_id", expense_request_id);
		initialvalues.put("is_sync", is_sync);
		initialvalues.put("is_bilable", is_bilable);
		initialvalues.put("server_primary_key", server_primary_key);
		initialvalues.put("trip_request_status", trip_request_status);
		initialvalues.put("manager_comments", manager_comments);
		return db.insert("trip_table", null, initialvalues);
	}

	public long insertIntoEledgerTable(String empCode, String TRANS_ID,
			String TRANS_DATE, String DOC_DESC, String INVOICE_NO, String DOC_NO,
			String DEBIT_AMT, String fr_code, Integer is_sync,
			String eledger_lastmodifieddate, String CREDIT_AMT) {
		// CREDIT_AMT is the last parameter but lands in its own column like the others; trans_id
		// is the key later lookups and updates use.
		ContentValues initialValues = new ContentValues();
		initialValues.put("FK_eve_emp_id", empCode);
		initialValues.put("trans_id", TRANS_ID);
		initialValues.put("trans_date", TRANS_DATE);
		initialValues.put("CREDIT_AMT", CREDIT_AMT);
		initialValues.put("doc_desc", DOC_DESC);
		initialValues.put("invoice_no", INVOICE_NO);
		initialValues.put("doc_no", DOC_NO);
		initialValues.put("debit_amt", DEBIT_AMT);
		initialValues.put("fr_code", fr_code);
		initialValues.put("is_sync", is_sync);
		initialValues.put("last_modified_date",
				eledger_lastmodifieddate);

		return db.insert("eledger_frcode_table", null, initialValues);
	}

	public long insertIntoOperationTable(String empCode, String FR_CODE,
			String td_month, String delivery_cn, String rto_cn,
			String no_info_cn, String same_day_delivery_cn,
			String day_one_delivery_cn, String day_two_delivery_cn,
			String day_three_delivery_cn,
			String more_than_three_days_delivery_cn, String product,
			String last_modified_datetime,
			Integer is_sync, Integer total_cn) {

		ContentValues initialValues = new ContentValues();
		initialValues.put("FK_eve_emp_id", empCode);
		initialValues.put("delivery_cn", delivery_cn);
		initialValues.put("td_month", td_month);
		initialValues.put("rto_cn", rto_cn);
		initialValues.put("no_info_cn", no_info_cn);
		initialValues.put("same_day_delivery_cn", same_day_delivery_cn);
		initialValues.put("day_one_delivery_cn", day_one_delivery_cn);
		initialValues.put("day_two_delivery_cn", day_two_delivery_cn);
		initialValues.put("day_three_delivery_cn", day_three_delivery_cn);
		initialValues.put("more_than_three_days_delivery_cn", more_than_three_days_delivery_cn);
		initialValues.put("product", product);
		initialValues.put("FR_CODE", FR_CODE);
		initialValues.put("is_sync", is_sync);
		initialValues.put("last_modified_datetime", last_modified_datetime);
		initialValues.put("total_cn", total_cn);

		return db.insert("operations_performance_table_new",
				null, initialValues);
	}

	public long insertIntoCodFodTable(String empCode, String FR_code,
			String total_delivered, String payment_collected,
			String Closing_bal, String month_no, String month_name, String year,
			String last_modified_datetime, Integer is_sync) {

		// Appends a cod_fod row; getCodFodDateData lets a caller test for an existing franchise,
		// month and year first.
		ContentValues initialValues = new ContentValues();
		initialValues.put("FK_eve_emp_id", empCode);
		initialValues.put("FR_code", FR_code);
		initialValues.put("total_delivered", total_delivered);
		initialValues.put("payment_collected",payment_collected);
		initialValues.put("Closing_bal", Closing_bal );
		initialValues.put("month_no", month_no );
		initialValues.put("month_name", month_name);
		initialValues.put("year", year);
		initialValues.put("last_modified_datetime", last_modified_datetime);
		initialValues.put("is_sync", is_sync);

		return db.insert("cod_fod_table", null, initialValues);
	}

	public long insertIntoTaskInfoTable(String empCode, String field_officer_name,
			Integer task_id, String task_title, String task_description,
			String task_instruction, String task_deliver_date,
			String assign_by, String task_cate_title,
			String task_assign_date, String task_scheduled_date,
			Integer task_read_status, String task_creation_date,
			String task_comment, Integer is_sync, Integer is_sync_down) {

		// Unlike addToTaskInfo, the sync flags come from the parameters here, and
		// server_primary_key is not copied from task_id.
		ContentValues initialValues = new ContentValues();
		initialValues.put("FK_eve_emp_id", empCode);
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
		initialValues.put("server_primary_key", "");
		initialValues.put("is_sync", is_sync);
		initialValues.put("is_sync_down", is_sync_down);

		return db.insert("task_info", null, initialValues);
	}

	public long insertIntoFranchiseListTable(String empCode,
			Integer channel_partner_task_id, String channel_partner_name,
			String task_status_franch, String task_title_franch,
			Integer task_id_franch, String task_deliver_date_franch,
			String task_cate_title_franch,
			String task_assign_date_franch, String task_scheduled_date_franch,
			Integer task_read_status_franch,
			String task_creation_date_franch, String task_comment_franch,
			Integer is_sync, Integer is_sync_down,
			Integer read_status) {

		ContentValues initialValues = new ContentValues();
		initialValues.put("FK_eve_emp_id", empCode);
		initialValues.put("channel_partner_task_id", channel_partner_task_id);
		initialValues.put("channel_partner_name", channel_partner_name);
		initialValues.put("task_status", task_status_franch);
		initialValues.put("task_id_franch", task_id_franch);
		initialValues.put("task_title_franch", task_title_franch);
		initialValues.put("task_deliver_date_franch", task_deliver_date_franch);
		initialValues.put("task_assign_date_franch", task_assign_date_franch);
		initialValues.put("task_read_status_franch", task_read_status_franch);
		initialValues.put("task_cate_title_franch", task_cate_title_franch);
		initialValues.put("task_creation_date_franch", task_creation_date_franch);
		initialValues.put("task_scheduled_date_franch", task_scheduled_date_franch);
		initialValues.put("task_comment_franch", task_comment_franch);
		initialValues.put("server_primary_key", "");
		// Rows from the server are always stored as already synced
		initialValues.put("is_sync", Integer.valueOf(1));
		initialValues.put("is_sync_down", Integer.valueOf(1));
		initialValues.put("read_status", read_status);

		return db.insert("franchiselist", null, initialValues);
	}

	public long insertIntoFranchiseListNewTable(String empCode,
			Integer channel_partner_task_id,
			String channel_partner_name, String task_status_franch,
			String task_title_franch,
			Integer task_id_franch,
			String task_deliver_date_franch,
			String task_cate_title_franch,
			String task_assign_date_franch,
			String task_scheduled_date_franch,
			Integer task_read_status_franch,
			String task_creation_date_franch,
			String task_comment_franch, Integer is_sync, Integer is_sync_down,
			Integer read_status) {

		ContentValues initialValues = new ContentValues();
		initialValues.put("FK_eve_emp_id", empCode);
		initialValues.put("channel_partner_task_id",
				channel_partner_task_id);
		initialValues.put("channel_partner_name",
				channel_partner_name);
		initialValues.put("task_status", task_status_franch);
		initialValues.put("task_id_franch", task_id_franch);
		initialValues.put("task_title_franch", task_title_franch);
		initialValues.put("task_deliver_date_franch",
				task_deliver_date_franch);
		initialValues.put("task_assign_date_franch",
				task_assign_date_franch);
		initialValues.put("task_read_status_franch",
				task_read_status_franch);
		initialValues.put("task_cate_title_franch",
				task_cate_title_franch);
		initialValues.put("task_creation_date_franch",
				task_creation_date_franch);
		initialValues.put("task_scheduled_date_franch",
				task_scheduled_date_franch);
		initialValues.put("task_comment_franch",
				task_comment_franch);
		initialValues.put("server_primary_key", "");
		// Rows from the server are always stored as already synced
		initialValues.put("is_sync", Integer.valueOf(1));
		initialValues.put("is_sync_down", Integer.valueOf(1));
		initialValues.put("read_status", read_status);

		return db.insert("franchiselist_new", null, initialValues);
	}
	
	/**
	 * Cursor of PK_FRListId for every row with this fr_code, or null on error; its first id is
	 * what updateFRTable matches on. The caller closes it.
	 */
	public Cursor getFRListData(String fr_code) {

		Cursor cursorFR = null;
		try {
			String selectFRListQuery = "SELECT PK_FRListId "
					+ "FROM FRList_table " + "WHERE "
					+ "fr_code = ?";
			cursorFR = db.rawQuery(selectFRListQuery, new String[] { String.valueOf(fr_code) });
		} catch (SQLiteException e) {
			Log.i("error la inserare child", "on the next line 33");
			e.printStackTrace();
		} catch (NullPointerException e1) {
			e1.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cursorFR;
	}

	/**
	 * Cursor listing matching filenames; a non-empty cursor means the invoice row is already
	 * stored.
	 */
	public Cursor getInvoiceReportFRData(String filename) {
		Cursor cursorInVoiceFRCode = null;
		try {
			String selectFRListQuery = "SELECT filename "
					+ "FROM invoice_frcode_table " + "WHERE "
					+ "filename = ?";
			cursorInVoiceFRCode = db.rawQuery(selectFRListQuery, new String[] { String.valueOf(filename) });
		} catch (SQLiteException e) {
			Log.i("error la inserare child", "on the next line 34");
			e.printStackTrace();
		} catch (NullPointerException e1) {
			e1.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cursorInVoiceFRCode;
	}


	/**
	 * Primary keys of sales rows for one franchise, month and year; the first is what
	 * updateSalesPerformaceNewTable matches on.
	 */
	public Cursor getSalesPerformanceFRData(String FRCODE,
											String monthName, String year) {
		Cursor cursorSalesFRCode = null;
		try {
			String selectFRListQuery = "SELECT PK_sales_performance_new_id "
					+ "FROM sales_performance_table_new " + "WHERE "
					+ "FR_CODE = ? AND MONTH = ? AND "
					+ "YEAR = ?";
			cursorSalesFRCode = db.rawQuery(selectFRListQuery, new String[] {
					String.valueOf(FRCODE), String.valueOf(monthName), String.valueOf(year) });
		} catch (SQLiteException e) {
			Log.i("error la inserare child", "on the next line 34");
			e.printStackTrace();
		} catch (NullPointerException e1) {
			e1.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cursorSalesFRCode;
	}

	/**
	 * Maps a server key back to the local expense_unique_id, the key the expense update methods
	 * match on.
	 */
	public Cursor getExpenseData(Integer idServer) {

		Cursor cursorExpense = null;

		try {
			String selectExpQuery = "SELECT "
					+ "expense_unique_id " + "FROM "
					+ "expense_request_table " + "WHERE "
					+ "server_primary_key = ?";
			cursorExpense = db.rawQuery(selectExpQuery, new String[] { String.valueOf(idServer) });
		} catch (SQLiteException e) {
			Log.i("error la inserare child", "on the next line 34");
			e.printStackTrace();
		} catch (NullPointerException e1) {
			e1.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cursorExpense;
	}


    /**
     * PK_cod_fod_id for a franchise, month and year, the key updateCodFodTable matches on.
     */
    public Cursor getCodFodDateData(String FR_code, String month_no, String year) {

        Cursor cursorCodFod = null;
        try {
            String selectQuery = "SELECT PK_cod_fod_id FROM cod_fod_table WHERE FR_code  = ?"
                    + " AND month_no  = ?"
                    + " AND year  = ?";

            cursorCodFod = db.rawQuery(selectQuery, new String[]{String.valueOf(FR_code),
                    String.valueOf(month_no), String.valueOf(year)});
        } catch (SQLiteException e) {
            Log.i("error la inserare child", "on the next line 36");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursorCodFod;
    }

    /**
     * PK_pdn_mis_id for a franchise, MONTH_YEAR and statement number, the key updatePdnMisNewTable
     * matches on.
     */
    public Cursor getPdnMisNewFRData(String FR_CODE, String MONTH_YEAR, String STATEMENT_NO) {

        Cursor cursorPdnMisNewFRCode = null;
        try {
            String selectFRListQuery = "SELECT PK_pdn_mis_id FROM pdn_mis_table_new WHERE FR_CODE = ? AND MONTH_YEAR = ? AND STATEMENT_NO = ?";
            cursorPdnMisNewFRCode = db.rawQuery(selectFRListQuery, new String[]{String.valueOf(FR_CODE),
                    String.valueOf(MONTH_YEAR), String.valueOf(STATEMENT_NO)});
        } catch (SQLiteException e) {
            Log.i("error la inserare child", "on the next line 34");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursorPdnMisNewFRCode;
    }

    public Cursor getPdnMisDateData(String FR_code, String month_no, String year) {

        Cursor cursorPdnMis = null;
        try {
            String selectQuery = "SELECT PK_pdn_mis_id FROM pdn_mis_table WHERE FDMD_FRCODE  = ?"
                    + " AND month  = ?"
                    + " AND year  = ?";

            cursorPdnMis = db.rawQuery(selectQuery, new String[]{String.valueOf(FR_code),
                    String.valueOf(month_no), String.valueOf(year)});
        } catch (SQLiteException e) {
            Log.i("error la inserare child", "on the next line 37");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursorPdnMis;
    }

    /**
     * Cursor of matching trans_id values; non-empty means the ledger entry is already stored.
     */
    public Cursor getEledgerFRData(String trans_id) {

        Cursor cursorEledgerFRCode = null;
        try {
            String selectEledgerQuery = "SELECT trans_id FROM eledger_frcode_table WHERE trans_id = ?";
            cursorEledgerFRCode = db.rawQuery(selectEledgerQuery, new String[]{String.valueOf(trans_id)});
        } catch (SQLiteException e) {
            Log.i("error la inserare child", "on the next line 39");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursorEledgerFRCode;
    }

    /**
     * Refreshes empId, then lists every fr_code assigned to that employee in FRList_table, one
     * single-key JSON object each.
     */
    public ArrayList<JSONObject> getInVoiceFRData() {
        empId = getLoginData();
        ArrayList<JSONObject> inVoiceFR = new ArrayList<>();
        try {

            String selectFRListQuery = "SELECT fr_code FROM FRList_table WHERE fr_empcode = ?";
            Cursor cursorInVoice = db.rawQuery(selectFRListQuery, new String[]{String.valueOf(empId)});
            if (cursorInVoice != null) {
                if (cursorInVoice.moveToFirst()) {
                    do {
                        JSONObject FRJson = new JSONObject();
                        try {
                            FRJson.put("fr_code", cursorInVoice.getString(0));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {

                        }

                        inVoiceFR.add(FRJson);
                    } while (cursorInVoice.moveToNext());
                }
                cursorInVoice.close();

            }

        } catch (SQLiteException e) {
            Log.i("error la inserare child", "on the next line 43");
        } catch (Exception e) {

        }
        return inVoiceFR;
    }

    /**
     * Same franchise list as getInVoiceFRData, built the same way.
     */
    public ArrayList<JSONObject> getCurrentOutstandingData() {
        ArrayList<JSONObject> currentOutstanding = new ArrayList<>();
        empId = getLoginData();
        try {
            String selectFRListQuery = "SELECT fr_code FROM FRList_table WHERE fr_empcode = ?";
            Cursor cursorCurrentOutstanding = db.rawQuery(selectFRListQuery, new String[]{String.valueOf(empId)});
            if (cursorCurrentOutstanding != null) {
                if (cursorCurrentOutstanding.moveToFirst()) {
                    do {
                        JSONObject FRJson = new JSONObject();
                        try {
                            FRJson.put("fr_code", cursorCurrentOutstanding.getString(0));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {

                        }

                        currentOutstanding.add(FRJson);
                    } while (cursorCurrentOutstanding.moveToNext());
                }
                cursorCurrentOutstanding.close();
            }
        } catch (SQLiteException e) {
            Log.i("error la inserare child", "on the next line 44");
        } catch (Exception e) {

        }
        return currentOutstanding;
    }

    /**
     * PK_eve_id of local events carrying this server key; an empty cursor means the event is not
     * stored locally yet.
     */
    public Cursor getEventTableData(Integer server_primary_key) {

        Cursor cursorEveSync = null;
        try {
            String selectEventListQuery = "SELECT PK_eve_id FROM event_table WHERE server_primary_key = ?";
            cursorEveSync = db.rawQuery(selectEventListQuery, new String[]{String.valueOf(server_primary_key)});

        } catch (SQLiteException e) {
            Log.i("error la inserare child", "on the next line 45");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursorEveSync;
    }

    /**
     * Combines the server key with the cached empId, so it finds only that employee's trip and
     * needs empId filled by an earlier login lookup.
     */
    public Cursor getTripTableData(Integer server_primary_key) {

        Cursor cursorTrip = null;
        try {
            String selectEventListQuery = "SELECT trip_unique_id FROM trip_table WHERE server_primary_key = ? AND loc_emp_code =?";
            cursorTrip = db.rawQuery(selectEventListQuery, new String[]{String.valueOf(server_primary_key),
                    String.valueOf(empId)});

        } catch (SQLiteException e) {
            Log.i("error la inserare child", "on the next line 45");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursorTrip;
    }

    /**
     * PK_mom_id of local MOM actions carrying this server key; empty when the action is new
     * locally.
     */
    public Cursor getMOMActionTableData(Integer server_primary_key) {

        Cursor cursorMOMActionSync = null;
        try {
            String selectMomActionListQuery = "SELECT PK_mom_id FROM mom_actions_table WHERE server_primary_key = ?";
            cursorMOMActionSync = db.rawQuery(selectMomActionListQuery, new String[]{String.valueOf(server_primary_key)});

        } catch (SQLiteException e) {
            Log.i("error la inserare child", "on the next line 46");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursorMOMActionSync;
    }

    /**
     * PK_meeting_id of local meetings carrying this server key, the key updateMeetingTable matches
     * on.
     */
    public Cursor getMeetingTableData(Integer server_primary_key) {

        Cursor cursorMeetingSync = null;
        try {
            String selectMeetListQuery = "SELECT PK_meeting_id FROM meeting_table WHERE server_primary_key = ?";
            cursorMeetingSync = db.rawQuery(selectMeetListQuery, new String[]{String.valueOf(server_primary_key)});
        } catch (SQLiteException e) {
            Log.i("error la inserare child", "on the next line 47");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursorMeetingSync;
    }

    /**
     * distance_unique_id of local rows carrying this server key, the key updateDistanceTableData
     * matches on.
     */
    public Cursor getDistanceTableData(Integer server_primary_key) {

        Cursor cursorDistanceSync = null;
        try {
            String selectDistanceQuery = "SELECT distance_unique_id FROM distance_table WHERE server_primary_key = ?";
            cursorDistanceSync = db.rawQuery(selectDistanceQuery, new String[]{String.valueOf(server_primary_key)});
        } catch (SQLiteException e) {
            Log.i("error la inserare child", "on the next line 47");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursorDistanceSync;
    }

    /**
     * Cursor over holiday_date of every stored holiday, with no filter.
     */
    public Cursor getHolidayListData(String holiday_date) {

        Cursor cursorHolidayList = null;
        try {
            String selectHolidayListQuery = "SELECT holiday_date FROM HolidayList_table";
            cursorHolidayList = db.rawQuery(selectHolidayListQuery, null);
        } catch (SQLiteException e) {
            Log.i("error la inserare child", "on the next line 48");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursorHolidayList;
    }

    /**
     * Non-empty when franchiselist already holds this channel_partner_task_id, the key
     * updateTaskFranchInfoGCM and updateFranchiseTable match on.
     */
    public Cursor getFRTaskListData(Integer channel_partner_task_id) {

        Cursor cursorFRTask = null;
        try {
            String selectFRTaskListQuery = "SELECT channel_partner_task_id FROM franchiselist WHERE channel_partner_task_id = ?";
            cursorFRTask = db.rawQuery(selectFRTaskListQuery, new String[]{String.valueOf(channel_partner_task_id)});
        } catch (SQLiteException e) {
            Log.i("error la inserare child", "on the next line 49");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursorFRTask;
    }

    /**
     * Latest loc_emp_local_time by text order, or an empty string when the table is empty; text
     * order equals time order only for one fixed-width layout.
     */
    public String getLastLocationTime() {
        String lastLocationTime = "";
        try {
            String selectQuery = "SELECT loc_emp_local_time FROM user_periodic_update ORDER BY loc_emp_local_time DESC LIMIT 1;";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst()) {
                lastLocationTime = c.getString(0);
            }
            c.close();
        } catch (SQLiteException e3) {
            e3.printStackTrace();
            Log.i("error la inserare child", "on the next line 15");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return lastLocationTime;
    }

    /**
     * Non-empty when task_info already holds this task_id, the key the task_info updates match on.
     */
    public Cursor getTaskInfoListData(Integer task_id) {

        Cursor cursorTaskInfo = null;
        try {
            String selectTaskInfoListQuery = "SELECT task_id FROM task_info WHERE task_id = ?";
            cursorTaskInfo = db.rawQuery(selectTaskInfoListQuery, new String[]{String.valueOf(task_id)});
        } catch (SQLiteException e) {
            Log.i("error la inserare child", "on the next line 50");
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursorTaskInfo;
    }

    public void updateFRTable(Integer PK_FRListId, String fr_code, String fr_name,
                              String region_city_code, String fr_empcode, String fr_empname,
                              String fr_category, String fr_address, String fr_frname,
                              String fr_contact, String fr_fremail, String fr_pincode,
                              String fr_city, String fr_state, String fr_statename,
                              String fr_opendate, String fr_brcode, String fr_brname,
                              String fr_roid, String fr_roname, String fr_expdate,
                              String fr_renwldate, Integer is_sync, String fr_loctype, String fr_last_modified_date) {
        // Rewrites every column of the FRList_table row with this primary key, including is_sync
        // from the parameter, so passing 0 leaves the row for deleteFR to remove.
        String updateQuery = "UPDATE FRList_table SET fr_code=?," +
                "fr_name=?," +
                "region_city_code=?," +
                "fr_empcode=?," +
                "fr_empname=?," +
                "fr_category=?," +
                "fr_address=?," +
                "fr_frname=?," +
                "fr_contact=?," +
                "fr_fremail=?," +
                "fr_pincode=?," +
                "fr_city=?," +
                "fr_state=?," +
                "fr_statename=?," +
                "fr_opendate=?," +
                "fr_brcode=?," +
                "fr_brname=?," +
                "fr_roid=?," +
                "fr_roname=?," +
                "fr_expdate=?," +
                "fr_renwldate=?," +
                "is_sync=?," +
                "fr_loctype=?," +
                "fr_last_modified_date=? WHERE PK_FRListId = ?";
        db.execSQL(updateQuery, new Object[]{String.valueOf(fr_code), String.valueOf(fr_name),
                String.valueOf(region_city_code), String.valueOf(fr_empcode), String.valueOf(fr_empname),
                String.valueOf(fr_category), String.valueOf(fr_address), String.valueOf(fr_frname),
                String.valueOf(fr_contact), String.valueOf(fr_fremail), String.valueOf(fr_pincode),
                String.valueOf(fr_city), String.valueOf(fr_state), String.valueOf(fr_statename),
                String.valueOf(fr_opendate), String.valueOf(fr_brcode), String.valueOf(fr_brname),
                String.valueOf(fr_roid), String.valueOf(fr_roname), String.valueOf(fr_expdate),
                String.valueOf(fr_renwldate), String.valueOf(is_sync), String.valueOf(fr_loctype),
                String.valueOf(fr_last_modified_date), String.valueOf(PK_FRListId)});
    }

    public void updateInvoiceFRTable(String employeeId, String filename, String stryr,
                                     String strmnth, String mnthname, String BilTyp, String fr_code, Integer is_sync, String invoice_lastmodifieddate,
                                     String CIH_INVOICE_NO, String CIH_FROM_DATE, String CIH_TO_DATE) {
        // Keyed on filename, which is also set to itself, so the file name cannot change through
        // this method.
        String updateQuery = "UPDATE invoice_frcode_table SET filename=?," +
                "FK_eve_emp_id=?," +
                "stryr=?," +
                "strmnth=?," +
                "mnthname=?," +
                "BilTyp=?," +
                "fr_code=?," +
                "is_sync=?," +
                "CIH_INVOICE_NO=?," +
                "CIH_FROM_DATE=?," +
                "CIH_TO_DATE=?," +
                "last_modified_date=? WHERE filename  = ?";
        db.execSQL(updateQuery, new Object[]{String.valueOf(filename), String.valueOf(employeeId),
                String.valueOf(stryr), String.valueOf(strmnth), String.valueOf(mnthname), String.valueOf(BilTyp),
                String.valueOf(fr_code), String.valueOf(is_sync), String.valueOf(CIH_INVOICE_NO),
                String.valueOf(CIH_FROM_DATE), String.valueOf(CIH_TO_DATE),
                String.valueOf(invoice_lastmodifieddate), String.valueOf(filename)});
    }

    public void updateCodFodTable(String employeeId, String codFodPKey, String FR_code,
                                  String total_delivered, String payment_collected,
                                  String Closing_bal, String month_no, String month_name,
                                  String year, String last_modified_datetime, Integer is_sync) {
        // codFodPKey is a PK_cod_fod_id such as getCodFodDateData returns, bound as text and
        // compared as a number thanks to the column's INTEGER affinity.
        String updateQuery = "UPDATE cod_fod_table SET FR_code=?," +
                "FK_eve_emp_id=?," +
                "total_delivered=?," +
                "payment_collected=?," +
                "Closing_bal=?," +
                "month_no=?," +
                "month_name=?," +
                "year=?," +
                "last_modified_datetime=?," +
                "is_sync=? WHERE PK_cod_fod_id  = ?";
        db.execSQL(updateQuery, new Object[]{String.valueOf(FR_code), String.valueOf(employeeId),
                String.valueOf(total_delivered), String.valueOf(payment_collected), String.valueOf(Closing_bal),
                String.valueOf(month_no), String.valueOf(month_name), String.valueOf(year),
                String.valueOf(last_modified_datetime), String.valueOf(is_sync), String.valueOf(codFodPKey)});
    }

    public void updateTripTable(String trip_date, String trip_end_time, Integer trip_status, String trip_unique_id, Integer is_sync) {
        // Both trip_date and trip_unique_id must match, so a mismatched date leaves the trip
        // untouched and still open for getTripUniqueId.
        String updateQuery = "UPDATE trip_table SET trip_end_time =?,"
                + " trip_status = ?," +
                "is_sync=?" + " WHERE trip_date =?" + " AND trip_unique_id =?";
        db.execSQL(updateQuery, new Object[]{String.valueOf(trip_end_time), String.valueOf(trip_status),
                String.valueOf(is_sync), String.valueOf(trip_date), String.valueOf(trip_unique_id)});

    }

    public void updateCongifTable() {
        // Same end state as updateEndConfigTable and the seed row: start 0, pause 0, end 1, on
        // every config row.
        String updateQuery = "UPDATE tracking_config_table SET start_btn=0,"
                + "pause_btn=0,"
                + "end_btn=1";

        db.execSQL(updateQuery);
    }

    public void updateDistanceTable(String loc_emp_code, Integer loc_trip_id, String start_date, String end_time) {
        String updateQuery = "UPDATE distance_table SET end_time=? WHERE FK_trip_unique_id  = ? AND start_date  = ? AND loc_emp_code  = ? ";
        db.execSQL(updateQuery, new Object[]{String.valueOf(end_time), String.valueOf(loc_trip_id),
                String.valueOf(start_date), String.valueOf(loc_emp_code)});
    }

    public void updateSalesPerformaceNewTable(String employeeId, String PK_sales_performance_new_id, String FR_CODE,
                                              String PEP_SALES, String LITE_SALES, String PRI_SALES, String INTL_SALES,
                                              String GEC_SALES, String COD_SALES, String BLUE_SALES, String PLUS_SALES,
                                              String PTP_SALES, String PEC_SALES, String GREEN_SALES, String TOTAL_SALES,
                                              String COLLECTED, String BOOK_PURCHASE, String CME_CODE,
                                              String SAP_SALES_REVERSAL, String FINAL_TOTAL, String MONTH,
                                              String YEAR, String last_modified_datetime, Integer is_sync, String ROYALTY, String MANUAL_BILL,
                                              String OUTSTANDING, String HUB_HANDLING, String OTC_CHARGES, String ADVANCE_TS,
                                              String ROYALTY_CHARGES, String IT_SUPPORT_CHARGES, String SUPPORT_CHARGES, String SJC_CHARGES,
                                              String MBC_CHARGES, String OTHERS) {
        // Keyed on PK_sales_performance_new_id passed as text; the SET list and the argument array
        // follow the same order, and the two must stay aligned when a column is added.
        String updateQuery = "UPDATE sales_performance_table_new SET FR_CODE=?,"
                + "FK_eve_emp_id=?,"
                + "PEP_SALES=?,"
                + "LITE_SALES=?,"
                + "PRI_SALES=?,"
                + "INTL_SALES=?,"
                + "GEC_SALES=?,"
                + "COD_SALES=?,"
                + "BLUE_SALES=?,"
                + "PLUS_SALES=?,"
                + "PTP_SALES=?,"
                + "PEC_SALES=?,"
                + "GREEN_SALES=?,"
                + "TOTAL_SALES=?,"
                + "COLLECTED=?,"
                + "BOOK_PURCHASE=?,"
                + "FINAL_TOTAL=?,"
                + "MONTH=?,"
                + "YEAR=?,"
                + "ROYALTY=?,"
                + "MANUAL_BILL=?,"
                + "OUTSTANDING=?,"
                + "HUB_HANDLING=?,"
                + "OTC_CHARGES=?,"
                + "ADVANCE_TS=?,"
                + "ROYALTY_CHARGES=?,"
                + "IT_SUPPORT_CHARGES=?,"
                + "SUPPORT_CHARGES=?,"
                + "SJC_CHARGES=?,"
                + "MBC_CHARGES=?,"
                + "OTHERS=?,"
                + "last_modified_datetime=?,"
                + "is_sync=? WHERE PK_sales_performance_new_id  = ?";
        db.execSQL(updateQuery, new Object[]{String.valueOf(FR_CODE), String.valueOf(employeeId),
                String.valueOf(PEP_SALES), String.valueOf(LITE_SALES), String.valueOf(PRI_SALES),
                String.valueOf(INTL_SALES), String.valueOf(GEC_SALES), String.valueOf(COD_SALES),
                String.valueOf(BLUE_SALES), String.valueOf(PLUS_SALES), String.valueOf(PTP_SALES),
                String.valueOf(PEC_SALES), String.valueOf(GREEN_SALES), String.valueOf(TOTAL_SALES),
                String.valueOf(COLLECTED), String.valueOf(BOOK_PURCHASE), String.valueOf(FINAL_TOTAL),
                String.valueOf(MONTH), String.valueOf(YEAR), String.valueOf(ROYALTY), String.valueOf(MANUAL_BILL),
                String.valueOf(OUTSTANDING), String.valueOf(HUB_HANDLING), String.valueOf(OTC_CHARGES),
                String.valueOf(ADVANCE_TS), String.valueOf(ROYALTY_CHARGES), String.valueOf(IT_SUPPORT_CHARGES),
                String.valueOf(SUPPORT_CHARGES), String.valueOf(SJC_CHARGES), String.valueOf(MBC_CHARGES),
                String.valueOf(OTHERS), String.valueOf(last_modified_datetime), String.valueOf(is_sync),
                String.valueOf(PK_sales_performance_new_id)});
    }

    public void updatePdnMisNewTable(String employeeId, String PK_pdn_mis_new_id, String FR_CODE,
                                     String FROM_DATE, String TO_DATE, String STATEMENT_NO,
                                     String TOTAL_PDN, String SERV_TAX_PER, String SERV_TAX_AMT,
                                     String TDS_PER, String TDS_AMT, String NET_PDN_AMT,
                                     String MONTH_YEAR, String MONTH, String last_modified_datetime, Integer is_sync, String expected_pdn_amt) {
        // Keyed on PK_pdn_mis_id as text; expected_pdn_amt follows SERV_TAX_AMT in both the SET
        // list and the argument array, and those orders must stay aligned.
        String updateQuery = "UPDATE pdn_mis_table_new SET FR_CODE=?," +
                "FK_eve_emp_id=?," +
                "FROM_DATE=?," +
                "TO_DATE=?," +
                "STATEMENT_NO=?," +
                "TOTAL_PDN=?," +
                "SERV_TAX_PER=?," +
                "SERV_TAX_AMT=?," +
                "expected_pdn_amt=?," +
                "TDS_PER=?," +
                "TDS_AMT=?," +
                "NET_PDN_AMT=?," +
                "MONTH_YEAR=?," +
                "MONTH=?," +
                "last_modified_datetime=?," +
                "is_sync=? WHERE PK_pdn_mis_id  = ?";
        db.execSQL(updateQuery, new Object[]{String.valueOf(FR_CODE), String.valueOf(employeeId),
                String.valueOf(FROM_DATE), String.valueOf(TO_DATE), String.valueOf(STATEMENT_NO),
                String.valueOf(TOTAL_PDN), String.valueOf(SERV_TAX_PER), String.valueOf(SERV_TAX_AMT),
                String.valueOf(expected_pdn_amt), String.valueOf(TDS_PER), String.valueOf(TDS_AMT),
                String.valueOf(NET_PDN_AMT), String.valueOf(MONTH_YEAR), String.valueOf(MONTH),
                String.valueOf(last_modified_datetime), String.valueOf(is_sync), String.valueOf(PK_pdn_mis_new_id)});
    }

    public void updateEledgerFRTable(String employeeId, String transID, String TRANS_DATE, String DOC_DESC,
                                     String INVOICE_NO, String DOC_NO, String DEBIT_AMT,
                                     String fr_code, Integer is_sync, String eledger_lastmodifieddate,
                                     String CREDIT_AMT) {
        // Keyed on trans_id, which is set to itself; CREDIT_AMT follows debit_amt in both the SQL
        // and the arguments.
        String updateQuery = "UPDATE eledger_frcode_table SET trans_id=?," +
                "FK_eve_emp_id=?," +
                "trans_date=?," +
                "doc_desc=?," +
                "invoice_no=?," +
                "doc_no=?," +
                "debit_amt=?," +
                "CREDIT_AMT=?," +
                "fr_code=?," +
                "is_sync=?," +
                "last_modified_date=? WHERE trans_id  = ?";
        db.execSQL(updateQuery, new Object[]{String.valueOf(transID), String.valueOf(employeeId),
                String.valueOf(TRANS_DATE), String.valueOf(DOC_DESC), String.valueOf(INVOICE_NO),
                String.valueOf(DOC_NO), String.valueOf(DEBIT_AMT), String.valueOf(CREDIT_AMT),
                String.valueOf(fr_code), String.valueOf(is_sync), String.valueOf(eledger_lastmodifieddate),
                String.valueOf(transID)});
    }



    /*    This method used to modify or update data in table expense_request_table*/
    public void updateExpenseTable(String expense_request_emp_code, String expense_unique_id, String FK_trip_unique_id, Integer request_status, String expense_request_fo_comments, String expense_request_manager_comments, String expense_request_date, Double approved_amount, String approved_by_name, Integer is_sync, Integer server_primary_key, Double total_distance, Double total_amount, String repo_manager_mail_id, Integer is_mail_sent, Integer ramco_payment_status, String last_modified_date_time) {
        // Same as updateExpense_Table plus last_modified_date_time, the column
        // getExpenseLastModifiedDate sorts on.
        String updateQuery = "UPDATE expense_request_table SET expense_request_emp_code=?, FK_trip_unique_id=?, total_distance=?, total_amount=?,request_status=?,expense_request_fo_comments=?,expense_request_manager_comments=?,expense_request_date=?,approved_amount=?,approved_by_name=?,is_sync=?,server_primary_key=?,repo_manager_mail_id=?,is_mail_sent=?,ramco_payment_status=?,last_modified_date_time=? WHERE expense_unique_id  = ?";
        System.out.println("updateQuery = " + updateQuery);
        db.execSQL(updateQuery, new Object[]{String.valueOf(expense_request_emp_code), String.valueOf(FK_trip_unique_id), String.valueOf(total_distance), String.valueOf(total_amount), String.valueOf(request_status), String.valueOf(expense_request_fo_comments), String.valueOf(expense_request_manager_comments), String.valueOf(expense_request_date), String.valueOf(approved_amount), String.valueOf(approved_by_name), String.valueOf(is_sync), String.valueOf(server_primary_key), String.valueOf(repo_manager_mail_id), String.valueOf(is_mail_sent), String.valueOf(ramco_payment_status), String.valueOf(last_modified_date_time), String.valueOf(expense_unique_id)});
    }
    /*    This method used to modify or update data in table HolidayList_table*/
    public void updateHolidayListTable(String holiday_date, String holiday_name, String holiday_type, Integer holiday_period, String holiday_remarks, Integer is_sync) {
        // Keyed on holiday_date, set to itself; every row on that date is rewritten.
        String updateQuery = "UPDATE HolidayList_table SET holiday_date=?,holiday_name=?,holiday_type=?,holiday_period=?,holiday_remarks=?,is_sync=? WHERE holiday_date = ?";
        db.execSQL(updateQuery, new Object[]{String.valueOf(holiday_date), String.valueOf(holiday_name), String.valueOf(holiday_type), String.valueOf(holiday_period), String.valueOf(holiday_remarks), String.valueOf(is_sync), String.valueOf(holiday_date)});
    }
    /*    This method used to modify or update data in table franchiselist*/
    public void updateFranchiseUpstreamTable(String employeeId, Integer id, Integer channel_partner_task_id, String channel_partner_name, String task_status, Integer task_id_franch, String task_title_franch, String task_deliver_date_franch, String task_assign_date_franch, Integer task_read_status_franch, String task_cate_title_franch, String task_creation_date_franch, String task_scheduled_date_franch, String task_comment_franch, Integer server_primary_key, Integer is_sync, Integer is_sync_down, Integer read_status) {
        // Keyed on the local id rather than the server task id, and writes the sync flags from its
        // parameters, unlike updateFranchiseTable.
        String updateQuery = "UPDATE franchiselist SET channel_partner_task_id=?,FK_eve_emp_id=?,channel_partner_name=?,task_status=?,task_title_franch=?," +
                "task_id_franch=?,task_deliver_date_franch=?,task_cate_title_franch=?,task_assign_date_franch=?,task_scheduled_date_franch=?,task_read_status_franch=?,task_creation_date_franch=?," +
                "task_comment_franch=?,server_primary_key=?,is_sync=?,is_sync_down=?,read_status=? WHERE id = ?";
        db.execSQL(updateQuery, new Object[]{String.valueOf(channel_partner_task_id), String.valueOf(employeeId), String.valueOf(channel_partner_name), String.valueOf(task_status), String.valueOf(task_title_franch),
                String.valueOf(task_id_franch), String.valueOf(task_deliver_date_franch), String.valueOf(task_cate_title_franch), String.valueOf(task_assign_date_franch), String.valueOf(task_scheduled_date_franch), String.valueOf(task_read_status_franch), String.valueOf(task_creation_date_franch),
                String.valueOf(task_comment_franch), String.valueOf(server_primary_key), String.valueOf(is_sync), String.valueOf(is_sync_down), String.valueOf(read_status), String.valueOf(id)});
    }
    /*    This method used to modify or update data in table franchiselist_new*/
    public void updateFranchiseNewUpstreamTable(String employeeId,Integer id,Integer channel_partner_task_id, String channel_partner_name, String task_status, Integer task_id_franch, String task_title_franch, String task_deliver_date_franch, String task_assign_date_franch, Integer task_read_status_franch, String task_cate_title_franch, String task_creation_date_franch, String task_scheduled_date_franch, String task_comment_franch, Integer server_primary_key, Integer is_sync, Integer is_sync_down, Integer read_status) {
        // franchiselist_new version of updateFranchiseUpstreamTable, also keyed on the local id.
        String updateQuery = "UPDATE franchiselist_new SET channel_partner_task_id=?,FK_eve_emp_id=?,channel_partner_name=?,task_status=?,task_title_franch=?," +
                "task_id_franch=?,task_deliver_date_franch=?,task_cate_title_franch=?,task_assign_date_franch=?,task_scheduled_date_franch=?,task_read_status_franch=?,task_creation_date_franch=?," +
                "task_comment_franch=?,server_primary_key=?,is_sync=?,is_sync_down=?,read_status=? WHERE id = ?";
        db.execSQL(updateQuery, new Object[]{String.valueOf(channel_partner_task_id), String.valueOf(employeeId), String.valueOf(channel_partner_name), String.valueOf(task_status), String.valueOf(task_title_franch),
                String.valueOf(task_id_franch), String.valueOf(task_deliver_date_franch), String.valueOf(task_cate_title_franch), String.valueOf(task_assign_date_franch), String.valueOf(task_scheduled_date_franch), String.valueOf(task_read_status_franch), String.valueOf(task_creation_date_franch),
                String.valueOf(task_comment_franch), String.valueOf(server_primary_key), String.valueOf(is_sync), String.valueOf(is_sync_down), String.valueOf(read_status), String.valueOf(id)});
    }
    /*    This method used to modify or update data in table franchiselist*/
    public void updateFranchiseTable(String employeeId, Integer channel_partner_task_id, String channel_partner_name, String task_status_franch, String task_title_franch, Integer task_id_franch, String task_deliver_date_franch, String task_cate_title_franch, String task_assign_date_franch, String task_scheduled_date_franch, Integer task_read_status_franch, String task_creation_date_franch, String task_comment_franch, Integer is_sync, Integer is_sync_down, Integer read_status) {
        // Matched by channel_partner_task_id; both sync flags are set to 1 in the SQL, so the
        // is_sync and is_sync_down parameters do not reach the row.
        String updateQuery = "UPDATE franchiselist SET channel_partner_task_id=?,FK_eve_emp_id=?,channel_partner_name=?,task_status=?,task_title_franch=?," +
                "task_id_franch=?,task_deliver_date_franch=?,task_cate_title_franch=?,task_assign_date_franch=?,task_scheduled_date_franch=?," +
                "task_read_status_franch=?,task_creation_date_franch=?,task_comment_franch=?,read_status=?,is_sync=1,is_sync_down=1" +
                " WHERE channel_partner_task_id = ?";
        db.execSQL(updateQuery, new Object[]{String.valueOf(channel_partner_task_id), String.valueOf(employeeId), String.valueOf(channel_partner_name), String.valueOf(task_status_franch), String.valueOf(task_title_franch),
                String.valueOf(task_id_franch), String.valueOf(task_deliver_date_franch), String.valueOf(task_cate_title_franch), String.valueOf(task_assign_date_franch), String.valueOf(task_scheduled_date_franch),
                String.valueOf(task_read_status_franch), String.valueOf(task_creation_date_franch), String.valueOf(task_comment_franch), String.valueOf(read_status),
                String.valueOf(channel_partner_task_id)});
    }
    /*    This method used to modify or update data in table franchiselist_new*/
    public void updateFranchiseNewTable(String employeeId, Integer channel_partner_task_id, String channel_partner_name, String task_status_franch, String task_title_franch, Integer task_id_franch, String task_deliver_date_franch, String task_cate_title_franch, String task_assign_date_franch, String task_scheduled_date_franch, Integer task_read_status_franch, String task_creation_date_franch, String task_comment_franch, Integer is_sync, Integer is_sync_down, Integer read_status) {
        String updateQuery = "UPDATE franchiselist_new SET channel_partner_task_id=?,FK_eve_emp_id=?,channel_partner_name=?,task_status=?,task_title_franch=?," +
                "task_id_franch=?,task_deliver_date_franch=?,task_cate_title_franch=?,task_assign_date_franch=?,task_scheduled_date_franch=?," +
                "task_read_status_franch=?,task_creation_date_franch=?,task_comment_franch=?,read_status=?,is_sync=1,is_sync_down=1" +
                " WHERE channel_partner_task_id = ?";
        db.execSQL(updateQuery, new Object[]{String.valueOf(channel_partner_task_id), String.valueOf(employeeId), String.valueOf(channel_partner_name), String.valueOf(task_status_franch), String.valueOf(task_title_franch),
                String.valueOf(task_id_franch), String.valueOf(task_deliver_date_franch), String.valueOf(task_cate_title_franch), String.valueOf(task_assign_date_franch), String.valueOf(task_scheduled_date_franch),
                String.valueOf(task_read_status_franch), String.valueOf(task_creation_date_franch), String.valueOf(task_comment_franch), String.valueOf(read_status),
                String.valueOf(channel_partner_task_id)});
    }
    /*    This method used to modify or update data in table task_info*/
    public void updateTaskInfoTable(String employeeId, String field_officer_name, Integer task_id, String task_title, String task_description, String task_instruction, String task_deliver_date, String assign_by, String task_cate_title, String task_assign_date, String task_scheduled_date, Integer task_read_status, String task_creation_date, String task_comment, Integer is_sync_down, Integer is_sync) {
        // Keyed on task_id. is_sync precedes is_sync_down in the SQL but follows it in the
        // parameter list; the argument array follows the SQL order.
        String updateQuery = "UPDATE task_info SET field_officer_name=?,FK_eve_emp_id=?,task_id=?,task_title=?,task_description=?," +
                "task_instruction=?,task_deliver_date=?,assign_by=?,task_cate_title=?," +
                "task_assign_date=?,task_scheduled_date=?,task_read_status=?,task_creation_date=?," +
                "task_comment=?,is_sync=?,is_sync_down=? WHERE task_id = ?";
        db.execSQL(updateQuery, new Object[]{String.valueOf(field_officer_name), String.valueOf(employeeId), String.valueOf(task_id), String.valueOf(task_title), String.valueOf(task_description),
                String.valueOf(task_instruction), String.valueOf(task_deliver_date), String.valueOf(assign_by), String.valueOf(task_cate_title),
                String.valueOf(task_assign_date), String.valueOf(task_scheduled_date), String.valueOf(task_read_status), String.valueOf(task_creation_date),
                String.valueOf(task_comment), String.valueOf(is_sync), String.valueOf(is_sync_down), String.valueOf(task_id)});
    }
    /*    This method used to clear data from HolidayList_table*/
    public void clearDataFromTable() {
        // Empties HolidayList_table regardless of sync state, unlike deleteHolidayList, which
        // removes only rows at is_sync 0.
        db.execSQL("delete from HolidayList_table");
    }

    /*    This method used to clear data from all tables*/
    public void clearDataFromAllTables() {
        // Clears downloaded content tables, unsynced rows included. Tables not named here, such as
        // login_table, log_table, trip_table, user_periodic_update, expense_request_table,
        // distance_table, kmwise_rate_table, tracking_config_table and fcm_token_table, keep their
        // rows.
        db.execSQL("delete from doc_table");
        db.execSQL("delete from franchiselist_new");
        db.execSQL("delete from FRList_table");
        db.execSQL("delete from event_table");
        db.execSQL("delete from meeting_table");
        db.execSQL("delete from mom_actions_table");
        db.execSQL("delete from invoice_frcode_table");
        db.execSQL("delete from sales_performance_table_new");
        db.execSQL("delete from current_outstanding_table");
        db.execSQL("delete from eledger_frcode_table");

        db.execSQL("delete from operations_performance_table_new");
        db.execSQL("delete from frplus_feedback_log_hdr");
        db.execSQL("delete from cod_fod_table");
        db.execSQL("delete from pdn_mis_table_new");
        db.execSQL("delete from deviceStatus_table");
        db.execSQL("delete from task_info");
        db.execSQL("delete from franchiselist");
        db.execSQL("delete from HolidayList_table");
        db.execSQL("delete from webcast_table");
    }
    /*    This method used to update data in tracking_config_table
     */
    public void updateStartConfigTable() {
        // Start state: only start_btn set, applied to every config row like the pause and end
        // variants below.
        String updateQuery = "UPDATE tracking_config_table SET start_btn=1,pause_btn=0,end_btn=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to update data in tracking_config_table
     */
    public void updatePauseConfigTable() {
        // Pause state, which getButtonValue reads back as {0, 1, 0}.
        String updateQuery = "UPDATE tracking_config_table SET start_btn=0,pause_btn=1,end_btn=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to update data in tracking_config_table
     */
    public void updateEndConfigTable() {
        // End state, identical to the seed row and to updateCongifTable.
        String updateQuery = "UPDATE tracking_config_table SET start_btn=0,pause_btn=0,end_btn=1";
        db.execSQL(updateQuery);
    }
    /*    This method used to update data in log_table
     */
    public void updateDataInLogTable(String currentlyLoginFR) {
        // Puts an all-zero timestamp text into every log row of this employee; as text it sorts
        // before the yyyy-MM-dd stamps updateLogTable writes, so those rows come last in the
        // descending sync-time queries.
        String updateQuery = "UPDATE log_table SET last_sync_datetime='0000-00-00 00:00:00'" +
                " WHERE FK_eve_emp_id = ?";
        db.execSQL(updateQuery, new Object[]{String.valueOf(currentlyLoginFR)});
    }
    /*    This method used to delete data in FRList_table
     */
    public int deleteFR() {
        // Sweep step of the FR refresh: removes rows still at is_sync 0 and returns how many were
        // deleted.
        return db.delete("FRList_table", "is_sync=0", null);
    }
    /*    This method used to delete data in FRList_table
     */
    public void deleteFRData(String FR_CODE) {
        // Removes every FRList_table row with this code, synced or not.
        db.execSQL("Delete from FRList_table where fr_code= ? ", new Object[]{String.valueOf(FR_CODE)});
    }
    /*    This method used to delete task data from taskFranchInfoNew
     */
    public void removeTaskFromTaskFranchNewInfo(Integer task_id) {
        // task_id is concatenated, so a null produces = null and deletes nothing.
        db.execSQL("delete from franchiselist_new WHERE channel_partner_task_id =" + task_id);
    }
    /*    This method used to delete task data from taskFranchInfo
     */
    public void removeTaskFromTaskFranchInfo(Integer task_id) {
        // Same concatenation as above, against franchiselist.
        db.execSQL("delete from franchiselist WHERE channel_partner_task_id =" + task_id);
    }
    /*    This method used to delete data from invoice_frcode_table
     */
    public int deleteInvoice() {
        // Sweep for invoices after updateInvoiceSyncValue; returns the deleted count.
        return db.delete("invoice_frcode_table", "is_sync=0", null);
    }
    /*    This method used to delete data from current_outstanding_table
     */
    public int deleteCurrentOutstanding() {
        // Sweep for current outstanding rows left at is_sync 0 after
        // updateCurrentOutstandingSyncValue.
        return db.delete("current_outstanding_table", "is_sync=0", null);
    }
    /*    This method used to delete all data from current_outstanding_table
     */
    public void deleteAllCurrentOutstanding() {
        // Unconditional clear, unlike deleteCurrentOutstanding.
        db.execSQL("delete from current_outstanding_table");
    }
    /*    This method used to delete all data from kmwise_rate_table
     */
    public void deleteFromKmRate() {
        // Empties the rate table, which insertIntoKmRateTable needs before reloading its explicit
        // ids.
        db.execSQL("delete from kmwise_rate_table");
    }
    /*    This method used to delete data from eledger_frcode_table
     */
    public int deleteEledger() {
        // Sweep for ledger rows left at is_sync 0 after updateEledgerSyncValue.
        return db.delete("eledger_frcode_table", "is_sync=0", null);
    }
    /*    This method used to delete data from event_table
     */
    public int deleteEvent() {
        // is_sync is TEXT in event_table, and the literal 0 is compared with TEXT affinity, so
        // rows holding '0' are matched and removed.
        return db.delete("event_table", "is_sync=0", null);
    }
    /*    This method used to delete data from meeting_table
     */
    public int deleteMeeting() {

        // Removes meetings at is_sync 0, which are also the rows getMeetingData still has to
        // upload.
        return db.delete("meeting_table", "is_sync=0", null);
    }
    /*    This method used to delete data from expense_request_table
     */
    public int deleteExpense() {

        // Removes expense requests at is_sync 0, the same rows getExpense_Data reports as pending.
        return db.delete("expense_request_table", "is_sync=0", null);
    }
    /*    This method used to delete data from user_periodic_update
     */
    public int deleteLocation() {
        System.out.println("deleteLocation = ");
        // Example: run at 14:00 on some day D, the cutoff text is D minus three days at 14:00, and
        // date(?) trims it to that day's yyyy-MM-dd before the comparison.
        Date valueOfDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(valueOfDate);
        calendar.add(Calendar.DAY_OF_YEAR, -3); // minus number would decrement the days
        Date newDate = calendar.getTime();
        String date = dateFormat.format(newDate);
        System.out.println("deleteLocation = " + date);
        // Only rows already uploaded (is_sync=1) can be removed here: those whose local time is
        // before the day of the date three days back.
        return db.delete("user_periodic_update", "is_sync=1 AND loc_emp_local_time <= date(?)", new String[]{date});
    }
    /*    This method used to delete data from pdn_mis_table_new
     */
    public int deletePDNData(String employeeId, String FR_CODE, String MONTH_YEAR) {

        // Removes one employee's rows for a franchise and MONTH_YEAR, whatever their sync state;
        // returns the deleted count.
        return db.delete("pdn_mis_table_new", "FK_eve_emp_id=? AND FR_CODE=? AND MONTH_YEAR=?", new String[]{String.valueOf(employeeId), String.valueOf(FR_CODE), String.valueOf(MONTH_YEAR)});
    }
    /*    This method used to delete data from distance_table
     */
    public int deleteDistance() {
        // Removes distance rows at is_sync 0, which include rows getDistanceData has not sent yet.
        return db.delete("distance_table", "is_sync=0", null);
    }
    /*    This method used to delete data from frplus_feedback_log_hdr
     */
    public int deleteFeedbackTableData() {
        // Sweep for feedback rows at is_sync 0.
        return db.delete("frplus_feedback_log_hdr", "is_sync=0", null);
    }
    /*    This method used to delete data from mom_actions_table
     */
    public int deleteMOMAction() {
        // Sweep for MOM actions at is_sync 0.
        return db.delete("mom_actions_table", "is_sync=0", null);
    }
    /*    This method used to delete data from HolidayList_table
     */
    public int deleteHolidayList() {
        // Sweep for holidays left at 0 after updateHolidaySyncValue.
        return db.delete("HolidayList_table", "is_sync=0", null);
    }
    /*    This method used to delete data from task_info
     */
    public int deleteTaskInfo() {
        // Sweep step keyed on is_sync_down rather than is_sync, pairing with
        // updateTaskInfoSyncValue.
        return db.delete("task_info", "is_sync_down=0", null);
    }
    /*    This method used to delete data from franchiselist
     */
    public int deleteFranchise() {
        // Sweep of franchiselist rows that updateFRTaskSyncValue cleared and no later write set
        // back to 1.
        return db.delete("franchiselist", "is_sync_down=0", null);
    }
    /*    This method used to delete data from franchiselist_new
     */
    public int deleteFranchiseNew() {
        // Same sweep for franchiselist_new, after updateFRNewTaskSyncValue.
        return db.delete("franchiselist_new", "is_sync_down=0", null);
    }

    /*    This method used to delete rows of the given table whose date column is older than thirteen months*/
    public void deleteDataFromDB(String tablename, String last_modified_dateTime) {
        // Example: run in some month M, the cutoff is the same day and time thirteen months
        // earlier as yyyy-MM-dd HH:mm:ss text, compared as text. Rows whose column is NULL are
        // kept, since a comparison with NULL is not true. Table and column names are concatenated,
        // so they must be valid identifiers for that table.
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -13);
        dateTimeBeforeThirteenMonths = sdfDate.format(cal.getTime());

        db.execSQL("delete from " + tablename + " WHERE " + last_modified_dateTime + " < '" + dateTimeBeforeThirteenMonths + "'");
    }

    /*    This method used to modify or update data in FRList_table*/
    public void updateFRSyncValue() {
        // Reset step of the FR refresh: every row goes to 0 before new data arrives, and deleteFR
        // later drops the rows not written again.
        String updateQuery = "UPDATE FRList_table SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updateFRSyncStatustoZero() {
        // Clears sync_status of the FRList_table log row; updateAllSyncStatustoOne sets every log
        // row back to 1.
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'FRList_table'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in invoice_frcode_table*/
    public void updateInvoiceSyncValue() {
        // Mark step for invoices, paired with deleteInvoice.
        String updateQuery = "UPDATE invoice_frcode_table SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in sales_performance_table_new*/
    public void updateSalesPerformanceSyncValue() {
        // Mark step for sales performance rows; every row goes to is_sync 0.
        String updateQuery = "UPDATE sales_performance_table_new SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updateInvoiceSyncValuetoZero() {
        // Clears sync_status on the invoice log row only.
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'invoice_frcode_table'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updateSalesPerformanceSyncValuetoZero() {
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'sales_performance_table'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updateSalesPerformanceNewSyncValuetoZero() {
        // Clears sync_status on the sales_performance_table_new log row only.
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'sales_performance_table_new'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updatePdnMisNewSyncValuetoZero() {
        // Clears sync_status on the pdn_mis_table_new log row only.
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'pdn_mis_table_new'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updateDistanceSyncValuetoZero() {
        // Clears sync_status on the distance_table log row only.
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'distance_table'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updatePeriodicLocationSyncValuetoZero() {
        // Clears sync_status on the user_periodic_update log row only.
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'user_periodic_update'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in pdn_mis_table_new*/
    public void updatePdnMisNewSyncValue() {
        // Mark step for pdn_mis_table_new rows.
        String updateQuery = "UPDATE pdn_mis_table_new SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in current_outstanding_table*/
    public void updateCurrentOutstandingSyncValue() {
        // Mark step for current outstanding rows, paired with deleteCurrentOutstanding.
        String updateQuery = "UPDATE current_outstanding_table SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updateCurrentOutstandingSyncValuetoZero() {
        // Clears sync_status on the current_outstanding_table log row only.
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'current_outstanding_table'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in operations_performance_table_new*/
    public void updateOperationSyncValue() {
        // Mark step for the _new operations table.
        String updateQuery = "UPDATE operations_performance_table_new SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in cod_fod_table*/
    public void updateCodFodSyncValue() {
        // Mark step for cod_fod_table rows.
        String updateQuery = "UPDATE cod_fod_table SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in pdn_mis_table*/
    public void updatePdnMisSyncValue() {
        String updateQuery = "UPDATE pdn_mis_table SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updateOperationSyncValuetoZero() {
        // Clears sync_status on the operations_performance_table_new log row only.
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'operations_performance_table_new'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in eledger_frcode_table*/
    public void updateEledgerSyncValue() {
        // Mark step for ledger rows, paired with deleteEledger.
        String updateQuery = "UPDATE eledger_frcode_table SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updateEledgerSyncValuetoZero() {
        // Clears sync_status on the eledger_frcode_table log row only.
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'eledger_frcode_table'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updateCodFodSyncValuetoZero() {
        // Clears sync_status on the cod_fod_table log row only.
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'cod_fod_table'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updatePDNMisSyncValuetoZero() {
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'pdn_mis_table'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in event_table*/
    public void updateEventSyncValue() {
        // Marks every event unsynced. Because getEventData selects is_sync=0, every event is then
        // offered for upload again, and deleteEvent would remove all of them.
        String updateQuery = "UPDATE event_table SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updateEventSyncValuetoZero() {
        // Clears sync_status on the event_table log row only.
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'event_table'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in meeting_table*/
    public void updateMeetingSyncValue() {
        // Marks every meeting unsynced, which makes getMeetingData return all of them and
        // deleteMeeting remove all of them.
        String updateQuery = "UPDATE meeting_table SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in expense_request_table*/
    public void updateExpenseSyncValue() {
        // Marks every expense request unsynced, so getExpense_Data returns all of them until
        // updated again.
        String updateQuery = "UPDATE expense_request_table SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in  user_periodic_update*/
    public void updatePeriodiclocationSyncValue() {
        // Marks every location row unsynced, so getPeriodicLocationData returns them again and
        // deleteLocation, which needs is_sync=1, skips them.
        String updateQuery = "UPDATE user_periodic_update SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in  trip_table*/
    public void updateTripSyncValue() {
        // Marks every trip unsynced, so getTripData returns all trips again.
        String updateQuery = "UPDATE trip_table SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in distance_table*/
    public void updateDistanceSyncValue() {
        // Marks every distance row unsynced; getDistanceData still sends only rows of trips at
        // status 0.
        String updateQuery = "UPDATE distance_table SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updateMeetingSyncValuetoZero() {
        // Clears sync_status on the meeting_table log row only.
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'meeting_table'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updateExpenseSyncValuetoZero() {
        // Clears sync_status on the expense_request_table log row only.
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'expense_request_table'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table for kmwise_rate_table*/
    public void updateKmRateSyncValuetoZero() {
        // Clears sync_status on the kmwise_rate_table log row only.
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'kmwise_rate_table'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table for trip_table*/
    public void updateTripSyncValuetoZero() {
        // Clears sync_status on the trip_table log row only.
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'trip_table'";
        db.execSQL(updateQuery);
    }



    /**
     * Marks every MOM action unsynced, so getMOMActionData returns all of them again.
     */
    public void updateMOMActionSyncValue() {
        String updateQuery = "UPDATE mom_actions_table SET is_sync=0";
        db.execSQL(updateQuery);
    }

    /**
     * Clears sync_status on the mom_actions_table log row only.
     */
    public void updateMOMActionSyncValuetoZero() {
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'mom_actions_table'";
        db.execSQL(updateQuery);
    }

    /**
     * Mark step for holidays, paired with deleteHolidayList.
     */
    public void updateHolidaySyncValue() {
        String updateQuery = "UPDATE HolidayList_table SET is_sync=0";
        db.execSQL(updateQuery);
    }

    /**
     * Clears sync_status on the HolidayList_table log row only.
     */
    public void updateHolidaySyncValuetoZero() {
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'HolidayList_table'";
        db.execSQL(updateQuery);
    }

    /**
     * Sets sync_status to 1 on every log row at once; the ...SyncValuetoZero methods clear it one
     * table at a time.
     */
    public void updateAllSyncStatustoOne() {
        String updateQuery = "UPDATE log_table SET sync_status=1";
        db.execSQL(updateQuery);
    }

    /**
     * Clears sync_status on the webcast_table log row only.
     */
    public void updateWebcastSyncValuetoZero() {
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'webcast_table'";
        db.execSQL(updateQuery);
    }

    /**
     * Mark step before a franchise task download: clears is_sync_down on all rows; rows written
     * again by the inserts or updateFranchiseTable come back with 1, and deleteFranchise removes
     * the rest.
     */
    public void updateFRTaskSyncValue() {
        String updateQuery = "UPDATE franchiselist SET is_sync_down= 0";
        db.execSQL(updateQuery);
    }

    /**
     * Same mark step for franchiselist_new, paired with deleteFranchiseNew.
     */
    public void updateFRNewTaskSyncValue() {
        String updateQuery = "UPDATE franchiselist_new SET is_sync_down=0";
        db.execSQL(updateQuery);
    }

    /**
     * Same mark step for task_info, paired with deleteTaskInfo.
     */
    public void updateTaskInfoSyncValue() {
        String updateQuery = "UPDATE task_info SET is_sync_down=0";
        db.execSQL(updateQuery);
    }

    /**
     * Clears sync_status on the task_info log row only.
     */
    public void updateTaskInfoSyncValuetoZero() {
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'task_info'";
        db.execSQL(updateQuery);
    }

    /**
     * Opens DTDC_Database.db at version 23 and owns creation and upgrade of the schema the
     * adapter's methods rely on.
     */
    private class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            super(context, "DTDC_Database.db", null, 23);
        }

        /**
         * Runs when the file has no schema yet, inside a transaction SQLiteOpenHelper opens, and
         * again from dropAndCreateAllTables right after every table is dropped. Each statement
         * uses CREATE TABLE IF NOT EXISTS.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {


            System.out.println("Hello");
            db.execSQL("CREATE TABLE IF NOT EXISTS doc_table(id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ," +
                    "category_id TEXT," +
                    "category_name TEXT," +
                    "category_url TEXT," +
                    "category_time TEXT," +
                    "category_title TEXT NOT NULL," +
                    "synch TEXT," +
                    "doc_version TEXT," +
                    "doc_id TEXT," +
                    "doc_start_date TEXT, "+
                    "doc_end_date TEXT, "+
                    "read_status INTEGER DEFAULT 0);");



            db.execSQL("CREATE TABLE IF NOT EXISTS deviceStatus_table(id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,device_status TEXT);");


            db.execSQL("CREATE TABLE IF NOT EXISTS FRList_table(PK_FRListId INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ," +
                    "fr_code TEXT," +
                    "fr_name TEXT," +
                    "region_city_code VARCHAR, "+
                    "fr_empcode TEXT," +
                    "fr_empname TEXT," +
                    "fr_category TEXT," +
                    "fr_address TEXT," +
                    "fr_frname TEXT," +
                    "fr_contact TEXT," +
                    "fr_fremail TEXT," +
                    "fr_pincode TEXT," +
                    "fr_city TEXT," +
                    "fr_state TEXT,"+
                    "fr_statename TEXT,"+
                    "fr_opendate TEXT,"+
                    "fr_brcode TEXT,"+
                    "fr_brname TEXT,"+
                    "fr_roid TEXT,"+
                    "fr_roname TEXT,"+
                    "fr_expdate TEXT,"+
                    "fr_renwldate TEXT, "+
                    "is_sync INTEGER,"+
                    "fr_loctype TEXT,"+
                    "fr_last_modified_date TEXT ," +
                    "fr_close VARCHAR, "+
                    "fr_status VARCHAR);");

            db.execSQL("CREATE TABLE IF NOT EXISTS log_table(PK_LogId INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ," +
                    "FK_eve_emp_id VARCHAR, "+
                    "tablename TEXT," +
                    "last_sync_datetime INTEGER," +
                    "sync_status TINYINT DEFAULT 0, " +
                    "table_order INTEGER);");

            db.execSQL("CREATE TABLE IF NOT EXISTS task_info(" +
                    "id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,FK_eve_emp_id VARCHAR,field_officer_name TEXT," +
                    "task_id INTEGER," +
                    "task_title TEXT," +
                    "task_description TEXT," +
                    "task_instruction TEXT,task_deliver_date TEXT," +
                    "assign_by TEXT,task_cate_title TEXT," +
                    "task_assign_date TEXT,task_scheduled_date TEXT,task_read_status " +
                    "INTEGER,task_creation_date TEXT," +
                    "task_comment TEXT," +
                    "server_primary_key INTEGER," +
                    "is_sync INTEGER," +
                    "is_sync_down INTEGER," +
                    "read_status INTEGER DEFAULT 0);");

            db.execSQL("CREATE TABLE IF NOT EXISTS franchiselist("+
                    "id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ," +
                    "FK_eve_emp_id VARCHAR,"+
                    "channel_partner_task_id INTEGER ,"+
                    "channel_partner_name TEXT," +
                    "task_status TEXT,"+
                    "task_id_franch INTEGER, " +
                    "task_title_franch TEXT," +
                    "task_deliver_date_franch TEXT,"+
                    "task_assign_date_franch TEXT,"+
                    "task_read_status_franch INTEGER,"+
                    "task_cate_title_franch TEXT,"+
                    "task_creation_date_franch TEXT,"+
                    "task_scheduled_date_franch TEXT,"+
                    "task_comment_franch TEXT," +
                    "server_primary_key INTEGER," +
                    "is_sync INTEGER," +
                    "is_sync_down INTEGER," +
                    "read_status INTEGER DEFAULT 0, is_deleted INTEGER DEFAULT 0 );");

            db.execSQL("CREATE TABLE IF NOT EXISTS franchiselist_new("+
                    "id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ," +
                    "FK_eve_emp_id VARCHAR,"+
                    "channel_partner_task_id INTEGER ,"+
                    "channel_partner_name TEXT," +
                    "task_status TEXT,"+
                    "task_id_franch INTEGER, " +
                    "task_title_franch TEXT," +
                    "task_deliver_date_franch TEXT,"+
                    "task_assign_date_franch TEXT,"+
                    "task_read_status_franch INTEGER,"+
                    "task_cate_title_franch TEXT,"+
                    "task_creation_date_franch TEXT,"+
                    "task_scheduled_date_franch TEXT,"+
                    "task_comment_franch TEXT," +
                    "server_primary_key INTEGER," +
                    "is_sync INTEGER," +
                    "is_sync_down INTEGER," +
                    "read_status INTEGER DEFAULT 0);");

            // user_periodic_update has no primary key, so rows with the same PK_loc_id can
            // coexist.
            db.execSQL("CREATE TABLE IF NOT EXISTS user_periodic_update(" +
                    "PK_loc_id TEXT NOT NULL," +
                    "loc_emp_code TEXT," +
                    "FK_trip_unique_id VARCHAR ," +
                    "loc_emp_lat REAL not null, " +
                    "loc_emp_long REAL not null, " +
                    "loc_emp_accuracy VARCHAR, " +
                    "loc_emp_local_time TEXT not null," +
                    "trip_active_status INTEGER DEFAULT 1,"+
                    "is_sync INTEGER,"+
                    "server_primary_key TEXT, " +
                    "is_jump INTEGER, " +
                    "loc_type TEXT);");



            db.execSQL("CREATE TABLE IF NOT EXISTS tracking_config_table(" +
                    "PK_config_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "start_btn INTEGER, " +
                    "pause_btn INTEGER, " +
                    "end_btn INTEGER);");



            db.execSQL("CREATE TABLE IF NOT EXISTS trip_reason_table(" +
                    "PK_reason_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "trip_reason TEXT);");

            db.execSQL("CREATE TABLE IF NOT EXISTS distance_table(" +
                    "PK_distance_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "loc_emp_code VARCHAR," +
                    "distance_unique_id VARCHAR," +
                    "FK_trip_unique_id VARCHAR," +
                    "distance_travelled REAL ," +
                    "amount REAL, "+
                    "is_sync INTEGER,"+
                    "server_primary_key INTEGER);");

            db.execSQL("CREATE TABLE IF NOT EXISTS trip_table(PK_trip_id" +
                    " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,loc_emp_code VARCHAR,trip_emp_name VARCHAR," +
                    "trip_unique_id VARCHAR,trip_status INTEGER DEFAULT 1, trip_reason VARCHAR,  " +
                    "trip_date DATE , trip_start_time TEXT,trip_end_time TEXT,is_bilable INTEGER DEFAULT 0," +
                    "expense_request_id VARCHAR,is_sync INTEGER,server_primary_key INTEGER,trip_request_status INTEGER DEFAULT 0," +
                    "manager_comments TEXT);");

            db.execSQL("CREATE TABLE IF NOT EXISTS kmwise_rate_table(pk_rate_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ," +
                    "rate_from INTEGER," +
                    "rate_to INTEGER," +
                    "rate_per_km FLOAT,"+
                    "rate_add_update_date DATETIME);");



            db.execSQL("CREATE TABLE IF NOT EXISTS expense_request_table(" +
                    "PK_expense_request_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,expense_request_emp_code VARCHAR," +
                    "expense_unique_id VARCHAR, FK_trip_unique_id VARCHAR,request_status TINYINT," +
                    "expense_request_fo_comments TEXT,expense_request_manager_comments TEXT,total_amount REAL, expense_request_date DATETIME, last_modified_date_time DATETIME ,approved_amount REAL, " +
                    "approved_by_code VARCHAR,approved_by_name VARCHAR, is_sync INTEGER,server_primary_key INTEGER,total_distance REAL," +
                    "repo_manager_mail_id VARCHAR," +
                    "is_mail_sent INTEGER DEFAULT 0,ramco_payment_status INTEGER DEFAULT 0);");



            db.execSQL("CREATE TABLE IF NOT EXISTS HolidayList_table(PK_HolidayListId INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ," +
                    "holiday_date TEXT," +
                    "holiday_name TEXT," +
                    "holiday_type TEXT," +
                    "holiday_period INTEGER," +
                    "holiday_remarks VARCHAR," +
                    "is_sync INTEGER);");

            db.execSQL("CREATE TABLE IF NOT EXISTS event_table(PK_eve_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ," +
                    "FK_eve_emp_id VARCHAR,cal_event_id VARCHAR,FK_meeting_id VARCHAR,eve_calender_events TEXT," +
                    "eve_start_date_time DATETIME,eve_end_date_time DATETIME,FK_fr_task_id INTEGER,fr_name TEXT," +
                    "eve_type TEXT, server_primary_key INTEGER, is_sync TEXT, class_name TEXT, is_deleted INTEGER);");

            db.execSQL("CREATE TABLE IF NOT EXISTS webcast_table(PK_webcastId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," +
                    "empId TEXT,subject TEXT,message TEXT,created_date " +
                    "TEXT,web_cast_type TEXT,exp_date TEXT,web_cast_id TEXT,read_status INTEGER DEFAULT 0);");

            db.execSQL("CREATE TABLE IF NOT EXISTS meeting_table(" +
                    "PK_meeting_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , " +
                    "meeting_event_id VARCHAR," +
                    "FK_eve_emp_id VARCHAR, " +
                    "meeting_subject TEXT," +
                    "meeting_location TEXT, " +
                    "meeting_fr_code TEXT," +
                    "meeting_fr_email TEXT," +
                    "meeting_purpose TEXT," +
                    "meeting_status TEXT," +
                    "meeting_location_lat TEXT," +
                    "meeting_location_long TEXT," +
                    "is_sync TEXT," +
                    "server_primary_key INTEGER"+
                    ", eve_start_date_time DATETIME" +
                    ", eve_end_date_time DATETIME," +
                    "meeting_mom_lat TEXT, " +
                    "meeting_mom_long TEXT," +
                    "meeting_fr_comments TEXT," +
                    "meeting_participants VARCHAR," +
                    " meeting_mom_submit_time DATETIME," +
                    "is_deleted INTEGER, "+
                    "client_type INTEGER DEFAULT 0 , " +
                    "other VARCHAR, " +
                    "venue VARCHAR);");


            db.execSQL("CREATE TABLE IF NOT EXISTS mom_actions_table(" +
                    "PK_mom_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , " +
                    "mom_event_id VARCHAR," +
                    "FK_eve_emp_id VARCHAR," +
                    "FK_meeting_id VARCHAR," +
                    "mom_action TEXT," +
                    "mom_action_responsible VARCHAR, " +
                    "mom_action_date DATETIME, " +
                    "server_primary_key INTEGER, "+
                    "is_sync TEXT, " +
                    "is_deleted INTEGER, "+
                    "mom_action_taken TEXT);");


            db.execSQL("CREATE TABLE IF NOT EXISTS invoice_frcode_table(" +
                    "PK_invoice_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," +
                    "FK_eve_emp_id VARCHAR , " +
                    "filename VARCHAR ," +
                    "stryr TEXT,strmnth TEXT," +
                    "mnthname TEXT, " +
                    "BilTyp TEXT, " +
                    "fr_code TEXT, " +
                    "is_sync TEXT,last_modified_date INTEGER,CIH_INVOICE_NO VARCHAR," +
                    "CIH_FROM_DATE INTEGER, CIH_TO_DATE INTEGER);");

            db.execSQL("CREATE TABLE IF NOT EXISTS eledger_frcode_table(" +
                    "PK_eledger_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," +
                    "FK_eve_emp_id VARCHAR , " +
                    "trans_id TEXT, " +
                    "trans_date VARCHAR ," +
                    "doc_desc TEXT ," +
                    "invoice_no VARCHAR,"+
                    "doc_no VARCHAR, " +
                    "debit_amt VARCHAR, " +
                    "CREDIT_AMT VARCHAR, " +
                    "fr_code TEXT, " +
                    "is_sync TEXT," +
                    "last_modified_date INTEGER, OPENING_BALANCE FLOAT, CLOSING_BALANCE FLOAT);");

            db.execSQL("CREATE TABLE IF NOT EXISTS frplus_feedback_log_hdr(" +
                    "PK_feedback_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," +
                    "frplus_CALL_NO VARCHAR ,"+
                    "frplus_USER_CODE VARCHAR, " +
                    "frplus_CALL_TYPE VARCHAR, "+
                    "frplus_SUBJECT VARCHAR," +
                    "frplus_Message TEXT(200),"+
                    "frplus_CONTACT_NO VARCHAR, "+
                    "frplus_USER_MAIL VARCHAR, "+
                    "frplus_STATUS VARCHAR DEFAULT 'A',"+
                    "frplus_RAISED_BY VARCHAR, "+
                    "frplus_RAISED_TO VARCHAR,"+
                    "frplus_RAISED_ON VARCHAR, "+
                    "frplus_RAISED_TIME VARCHAR, "+
                    "MOD_DATE VARCHAR,"+
                    "MOD_TIME VARCHAR, "+
                    "NODE_IP VARCHAR, "+
                    "TRANS_STATUS VARCHAR DEFAULT 'A',  "+
                    "is_sync INTEGER, UNIQUE(frplus_CALL_NO));");

            db.execSQL("CREATE TABLE IF NOT EXISTS current_outstanding_table(" +
                    "PK_current_outstanding_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," +
                    "FK_eve_emp_id VARCHAR ," +
                    "FR_CODE VARCHAR," +
                    "OPENING_BALANCE VARCHAR," +
                    "CLOSING_BALANCE VARCHAR," +
                    "YEAR VARCHAR," +
                    " MONTH VARCHAR," +
                    " RECORD_ENTRY_DATETIME VARCHAR," +
                    "last_modified_datetime INTEGER,is_sync INTEGER);");

            db.execSQL("CREATE TABLE IF NOT EXISTS operations_performance_table(" +
                    "PK_operations_performance_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," +
                    "FK_eve_emp_id VARCHAR," +
                    "delivery FLOAT," +
                    "td_month VARCHAR," +
                    "rto_percent FLOAT," +
                    "no_info_percent FLOAT," +
                    "same_day_delivery_percent FLOAT," +
                    "day_one_delivery_percent FLOAT," +
                    "day_two_delivery_percent FLOAT," +
                    "day_three_delivery_percent FLOAT," +
                    "more_than_three_days_delivery_percent FLOAT," +
                    "product VARCHAR," +
                    "FR_CODE VARCHAR," +
                    "last_modified_datetime INTEGER,is_sync INTEGER, TD_ins INTEGER);");

            db.execSQL("CREATE TABLE IF NOT EXISTS operations_performance_table_new(" +
                    "PK_operations_performance_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," +
                    "FK_eve_emp_id VARCHAR," +
                    "delivery_cn FLOAT," +
                    "td_month VARCHAR," +
                    "rto_cn FLOAT," +
                    "no_info_cn FLOAT," +
                    "same_day_delivery_cn FLOAT," +
                    "day_one_delivery_cn FLOAT," +
                    "day_two_delivery_cn FLOAT," +
                    "day_three_delivery_cn FLOAT," +
                    "more_than_three_days_delivery_cn FLOAT," +
                    "product VARCHAR," +
                    "FR_CODE VARCHAR," +
                    "last_modified_datetime INTEGER,is_sync INTEGER, total_cn INTEGER);");

            db.execSQL("CREATE TABLE IF NOT EXISTS cod_fod_table(" +
                    "PK_cod_fod_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," +
                    "FK_eve_emp_id VARCHAR ," +
                    "FR_code VARCHAR," +
                    "total_delivered VARCHAR," +
                    "payment_collected VARCHAR, " +
                    "Closing_bal VARCHAR, " +
                    "month_no VARCHAR ," +
                    " month_name VARCHAR, year VARCHAR," +
                    "last_modified_datetime INTEGER,is_sync INTEGER);");

            db.execSQL("CREATE TABLE IF NOT EXISTS sales_performance_table_new(PK_sales_performance_new_id INTEGER PRIMARY KEY" +
                    " AUTOINCREMENT NOT NULL , FK_eve_emp_id VARCHAR , " +
                    "FR_CODE VARCHAR , " +
                    "PEP_SALES VARCHAR , " +
                    "LITE_SALES VARCHAR , " +
                    "PRI_SALES VARCHAR , " +
                    "INTL_SALES VARCHAR , " +
                    "GEC_SALES VARCHAR, " +
                    "COD_SALES VARCHAR, " +
                    "BLUE_SALES VARCHAR," +
                    " PLUS_SALES VARCHAR ," +
                    "PTP_SALES VARCHAR ," +
                    "PEC_SALES VARCHAR, " +
                    "GREEN_SALES VARCHAR ," +
                    "TOTAL_SALES VARCHAR," +
                    "COLLECTED VARCHAR," +
                    "BOOK_PURCHASE VARCHAR," +
                    " CME_CODE VARCHAR ," +
                    "SAP_SALES_REVERSAL VARCHAR ," +
                    "FINAL_TOTAL VARCHAR ," +
                    "ROYALTY VARCHAR, " +
                    "MANUAL_BILL VARCHAR," +
                    " OUTSTANDING VARCHAR, " +
                    "MONTH VARCHAR ," +
                    "YEAR VARCHAR ," +
                    "HUB_HANDLING VARCHAR," +
                    " OTC_CHARGES VARCHAR, " +
                    "ADVANCE_TS VARCHAR, " +
                    "ROYALTY_CHARGES VARCHAR, " +
                    "IT_SUPPORT_CHARGES VARCHAR, " +
                    "SUPPORT_CHARGES VARCHAR, " +
                    "SJC_CHARGES VARCHAR, " +
                    "MBC_CHARGES VARCHAR, " +
                    "OTHERS VARCHAR," +
                    "last_modified_datetime INTEGER, " +
                    "is_sync INTEGER);");

            db.execSQL("CREATE TABLE IF NOT EXISTS login_table (" +
                    "PK_LogIn_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "empId VARCHAR, regionId VARCHAR, " +
                    "empName VARCHAR, loginBln VARCHAR," +
                    "empEmail varchar,empZoneName VARCHAR,empZoneCode VARCHAR," +
                    "empRegionName VARCHAR,empRegionCode VARCHAR," +
                    "empBranchName VARCHAR,empBranchCode VARCHAR," +
                    "appVersionCode VARCHAR, appVersionName VARCHAR, " +
                    "empType VARCHAR,"+
                    "loginId integer," +
                    "loginTime datetime," +
                    "uniqueDeviceId varchar,isAutoLogOut integer DEFAULT 0, " +
                    "is_sync, " +
                    "userLatitude, " +
                    "userLongitude VARCHAR, " +
                    "server_primary_key integer,empStateCode VARCHAR, isAppUpgraded VARCHAR DEFAULT 0);");



            db.execSQL("CREATE TABLE IF NOT EXISTS pdn_mis_table_new(" +
                    "PK_pdn_mis_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ,FK_eve_emp_id VARCHAR ," +
                    "FR_CODE VARCHAR, " +
                    "FROM_DATE VARCHAR," +
                    "TO_DATE VARCHAR, " +
                    "STATEMENT_NO VARCHAR," +
                    "TOTAL_PDN VARCHAR," +
                    "SERV_TAX_PER VARCHAR," +
                    "SERV_TAX_AMT VARCHAR," +
                    "expected_pdn_amt VARCHAR, " +
                    "TDS_PER VARCHAR, " +
                    "TDS_AMT VARCHAR, " +
                    "NET_PDN_AMT VARCHAR, " +
                    "MONTH_YEAR VARCHAR, " +
                    "MONTH VARCHAR, " +
                    "last_modified_datetime INTEGER, " +
                    "is_sync INTEGER);");



            db.execSQL("CREATE TABLE IF NOT EXISTS fcm_token_table(" +
                    "pk_token_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ," +
                    "token TEXT);");


            // Seeds the config row in the end state; the button getters return their 0 fallback
            // only when this row is missing.
            db.execSQL("INSERT INTO tracking_config_table(start_btn, pause_btn, end_btn) VALUES(0,0,1);");

            // Seeds the three trip reasons; trip_reason_table has no unique constraint, so these
            // inserts run only on a freshly created schema.
            db.execSQL("INSERT INTO trip_reason_table(trip_reason) VALUES('FR Visit');");
            db.execSQL("INSERT INTO trip_reason_table(trip_reason) VALUES('Branch Visit');");
            db.execSQL("INSERT INTO trip_reason_table(trip_reason) VALUES('Other');");
            System.out.println("Hi");
        }

        /**
         * Any version change takes the same path. getLoginId must read login_table before
         * dropAndCreateAllTables wipes it; the background task reads the static fields, which the
         * drop does not touch, so it still sends the captured login.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

            // Stamp the upgrade time, sync the current login and rebuild the schema.
            Time getCurrentDate=new Time(Time.getCurrentTimezone());
            getCurrentDate.setToNow();


            // Same unpadded layout as the constructor's stamp, for example Y-3-3  9:05:07.
            getCurrentDateTime = getCurrentDate.year + "-"
                    + (getCurrentDate.month + 1) + "-" + getCurrentDate.monthDay
                    + " " + getCurrentDate.format("%k:%M:%S");

            getLoginId(db);
            new LoginSynchAsynch().execute();
            dropAndCreateAllTables(db);
        }



        /**
         * Drops every table in the file, then creates the schema again with its seed rows.
         */
        void dropAndCreateAllTables(SQLiteDatabase db) {
            // Names are collected and the cursor closed before any DROP runs. sqlite_ tables such
            // as sqlite_sequence cannot be dropped and android_metadata belongs to the framework,
            // so both are filtered out. Dropping a table also removes its sqlite_sequence entry,
            // so recreated tables restart their AUTOINCREMENT ids from 1.
            ArrayList<String> tables = new ArrayList<String>();
            Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'"
                    + " AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata'", null);
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
            c.close();
            for (String table : tables) {
                db.execSQL("DROP TABLE IF EXISTS " + table);
            }
            onCreate(db);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            super.onOpen(db);
        }

        // Loads the most recent active login row into the static login fields
        public void getLoginId(SQLiteDatabase dbOperation)
        {
            // Only rows with loginBln 'true' count; with none, or on error, the static fields keep
            // whatever they held, null in a fresh process. Columns are read by position in the
            // SELECT list.
            try {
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
                    }
                    c.close();
                }
            }catch (SQLiteException e) {
                Log.i("error la inserare child", "on the next line 2");
            }catch (Exception e) {
            }

        }

        /**
         * Posts the captured login to the server through API_Manager. It reads the static fields
         * when doInBackground runs, after getLoginId has filled them.
         */
        class LoginSynchAsynch extends AsyncTask<String, Void,String> {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... params) {
                String result1 = null;

                try {
                    // Runs on the AsyncTask worker thread, so the network call stays off the main
                    // thread; any exception leaves result1 null and onPostExecute returns early.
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
                // A null or non-JSON response ends here; otherwise only the status field is read,
                // and a missing status just prints the JSONException.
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
