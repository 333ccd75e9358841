package com.fentevo.dtdc2.database;
import android.content.Context;

public class DatabaseAdapter {

	static Context context;


	/**
	 * Every CREATE string below uses IF NOT EXISTS, so running it against an existing file leaves
	 * an existing table untouched. A column added to one of these strings therefore never reaches
	 * a table that already exists.
	 */
	public static final int DB_VERSION = 23;
	public static final String DB_NAME = "DTDC_Database.db";

	public static final String LOG_TABLE = "log_table";

	/**
	 * SQLite compares table names without regard to case, so this still matches however the CREATE
	 * string is cased. Column values, though, compare case-sensitively.
	 */
	public static final String HOLIDAYLIST_TABLE = "HolidayList_table";

	public static final String TASK_INFO_TABLE = "task_info";
	public static final String STATUS_TABLE = "deviceStatus_table";

	/**
	 * This table has no INTEGER PRIMARY KEY. PK_loc_id is a plain TEXT NOT NULL column with no
	 * uniqueness, so duplicate ids are accepted and rows are addressed by the implicit rowid.
	 */
	public static final String PERIODICLOCATION_TABLE ="user_periodic_update";

	public static final String TASK_TABLE = "doc_table";
	/**
	 * Only doc_table, task_info, franchiselist, franchiselist_new and deviceStatus_table use "id"
	 * as their key. The other tables name their keys PK_*.
	 */
	public static final String KEY_ROWID = "id";
	public static final String category_id = "category_id";
	public static final String category_name = "category_name";
	public static final String category_url = "category_url";
	public static final String category_time = "category_time";
	public static final String category_title = "category_title";


	//----------------------------Franchise task Table-----------------------------------------

	public static final String FR_TASK_TABLE = "franchiselist";
	/**
	 * franchiselist_new is a separate table from franchiselist. Data in one does not appear in the
	 * other.
	 */
	public static final String FR_NEW_TABLE = "franchiselist_new";

	/**
	 * category_title is NOT NULL, so an insert without it fails. The column names must stay equal
	 * to KEY_ROWID and the category_* constants above, which refer to them by name.
	 */
	public static final String DB_TABLE_1 = "CREATE TABLE IF NOT EXISTS doc_table(id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,category_id TEXT,category_name TEXT,category_url TEXT,category_time TEXT,category_title TEXT NOT NULL,synch TEXT,doc_version TEXT,doc_id TEXT,doc_start_date TEXT, doc_end_date TEXT, read_status INTEGER DEFAULT 0);";
	public static final String DB_TABLE_2 = "CREATE TABLE IF NOT EXISTS deviceStatus_table(id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,device_status TEXT);";

	public static final String DB_TABLE_3 = "CREATE TABLE IF NOT EXISTS FRList_table(PK_FRListId INTEGER PRIMARY KEY" +
			"  AUTOINCREMENT  NOT NULL ,fr_code TEXT,fr_name TEXT,region_city_code VARCHAR, fr_empcode TEXT,fr_empname TEXT,fr_category TEXT,fr_address TEXT," +
			"fr_frname TEXT,fr_contact TEXT,fr_fremail TEXT,fr_pincode TEXT,fr_city TEXT,fr_state TEXT,fr_statename TEXT,fr_opendate TEXT,fr_brcode TEXT" +
			",fr_brname TEXT,fr_roid TEXT,fr_roname TEXT,fr_expdate TEXT,fr_renwldate TEXT, is_sync INTEGER,fr_loctype TEXT,fr_last_modified_date TEXT ,fr_close VARCHAR, fr_status VARCHAR);";

	/**
	 * TINYINT has integer affinity in SQLite, so sync_status stores 0 or 1 as integers. It starts
	 * at 0 when not supplied.
	 */
	public static final String DB_TABLE_4 = "CREATE TABLE IF NOT EXISTS log_table(PK_LogId INTEGER PRIMARY KEY  AUTOINCREMENT  NOT" +
			" NULL ,FK_eve_emp_id VARCHAR, tablename TEXT,last_sync_datetime INTEGER,sync_status TINYINT DEFAULT 0, table_order INTEGER);";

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
	 * franchiselist has an is_deleted column that franchiselist_new lacks. A query written for one
	 * does not run unchanged on the other.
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

	public static final String DB_TABLE_7 = "CREATE TABLE IF NOT EXISTS franchiselist_new(id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,FK_eve_emp_id VARCHAR,channel_partner_task_id INTEGER " +
			",channel_partner_name TEXT,task_status TEXT,task_id_franch INTEGER, task_title_franch TEXT," +
			"task_deliver_date_franch TEXT," +
			"task_assign_date_franch TEXT," +
			"task_read_status_franch INTEGER," +
			"task_cate_title_franch TEXT," +
			"task_creation_date_franch TEXT," +
			"task_scheduled_date_franch TEXT," +
			"task_comment_franch TEXT,server_primary_key INTEGER,is_sync INTEGER,is_sync_down INTEGER,read_status INTEGER DEFAULT 0);";

	public static final String DB_TABLE_8 = "CREATE TABLE IF NOT EXISTS HolidayList_table(PK_HolidayListId INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,holiday_date TEXT,holiday_name TEXT,holiday_type TEXT,holiday_period INTEGER,holiday_remarks VARCHAR,is_sync INTEGER);";

	/**
	 * DATETIME columns get numeric affinity in SQLite. Text dates are kept as text, while epoch
	 * numbers are stored as integers.
	 */
	public static final String DB_TABLE_9 = "CREATE TABLE IF NOT EXISTS event_table(PK_eve_id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,FK_eve_emp_id VARCHAR," +
			"cal_event_id VARCHAR," +

			"FK_meeting_id VARCHAR," +
			"eve_calender_events TEXT,eve_start_date_time DATETIME,eve_end_date_time DATETIME,FK_fr_task_id INTEGER," +
			"fr_name TEXT,eve_type TEXT, server_primary_key INTEGER, is_sync TEXT, class_name TEXT, is_deleted INTEGER);";


	public static final String DB_TABLE_10 = "CREATE TABLE IF NOT EXISTS webcast_table(PK_webcastId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ,"
			+ "empId TEXT,"
			+ "subject TEXT,"
			+ "message TEXT,"
			+ "created_date TEXT,"
			+ "web_cast_type TEXT,"
			+ "exp_date TEXT,"
			+ "web_cast_id TEXT,read_status INTEGER DEFAULT 0);";

	/**
	 * is_sync is TEXT here, as in the event, mom, invoice and eledger tables, but INTEGER
	 * elsewhere. A flag written here is stored as text such as '1'. client_type defaults to 0.
	 */
	public static final String DB_TABLE_11 = "CREATE TABLE IF NOT EXISTS meeting_table(PK_meeting_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , meeting_event_id VARCHAR,FK_eve_emp_id VARCHAR, meeting_subject TEXT,meeting_location TEXT, meeting_fr_code TEXT,meeting_fr_email TEXT," +
			"meeting_purpose TEXT,meeting_status TEXT,meeting_location_lat TEXT," +
			"meeting_location_long TEXT,is_sync TEXT,server_primary_key INTEGER, eve_start_date_time DATETIME, eve_end_date_time DATETIME," +
			"meeting_mom_lat TEXT, meeting_mom_long TEXT,meeting_fr_comments TEXT,meeting_participants VARCHAR, meeting_mom_submit_time DATETIME,is_deleted INTEGER, client_type INTEGER DEFAULT 0 , other VARCHAR, venue VARCHAR);";

	public static final String DB_TABLE_12 = "CREATE TABLE IF NOT EXISTS mom_actions_table(PK_mom_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , mom_event_id VARCHAR,FK_eve_emp_id " +
			"VARCHAR,FK_meeting_id VARCHAR,mom_action TEXT,mom_action_responsible VARCHAR, mom_action_date DATETIME, server_primary_key INTEGER, is_sync TEXT, is_deleted INTEGER, mom_action_taken TEXT);";

	public static final String DB_TABLE_13 = "CREATE TABLE IF NOT EXISTS invoice_frcode_table(PK_invoice_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ,FK_eve_emp_id VARCHAR , " +
			"filename VARCHAR ,stryr TEXT,strmnth TEXT,mnthname TEXT, BilTyp TEXT, fr_code TEXT, is_sync TEXT,last_modified_date INTEGER,CIH_INVOICE_NO VARCHAR,CIH_FROM_DATE INTEGER, CIH_TO_DATE INTEGER);";

	/**
	 * debit_amt and CREDIT_AMT are VARCHAR, so ORDER BY on them sorts as text and "100" comes
	 * before "9". The opening and closing balances here are FLOAT, which differs from
	 * current_outstanding_table, where they are VARCHAR.
	 */
	public static final String DB_TABLE_14 = "CREATE TABLE IF NOT EXISTS eledger_frcode_table(PK_eledger_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ,FK_eve_emp_id VARCHAR , " +
			"trans_id TEXT, trans_date VARCHAR ,doc_desc TEXT ,invoice_no VARCHAR,doc_no VARCHAR, debit_amt VARCHAR, CREDIT_AMT VARCHAR, fr_code TEXT, is_sync TEXT,last_modified_date INTEGER, OPENING_BALANCE FLOAT, CLOSING_BALANCE FLOAT);";

	/**
	 * UNIQUE(frplus_CALL_NO) makes a second row with the same call number fail unless the insert
	 * picks a conflict rule. SQLite still accepts any number of rows whose call number is NULL.
	 * The 200 in TEXT(200) is ignored by SQLite, so longer messages are stored whole.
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



	public static final String DB_TABLE_17 = "CREATE TABLE IF NOT EXISTS current_outstanding_table(PK_current_outstanding_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ,FK_eve_emp_id VARCHAR ," +
			"FR_CODE VARCHAR,OPENING_BALANCE VARCHAR,CLOSING_BALANCE VARCHAR,YEAR VARCHAR, MONTH VARCHAR, RECORD_ENTRY_DATETIME VARCHAR,last_modified_datetime INTEGER,is_sync INTEGER);";

	public static final String DB_TABLE_18 = "CREATE TABLE IF NOT EXISTS operations_performance_table(PK_operations_performance_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ,FK_eve_emp_id VARCHAR," +
			"delivery FLOAT,td_month VARCHAR,rto_percent FLOAT,no_info_percent FLOAT,same_day_delivery_percent FLOAT,day_one_delivery_percent FLOAT,day_two_delivery_percent FLOAT," +
			"day_three_delivery_percent FLOAT,more_than_three_days_delivery_percent FLOAT,product VARCHAR,FR_CODE VARCHAR,last_modified_datetime INTEGER,is_sync INTEGER, TD_ins INTEGER);";

	/**
	 * This table holds consignment counts (_cn, total_cn), while operations_performance_table
	 * holds percentages. The two are not interchangeable.
	 */
	public static final String DB_TABLE_19 = "CREATE TABLE IF NOT EXISTS operations_performance_table_new(PK_operations_performance_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ,FK_eve_emp_id VARCHAR," +
			"delivery_cn FLOAT,td_month VARCHAR,rto_cn FLOAT,no_info_cn FLOAT,same_day_delivery_cn FLOAT,day_one_delivery_cn FLOAT,day_two_delivery_cn FLOAT," +
			"day_three_delivery_cn FLOAT,more_than_three_days_delivery_cn FLOAT,product VARCHAR,FR_CODE VARCHAR,last_modified_datetime INTEGER,is_sync INTEGER, total_cn INTEGER);";


	public static final String DB_TABLE_22 = "CREATE TABLE IF NOT EXISTS cod_fod_table(PK_cod_fod_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ,FK_eve_emp_id VARCHAR ," +
			"FR_code VARCHAR,total_delivered VARCHAR,payment_collected VARCHAR, Closing_bal VARCHAR, month_no VARCHAR , month_name VARCHAR, year VARCHAR,last_modified_datetime INTEGER,is_sync INTEGER);";

	/**
	 * Every amount column here is VARCHAR. Arithmetic in SQL converts text to numbers, but sorting
	 * and comparison treat the values as text.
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
	 * is_sync and userLatitude are declared without a type, so they take no affinity and keep
	 * whatever type is written. isAppUpgraded has text affinity, so its default 0 is stored as the
	 * text '0'.
	 */
	public static final String DB_TABLE_27 = "CREATE TABLE IF NOT EXISTS login_table " +
			"(PK_LogIn_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,empId VARCHAR, regionId VARCHAR, empName VARCHAR, " +
			"loginBln VARCHAR,empEmail varchar,empZoneName VARCHAR,empZoneCode VARCHAR,empRegionName VARCHAR,empRegionCode VARCHAR," +
			"empBranchName VARCHAR,empBranchCode VARCHAR,appVersionCode VARCHAR, appVersionName VARCHAR, " +
			"empType VARCHAR,loginId integer,loginTime datetime,uniqueDeviceId varchar,isAutoLogOut integer DEFAULT 0, is_sync, userLatitude, userLongitude VARCHAR, server_primary_key integer,empStateCode VARCHAR, isAppUpgraded VARCHAR DEFAULT 0);";

	public static final String DB_TABLE_28 = "CREATE TABLE IF NOT EXISTS pdn_mis_table_new(PK_pdn_mis_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ,FK_eve_emp_id VARCHAR ," +
			"FR_CODE VARCHAR, FROM_DATE VARCHAR,TO_DATE VARCHAR, STATEMENT_NO VARCHAR," +
			"TOTAL_PDN VARCHAR,SERV_TAX_PER VARCHAR,SERV_TAX_AMT VARCHAR,expected_pdn_amt VARCHAR, " +
			"TDS_PER VARCHAR, TDS_AMT VARCHAR, NET_PDN_AMT VARCHAR, MONTH_YEAR VARCHAR, MONTH VARCHAR," +
			" last_modified_datetime INTEGER, is_sync INTEGER);";


	/**
	 * Nothing limits this table to one token. Each insert adds a row.
	 */
	public static final String DB_TABLE_29 = "CREATE TABLE IF NOT EXISTS fcm_token_table(pk_token_id INTEGER PRIMARY KEY" +
			"  AUTOINCREMENT  NOT NULL ,token TEXT);";

	/**
	 * trip_status starts at 1, while is_bilable and trip_request_status start at 0, unless the
	 * insert supplies them.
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
	 * request_status has no default, so it stays NULL until written. is_mail_sent and
	 * ramco_payment_status start at 0.
	 */
	public static final String DB_TABLE_EXPENSE_REQUEST = "CREATE TABLE IF NOT EXISTS expense_request_table(PK_expense_request_id INTEGER PRIMARY KEY " +
			" AUTOINCREMENT  NOT NULL ,expense_request_emp_code VARCHAR,expense_unique_id VARCHAR, " +
			"FK_trip_unique_id VARCHAR,request_status TINYINT,expense_request_fo_comments TEXT,expense_request_manager_comments TEXT," +
			"total_amount REAL, expense_request_date DATETIME, last_modified_date_time DATETIME " +
			",approved_amount REAL, approved_by_code VARCHAR,approved_by_name VARCHAR, is_sync INTEGER,server_primary_key INTEGER,total_distance REAL," +
			"repo_manager_mail_id VARCHAR,is_mail_sent INTEGER DEFAULT 0,ramco_payment_status INTEGER DEFAULT 0);";

	public static final String DB_TABLE_DISTANCE = "CREATE TABLE IF NOT EXISTS distance_table(PK_distance_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
			"loc_emp_code VARCHAR,distance_unique_id VARCHAR,FK_trip_unique_id VARCHAR,distance_travelled REAL ,amount REAL," +
			" is_sync INTEGER,server_primary_key INTEGER);";


	/**
	 * Nothing stops two rows from having overlapping rate_from to rate_to ranges. A lookup by
	 * distance can match more than one row.
	 */
	public static final String DB_TABLE_KMWISE_RATE = "CREATE TABLE IF NOT EXISTS kmwise_rate_table(pk_rate_id INTEGER PRIMARY KEY" +
			"  AUTOINCREMENT  NOT NULL ,rate_from INTEGER,rate_to INTEGER,rate_per_km FLOAT,rate_add_update_date DATETIME);";


	public static final String DB_TABLE_REASON = "CREATE TABLE IF NOT EXISTS trip_reason_table(PK_reason_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,trip_reason TEXT);";
	/**
	 * trip_reason has no UNIQUE constraint and these inserts have no guard. Each run adds another
	 * copy, so run them only once, right after the table is first created.
	 */
	public static final String INSERT_IN_TRIP_REASON_FR = "INSERT INTO trip_reason_table(trip_reason) VALUES('FR Visit');";
	public static final String INSERT_IN_TRIP_REASON_BRANCH = "INSERT INTO trip_reason_table(trip_reason) VALUES('Branch Visit');";
	public static final String INSERT_IN_TRIP_REASON_OTHER = "INSERT INTO trip_reason_table(trip_reason) VALUES('Other');";


	public static final String DB_TABLE_TRACKING_CONFIG = "CREATE TABLE IF NOT EXISTS tracking_config_table(PK_config_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,start_btn INTEGER, pause_btn INTEGER, end_btn INTEGER);";
	/**
	 * This seeds the single config row with start 0, pause 0 and end 1. Running it again adds a
	 * second row rather than replacing the first.
	 */
	public static final String INSERT_IN_CONFIG = "INSERT INTO tracking_config_table(start_btn, pause_btn, end_btn) VALUES(0,0,1);";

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

	static int PK_LogIn_id_val;

}
