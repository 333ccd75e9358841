package com.fentevo.dtdc2.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.format.Time;

public class DatabaseAdapter {
    /**
     * Static, so every adapter in the process shares one value. It is written only in onUpgrade
     * and stays null until an upgrade has run.
     */
    static String getCurrentDateTime;

    /**
     * Must hold an open database before any update method is called. None of the methods check it,
     * so a null field ends in a NullPointerException.
     */
    SQLiteDatabase db;

    public void updateMOMActionSyncValue() {
        // With no WHERE clause, every row is reset, including rows already sent. is_sync is a TEXT
        // column in this table, so the 0 is stored as the text '0'.
        String updateQuery = "UPDATE mom_actions_table SET is_sync=0";
        db.execSQL(updateQuery);
    }

    public void updateMOMActionSyncValuetoZero() {
        // Changes only the log_table entry named 'mom_actions_table'. The rows of
        // mom_actions_table itself are left as they are.
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'mom_actions_table'";
        db.execSQL(updateQuery);
    }

    public void updateHolidaySyncValue() {
        String updateQuery = "UPDATE HolidayList_table SET is_sync=0";
        db.execSQL(updateQuery);
    }

    public void updateHolidaySyncValuetoZero() {
        // Resets the log entry only. The HolidayList_table rows keep their own is_sync values.
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'HolidayList_table'";
        db.execSQL(updateQuery);
    }

    public void updateAllSyncStatustoOne() {
        // Sets every entry in log_table to 1 at once, unlike the per-table methods that reset a
        // single entry to 0.
        String updateQuery = "UPDATE log_table SET sync_status=1";
        db.execSQL(updateQuery);
    }

    public void updateWebcastSyncValuetoZero() {
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'webcast_table'";
        db.execSQL(updateQuery);
    }

    public void updateFRTaskSyncValue() {
        // This table, franchiselist_new and task_info keep the downward flag in is_sync_down.
        // Their is_sync column is not touched here.
        String updateQuery = "UPDATE franchiselist SET is_sync_down= 0";
        db.execSQL(updateQuery);
    }

    public void updateFRNewTaskSyncValue() {
        String updateQuery = "UPDATE franchiselist_new SET is_sync_down=0";
        db.execSQL(updateQuery);
    }

    public void updateTaskInfoSyncValue() {
        String updateQuery = "UPDATE task_info SET is_sync_down=0";
        db.execSQL(updateQuery);
    }

    public void updateTaskInfoSyncValuetoZero() {
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'task_info'";
        db.execSQL(updateQuery);
    }

    /**
     * An inner, non-static class, so each helper holds a reference to the adapter that created it.
     */
    private class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            // Version 23 is compared with the version stored in the file. A fresh install runs
            // onCreate, and a lower stored version runs onUpgrade. A schema change reaches
            // existing installs only when this number is raised; editing onCreate alone does not.
            // Null selects the default cursor factory.
            super(context, "DTDC_Database.db", null, 23);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {


            System.out.println("Hello");
            // category_title is the only NOT NULL data column here, so an insert without it fails.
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


            // AUTOINCREMENT, used throughout, means ids are never reused after deletes. SQLite
            // tracks the last id in its sqlite_sequence table.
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

            // Holds one row per synced table, found by its exact name in tablename. The update
            // methods match with = on TEXT, which compares case-sensitively, so a name such as
            // 'HolidayList_table' must keep this exact casing.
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

            // Unlike franchiselist_new below, this table has an is_deleted column, so code that
            // copies rows between the two must handle it.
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

            // No primary key is declared, so PK_loc_id may repeat, and rows are told apart only by
            // SQLite's hidden rowid. An insert that lacks latitude, longitude or local time fails
            // on NOT NULL.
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

            // is_sync is TEXT here, as in meeting_table and mom_actions_table, while most other
            // tables use INTEGER. Queries that compare it must allow for the stored text form.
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

            // A second row with an existing frplus_CALL_NO breaks the UNIQUE constraint, so a
            // plain insert fails. Rows whose call number is NULL do not collide with each other.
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

            // Same layout as operations_performance_table, but with _cn columns in place of the
            // _percent ones and total_cn in place of TD_ins.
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

            // is_sync and userLatitude have no declared type, so SQLite stores whatever type is
            // bound. isAppUpgraded has text affinity, so its default 0 is stored as '0'.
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


            // These seed rows have no unique constraint, so each further run of this method
            // against the same file adds another copy of each. The CREATE ... IF NOT EXISTS
            // statements above skip tables that already exist, but these inserts are never
            // skipped.
            db.execSQL("INSERT INTO tracking_config_table(start_btn, pause_btn, end_btn) VALUES(0,0,1);");

            db.execSQL("INSERT INTO trip_reason_table(trip_reason) VALUES('FR Visit');");
            db.execSQL("INSERT INTO trip_reason_table(trip_reason) VALUES('Branch Visit');");
            db.execSQL("INSERT INTO trip_reason_table(trip_reason) VALUES('Other');");
            System.out.println("Hi");
        }

        /**
         * Runs when the file holds a version below 23. oldVersion and newVersion are never
         * consulted, so every upgrade takes the same route no matter which version it starts from.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

            // Stamp the upgrade time, sync the current login and rebuild the schema.
            Time getCurrentDate=new Time(Time.getCurrentTimezone());
            // Uses the device's current timezone, so the stamp records local time, not UTC.
            getCurrentDate.setToNow();


            // Builds "year-month-day hour:min:sec" with no zero padding. Time.month counts from 0,
            // hence the +1, and %k pads the hour with a space rather than a zero. A month field of
            // 3 and a monthDay of 5 at 9:07:03 give "YYYY-4-5  9:07:03", with two spaces before
            // the hour. Sorting these strings as text does not follow time order.
            getCurrentDateTime = getCurrentDate.year + "-"
                    + (getCurrentDate.month + 1) + "-" + getCurrentDate.monthDay
                    + " " + getCurrentDate.format("%k:%M:%S");

            // getLoginId and the sync task start while the old tables still exist.
            // dropAndCreateAllTables comes last, so anything taken from the pre-upgrade schema has
            // to be read above it. Moving the drop earlier would leave these calls reading the
            // rebuilt schema.
            getLoginId(db);
            new LoginSynchAsynch().execute();
            dropAndCreateAllTables(db);
        }


    }

}
