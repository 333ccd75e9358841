package com.fentevo.dtdc2.database;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatabaseAdapter {

    /**
     * Every method uses this handle, so it must hold an open database before any call. A null
     * handle throws NullPointerException.
     */
    SQLiteDatabase db;

    String deleteFR=null;
    static String dateTimeBeforeThirteenMonths;


    /*    This method used to modify or update data in table expense_request_table*/
    public void updateExpenseTable(String expense_request_emp_code, String expense_unique_id, String FK_trip_unique_id, Integer request_status, String expense_request_fo_comments, String expense_request_manager_comments, String expense_request_date, Double approved_amount, String approved_by_name, Integer is_sync, Integer server_primary_key, Double total_distance, Double total_amount, String repo_manager_mail_id, Integer is_mail_sent, Integer ramco_payment_status, String last_modified_date_time) {
        String updateQuery = "UPDATE expense_request_table SET expense_request_emp_code=?, FK_trip_unique_id=?, total_distance=?, total_amount=?,request_status=?,expense_request_fo_comments=?,expense_request_manager_comments=?,expense_request_date=?,approved_amount=?,approved_by_name=?,is_sync=?,server_primary_key=?,repo_manager_mail_id=?,is_mail_sent=?,ramco_payment_status=?,last_modified_date_time=? WHERE expense_unique_id  = ?";
        System.out.println("updateQuery = " + updateQuery);
        // The bind values follow the order of the ? marks in the SQL, not the parameter list.
        // expense_unique_id must stay last because it feeds the WHERE clause. String.valueOf turns
        // a null argument into the text "null", not SQL NULL, so a null is stored as that word.
        db.execSQL(updateQuery, new Object[]{String.valueOf(expense_request_emp_code), String.valueOf(FK_trip_unique_id), String.valueOf(total_distance), String.valueOf(total_amount), String.valueOf(request_status), String.valueOf(expense_request_fo_comments), String.valueOf(expense_request_manager_comments), String.valueOf(expense_request_date), String.valueOf(approved_amount), String.valueOf(approved_by_name), String.valueOf(is_sync), String.valueOf(server_primary_key), String.valueOf(repo_manager_mail_id), String.valueOf(is_mail_sent), String.valueOf(ramco_payment_status), String.valueOf(last_modified_date_time), String.valueOf(expense_unique_id)});
    }
    /*    This method used to modify or update data in table HolidayList_table*/
    public void updateHolidayListTable(String holiday_date, String holiday_name, String holiday_type, Integer holiday_period, String holiday_remarks, Integer is_sync) {
        String updateQuery = "UPDATE HolidayList_table SET holiday_date=?,holiday_name=?,holiday_type=?,holiday_period=?,holiday_remarks=?,is_sync=? WHERE holiday_date = ?";
        // holiday_date is bound twice, once for SET and once for WHERE. The row is matched by the
        // same date it is given, so this call cannot move a holiday to a new date.
        db.execSQL(updateQuery, new Object[]{String.valueOf(holiday_date), String.valueOf(holiday_name), String.valueOf(holiday_type), String.valueOf(holiday_period), String.valueOf(holiday_remarks), String.valueOf(is_sync), String.valueOf(holiday_date)});
    }
    /*    This method used to modify or update data in table franchiselist*/
    public void updateFranchiseUpstreamTable(String employeeId, Integer id, Integer channel_partner_task_id, String channel_partner_name, String task_status, Integer task_id_franch, String task_title_franch, String task_deliver_date_franch, String task_assign_date_franch, Integer task_read_status_franch, String task_cate_title_franch, String task_creation_date_franch, String task_scheduled_date_franch, String task_comment_franch, Integer server_primary_key, Integer is_sync, Integer is_sync_down, Integer read_status) {
        String updateQuery = "UPDATE franchiselist SET channel_partner_task_id=?,FK_eve_emp_id=?,channel_partner_name=?,task_status=?,task_title_franch=?," +
                "task_id_franch=?,task_deliver_date_franch=?,task_cate_title_franch=?,task_assign_date_franch=?,task_scheduled_date_franch=?,task_read_status_franch=?,task_creation_date_franch=?," +
                "task_comment_franch=?,server_primary_key=?,is_sync=?,is_sync_down=?,read_status=? WHERE id = ?";
        // The row is matched by id, which is bound last and is not itself changed. employeeId
        // fills FK_eve_emp_id, the second mark, so the binding order differs from the parameter
        // order.
        db.execSQL(updateQuery, new Object[]{String.valueOf(channel_partner_task_id), String.valueOf(employeeId), String.valueOf(channel_partner_name), String.valueOf(task_status), String.valueOf(task_title_franch),
                String.valueOf(task_id_franch), String.valueOf(task_deliver_date_franch), String.valueOf(task_cate_title_franch), String.valueOf(task_assign_date_franch), String.valueOf(task_scheduled_date_franch), String.valueOf(task_read_status_franch), String.valueOf(task_creation_date_franch),
                String.valueOf(task_comment_franch), String.valueOf(server_primary_key), String.valueOf(is_sync), String.valueOf(is_sync_down), String.valueOf(read_status), String.valueOf(id)});
    }
    /*    This method used to modify or update data in table franchiselist_new*/
    public void updateFranchiseNewUpstreamTable(String employeeId,Integer id,Integer channel_partner_task_id, String channel_partner_name, String task_status, Integer task_id_franch, String task_title_franch, String task_deliver_date_franch, String task_assign_date_franch, Integer task_read_status_franch, String task_cate_title_franch, String task_creation_date_franch, String task_scheduled_date_franch, String task_comment_franch, Integer server_primary_key, Integer is_sync, Integer is_sync_down, Integer read_status) {
        String updateQuery = "UPDATE franchiselist_new SET channel_partner_task_id=?,FK_eve_emp_id=?,channel_partner_name=?,task_status=?,task_title_franch=?," +
                "task_id_franch=?,task_deliver_date_franch=?,task_cate_title_franch=?,task_assign_date_franch=?,task_scheduled_date_franch=?,task_read_status_franch=?,task_creation_date_franch=?," +
                "task_comment_franch=?,server_primary_key=?,is_sync=?,is_sync_down=?,read_status=? WHERE id = ?";
        // The row is matched by id, bound last. The binding order mirrors
        // updateFranchiseUpstreamTable so both tables take the same column mapping.
        db.execSQL(updateQuery, new Object[]{String.valueOf(channel_partner_task_id), String.valueOf(employeeId), String.valueOf(channel_partner_name), String.valueOf(task_status), String.valueOf(task_title_franch),
                String.valueOf(task_id_franch), String.valueOf(task_deliver_date_franch), String.valueOf(task_cate_title_franch), String.valueOf(task_assign_date_franch), String.valueOf(task_scheduled_date_franch), String.valueOf(task_read_status_franch), String.valueOf(task_creation_date_franch),
                String.valueOf(task_comment_franch), String.valueOf(server_primary_key), String.valueOf(is_sync), String.valueOf(is_sync_down), String.valueOf(read_status), String.valueOf(id)});
    }
    /*    This method used to modify or update data in table franchiselist*/
    public void updateFranchiseTable(String employeeId, Integer channel_partner_task_id, String channel_partner_name, String task_status_franch, String task_title_franch, Integer task_id_franch, String task_deliver_date_franch, String task_cate_title_franch, String task_assign_date_franch, String task_scheduled_date_franch, Integer task_read_status_franch, String task_creation_date_franch, String task_comment_franch, Integer is_sync, Integer is_sync_down, Integer read_status) {
        String updateQuery = "UPDATE franchiselist SET channel_partner_task_id=?,FK_eve_emp_id=?,channel_partner_name=?,task_status=?,task_title_franch=?," +
                "task_id_franch=?,task_deliver_date_franch=?,task_cate_title_franch=?,task_assign_date_franch=?,task_scheduled_date_franch=?," +
                "task_read_status_franch=?,task_creation_date_franch=?,task_comment_franch=?,read_status=?,is_sync=1,is_sync_down=1" +
                " WHERE channel_partner_task_id = ?";
        // The row is matched by channel_partner_task_id, which is bound both first and last. The
        // SQL text writes is_sync=1 and is_sync_down=1, so a row updated here is never removed by
        // deleteFranchise, which only removes rows with is_sync_down=0.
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
        // The SQL text writes is_sync=1 and is_sync_down=1, so a row updated here survives
        // deleteFranchiseNew, which only removes rows with is_sync_down=0.
        db.execSQL(updateQuery, new Object[]{String.valueOf(channel_partner_task_id), String.valueOf(employeeId), String.valueOf(channel_partner_name), String.valueOf(task_status_franch), String.valueOf(task_title_franch),
                String.valueOf(task_id_franch), String.valueOf(task_deliver_date_franch), String.valueOf(task_cate_title_franch), String.valueOf(task_assign_date_franch), String.valueOf(task_scheduled_date_franch),
                String.valueOf(task_read_status_franch), String.valueOf(task_creation_date_franch), String.valueOf(task_comment_franch), String.valueOf(read_status),
                String.valueOf(channel_partner_task_id)});
    }
    /*    This method used to modify or update data in table task_info*/
    public void updateTaskInfoTable(String employeeId, String field_officer_name, Integer task_id, String task_title, String task_description, String task_instruction, String task_deliver_date, String assign_by, String task_cate_title, String task_assign_date, String task_scheduled_date, Integer task_read_status, String task_creation_date, String task_comment, Integer is_sync_down, Integer is_sync) {
        String updateQuery = "UPDATE task_info SET field_officer_name=?,FK_eve_emp_id=?,task_id=?,task_title=?,task_description=?," +
                "task_instruction=?,task_deliver_date=?,assign_by=?,task_cate_title=?," +
                "task_assign_date=?,task_scheduled_date=?,task_read_status=?,task_creation_date=?," +
                "task_comment=?,is_sync=?,is_sync_down=? WHERE task_id = ?";
        // task_id is bound both as a new value and as the WHERE key, so the matched row keeps its
        // id. A row whose is_sync_down ends up 0 becomes a target of deleteTaskInfo.
        db.execSQL(updateQuery, new Object[]{String.valueOf(field_officer_name), String.valueOf(employeeId), String.valueOf(task_id), String.valueOf(task_title), String.valueOf(task_description),
                String.valueOf(task_instruction), String.valueOf(task_deliver_date), String.valueOf(assign_by), String.valueOf(task_cate_title),
                String.valueOf(task_assign_date), String.valueOf(task_scheduled_date), String.valueOf(task_read_status), String.valueOf(task_creation_date),
                String.valueOf(task_comment), String.valueOf(is_sync), String.valueOf(is_sync_down), String.valueOf(task_id)});
    }
    /*    This method used to clear data from HolidayList_table*/
    public void clearDataFromTable() {
        db.execSQL("delete from HolidayList_table");
    }

    /*    This method used to clear data from all tables*/
    public void clearDataFromAllTables() {
        // Each delete runs on its own with no enclosing transaction. If one statement throws, the
        // tables before it are already empty and those after it are untouched. log_table,
        // tracking_config_table, expense_request_table, user_periodic_update, trip_table,
        // distance_table and kmwise_rate_table are not cleared here.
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
        // There is no WHERE clause, so every row changes. Exactly one of the three button flags is
        // left at 1.
        String updateQuery = "UPDATE tracking_config_table SET start_btn=1,pause_btn=0,end_btn=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to update data in tracking_config_table
     */
    public void updatePauseConfigTable() {
        // Every row changes, and only pause_btn is left at 1.
        String updateQuery = "UPDATE tracking_config_table SET start_btn=0,pause_btn=1,end_btn=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to update data in tracking_config_table
     */
    public void updateEndConfigTable() {
        // Every row changes, and only end_btn is left at 1.
        String updateQuery = "UPDATE tracking_config_table SET start_btn=0,pause_btn=0,end_btn=1";
        db.execSQL(updateQuery);
    }
    /*    This method used to update data in log_table
     */
    public void updateDataInLogTable(String currentlyLoginFR) {
        // Only the log row for the given employee is reset. The other employees' sync times are
        // kept.
        String updateQuery = "UPDATE log_table SET last_sync_datetime='0000-00-00 00:00:00'" +
                " WHERE FK_eve_emp_id = ?";
        db.execSQL(updateQuery, new Object[]{String.valueOf(currentlyLoginFR)});
    }
    /*    This method used to delete data in FRList_table
     */
    public int deleteFR() {
        // Returns the number of rows removed, which is 0 when no row has is_sync=0. After
        // updateFRSyncValue has run, every row qualifies and the table is emptied.
        return db.delete("FRList_table", "is_sync=0", null);
    }
    /*    This method used to delete data in FRList_table
     */
    public void deleteFRData(String FR_CODE) {
        // Removes every row for the code regardless of is_sync. A null code is bound as the text
        // "null".
        db.execSQL("Delete from FRList_table where fr_code= ? ", new Object[]{String.valueOf(FR_CODE)});
    }
    /*    This method used to delete task data from taskFranchInfoNew
     */
    public void removeTaskFromTaskFranchNewInfo(Integer task_id) {
        // task_id is joined into the SQL text. A null Integer produces "= null", which matches no
        // row, so nothing is deleted.
        db.execSQL("delete from franchiselist_new WHERE channel_partner_task_id =" + task_id);
    }
    /*    This method used to delete task data from taskFranchInfo
     */
    public void removeTaskFromTaskFranchInfo(Integer task_id) {
        // A null task_id produces "= null" in the SQL, which matches no row, so nothing is
        // deleted.
        db.execSQL("delete from franchiselist WHERE channel_partner_task_id =" + task_id);
    }
    /*    This method used to delete data from invoice_frcode_table
     */
    public int deleteInvoice() {
        return db.delete("invoice_frcode_table", "is_sync=0", null);
    }
    /*    This method used to delete data from current_outstanding_table
     */
    public int deleteCurrentOutstanding() {
        return db.delete("current_outstanding_table", "is_sync=0", null);
    }
    /*    This method used to delete all data from current_outstanding_table
     */
    public void deleteAllCurrentOutstanding() {
        db.execSQL("delete from current_outstanding_table");
    }
    /*    This method used to delete all data from kmwise_rate_table
     */
    public void deleteFromKmRate() {
        db.execSQL("delete from kmwise_rate_table");
    }
    /*    This method used to delete data from eledger_frcode_table
     */
    public int deleteEledger() {
        return db.delete("eledger_frcode_table", "is_sync=0", null);
    }
    /*    This method used to delete data from event_table
     */
    public int deleteEvent() {
        return db.delete("event_table", "is_sync=0", null);
    }
    /*    This method used to delete data from meeting_table
     */
    public int deleteMeeting() {

        return db.delete("meeting_table", "is_sync=0", null);
    }
    /*    This method used to delete data from expense_request_table
     */
    public int deleteExpense() {

        return db.delete("expense_request_table", "is_sync=0", null);
    }
    /*    This method used to delete data from user_periodic_update
     */
    public int deleteLocation() {
        System.out.println("deleteLocation = ");
        Date valueOfDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(valueOfDate);
        calendar.add(Calendar.DAY_OF_YEAR, -3); // minus number would decrement the days
        Date newDate = calendar.getTime();
        String date = dateFormat.format(newDate);
        System.out.println("deleteLocation = " + date);
        // This millisecond value, not the formatted date above, is what reaches the SQL filter
        // below.
        long millis = (System.currentTimeMillis()) -  (24 * 60 * 60 * 1000) * 3;
        System.out.println("CurrentTimeStamp " + millis);
        // Only rows already uploaded (is_sync=1) can be removed here. The cutoff is three days
        // back: 24*60*60*1000*3 = 259,200,000 ms, which still fits in int arithmetic before it is
        // subtracted from the long clock value.
        return db.delete("user_periodic_update", "is_sync=1 AND loc_emp_local_time <= date('" + millis + "')", null);
    }
    /*    This method used to delete data from pdn_mis_table_new
     */
    public int deletePDNData(String employeeId, String FR_CODE, String MONTH_YEAR) {

        // Removes only the slice for one employee, FR code and month together. A null in any
        // argument is bound as the text "null" and will match only rows holding that text.
        return db.delete("pdn_mis_table_new", "FK_eve_emp_id=? AND FR_CODE=? AND MONTH_YEAR=?", new String[]{String.valueOf(employeeId), String.valueOf(FR_CODE), String.valueOf(MONTH_YEAR)});
    }
    /*    This method used to delete data from distance_table
     */
    public int deleteDistance() {
        return db.delete("distance_table", "is_sync=0", null);
    }
    /*    This method used to delete data from frplus_feedback_log_hdr
     */
    public int deleteFeedbackTableData() {
        return db.delete("frplus_feedback_log_hdr", "is_sync=0", null);
    }
    /*    This method used to delete data from mom_actions_table
     */
    public int deleteMOMAction() {
        return db.delete("mom_actions_table", "is_sync=0", null);
    }
    /*    This method used to delete data from HolidayList_table
     */
    public int deleteHolidayList() {
        return db.delete("HolidayList_table", "is_sync=0", null);
    }
    /*    This method used to delete data from task_info
     */
    public int deleteTaskInfo() {
        // task_info rows are judged by is_sync_down, not is_sync as most other tables are.
        return db.delete("task_info", "is_sync_down=0", null);
    }
    /*    This method used to delete data from franchiselist
     */
    public int deleteFranchise() {
        return db.delete("franchiselist", "is_sync_down=0", null);
    }
    /*    This method used to delete data from franchiselist_new
     */
    public int deleteFranchiseNew() {
        return db.delete("franchiselist_new", "is_sync_down=0", null);
    }

    /*    This method used to delete rows of the given table whose date column is older than thirteen months*/
    public void deleteDataFromDB(String tablename, String last_modified_dateTime) {
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        // Going back 13 months is one year and one month. If the target month is shorter, Calendar
        // clamps the day, so the 31st becomes that month's last day.
        cal.add(Calendar.MONTH, -13);
        // This is a static field, so every instance shares it and each call overwrites the cutoff.
        dateTimeBeforeThirteenMonths = sdfDate.format(cal.getTime());

        // The table and column names are joined into the SQL text rather than bound, so callers
        // must pass real identifiers. The cutoff compares as text, which orders by time only when
        // the column holds values in the same 'yyyy-MM-dd HH:mm:ss' layout.
        db.execSQL("delete from " + tablename + " WHERE " + last_modified_dateTime + " < '" + dateTimeBeforeThirteenMonths + "'");
    }

    /*    This method used to modify or update data in FRList_table*/
    public void updateFRSyncValue() {
        // Sets every row to 0 so that a following deleteFR removes the whole table.
        String updateQuery = "UPDATE FRList_table SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updateFRSyncStatustoZero() {
        // The tablename literal must match the log_table entry exactly. A mismatch updates no row
        // and raises no error.
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'FRList_table'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in invoice_frcode_table*/
    public void updateInvoiceSyncValue() {
        String updateQuery = "UPDATE invoice_frcode_table SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in sales_performance_table_new*/
    public void updateSalesPerformanceSyncValue() {
        String updateQuery = "UPDATE sales_performance_table_new SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updateInvoiceSyncValuetoZero() {
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'invoice_frcode_table'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updateSalesPerformanceSyncValuetoZero() {
        // This touches the 'sales_performance_table' log entry, which is separate from the
        // 'sales_performance_table_new' entry handled by the next method.
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'sales_performance_table'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updateSalesPerformanceNewSyncValuetoZero() {
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'sales_performance_table_new'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updatePdnMisNewSyncValuetoZero() {
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'pdn_mis_table_new'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updateDistanceSyncValuetoZero() {
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'distance_table'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updatePeriodicLocationSyncValuetoZero() {
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'user_periodic_update'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in pdn_mis_table_new*/
    public void updatePdnMisNewSyncValue() {
        // Sets every row to 0. No delete in this class removes pdn_mis_table_new rows by is_sync;
        // deletePDNData works by employee, FR code and month instead.
        String updateQuery = "UPDATE pdn_mis_table_new SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in current_outstanding_table*/
    public void updateCurrentOutstandingSyncValue() {
        String updateQuery = "UPDATE current_outstanding_table SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updateCurrentOutstandingSyncValuetoZero() {
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'current_outstanding_table'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in operations_performance_table_new*/
    public void updateOperationSyncValue() {
        String updateQuery = "UPDATE operations_performance_table_new SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in cod_fod_table*/
    public void updateCodFodSyncValue() {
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
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'operations_performance_table_new'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in eledger_frcode_table*/
    public void updateEledgerSyncValue() {
        String updateQuery = "UPDATE eledger_frcode_table SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updateEledgerSyncValuetoZero() {
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'eledger_frcode_table'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updateCodFodSyncValuetoZero() {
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
        String updateQuery = "UPDATE event_table SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updateEventSyncValuetoZero() {
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'event_table'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in meeting_table*/
    public void updateMeetingSyncValue() {
        String updateQuery = "UPDATE meeting_table SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in expense_request_table*/
    public void updateExpenseSyncValue() {
        String updateQuery = "UPDATE expense_request_table SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in  user_periodic_update*/
    public void updatePeriodiclocationSyncValue() {
        // Sets every row to 0, which keeps those rows out of deleteLocation, since it only removes
        // rows with is_sync=1.
        String updateQuery = "UPDATE user_periodic_update SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in  trip_table*/
    public void updateTripSyncValue() {
        String updateQuery = "UPDATE trip_table SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in distance_table*/
    public void updateDistanceSyncValue() {
        String updateQuery = "UPDATE distance_table SET is_sync=0";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updateMeetingSyncValuetoZero() {
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'meeting_table'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table*/
    public void updateExpenseSyncValuetoZero() {
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'expense_request_table'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table for kmwise_rate_table*/
    public void updateKmRateSyncValuetoZero() {
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'kmwise_rate_table'";
        db.execSQL(updateQuery);
    }
    /*    This method used to modify or update data in log_table for trip_table*/
    public void updateTripSyncValuetoZero() {
        String updateQuery = "UPDATE log_table SET sync_status=0 WHERE tablename = 'trip_table'";
        db.execSQL(updateQuery);
    }


}
