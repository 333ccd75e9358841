package com.fentevo.dtdc2.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

/**
 * Thin write/read layer over a single SQLiteDatabase. Every insert uses SQLiteDatabase.insert, not
 * insertOrThrow. A constraint or SQL error is logged by the platform and shows up only as a -1
 * return, so callers must check the returned row id.
 */
public class DatabaseAdapter {
	/**
	 * Must be assigned an open database before any method runs. The insert methods do not catch
	 * anything, so a null here throws NullPointerException to the caller. The query methods catch
	 * it and return null instead.
	 */
	SQLiteDatabase db;


  /**
   * Each argument lands in the column of the same name, except empCode, which goes to
   * FK_eve_emp_id. A null argument is stored as SQL NULL. Returns the new row id, or -1 if the
   * insert fails.
   */
  public long insertIntoInvoiceTable(String empCode, String filename,
			 String stryr, String strmnth,
			 String mnthname, String BilTyp,
			 String fr_code,
			 Integer is_sync, String invoice_lastmodifieddate,String CIH_INVOICE_NO,
			 String CIH_FROM_DATE,String CIH_TO_DATE)
	{
		ContentValues initialValues = new ContentValues();
		initialValues.put("FK_eve_emp_id", empCode);
		initialValues.put("filename", filename);
		initialValues.put("stryr", stryr);
		initialValues.put("strmnth", strmnth);
		initialValues.put("mnthname", mnthname);
		initialValues.put("BilTyp", BilTyp);
		initialValues.put("fr_code", fr_code);
		initialValues.put("is_sync", is_sync);
		// This table names its timestamp column last_modified_date, while the sales, PDN and
		// operations tables use last_modified_datetime. Keep each key matched to its own table.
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

	/**
	 * Every amount arrives and is stored as a String, so no numeric check or rounding happens
	 * here. The table keeps whatever text the caller passes. Returns -1 if the insert fails.
	 */
	public long insertIntoSalesPerformaceNewTable(String empCode, String FR_CODE,String PEP_SALES,
			String LITE_SALES, String PRI_SALES,String INTL_SALES,String GEC_SALES,
			String COD_SALES, String BLUE_SALES, String PLUS_SALES, String PTP_SALES,
			String PEC_SALES, String GREEN_SALES,String TOTAL_SALES,String COLLECTED, String BOOK_PURCHASE, String CME_CODE, String SAP_SALES_REVERSAL,
			String FINAL_TOTAL,String MONTH,String YEAR,
			String last_modified_datetime, Integer is_sync,String ROYALTY, String MANUAL_BILL, String OUTSTANDING
			, String HUB_HANDLING,String OTC_CHARGES , String ADVANCE_TS, String ROYALTY_CHARGES,String IT_SUPPORT_CHARGES, String SUPPORT_CHARGES, String SJC_CHARGES, String MBC_CHARGES, String OTHERS)
	{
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

	/**
	 * The parameter is spelled last_modifed_datetime, but the column key is
	 * last_modified_datetime. Only the key string must match the table.
	 */
	public long insertIntoPdnMisNewTable(String empCode,String FR_CODE,String FROM_DATE, String TO_DATE, String STATEMENT_NO,
			String TOTAL_PDN, String SERV_TAX_PER, String SERV_TAX_AMT, String TDS_PER,String TDS_AMT
			,String NET_PDN_AMT,String MONTH_YEAR,String MONTH,String last_modifed_datetime,Integer is_sync, String expected_pdn_amt){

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

	/**
	 * Several parameters go into columns with different names. loc_emp_code goes to
	 * expense_request_emp_code, approved_emp_code_name to approved_by_name, and
	 * last_modifed_datetime to last_modified_date_time. Renaming a parameter is harmless, but the
	 * key strings must match the table.
	 */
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
		// Double and Integer objects pass through ContentValues unchanged, and a null value
		// becomes SQL NULL.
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

	/**
	 * RECORD_ENTRY_DATETIME takes the place of the last_modified column used by the other tables.
	 * Returns -1 if the insert fails.
	 */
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

	/**
	 * pk_rate_id is written explicitly rather than left to SQLite. Inserting an id that already
	 * exists can fail, and that failure surfaces only as a -1 return.
	 */
	public long insertIntoKmRateTable(Integer pk_rate_id, Integer rate_from,
			Integer rate_to, Double rate_per_km, String rate_add_update_date) {
		ContentValues initialvalues = new ContentValues();
		initialvalues.put("pk_rate_id", pk_rate_id);
		initialvalues.put("rate_from", rate_from);
		initialvalues.put("rate_to", rate_to);
		initialvalues.put("rate_per_km", rate_per_km);
		initialvalues.put("rate_add_update_date", rate_add_update_date);
		return db.insert("kmwise_rate_table", null, initialvalues);
	}

	/**
	 * loc_emp_code is stored under that name here, whereas most other tables use FK_eve_emp_id.
	 */
	public long insertIntoTripTable(String loc_emp_code, String trip_emp_name,
			String trip_unique_id, Integer trip_status, String trip_reason,
			String trip_date, String trip_start_time, String trip_end_time,
			String expense_request_id, Integer is_sync,
			Integer server_primary_key, Integer trip_request_status,String manager_comments,
			Integer is_bilable) {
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

	/**
	 * SQLite column names are case-insensitive, so the upper-case CREDIT_AMT key and the
	 * lower-case keys such as debit_amt can live in the same table.
	 */
	public long insertIntoEledgerTable(String empCode, String TRANS_ID,
			String TRANS_DATE, String DOC_DESC, String INVOICE_NO, String DOC_NO,
			String DEBIT_AMT, String fr_code, Integer is_sync,
			String eledger_lastmodifieddate, String CREDIT_AMT) {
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

	/**
	 * Only total_cn is an Integer. The other counts are stored as the Strings given, so sums over
	 * them depend on SQLite's type conversion.
	 */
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

		ContentValues initialValues = new ContentValues();
		initialValues.put("FK_eve_emp_id", empCode);
		// The key is written FR_code here and FR_CODE elsewhere. SQLite treats both spellings as
		// the same column name.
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

	/**
	 * Unlike the franchise list inserts, this one stores the caller's is_sync and is_sync_down
	 * values as given.
	 */
	public long insertIntoTaskInfoTable(String empCode, String field_officer_name,
			Integer task_id, String task_title, String task_description,
			String task_instruction, String task_deliver_date,
			String assign_by, String task_cate_title,
			String task_assign_date, String task_scheduled_date,
			Integer task_read_status, String task_creation_date,
			String task_comment, Integer is_sync, Integer is_sync_down) {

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

		// Column task_status receives task_status_franch, while every other franchise column keeps
		// its _franch suffix.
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

	/**
	 * Writes the same column set as insertIntoFranchiseListTable, but into franchiselist_new. A
	 * column change made in one method must be repeated in the other.
	 */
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
	 * Returns null if the query throws, including when db is null. Otherwise it returns an open
	 * cursor that the caller must close. An empty cursor means no FRList_table row has this
	 * fr_code.
	 */
	public Cursor getFRListData(String fr_code) {

		Cursor cursorFR = null;
		try {
			String selectFRListQuery = "SELECT PK_FRListId "
					+ "FROM FRList_table " + "WHERE "
					+ "fr_code = ?";
			// String.valueOf on a null fr_code yields the four-letter text "null", not SQL NULL. A
			// null argument therefore matches only rows that literally store that text, never rows
			// where fr_code IS NULL.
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
	 * The selected column is the same value being searched for, so only the row count carries
	 * information. A count of 0 means no invoice row with this filename exists. As with the other
	 * readers, a null return means the query failed and is distinct from an empty result.
	 */
	public Cursor getInvoiceReportFRData(String filename) {
		Cursor cursorInVoiceFRCode = null;
		try {
			String selectFRListQuery = "SELECT filename "
					+ "FROM invoice_frcode_table " + "WHERE "
					+ "filename = ?";
			// A null filename is bound as the text "null" because of String.valueOf, not as SQL
			// NULL.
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
	 * All three values are compared as given against what insertIntoSalesPerformaceNewTable stored
	 * in FR_CODE, MONTH and YEAR. A month must be passed in exactly the stored form, e.g. "April"
	 * will not match a row saved with "4". The result is null on failure and must be closed
	 * otherwise.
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
	 * A null idServer is bound as the text "null" by String.valueOf. It therefore cannot find rows
	 * whose server_primary_key is SQL NULL. The result is null if the query throws and must be
	 * closed otherwise.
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

}
