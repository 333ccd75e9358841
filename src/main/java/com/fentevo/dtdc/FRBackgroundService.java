/*
 * Downloads server data for the logged-in employee into the local database, one AsyncTask per
 * table, when a network is available. onHandleIntent checks connectivity, synchronizeFRData reads
 * the login and the stored modified dates, and getLastSyncDateOfAllTables maps each table to its
 * last sync day and starts a download for every table not yet synced on the current day. The FR
 * list download pages through franchise records. After its last page it loads the FR codes and
 * calls callReports, which starts the report downloads that send those codes. All tasks share the
 * service's fields: paging state, modified dates, currentDateTime, is_sync, jsonRetries and one
 * DatabaseAdapter.
 */
package com.fentevo.dtdc;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.Log;

import com.fentevo.Locserviceplugin.BackgroundServicePluginLoc;
import com.fentevo.dtdc2.apimanager.API_Manager;
import com.fentevo.dtdc2.apimanager.HttpConnectionEvent;
import com.fentevo.dtdc2.apimanager.HttpConnectionHolidayList;
import com.fentevo.dtdc2.apimanager.HttpConnectionMOMAction;
import com.fentevo.dtdc2.apimanager.HttpConnectionMeeting;
import com.fentevo.dtdc2.apimanager.HttpConnectionSynch;
import com.fentevo.dtdc2.apimanager.HttpConnectionTaskList;
import com.fentevo.dtdc2.apimanager.HttpConnectionWebcast;
import com.fentevo.dtdc2.database.DatabaseAdapter;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * IntentService that downloads server data into the local database. Each table's download runs in
 * its own AsyncTask and shares this service's fields, including dbadaptor and currentDateTime.
 * Tasks open and close the same adapter, which stays open until the last of them has closed it.
 */
public class FRBackgroundService  extends IntentService {
	/**
	 * Action string of the Intent that onCreate builds and keeps in the intent field.
	 */
	public static final String BROADCAST_ACTION = "Periodic Service";
	Intent intent;	
	/**
	 * The one adapter used by the method chain and by every task. Each unit of work brackets its
	 * queries with open() and close(). synchronizeFRData holds it open while
	 * getLastSyncDateOfAllTables, and the tasks it starts, open and close it again inside that
	 * span, so the adapter has to accept nested open and close pairs.
	 */
	DatabaseAdapter dbadaptor;
	/**
	 * Paging state of the three chunked downloads (FR list, invoice, operations). Each more field
	 * holds the "more" flag of the last page, and each offset field holds the position the server
	 * returned; both are sent with the next page request of that table. fr_more and fr_offset
	 * start as null, while the invoice and operations values start as empty strings, so the first
	 * FR request passes null where the others pass "".
	 */
	String employeeId,fr_more=null,fr_offset=null,invoice_more="",invoice_offset = "", operation_more ="", operation_offset = "";
	/**
	 * Newest modified timestamps of the invoice and expense tables, read once per run in
	 * synchronizeFRData and sent with each request of those tables. A task replaces an empty or
	 * null value with the sentinel "0000-00-00 00:00:00" in the field itself, so later pages of
	 * the same run send the sentinel as well.
	 */
	String invoiceLastModifiedDate,expenseLastModifiedDate;
	/**
	 * Shared flag that the row-writing tasks set to 1 right before each insert or update and then
	 * pass along. The current outstanding, MOM, meeting, event, expense, distance and trip tasks
	 * declare a local of the same name, which hides this field inside them.
	 */
	Integer is_sync;
	/**
	 * Newest modified timestamps of further tables, loaded in synchronizeFRData. The FR list,
	 * operations, sales performance and eledger tasks send theirs with each request and substitute
	 * the same sentinel when the value is empty or null.
	 */
	String FRLastModifiedDate,operationsPerformanceLastModifiedDate,currentOutstandingLastModifiedDate,salesPerformanceNewLastModifiedDate,PdnMisNewLastModifiedDate,eledgerLastModifiedDate;
	/**
	 * eledger_more and eledger_offset carry the eledger paging state between pages: the response's
	 * "more" and "offset" values are stored here and sent with the next request.
	 */
	String eledger_more="",eledger_offset="",CodFod_more="", CodFod_offset="";
	/**
	 * PDN_MONTH_YEAR holds the month-year value read from the stored PDN rows of the FR code being
	 * processed. PdnMisNewDownSynchAsynch overwrites it for each code, sends it with that code's
	 * request, and sets it to "" when the adapter returns no cursor.
	 */
	String PDN_MONTH_YEAR ="",PdnMis_year="",PdnMis_month="";
	String CodFodLastModifiedDate;
	/**
	 * Month and year read from the stored cod_fod rows of the current FR code (cursor columns 0
	 * and 1) and sent with that code's request. Both become "" when the adapter returns no cursor.
	 */
	String CodFod_year = "",CodFod_month="";
	/**
	 * Paging state of the sales performance download. It starts as empty strings, is written from
	 * each response and is sent with the next page request.
	 */
	String sales_performance_new_more="",sales_performance_new_offset ="";
	String pdn_mis_new_more="", pdn_mis_new_offset ="";
	/**
	 * Day part of a last_sync_datetime that contains a space, cut just before parsing in
	 * getLastSyncDateOfAllTables and overwritten for every such row.
	 */
	String last_sync_date = null;
	/**
	 * Last sync day of each table as parsed from the sync log. Each one is assigned only when the
	 * log returns a row whose tablename matches it in the chain inside getLastSyncDateOfAllTables.
	 * The parsed value is midnight of that day, so comparing it with the current day, parsed the
	 * same way, tells whether the table was already synced today.
	 */
	Date currentoutstandingLastSyncDate,  tripLastSyncDate, kmRateLastSyncDate, distanceLastSyncDate, taskLastSyncDate, eventLastSyncDate, meetingLastSyncDate,  momLastSyncDate,  holidayLastSyncDate, webcastLastSyncDate,invoiceLastSyncDate,eledgerLastSyncDate,codFodSyncDate,salesPerformanceNewLastSyncDate,pdnMisSyncDate_new, periodiclocationLastSyncDate, FRLastSyncDate, expenseLastSyncDate;
	Date locationLastSyncDate, salesIncentiveLastSyncDate, salesIncentiveFabLastSyncDate;
	/**
	 * date1 holds the day of the log row being parsed and is copied into the matching table field.
	 * date3, set in synchronizeFRData, is the day that the tables started in
	 * getLastSyncDateOfAllTables are compared with. date2, set in that method, is the day
	 * callReports compares the report tables with. Both are parsed from currentDateTime before any
	 * task can replace it, so they name the same day.
	 */
	Date date1, date2, date3, operationPerformanceLastSyncDate;
	/**
	 * Starts as the device's current day in yyyy-MM-dd form. After each successful page, the FR
	 * list, invoice, eledger, operations and sales performance tasks replace it with the
	 * response's currentDateTime, and the next page request of any of those tables sends the
	 * replaced value.
	 */
	String currentDateTime;
	/**
	 * sdfDate parses and formats days; sdfDateLog stamps each appended log line down to
	 * milliseconds.
	 */
	SimpleDateFormat sdfDate,sdfDateTime,sdfDateLog;
	/**
	 * State code of the login, sent with the holiday request.
	 */
	String stateCode;
	/**
	 * Region code of the login, sent with the webcast request.
	 */
	String regionCode;
	/**
	 * FR code records sent with every report request and walked one code at a time in the PDN and
	 * cod_fod tasks. The list stays empty until the FR list task replaces it with
	 * getInVoiceFRData, right before it calls callReports, so the report tasks started there see
	 * the loaded list.
	 */
	ArrayList<JSONObject> getFRCodeData = new ArrayList<JSONObject>();
	/**
	 * Re-runs of a task after a response that does not parse, counted over all tasks of one run.
	 * After three, such a table waits for the next run.
	 */
	int jsonRetries;
	
	/**
	 * IntentService uses this name for its worker thread, on which onHandleIntent runs one queued
	 * Intent at a time.
	 */
	public FRBackgroundService() {
		super("FRBackgroundService");
	}

	/**
	 * IntentService's onBind returns null, so binding to this service yields no interface; this
	 * override only adds a log line.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		Log.i("FRBackgroundService", "FRBackgroundService onBind");
		return super.onBind(intent);
	}
	
	/**
	 * Runs once per service instance, before any Intent is handled, so currentDateTime holds the
	 * day the instance was created, not the day a later queued Intent arrives.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		intent = new Intent(BROADCAST_ACTION);
		sdfDate = new SimpleDateFormat("yyyy-MM-dd");
		Date t = new Date();
		// The pattern has no time part, so parsing this string back yields midnight of the same
		// day, which is what the day-level compareTo checks against the stored sync days need.
		currentDateTime = sdfDate.format( t );
		
		sdfDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
		// Created once per instance and shared by every task started during that instance's life.
		dbadaptor = new DatabaseAdapter(this);
		sdfDateLog = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
		BackgroundServicePluginLoc.appendLog("\n FRBackgroundService onCreate "+sdfDateLog.format(new Date()));
		}

	/**
	 * IntentService's version calls onStart, which queues the Intent for onHandleIntent on the
	 * worker thread, and returns IntentService's default start mode.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.i("FRBackgroundService", "Service onStartCommand");
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * Runs on the worker thread. When it returns, IntentService stops the service if no newer
	 * start is pending, while the AsyncTasks started during the call keep running on their own
	 * threads.
	 */
	@Override
	protected void onHandleIntent(Intent intent) {
		checkInternetConnection();
	}
	/**
	 * Either schedules a later retry or runs the whole sync now. A JSONException that escapes
	 * synchronizeFRData is printed and ends the run without setting any alarm.
	 */
	private void checkInternetConnection(){
		if (CheckConnection.isNetworkAvailable(getApplicationContext()) == false) {
			// Without a network nothing is read from or written to the database. AlarmManager.set
			// with a PendingIntent built from request code 0, this service and FLAG_UPDATE_CURRENT
			// replaces any alarm already set with the same PendingIntent, so repeated offline runs
			// leave one pending alarm.
			BackgroundServicePluginLoc.appendLog("\n FRBackgroundService internet not available "+sdfDateLog.format(new Date()));
			// With no network, the service is started again in 300000 ms (5 minutes) by an alarm,
			// as it stops once this run returns, until the network returns.
			BackgroundServicePluginLoc.appendLog("\n FRBackgroundService check internet in 5mins "+sdfDateLog.format(new Date()));
			((AlarmManager) getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 300000,
					PendingIntent.getService(this, 0, new Intent(this, FRBackgroundService.class), PendingIntent.FLAG_UPDATE_CURRENT));
		}
		else
		{
			// With a network the sync starts at once. No alarm is set on this path, so another
			// sync needs another start of the service.
			BackgroundServicePluginLoc.appendLog("\n FRBackgroundService internet available "+sdfDateLog.format(new Date()));
		try{
		synchronizeFRData();
		}catch(JSONException e){
			e.printStackTrace();
		}
		}
	}
	
	/**
	 * IntentService's onStartCommand calls this method, and the super call is what posts the
	 * Intent to the worker thread; without it onHandleIntent would never run.
	 */
	@Override
	@SuppressWarnings("deprecation")
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		Log.i("FRBackgroundService", "Service onstart");
	}
	
	/**
	 * Reads the per-run inputs from the database and hands over to getLastSyncDateOfAllTables,
	 * which starts the tasks. All of this runs on the worker thread with the adapter open, and a
	 * JSONException from that method passes up to checkInternetConnection.
	 */
	private void synchronizeFRData() throws JSONException {
		System.out.println("expenseDetails = main ");
		
		try {
			// currentDateTime was formatted with this same pattern in onCreate, so the parse gives
			// midnight of that day.
			date3 = sdfDate.parse(currentDateTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// getLoginData supplies the employee id that every request and log update in this run
		// uses. deleteLocation runs before the login check, so it happens even when nobody is
		// logged in.
		dbadaptor.open();
		employeeId = dbadaptor.getLoginData();
		dbadaptor.deleteLocation();
		// With no login, the service asks to stop itself and no task is started; the adapter is
		// still closed at the end of the method.
		if(employeeId == null) {		
			stopService(new Intent(getBaseContext(), FRBackgroundService.class));
		} else {
			// These are read before any task starts, because the tasks read these fields; the
			// tasks turn a null or empty value into the sentinel.
			FRLastModifiedDate 							= dbadaptor.getFRLastModifiedDate();
			invoiceLastModifiedDate 					= dbadaptor.getinvoiceLastModifiedDate();
			expenseLastModifiedDate 					= dbadaptor.getExpenseLastModifiedDate();
			eledgerLastModifiedDate                     =dbadaptor.geteledgerLastModifiedDate();
			operationsPerformanceLastModifiedDate		=dbadaptor.getOperationsPerformanceLastModifiedDate();
			salesPerformanceNewLastModifiedDate			=dbadaptor.getSalesPerformanceNewLastModifiedDate();
			PdnMisNewLastModifiedDate					=dbadaptor.getPdnMisNewLastModifiedDate();
			stateCode                                   = dbadaptor.getStateCodeFromLoginTable();
			regionCode                                   = dbadaptor.getRegionCodeFromLoginTable();
			// Called before any task is started; the tasks and the same-day branches later call
			// their per-table ...SyncValuetoZero methods.
			dbadaptor.updateAllSyncStatustoOne();
			// Must follow the reads above, because the tasks it starts read employeeId, the
			// modified dates and the state and region codes.
			getLastSyncDateOfAllTables();
			
		}
		// Closes this method's outer open. Tasks started above may still be running; they rely on
		// their own open and close calls.
		dbadaptor.close();

	}
	
	/**
	 * Opens and closes the adapter around its own delete.
	 */
	private void deleteOldData(String tablename, String last_modified_dateTime) {
		dbadaptor.open();
		dbadaptor.deleteDataFromDB(tablename, last_modified_dateTime);
		dbadaptor.close();
	}

	/**
	 * Turns the sync log into one last sync day per table and starts the downloads in a fixed
	 * order: FR list first, then holiday, webcast, event, task, meeting, MOM action, distance, km
	 * rate, expense and trip. It returns without waiting for any of them, and the report tables
	 * are left to callReports.
	 */
	private void getLastSyncDateOfAllTables() throws JSONException {
		//sync date
		JSONArray jsonArray = new JSONArray();
		ArrayList<JSONObject> syncData = new ArrayList<>();
		dbadaptor.open();
		// Each row is a JSONObject with the keys tablename and last_sync_datetime; the rows are
		// copied into a JSONArray below and read back in the same order.
		syncData = dbadaptor.getLastSyncDatetime(employeeId);
		dbadaptor.close();
		for (int i = 0; i < syncData.size(); i++) {
			JSONObject jsonobj = syncData.get(i);
			jsonArray.put(jsonobj);
		}

		try {
			// Second parse of the same currentDateTime, kept for callReports. It runs before any
			// task is started, so no page response has replaced the field yet.
			date2 = sdfDate.parse(currentDateTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		for (int j = 0; j < jsonArray.length(); j++) {
			JSONObject jobj = jsonArray.getJSONObject(j);
			// getString throws JSONException for a missing key. That ends this method and
			// synchronizeFRData before the first task is started, and checkInternetConnection
			// prints the exception.
			String last_sync_datetime = jobj.getString("last_sync_datetime");
			String tablename = jobj.getString("tablename");

			// A value in the form yyyy-MM-dd HH:mm:ss is cut at its first space and only the day
			// is parsed; a value without a space is parsed whole. Either way the result is
			// midnight of that day, because parse(String) stops once the pattern is matched and
			// ignores any trailing text.
			if(last_sync_datetime.contains(" ")){
				last_sync_date = last_sync_datetime.substring(0, last_sync_datetime.indexOf(" "));
				try {
					date1 = sdfDate.parse(last_sync_date);

				} catch (ParseException e) {
					e.printStackTrace();
				}
			}else{
				try {
					date1 = sdfDate.parse(last_sync_datetime);

				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			// Rows whose tablename is not in this chain are ignored, and if a name appears twice
			// the later row's date wins. The report tables are assigned here too, for callReports
			// to read later.
			if(tablename.equals("FRList_table")){
				FRLastSyncDate = date1;
			}else if (tablename.equals("cod_fod_table")) {
				codFodSyncDate = date1;
			}else if (tablename.equals("pdn_mis_table_new")) {
				pdnMisSyncDate_new = date1;
			}else if (tablename.equals("task_info")) {
				taskLastSyncDate = date1;
			}else if (tablename.equals("HolidayList_table")) {
				holidayLastSyncDate = date1;
			}else if (tablename.equals("webcast_table")) {
				webcastLastSyncDate = date1;
			}else if (tablename.equals("event_table")) {
				eventLastSyncDate = date1;
			}else if (tablename.equals("meeting_table")) {
				meetingLastSyncDate = date1;
			}else if (tablename.equals("mom_actions_table")) {
				momLastSyncDate = date1;
			}else if (tablename.equals("invoice_frcode_table")) {
				invoiceLastSyncDate = date1;
			}else if(tablename.equals("eledger_frcode_table")){
				eledgerLastSyncDate = date1;    
			}else if(tablename.equals("operations_performance_table_new")){
				operationPerformanceLastSyncDate = date1;     
			}else if(tablename.equals("current_outstanding_table")){
				currentoutstandingLastSyncDate = date1;     
			}else if (tablename.equals("sales_performance_table_new")) {
				salesPerformanceNewLastSyncDate = date1;     
			}else if (tablename.equals("user_periodic_update")) {
				periodiclocationLastSyncDate = date1;
			}else if (tablename.equals("trip_table")) {
				tripLastSyncDate = date1;
			}else if (tablename.equals("kmwise_rate_table")) {
				kmRateLastSyncDate = date1;
			}else if (tablename.equals("expense_request_table")) {
				expenseLastSyncDate = date1;
			}else if (tablename.equals("distance_table")) {
				distanceLastSyncDate = date1;
			}
			
			
		}
		 // Started first, whatever its stored sync day; its last page starts the report downloads
		 // through callReports. execute() queues the task on AsyncTask's default executor and
		 // returns at once, so the checks below run without waiting for it.
		 new FRListtSynchAsynch().execute();
		  
		  // compareTo returning 0 means the table was last synced on the current day: its flag is
		  // reset at once and no request is made. Any other result, whether an earlier or a later
		  // day, starts the download.
		  if (holidayLastSyncDate.compareTo(date3)==0) {
			  dbadaptor.open();
				dbadaptor.updateHolidaySyncValuetoZero();
				dbadaptor.close();
			}else {
				new HolidayListSynchAsynch().execute();   
			}  

			 // The same rule applies to webcasts; the webcast request also sends the region code
			 // read in synchronizeFRData.
			 if (webcastLastSyncDate.compareTo(date3)==0) {
				 dbadaptor.open();
					dbadaptor.updateWebcastSyncValuetoZero();
					dbadaptor.close();
				}else {
			new WebcastListSynchAsynch().execute();  
				}  
			 // Event Sync 
			 if (eventLastSyncDate.compareTo(date3)==0) {
				 dbadaptor.open();
					dbadaptor.updateEventSyncValuetoZero();
					dbadaptor.close();
				}else {
			// Event, task list, meeting and MOM action follow the same equal-day rule, and each
			// resets its own flag when the day matches.
			new EventDownSyncAsynch().execute();
				}
			 	// Task List Sync 
			 if (taskLastSyncDate.compareTo(date3)==0) {
				 dbadaptor.open();
					dbadaptor.updateTaskInfoSyncValuetoZero();
					dbadaptor.close();
				}else {
			new TaskListtSynchAsynch().execute();
				}
			 // Meeting Sync 
			 if (meetingLastSyncDate.compareTo(date3)==0) {
				 dbadaptor.open();
					dbadaptor.updateMeetingSyncValuetoZero();
					dbadaptor.close();
				}else {
			new MeetingDownSyncAsynch().execute();
				}
			 // MOM Action Sync 
			 if (momLastSyncDate.compareTo(date3)==0) {
				 dbadaptor.open();
					dbadaptor.updateMOMActionSyncValuetoZero();
					dbadaptor.close();
				}else {
			new MOMActionDownSyncAsynch().execute();
				}
			 
			 
			 // Distance Sync
			 if(distanceLastSyncDate.compareTo(date3)!=0)
			 {
			// From here on the test is written as != 0 with the branches swapped, but the outcome
			// is the same: a different day starts the download, and the same day only resets the
			// flag.
			new distanceDownSyncAsynch().execute();
			 }
			 else
			 {
				 dbadaptor.open();
					dbadaptor.updateDistanceSyncValuetoZero();
					dbadaptor.close();
			 }
			 // Km Rate Sync
			 if(kmRateLastSyncDate.compareTo(date3)!=0)
			 {
			 new kmRateDownSynchAsynch().execute();
			 }
			 else
			 {
				 dbadaptor.open();
					dbadaptor.updateKmRateSyncValuetoZero();
					dbadaptor.close();
			 }
			 
			 	// Expense Sync 	
			 
			 
			 if (expenseLastSyncDate.compareTo(date3)!=0) {
				// Expense rows are fetched with the stored expense modified date; the same-day
				// branch prints a marker line before resetting the flag.
				new ExpenseDownSyncAsynch().execute();
			 }else {
				 System.out.println("expenseDetails = else condition ");
				 dbadaptor.open();
			  	dbadaptor.updateExpenseSyncValuetoZero();
			  	dbadaptor.close();
			}
			 
			 // trip Sync
			 if (tripLastSyncDate.compareTo(date3)!=0) {
				// Trip is the last table started here, and nothing after it waits for the tasks.
				new tripDownSynchAsynch().execute(); 

			 }else {
				 dbadaptor.open();
			  	dbadaptor.updateTripSyncValuetoZero();
			  	dbadaptor.close();
			} 
			
	} 

	/**
	 * Starts the report downloads: current outstanding, invoice, sales performance, operations,
	 * eledger and PDN. It is called only from FRListtSynchAsynch, on that task's background
	 * thread, after getFRCodeData is loaded, and it compares each report table's last sync day
	 * with date2.
	 */
	private void callReports() throws JSONException{
		BackgroundServicePluginLoc.appendLog("\n FRBackgroundService callReports  "+sdfDateLog.format(new Date()));
		 // A report table last synced on another day is downloaded; on the current day only its
		 // flag is reset.
		 if (currentoutstandingLastSyncDate.compareTo(date2)!=0) {
				new CurrentOutstandingDownSynchAsynch().execute();  
				 }
			 else {
				 dbadaptor.open();
				 dbadaptor.updateCurrentOutstandingSyncValuetoZero();
					dbadaptor.close();
			 }
		 // Invoice Sync 
			if (invoiceLastSyncDate.compareTo(date2)!=0) {
				 // The invoice task pages with invoice_more and invoice_offset and sends
				 // getFRCodeData with each page.
				 new InvoiceDownSynchAsynch().execute();  
			}
			else {
				 dbadaptor.open();
				 dbadaptor.updateInvoiceSyncValuetoZero();
					dbadaptor.close();
			 }
			
			if (salesPerformanceNewLastSyncDate.compareTo(date2)!=0) {
				 // The sales performance task keys its rows by FR code, month and year, so a row
				 // already stored for that month is updated, not added again.
				 new SalesPerformanceNewDownSynchAsynch().execute();    
			 }
			 else {
				 dbadaptor.open();
				 dbadaptor.updateSalesPerformanceSyncValuetoZero();
					dbadaptor.close();
			 }
			 	// Operation Details
			
			 if (operationPerformanceLastSyncDate.compareTo(date2)!=0) {
				 // The operations task's onPostExecute asks the service to stop after each of its
				 // pages.
				 new OperationPerformanceDownSynchAsynch().execute();   
			 }else {
				 dbadaptor.open();
					dbadaptor.updateOperationSyncValuetoZero();
					dbadaptor.close();
			 }
			 	//elegder 
			 if (eledgerLastSyncDate.compareTo(date2)!=0) {
				 // Eledger pages with eledger_more and eledger_offset, while PDN below has no
				 // paging and loops over the FR codes instead.
				 new EledgerDownSynchAsynch().execute();
			 }
			 else{
				 dbadaptor.open();
					dbadaptor.updateEledgerSyncValuetoZero();
					dbadaptor.close();
			 }
			 	//PDNMIS NEW
			 if (pdnMisSyncDate_new.compareTo(date2)!=0) {
				 new PdnMisNewDownSynchAsynch().execute();  
			 }else {
				 dbadaptor.open();
					dbadaptor.updatePdnMisNewSyncValuetoZero();
					dbadaptor.close();
			 } 
			
		}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	
	/////////////// New Operation Details ///////////////
	class OperationPerformanceDownSynchAsynch extends AsyncTask<String, Void, String> {
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			String status = null;
			
			try{

				// The sentinel is written into the shared field, so every later page of this run
				// sends it in place of the empty value.
				if ("".equals(operationsPerformanceLastModifiedDate)
						|| operationsPerformanceLastModifiedDate == null) {
					operationsPerformanceLastModifiedDate = "0000-00-00 00:00:00";
				}
				// Besides the modified date, the request carries the paging pair, the shared
				// currentDateTime and the FR code list loaded by the FR task.
				String result1 = API_Manager.getInstance().sendOperationsPerformanceFRCodeData(employeeId, operationsPerformanceLastModifiedDate,operation_more,operation_offset,currentDateTime,getFRCodeData);
				if (result1 != null) {
					try {
						JSONObject obj = new JSONObject(result1);
						status = obj.getString("status");
						// "more" is read before the status check, so even a page with another
						// status overwrites operation_more; a response without "more" throws
						// JSONException and uses one of the run's re-runs.
						operation_more = obj.getString("more");
						if (status.equals("true")) {
							operation_offset = obj.getString("offset");
							currentDateTime = obj.getString("currentDateTime");
							dbadaptor.open();
							JSONArray operationFRData = obj.getJSONArray("operationsPerformanceData");
							// Called for every successful page, before its rows are written.
							dbadaptor.updateOperationSyncValue();
							for (int i = 0; i < operationFRData.length(); i++) {
								JSONObject jobj = operationFRData.getJSONObject(i);
								String td_month = jobj.getString("td_month");
								String delivery_cn = jobj.getString("delivery_cn");
								String rto_cn = jobj.getString("rto_cn");
								String no_info_cn = jobj.getString("no_info_cn");
								String same_day_delivery_cn = jobj.getString("same_day_delivery_cn");
								String day_one_delivery_cn = jobj.getString("day_one_delivery_cn");
								String day_two_delivery_cn = jobj.getString("day_two_delivery_cn");
								String day_three_delivery_cn = jobj.getString("day_three_delivery_cn");
								String more_than_three_days_delivery_cn = jobj.getString("more_than_three_days_delivery_cn");
								String product = jobj.getString("product");
								String FR_CODE = jobj.getString("FR_CODE");
								// total_cn must be an integer and every other key present. A
								// JSONException here stops the page midway, and the rows already
								// inserted stay in place.
								Integer total_cn = jobj.getInt("total_cn");
								String last_modified_datetime = jobj.getString("last_modified_datetime");
								is_sync = 1;

								dbadaptor.insertIntoOperationTable(employeeId, FR_CODE,td_month, delivery_cn, rto_cn, no_info_cn,
										same_day_delivery_cn, day_one_delivery_cn,
										day_two_delivery_cn, day_three_delivery_cn,
										more_than_three_days_delivery_cn,product,
										last_modified_datetime,is_sync,total_cn);
							}
							// The next page is a new task instance that reads the paging fields
							// this one just set. With the default serial executor it starts only
							// after this doInBackground returns, so the close below runs first.
							if(operation_more.equals("true")) {
								new OperationPerformanceDownSynchAsynch().execute();
							} else {
								dbadaptor.updateOperationSyncValuetoZero();
								String tablename = "operations_performance_table_new";
								dbadaptor.updateLogTable(employeeId, tablename);
								String last_modified_dateTime = "last_modified_datetime";
								// Runs while this task still holds the adapter open, so the open
								// and close inside deleteOldData are nested within this task's
								// pair.
								deleteOldData(tablename, last_modified_dateTime);
							} 
							dbadaptor.close();
						} else {
							// For a status other than "true", no rows are written, but the table
							// is logged and old rows are deleted, as on a last page.
							dbadaptor.open();
							dbadaptor.updateOperationSyncValuetoZero();
							String tablename = "operations_performance_table_new";
							dbadaptor.updateLogTable(employeeId, tablename);
							dbadaptor.close();
							String last_modified_dateTime = "last_modified_datetime";
							deleteOldData(tablename, last_modified_dateTime);
						}
					} catch (JSONException e) {
						// An unparsable response starts a new instance of this task with the same
						// paging state, while the run has re-runs left (jsonRetries).
						if (jsonRetries++ < 3) new OperationPerformanceDownSynchAsynch().execute();
						e.printStackTrace();
					} catch (SQLiteDatabaseLockedException sq) {
						//  Locked database: skipped until the next run
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} finally {
			}
			return status;
		}

		@Override
		protected void onPostExecute(String result) {
			stopService(new Intent(getBaseContext(), FRBackgroundService.class));
		}
	
	}
	
	////////////// Eledger Down Load ///////////////
		class EledgerDownSynchAsynch extends AsyncTask<String, Void, String> {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected String doInBackground(String... params) {
				String status = null;
				try{

					if ("".equals(eledgerLastModifiedDate) || eledgerLastModifiedDate == null) {
						eledgerLastModifiedDate = "0000-00-00 00:00:00";
					}
					String result1 = API_Manager.getInstance().sendEledgerFRCodeData(employeeId, eledgerLastModifiedDate,eledger_more,eledger_offset,currentDateTime,getFRCodeData);
					if (result1 != null) {
					try {

						JSONObject obj = new JSONObject(result1);
						status = obj.getString("status");
						eledger_more = obj.getString("more");
							if(status.equals("true")){
								eledger_offset = obj.getString("offset");
								currentDateTime = obj.getString("currentDateTime");
							dbadaptor.open();
							JSONArray eLedgerFRData = obj.getJSONArray("eLedgerData");
							// Called once per successful page, before its rows are inserted.
							dbadaptor.updateEledgerSyncValue();    					
							for (int i = 0; i < eLedgerFRData.length(); i++) {
								JSONObject jobj = eLedgerFRData.getJSONObject(i);
								String CREDIT_AMT= jobj.getString("CREDIT_AMT");
								String TRANS_DATE = jobj.getString("TRANS_DATE");
								String DOC_DESC= jobj.getString("DOC_DESC");
								String DEBIT_AMT=jobj.getString("DEBIT_AMT");
								String INVOICE_NO=jobj.getString("INVOICE_NO");
								String TRANS_ID=jobj.getString("TRANS_ID");
								String fr_code=jobj.getString("fr_code");
								String DOC_NO=jobj.getString("DOC_NO");
								String eledger_lastmodifieddate = jobj.getString("last_modified_datetime");
								// Single quotes are removed from DOC_DESC before the insert, so a
								// description a'b is stored as ab; the other fields are passed on
								// as received.
								String DOC_DESC_VALUE = DOC_DESC.replaceAll("'", "");
								
								is_sync = 1;

								dbadaptor.insertIntoEledgerTable(employeeId, TRANS_ID, TRANS_DATE,DOC_DESC_VALUE,INVOICE_NO,DOC_NO,
										DEBIT_AMT,fr_code,is_sync,eledger_lastmodifieddate,CREDIT_AMT);
							}
							// A further page runs as a new task that reads eledger_offset as
							// stored above; the adapter is closed after this branch in both cases.
							if(eledger_more.equals("true")){
								new EledgerDownSynchAsynch().execute(); 
							}else {
								dbadaptor.updateEledgerSyncValuetoZero();
								String tablename = "eledger_frcode_table";
								dbadaptor.updateLogTable(employeeId, tablename);
								String last_modified_dateTime = "last_modified_date";
								deleteOldData(tablename, last_modified_dateTime);
								} 
							dbadaptor.close();
						}
						else {
							dbadaptor.open();
							dbadaptor.updateEledgerSyncValuetoZero();
							String tablename = "eledger_frcode_table";
							dbadaptor.updateLogTable(employeeId, tablename);
							dbadaptor.close();
							String last_modified_dateTime = "last_modified_date";
							deleteOldData(tablename, last_modified_dateTime);
							}

					
					}catch (JSONException e) {
						e.printStackTrace();
						// jsonRetries++ compares the old value, so the first three parse failures
						// of a run, from any tasks, see 0, 1 and 2 and each start a re-run, while
						// the fourth sees 3 and starts none.
						if (jsonRetries++ < 3) new EledgerDownSynchAsynch().execute();
						} catch (SQLiteDatabaseLockedException sq) {
						//  Locked database: skipped until the next run
					}  catch (Exception e) {
						e.printStackTrace();
					}
				}
				} finally {
				}
				return status;
			}

			@Override
			protected void onPostExecute(String result) {

			}
		}
		
		class PdnMisNewDownSynchAsynch extends AsyncTask<String, Void, String> {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}
			
			@Override
			protected String doInBackground(String... params) {
				String status = null;
				
				{
					// With an empty getFRCodeData the loop is skipped: nothing is requested or
					// written, and null is returned.
					for (int j = 0; j < getFRCodeData.size(); j++) {
						// getting particular fr details from list
						JSONObject FRcodeOneByOne = getFRCodeData.get(j);
						dbadaptor.open();
						// Condition for FR CODE
						Cursor cursorPdn = dbadaptor.getPDNData(FRcodeOneByOne);
							if (cursorPdn == null) {
								PDN_MONTH_YEAR = "";
								} else if (cursorPdn.getCount() > 0) {
									if (cursorPdn.moveToFirst()) {
										do {
											String PDN_MONTH_YEAR_temp;
											try {
												PDN_MONTH_YEAR_temp = cursorPdn.getString(0);
												PDN_MONTH_YEAR = PDN_MONTH_YEAR_temp;
											} catch (NullPointerException n) {
												n.printStackTrace();
											} catch (Exception e) {
											}
										} while (cursorPdn.moveToNext());
									}
									cursorPdn.close();
									} 
						
						// One request per FR code, sending the employee id, the month-year chosen
						// above and that code's record.
						String result1 = API_Manager.getInstance().sendPdnMisNewData(employeeId, PDN_MONTH_YEAR, FRcodeOneByOne);
						if (result1 != null) {
							try {
								JSONObject obj = new JSONObject(result1);
								status = obj.getString("status");
									if (status.equals("true")) {
										dbadaptor.open();
										JSONArray pdnMisFrData = obj.getJSONArray("PDNMISFrData");
										for (int i = 0; i < pdnMisFrData.length(); i++) {
											JSONObject jobj = pdnMisFrData.getJSONObject(i);
											String FR_MAR_EXEC = jobj.getString("FR_MAR_EXEC");
											String FR_CODE=jobj.getString("FR_CODE");
											String FROM_DATE=jobj.getString("FROM_DATE");
											String TO_DATE=jobj.getString("TO_DATE");
											String STATEMENT_NO=jobj.getString("STATEMENT_NO");
											String TOTAL_PDN =jobj.getString("TOTAL_PDN");
											String SERV_TAX_PER =jobj.getString("SERV_TAX_PER");
											String SERV_TAX_AMT=jobj.getString("SERV_TAX_AMT");
											String expected_pdn_amt=jobj.getString("EXPECTED_PDN_AMT");
											String TDS_PER=jobj.getString("TDS_PER");
											String TDS_AMT=jobj.getString("TDS_AMT");
											String NET_PDN_AMT=jobj.getString("NET_PDN_AMT");
											String MONTH_YEAR=jobj.getString("MONTH_YEAR");
											String MONTH=jobj.getString("MONTH");
											// PDN rows carry no modified timestamp in the
											// response, so the insert receives null for this
											// column.
											String last_modified_datetime = null;
											// Only the first row triggers deletePDNData, using
											// that row's FR_CODE and MONTH_YEAR; the remaining
											// rows are inserted with no delete before them.
											if(i == 0) {
												dbadaptor.deletePDNData(employeeId, FR_CODE,MONTH_YEAR);
											}
											is_sync=1;
											dbadaptor.insertIntoPdnMisNewTable(employeeId, FR_CODE, FROM_DATE, TO_DATE, STATEMENT_NO, TOTAL_PDN, SERV_TAX_PER, SERV_TAX_AMT, TDS_PER, TDS_AMT, NET_PDN_AMT, MONTH_YEAR, MONTH, last_modified_datetime, is_sync, expected_pdn_amt);
										}
									dbadaptor.close();
									 } else {
										dbadaptor.open();
										dbadaptor.updatePdnMisNewSyncValuetoZero();
										String tablename = "pdn_mis_table_new";
										dbadaptor.updateLogTable(employeeId, tablename);
										dbadaptor.close();
										String last_modified_dateTime = "last_modified_datetime";
										deleteOldData(tablename, last_modified_dateTime);
									 } 
								} catch (JSONException e) {
									// A parse failure restarts the whole task, while the run has
									// re-runs left, so every FR code is requested again from the
									// start.
									if (jsonRetries++ < 3) new PdnMisNewDownSynchAsynch().execute();
									e.printStackTrace();	
								} catch (SQLiteDatabaseLockedException sq) {
									//  Locked database: skipped until the next run
								} catch (Exception e) {
									// These catches sit inside the per-code loop, so an error for
									// one FR code does not stop the requests for the codes after
									// it.
									e.printStackTrace();
								}
								}
					} 
					// Checked once after the loop, against the status of the last code that
					// answered. If that status is "false", this step is skipped, because that
					// code's branch above has already reset and logged.
					if ("true".equals(status)) {
						dbadaptor.open();
						dbadaptor.updatePdnMisNewSyncValuetoZero();
						dbadaptor.updateLogTable(employeeId, "pdn_mis_table_new");
						dbadaptor.close();
					}
				}
				return status;
			}

			@Override
			protected void onPostExecute(String status) {
				
			}
}
		

		///////////////// New Sales Performance Sync ///////////////////////
		class SalesPerformanceNewDownSynchAsynch extends AsyncTask<String, Void, String> {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected String doInBackground(String... params) {
				String status = null;

				try{

					if ("".equals(salesPerformanceNewLastModifiedDate)
							|| salesPerformanceNewLastModifiedDate == null) {
						salesPerformanceNewLastModifiedDate = "0000-00-00 00:00:00";
					}
					String result1 = API_Manager.getInstance().sendSalesPerformanceData(employeeId, salesPerformanceNewLastModifiedDate,sales_performance_new_more,sales_performance_new_offset,currentDateTime,getFRCodeData);
					if (result1 != null) {
					try {
							JSONObject obj = new JSONObject(result1);
							status = obj.getString("status");
							sales_performance_new_more= obj.getString("more");
							if(status.equals("true")){
								sales_performance_new_offset = obj.getString("offset");
								currentDateTime = obj.getString("currentDateTime");
							dbadaptor.open();
							JSONArray salePerformanceFrData = obj.getJSONArray("salePerformanceFrData");
							dbadaptor.updateSalesPerformanceSyncValue();
							for (int i = 0; i < salePerformanceFrData.length(); i++) {
								JSONObject jobj = salePerformanceFrData.getJSONObject(i);
								String FR_CODE = jobj.getString("FR_CODE");
								String PEP_SALES= jobj.getString("PEP_SALES");
								String LITE_SALES= jobj.getString("LITE_SALES");
								String PRI_SALES=jobj.getString("PRI_SALES");
								String INTL_SALES=jobj.getString("INTL_SALES");
								String GEC_SALES=jobj.getString("GEC_SALES");
								String COD_SALES =jobj.getString("COD_SALES");
								String BLUE_SALES =jobj.getString("BLUE_SALES");
								String PLUS_SALES=jobj.getString("PLUS_SALES");
								String PTP_SALES=jobj.getString("PTP_SALES");
								String PEC_SALES=jobj.getString("PEC_SALES");
								String GREEN_SALES=jobj.getString("GREEN_SALES");
								String TOTAL_SALES=jobj.getString("TOTAL_SALES");
								String COLLECTED=jobj.getString("COLLECTED");
								String BOOK_PURCHASE=jobj.getString("BOOK_PURCHASE");
								String CME_CODE=jobj.getString("CME_CODE");
								String SAP_SALES_REVERSAL=jobj.getString("SAP_SALES_REVERSAL");
								String FINAL_TOTAL=jobj.getString("FINAL_TOTAL");
								String MONTH=jobj.getString("MONTH");
								String YEAR=jobj.getString("YEAR");
								String ROYALTY=jobj.getString("ROYALTY");
								String MANUAL_BILL=jobj.getString("MANUAL_BILL");
								String OUTSTANDING=jobj.getString("OUTSTANDING");
								String last_modified_datetime = jobj.getString("last_modified_datetime");
								String HUB_HANDLING =jobj.getString("HUB_HANDLING");
								String OTC_CHARGES =jobj.getString("OTC_CHARGES");
								String ADVANCE_TS =jobj.getString("ADVANCE_TS");
								String ROYALTY_CHARGES =jobj.getString("ROYALTY_CHARGES");
								String IT_SUPPORT_CHARGES =jobj.getString("IT_SUPPORT_CHARGES");
								String SUPPORT_CHARGES =jobj.getString("SUPPORT_CHARGES");
								String SJC_CHARGES =jobj.getString("SJC_CHARGES");
								String MBC_CHARGES =jobj.getString("MBC_CHARGES");
								String OTHERS =jobj.getString("OTHERS");
								// Lookup by FR_CODE, MONTH and YEAR; the cursor is closed after
								// either branch.
								Cursor salesPerformanceData = dbadaptor.getSalesPerformanceFRData(FR_CODE,MONTH,YEAR);
								String PK_sales_performance_new_id = null;
								// The key passed to the update is the first column of the last row
								// read; it stays null if every read fails.
								if(salesPerformanceData.getCount()>0){
									if (salesPerformanceData.moveToFirst()) {
										do {
											try{
											PK_sales_performance_new_id = salesPerformanceData.getString(0);
											}catch(NullPointerException n){
												n.printStackTrace();
												}catch(Exception e){
												}
											
									}  while (salesPerformanceData.moveToNext());
                                      }
									is_sync = 1;
									dbadaptor.updateSalesPerformaceNewTable(employeeId, PK_sales_performance_new_id, FR_CODE, PEP_SALES, LITE_SALES, PRI_SALES, INTL_SALES,
												GEC_SALES, COD_SALES, BLUE_SALES, PLUS_SALES, PTP_SALES, PEC_SALES, GREEN_SALES, TOTAL_SALES, COLLECTED, BOOK_PURCHASE,
												CME_CODE, SAP_SALES_REVERSAL, FINAL_TOTAL, MONTH, YEAR, last_modified_datetime,is_sync,ROYALTY,MANUAL_BILL,OUTSTANDING,HUB_HANDLING,OTC_CHARGES,ADVANCE_TS,ROYALTY_CHARGES,IT_SUPPORT_CHARGES,SUPPORT_CHARGES,SJC_CHARGES,MBC_CHARGES,OTHERS);   
									}
										
									
								else{
									is_sync = 1;
								dbadaptor.insertIntoSalesPerformaceNewTable(employeeId, FR_CODE, PEP_SALES,LITE_SALES,PRI_SALES,INTL_SALES,GEC_SALES,COD_SALES,BLUE_SALES
										,PLUS_SALES,PTP_SALES,PEC_SALES,GREEN_SALES,TOTAL_SALES,COLLECTED,BOOK_PURCHASE,CME_CODE,SAP_SALES_REVERSAL,FINAL_TOTAL,MONTH,YEAR,last_modified_datetime,is_sync,ROYALTY,MANUAL_BILL,OUTSTANDING,HUB_HANDLING,OTC_CHARGES,ADVANCE_TS,ROYALTY_CHARGES,IT_SUPPORT_CHARGES,SUPPORT_CHARGES,SJC_CHARGES,MBC_CHARGES,OTHERS);
								}
								salesPerformanceData.close();
								} 
							// On the last page, the flag is reset, the table logged and old rows
							// deleted, all before the adapter is closed below.
							if(sales_performance_new_more.equals("true")) {
								new SalesPerformanceNewDownSynchAsynch().execute();
							} else {
								dbadaptor.updateSalesPerformanceNewSyncValuetoZero();
								String tablename = "sales_performance_table_new";
								dbadaptor.updateLogTable(employeeId, tablename);
								String last_modified_dateTime = "last_modified_datetime";
								deleteOldData(tablename, last_modified_dateTime);
							}
							dbadaptor.close();
						} else {
							dbadaptor.open();
							dbadaptor.updateSalesPerformanceNewSyncValuetoZero();
							String tablename = "sales_performance_table_new";
							dbadaptor.updateLogTable(employeeId, tablename);
							dbadaptor.close();
							String last_modified_dateTime = "last_modified_datetime";
							deleteOldData(tablename, last_modified_dateTime);
						}
					} catch (JSONException e) {
						if (jsonRetries++ < 3) new SalesPerformanceNewDownSynchAsynch().execute();
						e.printStackTrace();
					} catch (SQLiteDatabaseLockedException sq) {
						//  Locked database: skipped until the next run
					} catch (Exception e) {
						e.printStackTrace();
					}
					}
				} finally {

				}

				return status;
			}

			@Override
			protected void onPostExecute(String status) {
				
			}

		}
		
		//////////////// Invoice Down Load //////////////////
		class InvoiceDownSynchAsynch extends AsyncTask<String, Void, String> {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected String doInBackground(String... params) {
				String status = null;

				try{

					if ("".equals(invoiceLastModifiedDate) || invoiceLastModifiedDate == null) {
						invoiceLastModifiedDate = "0000-00-00 00:00:00";
					}
					String result1 = API_Manager.getInstance().sendInvoiceFRCodeData(employeeId, invoiceLastModifiedDate,invoice_more,invoice_offset,currentDateTime,getFRCodeData);
					if (result1 != null) {
					try {

						JSONObject obj = new JSONObject(result1);
						status = obj.getString("status");
						invoice_more = obj.getString("more");
							if(status.equals("true")){
								invoice_offset = obj.getString("offset");
								currentDateTime = obj.getString("currentDateTime");
							dbadaptor.open();
							JSONArray invoiceFRData = obj.getJSONArray("invoiceData");
							// Called once per successful page, before its rows.
							dbadaptor.updateInvoiceSyncValue();    					
							for (int i = 0; i < invoiceFRData.length(); i++) {
								JSONObject jobj = invoiceFRData.getJSONObject(i);
								String filename = jobj.getString("filename");
								String stryr = jobj.getString("stryr");
								String strmnth = jobj.getString("strmnth");
								String mnthname = jobj.getString("mnthname");
								String BilTyp=jobj.getString("BilTyp");
								String fr_code=jobj.getString("fr_code");
								String invoice_lastmodifieddate = jobj.getString("last_modified_datetime");
								String CIH_INVOICE_NO = jobj.getString("CIH_INVOICE_NO");
								String CIH_FROM_DATE = jobj.getString("CIH_FROM_DATE");
								String CIH_TO_DATE = jobj.getString("CIH_TO_DATE");
								Cursor inVoiceFileName = dbadaptor.getInvoiceReportFRData(filename);
								String inFilename = null;
								// When the filename is already stored, the update receives the
								// filename read back from that row; otherwise the response's
								// filename is inserted.
								if(inVoiceFileName.getCount()>0){
									if (inVoiceFileName.moveToFirst()) {
										do {
											try{
												inFilename = inVoiceFileName.getString(0);
											}catch(NullPointerException n){
												n.printStackTrace();
												}catch(Exception e){
												}
											
									}  while (inVoiceFileName.moveToNext());
									}
									is_sync = 1;
									dbadaptor.updateInvoiceFRTable(employeeId, inFilename, stryr, strmnth, mnthname,
												BilTyp, fr_code, is_sync, invoice_lastmodifieddate,CIH_INVOICE_NO,CIH_FROM_DATE,CIH_TO_DATE);
									inVoiceFileName.close();
									}
										
									
								else{
									is_sync = 1;
									dbadaptor.insertIntoInvoiceTable(employeeId, filename, stryr, strmnth, mnthname,
											BilTyp, fr_code, is_sync, invoice_lastmodifieddate,CIH_INVOICE_NO,CIH_FROM_DATE,CIH_TO_DATE);
								}
							}
							if(invoice_more.equals("true")){
								// The next page runs as a new task that reads invoice_more and
								// invoice_offset as set above.
								new InvoiceDownSynchAsynch().execute(); 
							}else {
								dbadaptor.updateInvoiceSyncValuetoZero();
								String tablename = "invoice_frcode_table";
								dbadaptor.updateLogTable(employeeId, tablename);
								String last_modified_dateTime = "last_modified_date";
								deleteOldData(tablename, last_modified_dateTime);
								} 
							dbadaptor.close();
						}
						else {
							dbadaptor.open();
							dbadaptor.updateInvoiceSyncValuetoZero();
							String tablename = "invoice_frcode_table";
							dbadaptor.updateLogTable(employeeId, tablename);
							dbadaptor.close();
							String last_modified_dateTime = "last_modified_date";
							deleteOldData(tablename, last_modified_dateTime);
							}

					
					}catch (JSONException e) {
						if (jsonRetries++ < 3) new InvoiceDownSynchAsynch().execute();
						e.printStackTrace();
						} catch (SQLiteDatabaseLockedException sq) {
						//  Locked database: skipped until the next run
					}  catch (Exception e) {
						e.printStackTrace();
					}
				}
				} finally {
				}
				return status;
			}

			@Override
			protected void onPostExecute(String status) {
				

			}

		}
		////////////////// CODFOD DOWN LOAD //////////////
		class CodFodDownSynchAsynch extends AsyncTask<String, Void, String> {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected String doInBackground(String... params) {
				String status = null;
				

				{

					for (int j = 0; j < getFRCodeData.size(); j++) {
						// getting particular fr details from list
						JSONObject FRcodeOneByOne = getFRCodeData.get(j);
						dbadaptor.open();
						// Condition for FR CODE
						Cursor cursorCODFOD = dbadaptor.getCodFodData(FRcodeOneByOne);
					
					// No cursor resets both values to ""; when rows exist, the first two columns
					// of the last row are kept.
					if (cursorCODFOD == null) {
						CodFod_year = "";
						CodFod_month = "";
					} else if (cursorCODFOD.getCount() > 0 ) { 
						if(cursorCODFOD.moveToFirst()){
								do {
									String CodFod_month_temp,CodFod_year_temp;
									try {
										CodFod_month_temp = cursorCODFOD.getString(0);
										CodFod_year_temp = cursorCODFOD.getString(1);
										CodFod_month=CodFod_month_temp;
										CodFod_year=CodFod_year_temp;
									} catch (NullPointerException n) {
										n.printStackTrace();
									} catch (Exception e) {
									}
								} while (cursorCODFOD.moveToNext());
							}
					}
					String result1 = API_Manager.getInstance().sendCodFodData(employeeId, CodFod_year, CodFod_month, FRcodeOneByOne);
					if (result1 != null) {
					try {

						JSONObject obj = new JSONObject(result1);
						status = obj.getString("status");
							if(status.equals("true")){
							JSONArray CodFodData = obj.getJSONArray("codFodData");
							// Called for each code whose response has status "true", before that
							// code's rows are written.
							dbadaptor.updateCodFodSyncValue();    					
							for (int i = 0; i < CodFodData.length(); i++) {
								JSONObject jobj = CodFodData.getJSONObject(i);
								String FR_code = jobj.getString("FR_code");
								String total_delivered = jobj.getString("total_delivered");
								String payment_collected = jobj.getString("payment_collected");
								String Closing_bal=jobj.getString("Closing_bal");
								String month_no=jobj.getString("month_no");
								String month_name=jobj.getString("month_name");
								String year=jobj.getString("year");
								String last_modified_datetime = jobj.getString("last_modified_datetime");
								// The lookup key is FR_code, month_no and year.
								Cursor codFodPK = dbadaptor.getCodFodDateData(FR_code,month_no,year);
								String codFodPKey = null;
								if(codFodPK.getCount()>0){
									if (codFodPK.moveToFirst()) {
										do {
											try{
												codFodPKey = codFodPK.getString(0);
											}catch(NullPointerException n){
												n.printStackTrace();
												}catch(Exception e){
												}
											
									}  while (codFodPK.moveToNext());
									}
									is_sync = 1;
									dbadaptor.updateCodFodTable(employeeId, codFodPKey, FR_code, total_delivered,
												payment_collected, Closing_bal, month_no, month_name, year, last_modified_datetime,is_sync);    
									codFodPK.close();
									}
										
									
								else{
									is_sync = 1;
									dbadaptor.insertIntoCodFodTable(employeeId, FR_code, total_delivered,
										payment_collected, Closing_bal, month_no, month_name, year, last_modified_datetime,is_sync);
								}
							}
							
							dbadaptor.close();
						}
						else {
							// A status other than "true" for a code resets the flag, logs the
							// table and deletes old rows by last_modified_datetime, and then the
							// loop moves on.
							dbadaptor.open();
							dbadaptor.updateCodFodSyncValuetoZero();
							String tablename = "cod_fod_table";
							dbadaptor.updateLogTable(employeeId, tablename);
							dbadaptor.close();
							String last_modified_dateTime = "last_modified_datetime";
							deleteOldData(tablename, last_modified_dateTime);
							}
					
					}catch (JSONException e) {
						if (jsonRetries++ < 3) new CodFodDownSynchAsynch().execute();
						e.printStackTrace();
						} catch (IndexOutOfBoundsException i){
					}catch (SQLiteDatabaseLockedException sq) {
						//  Locked database: skipped until the next run
					}  catch (Exception e) {
						e.printStackTrace();
					}
					}
					} 
				}

				return status;
			}

			@Override
			protected void onPostExecute(String status) {
				

			}
		}
		
		/////////// Current Outstanding
		class CurrentOutstandingDownSynchAsynch extends AsyncTask<String, Void, String> {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected String doInBackground(String... params) {
				String status = null;

				try{

					String result1 = API_Manager.getInstance().sendCurrentOutstandingData(employeeId, getFRCodeData);

							
					if (result1 != null) {
					try {
						JSONObject obj = new JSONObject(result1);
						status = obj.getString("status");
							if(status.equals("true")){
							JSONArray currentOutstandingData = obj.getJSONArray("currentOutstandingData");
								dbadaptor.open();
								dbadaptor.updateCurrentOutstandingSyncValue();
								for (int c = 0; c < currentOutstandingData.length(); c++) {
									JSONObject jobj = currentOutstandingData.getJSONObject(c);
									String FR_CODE = jobj.getString("FR_CODE");
									String FR_NAME = jobj.getString("FR_NAME");
									String OPENING_BALANCE = jobj.getString("OPENING_BALANCE");
									String CLOSING_BALANCE = jobj.getString("CLOSING_BALANCE");
									String YEAR = jobj.getString("YEAR");
									String MONTH = jobj.getString("MONTH");
									String RECORD_ENTRY_DATETIME = jobj.getString("RECORD_ENTRY_DATETIME");
									// A local variable that hides the shared is_sync field, so
									// this task leaves the shared field untouched.
									Integer is_sync = 1;
									dbadaptor.insertIntoCurrentOutstandingTable(employeeId,FR_CODE,OPENING_BALANCE,CLOSING_BALANCE,YEAR,MONTH,RECORD_ENTRY_DATETIME,is_sync);
								}
								// Runs after all rows of this response are inserted and before the
								// flag is reset.
								dbadaptor.deleteCurrentOutstanding();
								dbadaptor.updateCurrentOutstandingSyncValuetoZero();
								String tablename = "current_outstanding_table";
								dbadaptor.updateLogTable(employeeId, tablename);
								dbadaptor.close();
							}else {
								dbadaptor.open();
								dbadaptor.updateCurrentOutstandingSyncValuetoZero();
								String tablename = "current_outstanding_table";
								dbadaptor.updateLogTable(employeeId, tablename);
								dbadaptor.close();
								}
					}catch (JSONException e) {
						if (jsonRetries++ < 3) new CurrentOutstandingDownSynchAsynch().execute();
						e.printStackTrace();
						} catch (SQLiteDatabaseLockedException sq) {
						//  Locked database: skipped until the next run
					}  catch (Exception e) {
						e.printStackTrace();
					}
				}
				} finally {
				}
				return status;
			}
			@Override
			protected void onPostExecute(String status) {
				

			}
		}
		
		 //////////////////////// MOM Action Down ///////////////////////////////
		class MOMActionDownSyncAsynch extends AsyncTask<String, Void, String> {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected String doInBackground(String... params) {
				String status = null, url;
				
				try{

					
					url = API_Manager.getInstance().webServiceUrl + "/syncMomDown";
					// Meeting, MOM, event, task and webcast requests go to webServiceUrl and send
					// only the employee id. Webcast also sends the region, and holiday sends the
					// state.
					HttpConnectionMOMAction con1 = new HttpConnectionMOMAction(url, employeeId);
					String result1 = con1.httpConnection();
					if (result1 != null) {
					try {

						JSONObject obj = new JSONObject(result1);
						status = obj.getString("status");
							if(status.equals("true")){
							JSONArray MOMListDetails = obj.getJSONArray("momData");
							
							Integer is_deleted = 0;
							dbadaptor.open();
							dbadaptor.updateMOMActionSyncValue();
							for (int i = 0; i < MOMListDetails.length(); i++) {
								JSONObject jobj = MOMListDetails.getJSONObject(i);
								Integer PK_mom_id = jobj.getInt("PK_mom_id");
								String mom_event_id = jobj.getString("mom_event_id");
								String FK_eve_emp_id=jobj.getString("FK_eve_emp_id");
								String FK_meeting_id=jobj.getString("FK_meeting_id");
								String mom_action=jobj.getString("mom_action");
								String mom_action_responsible = jobj.getString("mom_action_responsible");
								String mom_action_date = jobj.getString("mom_action_date");
								// server_primary_key and is_sync must be integers in each row;
								// otherwise JSONException ends this response and uses one of the
								// run's re-runs.
								Integer server_primary_key = jobj.getInt("server_primary_key");
								Integer is_sync_DB = jobj.getInt("is_sync");
								String mom_action_taken = jobj.getString("mom_action_taken");
								// The cursor count decides between update and insert, and both
								// pass PK_mom_id as received.
								Cursor momActionList = dbadaptor.getMOMActionTableData(server_primary_key);
								Integer PK_mom_id_get;
								if(momActionList.getCount()>0){
									if (momActionList.moveToFirst()) {
										do {
											try{
												 PK_mom_id_get = momActionList.getInt(0);
											}catch(NullPointerException e){
												e.printStackTrace();
												}catch(Exception e){
												}
									}  while (momActionList.moveToNext());
									 }
									Integer is_sync = 1;
									dbadaptor.updateMOMActionTable(employeeId,PK_mom_id,mom_event_id,FK_eve_emp_id,FK_meeting_id,mom_action,mom_action_responsible,mom_action_date,server_primary_key,is_sync,is_deleted,mom_action_taken);
									momActionList.close();
									} else {
										Integer is_sync = 1;
										dbadaptor.insertIntoMOMActionTable(employeeId,PK_mom_id,mom_event_id,FK_eve_emp_id,FK_meeting_id,mom_action,mom_action_responsible,mom_action_date,server_primary_key,is_sync,is_deleted,mom_action_taken  );
									}
								}
								dbadaptor.deleteMOMAction();
								String tablename = "mom_actions_table";
								dbadaptor.updateLogTable(employeeId, tablename);
								dbadaptor.updateMOMActionSyncValuetoZero();
								dbadaptor.close();
							}else {
								String tablename = "mom_actions_table";
								dbadaptor.open();
								dbadaptor.updateLogTable(employeeId, tablename);
								dbadaptor.updateMOMActionSyncValuetoZero();
								dbadaptor.close();
								}
					}catch (JSONException e) {
						if (jsonRetries++ < 3) new MOMActionDownSyncAsynch().execute();
						e.printStackTrace();
						} catch (SQLiteDatabaseLockedException sq) {
						//  Locked database: skipped until the next run
					}  catch (Exception e) {
						e.printStackTrace();
					}
				}
				} finally {
				}
				return status;
			}
			@Override
			protected void onPostExecute(String status) {
				

			}
	   } 

		 //////////////////////// MEETING Down ///////////////////////////////
				class MeetingDownSyncAsynch extends AsyncTask<String, Void, String> {

					@Override
					protected void onPreExecute() {
						super.onPreExecute();
					}

					@Override
					protected String doInBackground(String... params) {
						String status = null, url;
						
						try{

						
							url = API_Manager.getInstance().webServiceUrl + "/syncMeetingDown";
							HttpConnectionMeeting con1 = new HttpConnectionMeeting(url, employeeId);
							String result1 = con1.httpConnection();
							if (result1 != null) {
							try {

								JSONObject obj = new JSONObject(result1);
								status = obj.getString("status");
									if(status.equals("true")){
									JSONArray MeeetingListDetails = obj.getJSONArray("meetingData");
									
									Integer is_deleted = 0;
									dbadaptor.open();
									dbadaptor.updateMeetingSyncValue();
									for (int i = 0; i < MeeetingListDetails.length(); i++) {
										JSONObject jobj = MeeetingListDetails.getJSONObject(i);
										Integer PK_meeting_id = jobj.getInt("PK_meeting_id");
										String meeting_event_id = jobj.getString("meeting_event_id");
										String meeting_subject=jobj.getString("meeting_subject");
										String meeting_location=jobj.getString("meeting_location");
										String meeting_fr_code=jobj.getString("meeting_fr_code");
										String meeting_fr_email = jobj.getString("meeting_fr_email");
										String meeting_purpose = jobj.getString("meeting_purpose");
										Integer meeting_status = jobj.getInt("meeting_status");
										String meeting_location_lat = jobj.getString("meeting_location_lat");
										String meeting_location_long = jobj.getString("meeting_location_long");
										Integer is_sync_DB = jobj.getInt("is_sync");
										Integer server_primary_key = jobj.getInt("server_primary_key");
										String eve_start_date_time = jobj.getString("eve_start_date_time");
										String eve_end_date_time = jobj.getString("eve_end_date_time");
										String meeting_mom_lat = jobj.getString("meeting_mom_lat");
										String meeting_mom_long = jobj.getString("meeting_mom_long");
										String meeting_fr_comments = jobj.getString("meeting_fr_comments");
										String meeting_participants = jobj.getString("meeting_participants");
										String meeting_mom_submit_time = jobj.getString("meeting_mom_submit_time");
										Integer client_type = jobj.getInt("client_type");
										String other = jobj.getString("other");
										String venue = jobj.getString("venue");
										
										Cursor meetingList = dbadaptor.getMeetingTableData(server_primary_key);
										// Stays null when no local id can be read, in which case
										// the update receives null as the local key.
										Integer PK_meeting_idget = null;
										if(meetingList.getCount()>0){
											if (meetingList.moveToFirst()) {
												do {
													try{
														PK_meeting_idget = meetingList.getInt(0);
													}catch(NullPointerException e){
														e.printStackTrace();
														}catch(Exception e){
														}
												
											}  while (meetingList.moveToNext());
										}
											Integer is_sync = 1;
											dbadaptor.updateMeetingTable(employeeId,PK_meeting_idget,meeting_event_id,meeting_subject,meeting_location,
													meeting_fr_code,meeting_fr_email,meeting_purpose,meeting_status,meeting_location_lat,meeting_location_long,
													is_sync,server_primary_key,eve_start_date_time,eve_end_date_time,meeting_mom_lat,meeting_mom_long,meeting_fr_comments,meeting_participants,meeting_mom_submit_time,is_deleted,client_type,other,venue);
											meetingList.close();
											}
										else {
											Integer is_sync = 1;
											// The insert takes meeting_event_id before employeeId,
											// the reverse of the order of the update's first
											// arguments.
											dbadaptor.insertIntoMeetingTable(meeting_event_id, employeeId,meeting_subject,meeting_location,
													meeting_fr_code,meeting_fr_email,meeting_purpose,meeting_status,meeting_location_lat,meeting_location_long,
													is_sync,server_primary_key,eve_start_date_time,eve_end_date_time,meeting_mom_lat,meeting_mom_long,meeting_fr_comments,meeting_participants,meeting_mom_submit_time,is_deleted,client_type,other,venue);
												}
										}
									// Runs once all rows of the response are written.
									dbadaptor.deleteMeeting();
										String tablename = "meeting_table";
										dbadaptor.updateLogTable(employeeId, tablename);
										dbadaptor.updateMeetingSyncValuetoZero();
										dbadaptor.close();
									}else {
										String tablename = "meeting_table";
										dbadaptor.open();
										dbadaptor.updateLogTable(employeeId, tablename);
										dbadaptor.updateMeetingSyncValuetoZero();
										dbadaptor.close();
										}
							}catch (JSONException e) {
								if (jsonRetries++ < 3) new MeetingDownSyncAsynch().execute();
								e.printStackTrace();
								} catch (SQLiteDatabaseLockedException sq) {
								//  Locked database: skipped until the next run
							}  catch (Exception e) {
								e.printStackTrace();
							}
						}
						} finally {
						}
						return status;
					}

					@Override
					protected void onPostExecute(String status) {
						

					}
			   }

				 //////////////////////// Task List Down ///////////////////////////////
				class TaskListtSynchAsynch extends AsyncTask<String, Void, String> {

					@Override
					protected void onPreExecute() {
						super.onPreExecute();
					}

					@Override
					protected String doInBackground(String... params) {
						String status = null, url;
						
						try{

						
						    url = API_Manager.getInstance().webServiceUrl + "/getAllTaskDetails";
						    HttpConnectionTaskList con2 = new HttpConnectionTaskList(url, employeeId);
						    String result2 = con2.httpConnection();
						    if (result2 != null) {
								try {
									JSONObject obj1 = new JSONObject(result2);
									status = obj1.getString("status");
									if(status.equals("true")){
										String message = obj1.getString("message");
										JSONArray TaskInfoArray = obj1.getJSONArray("task_info");
										JSONArray FranchiseListArray = obj1.getJSONArray("franchise_list");
										
										dbadaptor.open();
										dbadaptor.updateTaskInfoSyncValue();
										for (int i = 0; i < TaskInfoArray.length(); i++) {
											JSONObject jobj = TaskInfoArray.getJSONObject(i);
											String field_officer_name = jobj.getString("field_officer_name");
											Integer task_id = jobj.getInt("task_id");
											String task_title = jobj.getString("task_title");
											String task_description=jobj.getString("task_description");
											String task_instruction=jobj.getString("task_instruction");
											String task_deliver_date=jobj.getString("task_deliver_date");
											String assign_by = jobj.getString("assign_by");
											String task_cate_title = jobj.getString("task_cate_title");
											String task_assign_date = jobj.getString("task_assign_date");
											String task_scheduled_date = jobj.getString("task_scheduled_date");
											Integer task_read_status = jobj.getInt("task_read_status");
											String task_creation_date = jobj.getString("task_creation_date");
											String task_comment = jobj.getString("task_comment");

											Cursor taskList = dbadaptor.getTaskInfoListData(task_id);
											Integer id_task = null;
											if(taskList.getCount()>0){
												if (taskList.moveToFirst()) {
													do {
														try{
															id_task = taskList.getInt(0);
														}catch(NullPointerException e){
															e.printStackTrace();
															}catch(Exception e){
															}
													
												}  while (taskList.moveToNext());
											}
												is_sync = 1;
												// Both task writes pass is_sync and is_sync_down as
												// 1.
												Integer is_sync_down = 1;
												dbadaptor.updateTaskInfoTable(employeeId,field_officer_name,id_task,task_title,task_description,task_instruction,task_deliver_date
														,assign_by,task_cate_title,task_assign_date,task_scheduled_date,task_read_status,task_creation_date,task_comment,
														is_sync,is_sync_down);
												taskList.close();
											}else {
												is_sync = 1;
												Integer is_sync_down = 1;
												dbadaptor.insertIntoTaskInfoTable(employeeId, field_officer_name,task_id,task_title,task_description,task_instruction,task_deliver_date,
														assign_by,task_cate_title,task_assign_date,task_scheduled_date,task_read_status,task_creation_date,task_comment,
														is_sync,is_sync_down);
													}
										}
										// task_info is logged once its rows are written, before
										// the franchise pass, and the adapter is closed and
										// reopened between the two passes.
										String tablename = "task_info";
										dbadaptor.updateLogTable(employeeId, tablename);
										dbadaptor.close();
										dbadaptor.open();
										// Both franchise sync calls run before any franchise row
										// is written.
										dbadaptor.updateFRTaskSyncValue();
										dbadaptor.updateFRNewTaskSyncValue();
										for (int i = 0; i < FranchiseListArray.length(); i++) {
											JSONObject jobj = FranchiseListArray.getJSONObject(i);
											Integer channel_partner_task_id = jobj.getInt("channel_partner_task_id");
											String channel_partner_name = jobj.getString("channel_partner_name");
											String task_status = jobj.getString("task_status");
											String task_title = jobj.getString("task_title");
											Integer task_id = jobj.getInt("task_id");
											String task_deliver_date = jobj.getString("task_deliver_date");
											String task_cate_title = jobj.getString("task_cate_title");
											String task_assign_date = jobj.getString("task_assign_date");
											String task_scheduled_date = jobj.getString("task_scheduled_date");
											Integer task_read_status = jobj.getInt("task_read_status");
											String task_creation_date = jobj.getString("task_creation_date");
											String task_comment = jobj.getString("task_comment");
											Integer read_status = jobj.getInt("read_status");
											
											Cursor franchiseTaskList = dbadaptor.getFRTaskListData(channel_partner_task_id);
											Integer id_task = null;
											if(franchiseTaskList.getCount()>0){
												if (franchiseTaskList.moveToFirst()) {
													do {
														try{
															 id_task = franchiseTaskList.getInt(0);
														}catch(NullPointerException e){
															e.printStackTrace();
															}catch(Exception e){
															}
												
												}  while (franchiseTaskList.moveToNext());
											}
												is_sync = 1;
												Integer is_sync_down = 1;
												// Every franchise row goes to both franchise tables
												// with the same values, and one lookup decides
												// whether both are updates or both are inserts.
												dbadaptor.updateFranchiseTable(employeeId,channel_partner_task_id,channel_partner_name,task_status,task_title,task_id,task_deliver_date,task_cate_title,task_assign_date,task_scheduled_date
														,task_read_status,task_creation_date,task_comment,is_sync,is_sync_down,read_status);
												dbadaptor.updateFranchiseNewTable(employeeId,channel_partner_task_id,channel_partner_name,task_status,task_title,task_id,task_deliver_date,task_cate_title,task_assign_date,task_scheduled_date,task_read_status
														,task_creation_date,task_comment,is_sync,is_sync_down,read_status);
												franchiseTaskList.close();
											}else {
												is_sync = 1;
												Integer is_sync_down = 1;
												dbadaptor.insertIntoFranchiseListTable(employeeId,channel_partner_task_id,channel_partner_name,task_status,task_title,task_id,task_deliver_date,task_cate_title
														,task_assign_date
														,task_scheduled_date,task_read_status,task_creation_date,task_comment,
													is_sync,is_sync_down,read_status);
												
												dbadaptor.insertIntoFranchiseListNewTable(employeeId,channel_partner_task_id,channel_partner_name,task_status,task_title,task_id,task_deliver_date,task_cate_title,task_assign_date
														,task_scheduled_date,task_read_status,task_creation_date,task_comment,
													    is_sync,is_sync_down,read_status);
													}
										}
										// The three deletes run after both passes; then both
										// franchise tables are logged and the task flag is reset.
										dbadaptor.deleteTaskInfo();
										dbadaptor.deleteFranchise();
										dbadaptor.deleteFranchiseNew();
										
										String tablename1 = "franchiselist";
										String tablename2 = "franchiselist_new";
										dbadaptor.updateLogTable(employeeId, tablename1);
										dbadaptor.updateLogTable(employeeId, tablename2);
										dbadaptor.updateTaskInfoSyncValuetoZero();
										dbadaptor.close();
									}else {
										// A status other than "true" logs only the two franchise
										// tables and resets the task flag; task_info gets no log
										// update on this path.
										String tablename1 = "franchiselist";
										String tablename2 = "franchiselist_new";
										dbadaptor.open();
										dbadaptor.updateLogTable(employeeId, tablename1);
										dbadaptor.updateLogTable(employeeId, tablename2);
										dbadaptor.updateTaskInfoSyncValuetoZero();
										dbadaptor.close();
										}
									} catch (JSONException e) {
										if (jsonRetries++ < 3) new TaskListtSynchAsynch().execute();
										e.printStackTrace();
										} catch (SQLiteDatabaseLockedException sq) {
										//  Locked database: skipped until the next run
									}  catch (Exception e) {
										e.printStackTrace();
									}
								}
						} finally {
						}
						return status;
					}

					@Override
					protected void onPostExecute(String status) {
						

					}
			   }

			 //////////////////////// Event Down ///////////////////////////////
			class EventDownSyncAsynch extends AsyncTask<String, Void, String> {

				@Override
				protected void onPreExecute() {
					super.onPreExecute();
				}

				@Override
				protected String doInBackground(String... params) {
					String status = null, url;
					
					try{

		
							url = API_Manager.getInstance().webServiceUrl + "/syncCalendarDown";
							HttpConnectionEvent con1 = new HttpConnectionEvent(url, employeeId);
							String result1 = con1.httpConnection();
							if (result1 != null) {
							try {

								JSONObject obj = new JSONObject(result1);
								status = obj.getString("status");
									if(status.equals("true")){
									JSONArray EventListDetails = obj.getJSONArray("eventData");
									Integer is_deleted = 0;
									dbadaptor.open();
									dbadaptor.updateEventSyncValue();
									for (int i = 0; i < EventListDetails.length(); i++) {
										JSONObject jobj = EventListDetails.getJSONObject(i);
										Integer PK_eve_id = jobj.getInt("PK_eve_id");
										String cal_event_id = jobj.getString("cal_event_id");
										String FK_eve_emp_id=jobj.getString("FK_eve_emp_id");
										String FK_meeting_id=jobj.getString("FK_meeting_id");
										String eve_calender_events=jobj.getString("eve_calender_events");
										String eve_start_date_time=jobj.getString("eve_start_date_time");
										String eve_end_date_time = jobj.getString("eve_end_date_time");
										String FK_fr_task_id = jobj.getString("FK_fr_task_id");
										String fr_name = jobj.getString("fr_name");
										// eve_type, server_primary_key and is_sync must be
										// integers in each row.
										Integer eve_type = jobj.getInt("eve_type");
										Integer server_primary_key = jobj.getInt("server_primary_key");
										Integer is_sync_DB = jobj.getInt("is_sync");
										String class_name = jobj.getString("class_name");
										Cursor eventList = dbadaptor.getEventTableData(server_primary_key);
										Integer PK_eve_idget= null;
										if(eventList.getCount()>0){
											if (eventList.moveToFirst()) {
												do {
													try{
														PK_eve_idget = eventList.getInt(0);
													}catch(NullPointerException e){
														e.printStackTrace();
														}catch(Exception e){
														}
												
											}  while (eventList.moveToNext());
										}
											Integer is_sync = 1;
											
											dbadaptor.updateEventTable(employeeId,PK_eve_idget,cal_event_id,FK_eve_emp_id,FK_meeting_id,eve_calender_events,
													eve_start_date_time,eve_end_date_time,FK_fr_task_id,fr_name,eve_type,server_primary_key,is_sync,class_name,is_deleted);
											eventList.close();
											} else {
												Integer is_sync = 1;
												dbadaptor.insertIntoEventTable(PK_eve_id, cal_event_id,FK_eve_emp_id,FK_meeting_id,eve_calender_events,
														eve_start_date_time,eve_end_date_time,FK_fr_task_id,fr_name,eve_type,server_primary_key,is_sync,class_name,is_deleted );
													}
										
									}
									// Runs once all rows of the response are written.
									dbadaptor.deleteEvent();
									String tablename = "event_table";
									dbadaptor.updateLogTable(employeeId, tablename);
									dbadaptor.updateEventSyncValuetoZero();
									dbadaptor.close();
								}else {
										String tablename = "event_table";
										dbadaptor.open();
										dbadaptor.updateLogTable(employeeId, tablename);
										dbadaptor.updateEventSyncValuetoZero();
										dbadaptor.close();
										}
							}catch (JSONException e) {
								if (jsonRetries++ < 3) new EventDownSyncAsynch().execute();
								e.printStackTrace();
								} catch (SQLiteDatabaseLockedException sq) {
								//  Locked database: skipped until the next run
							}  catch (Exception e) {
								e.printStackTrace();
							}
						}
					} finally {
					}
					return status;
				}

				@Override
				protected void onPostExecute(String status) {
					

				}
			}

				//////////////////////// Webcast Sync ///////////////////////////////
			class WebcastListSynchAsynch extends AsyncTask<String, Void, String> {

				@Override
				protected void onPreExecute() {
					super.onPreExecute();
				}

				@Override
				protected String doInBackground(String... params) {
					String status = null, url;
					

					try{

						
						url = API_Manager.getInstance().webServiceUrl + "/syncWebCast";
						HttpConnectionWebcast con1 = new HttpConnectionWebcast(url, employeeId,regionCode);
						String result1 = con1.httpConnection();
						// The whole response, or "null", is printed to standard output before
						// parsing.
						System.out.println("Webcastsync"+result1);
						if (result1 != null) {
						try {
					
							JSONObject obj = new JSONObject(result1);
							status = obj.getString("status");
								if(status.equals("true")){
									JSONArray WebCastListDetails = obj.getJSONArray("webCastData");
									dbadaptor.open();
									for (int i = 0; i < WebCastListDetails.length(); i++) {
										JSONObject jobj = WebCastListDetails.getJSONObject(i);
										String empId = jobj.getString("employee_id");
										String subject = jobj.getString("subject");
										String message = jobj.getString("message");
										String created_date = jobj.getString("created_date");
										String web_cast_type = jobj.getString("web_cast_type");
										String exp_date = jobj.getString("exp_date");
										String web_cast_id = jobj.getString("web_cast_id");
										Cursor webcastList = dbadaptor.getWebCastId(web_cast_id);
										
										// Webcasts are only ever added: an id already stored is
										// skipped, never updated.
										if(webcastList.getCount()>0){
											webcastList.close();
										} else {
											dbadaptor.insertIntoWebcastListTable(empId, subject, message, created_date, web_cast_type, exp_date, web_cast_id);
											webcastList.close();
										}

									}
									String tablename = "webcast_table";
									dbadaptor.updateLogTable(employeeId, tablename);
									dbadaptor.updateWebcastSyncValuetoZero();
									dbadaptor.close();
								}else {
									String tablename = "webcast_table";
									dbadaptor.open();
									dbadaptor.updateLogTable(employeeId, tablename);
									dbadaptor.updateWebcastSyncValuetoZero();
									dbadaptor.close();
									}
						}catch (JSONException e) {
							if (jsonRetries++ < 3) new WebcastListSynchAsynch().execute();
							e.printStackTrace();
							} catch (SQLiteDatabaseLockedException sq) {
							//  Locked database: skipped until the next run
						}  catch (Exception e) {
							e.printStackTrace();
						}
					}
					} finally {
					}
					return status;
				}

				@Override
				protected void onPostExecute(String status) {

				}
		   }


	///////////////// HolidayList ///////////////////
			class HolidayListSynchAsynch extends AsyncTask<String, Void, String> {

				@Override
				protected void onPreExecute() {
					super.onPreExecute();
				}

				@Override
				protected String doInBackground(String... params) {
					String status = null, url;
					
					try{

						
							url = API_Manager.getInstance().webServiceUrl + "/syncHolidayList";
							HttpConnectionHolidayList con1 = new HttpConnectionHolidayList(url, employeeId, stateCode);
							String result1 = con1.httpConnection();
							if (result1 != null) {
							try {
								JSONObject obj = new JSONObject(result1);
								status = obj.getString("status");
									if(status.equals("true")){
									JSONArray HolidayListDetails = obj.getJSONArray("holidayData");
									dbadaptor.open();
									dbadaptor.clearDataFromTable();
									for (int i = 0; i < HolidayListDetails.length(); i++) {
										JSONObject jobj = HolidayListDetails.getJSONObject(i);
										// Response keys map to columns as follows: dt to the date,
										// HE_EVENT to the name, state_desc to the type and
										// HE_REMARKS to the remarks.
										String holiday_date = jobj.getString("dt");
										String holiday_name = jobj.getString("HE_EVENT");
										String holiday_type = jobj.getString("state_desc");
										// HE_EFFECT_PERIOD must be an integer in the response; any
										// other value raises JSONException and restarts the task
										// while the run has re-runs left.
										Integer holiday_period = jobj.getInt("HE_EFFECT_PERIOD");
										String holiday_remarks = jobj.getString("HE_REMARKS");
										// The last argument is the literal 1, not the shared
										// is_sync field.
										dbadaptor.insertIntoHolidayListTable(holiday_date, holiday_name, holiday_type, holiday_period, holiday_remarks,1);
								
									}
									String tablename = "HolidayList_table";
									dbadaptor.updateHolidaySyncValuetoZero();
							    	dbadaptor.updateLogTable(employeeId, tablename);
									dbadaptor.close();
								}else {
									dbadaptor.open();
									String tablename = "HolidayList_table";
									dbadaptor.updateHolidaySyncValuetoZero();
									dbadaptor.updateLogTable(employeeId, tablename);
									dbadaptor.close();
									}
							}catch (JSONException e) {
								// The stack trace is rendered into a string so that the whole
								// trace goes into the plugin log with a timestamp.
								StringWriter writer = new StringWriter();
								PrintWriter printWriter = new PrintWriter( writer );
								e.printStackTrace( printWriter );
								printWriter.flush();

								String stackTrace = writer.toString();
								BackgroundServicePluginLoc.appendLog("\n HolidayListSynchAsynch JSONException  "+stackTrace+" "+sdfDateLog.format(new Date()));
								if (jsonRetries++ < 3) new HolidayListSynchAsynch().execute();
								e.printStackTrace();
								} catch (SQLiteDatabaseLockedException sq) {
									StringWriter writer = new StringWriter();
									PrintWriter printWriter = new PrintWriter( writer );
									  sq.printStackTrace( printWriter );
									  printWriter.flush();

									  String stackTrace = writer.toString();
									  BackgroundServicePluginLoc.appendLog("\n HolidayListSynchAsynch SQLiteDatabaseLockedException  "+stackTrace+" "+sdfDateLog.format(new Date()));
							}  catch (Exception e) {
								e.printStackTrace();
								StringWriter writer = new StringWriter();
								  PrintWriter printWriter = new PrintWriter( writer );
								  e.printStackTrace( printWriter );
								  printWriter.flush();

								  String stackTrace = writer.toString();
								  BackgroundServicePluginLoc.appendLog("\n HolidayListSynchAsynch SQLiteDatabaseLockedException  "+stackTrace+" "+sdfDateLog.format(new Date()));
							}
						}
					} finally {
					}
					return status;
				}

				@Override
				protected void onPostExecute(String status) {
					
				}
		   }
			
			

		/////////// FR List Sync  ///////////////

			public class FRListtSynchAsynch extends AsyncTask<String, Void, String> {
			
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected String doInBackground(String... params) {
				String url = API_Manager.getInstance().webServiceUrl + "/syncFrDwonChunkPlus";
				String status = null;
				// The sentinel replaces an empty or null FR modified date in the field itself
				// before the request is built.
				if ("".equals(FRLastModifiedDate) || FRLastModifiedDate == null) {
					FRLastModifiedDate = "0000-00-00 00:00:00";
				}
				HttpConnectionSynch con1 = new HttpConnectionSynch(url, employeeId, FRLastModifiedDate,fr_more,fr_offset,currentDateTime);
				String result1 = con1.httpConnection();
				

				try {
					if (result1 != null) {
						JSONObject obj = new JSONObject(result1);
						status = obj.getString("status");
						// fr_more is taken from every parsed response, even one whose status is
						// not "true".
						fr_more = obj.getString("more");
						if (status.equals("true")) {
							fr_offset = obj.getString("offset");
							currentDateTime = obj.getString("currentDateTime");
							dbadaptor.open();
							JSONArray FRListDetails = obj.getJSONArray("frData");
							
							dbadaptor.updateFRSyncValue();
							for (int i = 0; i < FRListDetails.length(); i++) {
								JSONObject jobj = FRListDetails.getJSONObject(i);
								String fr_code = jobj.getString("str_code");
								String fr_name = jobj.getString("str_name");
								String region_city_code = jobj.getString("region_city_code");
								String fr_empcode = jobj.getString("str_empcode");
								String fr_empname = jobj.getString("str_empname");
								String fr_category = jobj.getString("str_category");
								String fr_address = jobj.getString("str_address");
								String fr_frname = jobj.getString("str_frname");
								String fr_contact = jobj.getString("str_contact");
								String fr_fremail = jobj.getString("str_fremail");
								String fr_pincode = jobj.getString("str_pincode");
								String fr_city = jobj.getString("str_city");
								String fr_state = jobj.getString("str_state");
								String fr_statename = jobj.getString("str_statename");
								String fr_opendate = jobj.getString("str_opendate");
								String fr_brcode = jobj.getString("str_brcode");
								String fr_brname = jobj.getString("str_brname");
								String fr_roid = jobj.getString("str_roid");
								String fr_roname = jobj.getString("str_roname");
								String fr_expdate = jobj.getString("str_expdate");
								String fr_renwldate = jobj.getString("str_renwldate");
								String fr_loctype = jobj.getString("str_frloctype");
								String fr_lastmodifieddate = jobj.getString("last_modified_datetime");
								String FR_CLOSED = jobj.getString("FR_CLOSED");
								String FR_STATUS = jobj.getString("FR_STATUS");
								// Looked up for every row, including rows that will be deleted;
								// the cursor is closed after all three outcomes.
								Cursor frList = dbadaptor.getFRListData(fr_code);
								Integer PK_FRList = null;
								// Only rows with FR_CLOSED "N" and FR_STATUS "A" are kept: they
								// are updated in place when fr_code is already stored and inserted
								// otherwise. Any other pair, such as FR_CLOSED "Y", deletes the
								// stored row for that code.
								if(FR_CLOSED.equals("N") && FR_STATUS.equals("A")) {
									if(frList.getCount()>0){
									if (frList.moveToFirst()) {
										do {
											try{
											PK_FRList = frList.getInt(0);
											}catch(NullPointerException n){
												n.printStackTrace();
												}catch(Exception e){
												}
											
									}  while (frList.moveToNext());
									}
									is_sync = 1;
								// The update receives the local key read from the cursor's first
								// column, or null if no read succeeded.
								dbadaptor.updateFRTable(PK_FRList,fr_code, fr_name, region_city_code, fr_empcode,
										fr_empname, fr_category, fr_address, fr_frname, fr_contact, fr_fremail,
										fr_pincode, fr_city, fr_state, fr_statename, fr_opendate, fr_brcode,
										fr_brname, fr_roid, fr_roname, fr_expdate, fr_renwldate, is_sync,fr_loctype,fr_lastmodifieddate);
									}
										
									
								else{
									is_sync = 1;
									dbadaptor.insertIntoFRTable(fr_code, fr_name, region_city_code, fr_empcode,
										fr_empname, fr_category, fr_address, fr_frname, fr_contact, fr_fremail,
										fr_pincode, fr_city, fr_state, fr_statename, fr_opendate, fr_brcode,
										fr_brname, fr_roid, fr_roname, fr_expdate, fr_renwldate, is_sync,fr_loctype,fr_lastmodifieddate);
								}
								}else {
									dbadaptor.deleteFRData(fr_code);
									
									
								}
								frList.close();

							}
							// Another page is queued while more is "true"; only the final page
							// reaches the branch that loads the FR codes, so the reports see the
							// complete FR list.
							if(fr_more.equals("true")){
								new FRListtSynchAsynch().execute();
							}else {
								dbadaptor.updateFRSyncStatustoZero();
								String tablename = "FRList_table";
								dbadaptor.updateLogTable(employeeId, tablename);
								// Must come before callReports, because every report task reads
								// getFRCodeData when it runs.
								getFRCodeData = dbadaptor.getInVoiceFRData();
								callReports();
							} 
							// Closed after callReports, which only queues the report tasks; those
							// tasks open the adapter themselves.
							dbadaptor.close();
						} else {
							// A response with a status other than "true" writes no rows, but it
							// still resets the flag, logs the table, loads the stored FR codes and
							// starts the reports.
							dbadaptor.open();
							dbadaptor.updateFRSyncStatustoZero();
							String tablename = "FRList_table";
							dbadaptor.updateLogTable(employeeId, tablename);
							getFRCodeData = dbadaptor.getInVoiceFRData();
							dbadaptor.close();
							
							callReports();
							
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
					// Each catch renders the stack trace into a string and appends it to the
					// plugin log with a timestamp.
					StringWriter writer = new StringWriter();
					PrintWriter printWriter = new PrintWriter( writer );
					e.printStackTrace( printWriter );
					printWriter.flush();

					String stackTrace = writer.toString();
					BackgroundServicePluginLoc.appendLog("\n FRBackgroundService FRListtSynchAsynch JSONException  "+stackTrace+" "+sdfDateLog.format(new Date()));
					// Only JSON errors restart the FR sync, while the run has re-runs left. Null,
					// lock and other errors are logged, and the reports are not started for that
					// run.
					if (jsonRetries++ < 3) new FRListtSynchAsynch().execute();
				} catch (NullPointerException n) {
					StringWriter writer = new StringWriter();
					PrintWriter printWriter = new PrintWriter( writer );
					n.printStackTrace( printWriter );
					printWriter.flush();

					String stackTrace = writer.toString();
					BackgroundServicePluginLoc.appendLog("\n FRBackgroundService FRListtSynchAsynch NullPointerException  "+stackTrace+" "+sdfDateLog.format(new Date()));

				} catch (SQLiteDatabaseLockedException sq) {
					StringWriter writer = new StringWriter();
					PrintWriter printWriter = new PrintWriter( writer );
					sq.printStackTrace( printWriter );
					printWriter.flush();

					String stackTrace = writer.toString();
					BackgroundServicePluginLoc.appendLog("\n FRBackgroundService FRListtSynchAsynch SQLiteDatabaseLockedException  "+stackTrace+" "+sdfDateLog.format(new Date()));
				} catch (Exception e) {
					StringWriter writer = new StringWriter();
					PrintWriter printWriter = new PrintWriter( writer );
					e.printStackTrace( printWriter );
					printWriter.flush();

					String stackTrace = writer.toString();
					BackgroundServicePluginLoc.appendLog("\n FRBackgroundService FRListtSynchAsynch Exception  "+stackTrace+" "+sdfDateLog.format(new Date()));
					e.printStackTrace();
				} finally {
				}
				return status;
			}

			@Override
			protected void onPostExecute(String status) {
			}

		}
			/////////////// Expense Down //////////////////////
			class ExpenseDownSyncAsynch extends AsyncTask<String, Void, String> {
			@Override
				protected void onPreExecute() {
					super.onPreExecute();
				}

				@Override
				protected String doInBackground(String... params) {
					String status = null;
					
					try{

						if ("".equals(expenseLastModifiedDate)
								|| expenseLastModifiedDate == null) {
							expenseLastModifiedDate = "0000-00-00 00:00:00";
						}
						String result1 = API_Manager.getInstance().sendExpenseDataDown(employeeId,expenseLastModifiedDate);
						if (result1 != null) {
					try {
							JSONObject obj = new JSONObject(result1);
							// The parsed response and the expense array are printed to standard
							// output, and the array is also appended to the plugin log.
							System.out.println("expense details = "+obj.toString());
							status = obj.getString("status");
						if (status.equals("true")) {
								JSONArray expenseDetails = obj.getJSONArray("expenseData");
								System.out.println("expenseDetails = 1"+expenseDetails.toString());
								BackgroundServicePluginLoc.appendLog("DownsyncExpense"+expenseDetails.toString());
								dbadaptor.open();
								for (int i = 0; i < expenseDetails.length(); i++){
									JSONObject jobj = expenseDetails.getJSONObject(i);
									String expense_request_emp_code = jobj.getString("expense_request_emp_code");
									String expense_unique_id = jobj.getString("expense_unique_id");
									String FK_trip_unique_id = jobj.getString("FK_trip_unique_id");
									Integer request_status = jobj.getInt("request_status");
									String expense_request_fo_comments=jobj.getString("expense_request_fo_comments");
									String expense_request_manager_comments = jobj.getString("expense_request_manager_comments");
									String expense_request_date=jobj.getString("expense_request_date");
									// approved_amount, total_amount and total_distance are read
									// with getDouble, so numeric strings are accepted as well as
									// numbers.
									Double approved_amount=jobj.getDouble("approved_amount");
									Double total_amount=jobj.getDouble("total_amount");
									String aproveed_by_name=jobj.getString("aproveed_by_name");
									// The server's is_sync value is read into a local and then
									// replaced with 1 before either write.
									Integer is_sync = jobj.getInt("is_sync");
									Integer server_primary_key = jobj.getInt("server_primary_key");
									Double total_distance = jobj.getDouble("total_distance");
									String repo_manager_mail_id = jobj.getString("repo_manager_mail_id");
									Integer ramco_payment_status = jobj.getInt("ramco_payment_status");
									Integer is_mail_sent = jobj.getInt("is_mail_sent");
									String last_modified_date_time_updated = jobj.getString("request_modified_date_time");
									Cursor expenseCursor = dbadaptor.getExpenseData(server_primary_key);
									String expense_unique_id_new = null;
									if(expenseCursor.getCount()>0){
										if (expenseCursor.moveToFirst()) {
											do {
												try{
													expense_unique_id_new = expenseCursor.getString(0);
												}catch(NullPointerException e){
													e.printStackTrace();
													}catch(Exception e){
													}
											
										}  while (expenseCursor.moveToNext());;
									}
										is_sync = 1;
										// The update receives the expense_unique_id read from the
										// stored row; the response's expense_unique_id is used
										// only for inserts.
										dbadaptor.updateExpenseTable(expense_request_emp_code,expense_unique_id_new,FK_trip_unique_id,
												request_status,expense_request_fo_comments,expense_request_manager_comments,expense_request_date,approved_amount,
												aproveed_by_name,is_sync,server_primary_key,total_distance,total_amount,repo_manager_mail_id,
												is_mail_sent,ramco_payment_status,last_modified_date_time_updated);
										expenseCursor.close();
										}else {
											is_sync = 1;
											
											dbadaptor.insertIntoExpenseTable(expense_request_emp_code, expense_unique_id, FK_trip_unique_id,
													request_status, expense_request_fo_comments, expense_request_manager_comments, expense_request_date, approved_amount,aproveed_by_name,
													is_sync, server_primary_key, total_distance,
													total_amount, repo_manager_mail_id,
													is_mail_sent, ramco_payment_status, last_modified_date_time_updated);
											
										}
								}		
								String tablename = "expense_request_table";
								dbadaptor.updateLogTable(employeeId, tablename);
								dbadaptor.updateExpenseSyncValuetoZero();
								dbadaptor.close();
									}
								else {
									dbadaptor.open();
									String tablename = "expense_request_table";
									dbadaptor.updateLogTable(employeeId, tablename);
									dbadaptor.updateExpenseSyncValuetoZero();
									dbadaptor.close();
									}
						
						} catch (JSONException e) {
							if (jsonRetries++ < 3) new ExpenseDownSyncAsynch().execute();
							e.printStackTrace();
							StringWriter writer = new StringWriter();
							PrintWriter printWriter = new PrintWriter( writer );
							e.printStackTrace( printWriter );
							printWriter.flush();

							String stackTrace = writer.toString();
							BackgroundServicePluginLoc.appendLog("\n ExpenseDownSyncAsynch JSONException  "+stackTrace+" "+sdfDateLog.format(new Date()));
						} catch (SQLiteDatabaseLockedException sq) {
							StringWriter writer = new StringWriter();
							PrintWriter printWriter = new PrintWriter( writer );
							sq.printStackTrace( printWriter );
							printWriter.flush();

							String stackTrace = writer.toString();
							BackgroundServicePluginLoc.appendLog("\n ExpenseDownSyncAsynch SQLiteDatabaseLockedException  "+stackTrace+" "+sdfDateLog.format(new Date()));
						}  catch (Exception e) {
							e.printStackTrace();
							StringWriter writer = new StringWriter();
							PrintWriter printWriter = new PrintWriter( writer );
							e.printStackTrace( printWriter );
							printWriter.flush();

							String stackTrace = writer.toString();
							BackgroundServicePluginLoc.appendLog("\n ExpenseDownSyncAsynch Exception  "+stackTrace+" "+sdfDateLog.format(new Date()));
						}
					}
					} finally {
					}
					return status;
				}

				@Override
				protected void onPostExecute(String status) {
					

				}

			}
			
			///////////////// Distance Sync ////////////////////////////
			class distanceDownSyncAsynch extends AsyncTask<String, Void, String> {
				@Override
					protected void onPreExecute() {
						super.onPreExecute();
					}

					@Override
					protected String doInBackground(String... params) {
						String status = null;
						
						try{
								String result1 = API_Manager.getInstance().sendDistanceData(employeeId);
													
								if (result1 != null) {	
								try {
                                    JSONObject obj = new JSONObject(result1);
									status = obj.getString("status");
									if (status.equals("true")) {
										JSONArray DistanceDetails = obj.getJSONArray("distanceData");
										dbadaptor.open();
										// Called before the rows of a successful response are
										// written.
										dbadaptor.updateDistanceSyncValue();
										for (int i = 0; i < DistanceDetails.length(); i++){
											JSONObject jobj = DistanceDetails.getJSONObject(i);
											String distance_emp_code = jobj.getString("distance_emp_code");
											String FK_trip_unique_id= jobj.getString("FK_trip_unique_id");
											// distance_travelled and amount go through getDouble,
											// so a value sent as a numeric string is accepted.
											Double distance_travelled=jobj.getDouble("distance_travelled");
											Double amount=jobj.getDouble("amount");
											Integer is_sync=jobj.getInt("is_sync");
											Integer server_primary_key=jobj.getInt("server_primary_key");
											String distance_unique_id=jobj.getString("distance_unique_id");
											String  unique_id= null;
											Cursor tripCursor = dbadaptor.getDistanceTableData(server_primary_key);
											if(tripCursor.getCount()>0){
												if (tripCursor.moveToFirst()) {
													do {
														try{
															 unique_id = tripCursor.getString(0);
														}catch(NullPointerException e){
															e.printStackTrace();
															}catch(Exception e){
															}
														
												}  while (tripCursor.moveToNext());;;
											}
												is_sync = 1;
												

												dbadaptor.updateDistanceTableData(distance_emp_code,unique_id,FK_trip_unique_id,distance_travelled,amount,is_sync,server_primary_key);
												tripCursor.close();
												}else {
													is_sync = 1;
													dbadaptor.insertIntoDistanceTable(distance_emp_code,distance_unique_id,FK_trip_unique_id,distance_travelled,amount,is_sync,server_primary_key);
													
												}
											
									}
								String tablename = "distance_table";
										dbadaptor.updateLogTable(employeeId, tablename);
										dbadaptor.updateDistanceSyncValuetoZero();
										dbadaptor.close();
									}
									else {
										dbadaptor.open();
										String tablename = "distance_table";
										dbadaptor.updateLogTable(employeeId, tablename);
										dbadaptor.updateDistanceSyncValuetoZero();
										dbadaptor.close();
										}
								
								} catch (JSONException e) {
									if (jsonRetries++ < 3) new distanceDownSyncAsynch().execute();
									StringWriter writer = new StringWriter();
									PrintWriter printWriter = new PrintWriter( writer );
									e.printStackTrace( printWriter );
									printWriter.flush();

									String stackTrace = writer.toString();
									BackgroundServicePluginLoc.appendLog("\n tripDownSynchAsynch JSONException  "+stackTrace+" "+sdfDateLog.format(new Date()));
									e.printStackTrace();
								} catch (SQLiteDatabaseLockedException sq) {
									StringWriter writer = new StringWriter();
									PrintWriter printWriter = new PrintWriter( writer );
									sq.printStackTrace( printWriter );
									printWriter.flush();

									String stackTrace = writer.toString();
									BackgroundServicePluginLoc.appendLog("\n tripDownSynchAsynch SQLiteDatabaseLockedException  "+stackTrace+" "+sdfDateLog.format(new Date()));
								}  catch (Exception e) {
									e.printStackTrace();
									StringWriter writer = new StringWriter();
									PrintWriter printWriter = new PrintWriter( writer );
									e.printStackTrace( printWriter );
									printWriter.flush();

									String stackTrace = writer.toString();
									BackgroundServicePluginLoc.appendLog("\n tripDownSynchAsynch Exception  "+stackTrace+" "+sdfDateLog.format(new Date()));
								}
							}
						} finally {
						}
						return status;
					}
					@Override
					protected void onPostExecute(String status) {
					}
					
				}
			
			//////////////// Trip Down //////////////////////////////
					class tripDownSynchAsynch extends AsyncTask<String, Void, String> {
					@Override
						protected void onPreExecute() {
							super.onPreExecute();
						}

						@Override
						protected String doInBackground(String... params) {
							String status = null;
							
							try{
								String result1 = API_Manager.getInstance().sendTripData(employeeId);
								// Prints the raw response before parsing and the parsed object
								// after it.
								System.out.println("DownSynctingTripResult1"+result1);
								if (result1 != null) {
								try {

									JSONObject obj = new JSONObject(result1);
									System.out.println("DownSynctingTripResult2"+obj.toString());
									status = obj.getString("status");
								if (status.equals("true")) {
									JSONArray tripData = obj.getJSONArray("tripData");
									dbadaptor.open();
									dbadaptor.updateTripSyncValue();
									for (int c = 0; c < tripData.length(); c++) {
										JSONObject jobj = tripData.getJSONObject(c);
										String trip_emp_code = jobj.getString("trip_emp_code");
										String trip_emp_name = jobj.getString("trip_emp_name");
										String trip_unique_id = jobj.getString("trip_unique_id");
										Integer trip_status = jobj.getInt("trip_status");
										String trip_reason= jobj.getString("trip_reason");
										String trip_date=jobj.getString("trip_date");
										String trip_start_time = jobj.getString("trip_start_time");
										String trip_end_time = jobj.getString("trip_end_time");
										String expense_request_id=jobj.getString("expense_request_id");
										// The server's is_sync is read, then replaced by 1 before
										// the write.
										Integer is_sync=jobj.getInt("is_sync");
										Integer server_primary_key=jobj.getInt("server_primary_key");
										Integer trip_request_status = jobj.getInt("trip_request_status");
										// is_bilable, like the other status fields, must be an
										// integer in the response.
										Integer is_bilable = jobj.getInt("is_bilable");
										String manager_comments = jobj.getString("manager_comments");
										
										String  unique_id= null;
										

										Cursor tripCursor = dbadaptor.getTripTableData(server_primary_key);
										if(tripCursor.getCount()>0){
											if (tripCursor.moveToFirst()) {
												do {
													try{
														 unique_id = tripCursor.getString(0);
													}catch(NullPointerException e){
														e.printStackTrace();
														}catch(Exception e){
														}
												
										}  while (tripCursor.moveToNext());;}
											is_sync = 1;

											dbadaptor.updateTripTableData(trip_emp_code, trip_emp_name, unique_id, trip_status, 
													trip_reason, trip_date, trip_start_time, trip_end_time, expense_request_id, is_sync, server_primary_key, trip_request_status, manager_comments,is_bilable);
											tripCursor.close();
											}else {
												is_sync = 1;

												dbadaptor.insertIntoTripTable(
												trip_emp_code, trip_emp_name,
												trip_unique_id, trip_status, trip_reason, trip_date,
												trip_start_time, trip_end_time, expense_request_id, is_sync, server_primary_key, trip_request_status, manager_comments,is_bilable);
											}
										
									}
									String tablename = "trip_table";
										dbadaptor.updateLogTable(employeeId, tablename);
										dbadaptor.updateTripSyncValuetoZero();
										dbadaptor.close();
									}
									else {
										dbadaptor.open();
										String tablename = "trip_table";
										dbadaptor.updateLogTable(employeeId, tablename);
										dbadaptor.updateTripSyncValuetoZero();
										dbadaptor.close();
										}
								
								} catch (JSONException e) {
									if (jsonRetries++ < 3) new tripDownSynchAsynch().execute();
									e.printStackTrace();
									StringWriter writer = new StringWriter();
									PrintWriter printWriter = new PrintWriter( writer );
									e.printStackTrace( printWriter );
									printWriter.flush();

									String stackTrace = writer.toString();
									BackgroundServicePluginLoc.appendLog("\n tripDownSynchAsynch JSONException  "+stackTrace+" "+sdfDateLog.format(new Date()));
								} catch (SQLiteDatabaseLockedException sq) {
									StringWriter writer = new StringWriter();
									PrintWriter printWriter = new PrintWriter( writer );
									sq.printStackTrace( printWriter );
									printWriter.flush();

									String stackTrace = writer.toString();
									BackgroundServicePluginLoc.appendLog("\n tripDownSynchAsynch SQLiteDatabaseLockedException  "+stackTrace+" "+sdfDateLog.format(new Date()));
								}  catch (Exception e) {
									e.printStackTrace();
									StringWriter writer = new StringWriter();
									PrintWriter printWriter = new PrintWriter( writer );
									e.printStackTrace( printWriter );
									printWriter.flush();

									String stackTrace = writer.toString();
									BackgroundServicePluginLoc.appendLog("\n tripDownSynchAsynch Exception  "+stackTrace+" "+sdfDateLog.format(new Date()));
								}
							}
							} finally {
							}
							return status;
						}
						
					}


				/////////////// Km Wise Rate Sync ////////////////////////////////////////
					class kmRateDownSynchAsynch extends AsyncTask<String, Void, String> {
						@Override
							protected void onPreExecute() {
								super.onPreExecute();
							}

							@Override
							protected String doInBackground(String... params) {
								String status = null;
								
								try{

									String result1 = API_Manager.getInstance().sendKmRateData(employeeId);
														
									if (result1 != null) {
									try {

										JSONObject obj = new JSONObject(result1);
										status = obj.getString("status");
										if (status.equals("true")) {
											JSONArray kmRateData = obj.getJSONArray("kmRateData");
										
											dbadaptor.open();
											// The delete runs in its own open and close before any
											// row is parsed, so a row that fails to parse leaves
											// only the rows inserted before it until a re-run or a
											// later run.
											dbadaptor.deleteFromKmRate();
											dbadaptor.close();
											for (int c = 0; c < kmRateData.length(); c++) {
												JSONObject jobj = kmRateData.getJSONObject(c);
												// pk_rate_id, rate_from and rate_to must be
												// integers, while rate_per_km is read with getDouble
												// into a primitive double.
												Integer  pk_rate_id= jobj.getInt("pk_rate_id");
												Integer rate_from = jobj.getInt("rate_from");
												Integer rate_to = jobj.getInt("rate_to");
												double rate_per_km = jobj.getDouble("rate_per_km");
												String rate_add_update_date= jobj.getString("rate_add_update_date");
												// Each row gets its own open and close: a response
												// of three rows makes three such pairs, followed by
												// one more pair for the log and the flag.
												dbadaptor.open();
											
													dbadaptor.insertIntoKmRateTable(pk_rate_id,rate_from,rate_to,rate_per_km,rate_add_update_date);
												
												
											
											dbadaptor.close();
											}
											dbadaptor.open();
											String tablename = "kmwise_rate_table";
											dbadaptor.updateLogTable(employeeId, tablename);
											dbadaptor.updateKmRateSyncValuetoZero();
											dbadaptor.close();
										} 
									} catch (JSONException e) {
										// As in the other tasks, a parse error re-runs the whole
										// download while the run has re-runs left, so the delete
										// repeats before the inserts.
										if (jsonRetries++ < 3) new kmRateDownSynchAsynch().execute();
										StringWriter writer = new StringWriter();
										PrintWriter printWriter = new PrintWriter( writer );
										e.printStackTrace( printWriter );
										printWriter.flush();

										String stackTrace = writer.toString();
										BackgroundServicePluginLoc.appendLog("\n kmRateDownSynchAsynch JSONException  "+stackTrace+" "+sdfDateLog.format(new Date()));
										e.printStackTrace();
									} catch (SQLiteDatabaseLockedException sq) {
										StringWriter writer = new StringWriter();
										PrintWriter printWriter = new PrintWriter( writer );
										sq.printStackTrace( printWriter );
										printWriter.flush();

										String stackTrace = writer.toString();
										BackgroundServicePluginLoc.appendLog("\n kmRateDownSynchAsynch SQLiteDatabaseLockedException  "+stackTrace+" "+sdfDateLog.format(new Date()));
									}  catch (Exception e) {
										e.printStackTrace();
										StringWriter writer = new StringWriter();
										PrintWriter printWriter = new PrintWriter( writer );
										e.printStackTrace( printWriter );
										printWriter.flush();

										String stackTrace = writer.toString();
										BackgroundServicePluginLoc.appendLog("\n kmRateDownSynchAsynch Exception  "+stackTrace+" "+sdfDateLog.format(new Date()));
									}
								}
								} finally {
								}
								return status;
							}
			
						}

}
