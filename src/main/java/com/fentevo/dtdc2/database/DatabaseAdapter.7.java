package com.fentevo.dtdc2.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Query and update helpers for the franchise, invoice, trip, event and related tables.
 * Query values are bound as text, so a null value is written as the text "null".
 */
public class DatabaseAdapter {

    /**
     * Must hold an open database before any call. If it is null, the cursor lookups catch the
     * NullPointerException and return null, the list methods return an empty list, and the update
     * methods throw it to the caller.
     */
    SQLiteDatabase db;
    /**
     * Only getInVoiceFRData and getCurrentOutstandingData set this. getTripTableData reads it
     * without setting it, so the order of calls decides which employee a trip lookup matches.
     */
    String empId = null;

    /**
     * This and the other Cursor-returning lookups give back an open cursor, possibly with no rows,
     * or null if the query throws. The caller must close it.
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
     * Reads the login into empId again, then builds one object per FRList_table row whose
     * fr_empcode matches it. No matching rows gives an empty list. An exception partway through
     * keeps the objects already added.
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
                            // getString returns null for an SQL NULL, and JSONObject.put with a
                            // null value removes the key instead of throwing. Such a row is
                            // therefore added as an empty object.
                            FRJson.put("fr_code", cursorInVoice.getString(0));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (NullPointerException e) {

                        }

                        inVoiceFR.add(FRJson);
                    } while (cursorInVoice.moveToNext());
                    cursorInVoice.close();
                }

            }

        } catch (SQLiteException e) {
            Log.i("error la inserare child", "on the next line 43");
        } catch (Exception e) {

        }
        return inVoiceFR;
    }

    /**
     * Same query and result shape as getInVoiceFRData, and it likewise overwrites empId.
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
                    cursorCurrentOutstanding.close();
                }
            }
        } catch (SQLiteException e) {
            Log.i("error la inserare child", "on the next line 44");
        } catch (Exception e) {

        }
        return currentOutstanding;
    }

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
     * Uses the empId field as it stands, without reading the login again. It holds whatever
     * getInVoiceFRData or getCurrentOutstandingData last stored. Before either has run it is null,
     * so it is matched as the text "null".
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
     * Returns "" when the table has no rows or the query throws, and null when the newest row's
     * value is SQL NULL.
     */
    public String getLastLocationTime() {
        String lastLocationTime = "";
        try {
            // ORDER BY compares the stored values. For text timestamps the newest comes first only
            // when the format sorts in time order, such as yyyy-MM-dd HH:mm:ss.
            String selectQuery = "SELECT loc_emp_local_time FROM user_periodic_update ORDER BY loc_emp_local_time DESC LIMIT 1;";
            Cursor c = db.rawQuery(selectQuery, null);
            if (c != null && c.moveToFirst()) {
                lastLocationTime = c.getString(0);
                c.close();
            }
        } catch (SQLiteException e3) {
            e3.printStackTrace();
            Log.i("error la inserare child", "on the next line 15");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return lastLocationTime;
    }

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

    /**
     * 24 SET values followed by PK_FRListId for WHERE make 25 bound values, in placeholder order.
     * is_sync goes in as text, so 1 becomes "1".
     */
    public void updateFRTable(Integer PK_FRListId, String fr_code, String fr_name,
                              String region_city_code, String fr_empcode, String fr_empname,
                              String fr_category, String fr_address, String fr_frname,
                              String fr_contact, String fr_fremail, String fr_pincode,
                              String fr_city, String fr_state, String fr_statename,
                              String fr_opendate, String fr_brcode, String fr_brname,
                              String fr_roid, String fr_roname, String fr_expdate,
                              String fr_renwldate, Integer is_sync, String fr_loctype, String fr_last_modified_date) {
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

    /**
     * Rows are keyed by filename, which is also written back with the same value. Every row
     * sharing that filename is updated. employeeId is bound second, for FK_eve_emp_id, and
     * invoice_lastmodifieddate twelfth, for last_modified_date.
     */
    public void updateInvoiceFRTable(String employeeId, String filename, String stryr,
                                     String strmnth, String mnthname, String BilTyp, String fr_code, Integer is_sync, String invoice_lastmodifieddate,
                                     String CIH_INVOICE_NO, String CIH_FROM_DATE, String CIH_TO_DATE) {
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
        // The array follows the placeholder order in updateQuery, not the parameter order.
        // filename appears twice: once for SET and once for WHERE.
        db.execSQL(updateQuery, new Object[]{String.valueOf(filename), String.valueOf(employeeId),
                String.valueOf(stryr), String.valueOf(strmnth), String.valueOf(mnthname), String.valueOf(BilTyp),
                String.valueOf(fr_code), String.valueOf(is_sync), String.valueOf(CIH_INVOICE_NO),
                String.valueOf(CIH_FROM_DATE), String.valueOf(CIH_TO_DATE),
                String.valueOf(invoice_lastmodifieddate), String.valueOf(filename)});
    }

    /**
     * codFodPKey is the WHERE key and so binds last. employeeId goes second, into FK_eve_emp_id.
     */
    public void updateCodFodTable(String employeeId, String codFodPKey, String FR_code,
                                  String total_delivered, String payment_collected,
                                  String Closing_bal, String month_no, String month_name,
                                  String year, String last_modified_datetime, Integer is_sync) {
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

    /**
     * Only rows matching both trip_date and trip_unique_id change. trip_date comes first in the
     * parameters but binds fourth, after the three SET values.
     */
    public void updateTripTable(String trip_date, String trip_end_time, Integer trip_status, String trip_unique_id, Integer is_sync) {
        String updateQuery = "UPDATE trip_table SET trip_end_time =?,"
                + " trip_status = ?," +
                "is_sync=?" + " WHERE trip_date =?" + " AND trip_unique_id =?";
        db.execSQL(updateQuery, new Object[]{String.valueOf(trip_end_time), String.valueOf(trip_status),
                String.valueOf(is_sync), String.valueOf(trip_date), String.valueOf(trip_unique_id)});

    }

    /**
     * There is no WHERE clause, so this changes every row of tracking_config_table.
     */
    public void updateCongifTable() {
        String updateQuery = "UPDATE tracking_config_table SET start_btn=0,"
                + "pause_btn=0,"
                + "end_btn=1";

        // Unlike the lookups, none of the update methods catch errors, so an SQLException from
        // execSQL reaches the caller.
        db.execSQL(updateQuery);
    }

    /**
     * Matches on trip, start date and employee together. loc_emp_code is the first parameter but
     * the last bound value. loc_trip_id binds as its decimal text, so 7 becomes "7".
     */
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
        // 33 SET placeholders plus the key make 34 values. A column added to updateQuery needs its
        // value at the same position here.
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

    /**
     * PK_pdn_mis_new_id is matched against PK_pdn_mis_id. The 16 SET values plus the key make 17
     * bound values.
     */
    public void updatePdnMisNewTable(String employeeId, String PK_pdn_mis_new_id, String FR_CODE,
                                     String FROM_DATE, String TO_DATE, String STATEMENT_NO,
                                     String TOTAL_PDN, String SERV_TAX_PER, String SERV_TAX_AMT,
                                     String TDS_PER, String TDS_AMT, String NET_PDN_AMT,
                                     String MONTH_YEAR, String MONTH, String last_modified_datetime, Integer is_sync, String expected_pdn_amt) {
        // expected_pdn_amt is the last parameter but the ninth placeholder, between SERV_TAX_AMT
        // and TDS_PER. The array mirrors that position.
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

    /**
     * transID fills both trans_id in SET and the WHERE key. CREDIT_AMT is last in the parameters
     * but is bound eighth.
     */
    public void updateEledgerFRTable(String employeeId, String transID, String TRANS_DATE, String DOC_DESC,
                                     String INVOICE_NO, String DOC_NO, String DEBIT_AMT,
                                     String fr_code, Integer is_sync, String eledger_lastmodifieddate,
                                     String CREDIT_AMT) {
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
}
