/*
 * Handles incoming Firebase Cloud Messaging data messages for the app. It branches on the
 * payload's push_type ("device", "expense_request", "document", "task", "web_cast") and copies the
 * payload fields into the local SQLite store through one shared DatabaseAdapter, opening and
 * closing it around every write. Each branch then posts a tray notification that opens the main
 * CordovaApp activity. After the branch, the whole data map is handed to FCMPlugin and a final
 * notification is posted. The "document" branch also starts a background download of the file
 * named in the payload.
 */
package com.dravalor.scaffolder.plugin;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fentevo.dtdc.CordovaApp;
import com.fentevo.dtdc.R;
import com.fentevo.dtdc.TaskNotificationService;
import com.fentevo.dtdc2.database.DatabaseAdapter;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One service instance keeps state in its fields across messages: the adapter, the last message
 * text, the device status, and the employee id read by the "task" branch.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static final String MY_PREF = "MyPreferences";
    private static final String TAG = "FCMPlugin";
    public static SharedPreferences sp;
	/**
	 * Notification id that cancelNotification removes; nothing in this class changes it from 1.
	 */
	public static int notifyId = 1;
	public static boolean fromIntent = false;
	List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	ArrayList<Integer> mId = new ArrayList<Integer>();
	ArrayList<String> mTitle = new ArrayList<String>();
	CordovaApp ctx;
	/**
	 * synch is set to "1" just before a document row is added; d_status starts as "active" and
	 * keeps the last device_status seen by this instance.
	 */
	String synch = "0",d_status ="active";
	/**
	 * Cursor over stored task names, filled and closed inside loadData.
	 */
	private Cursor TaskCursor;
	/**
	 * Cursor of franchise task rows matching one channel_partner_task_id, used only inside
	 * saveTaskFranchInfoData.
	 */
	Cursor cur,franchiseTaskList;
	/**
	 * Shared database adapter; every helper below calls open, does its writes, then calls close on
	 * this same object.
	 */
	DatabaseAdapter db;	

	/**
	 * Sync flag passed to the franchise update and insert calls; it is reset to 1 before each use.
	 */
	Integer is_sync = 1;
	/**
	 * Of these, message is set at the start of every data message and employee_id by the "task"
	 * branch; both are later read as notification text and row owner.
	 */
	String employee_id,region_id,cat_title,cat_id,employee_name,task_count,file_name,task_id,task_title,notification_type,regid,status_value,message;

	/**
	 * Builds the DatabaseAdapter once, with this service as its context, so every handler below
	 * shares the same adapter.
	 */
	public MyFirebaseMessagingService(){
		super();
		db = new DatabaseAdapter(MyFirebaseMessagingService.this);
	}

    /**
     * Called by Firebase for each message; all work here happens only when the message carries a
     * data payload.
     */
    @Override
	public void onMessageReceived(RemoteMessage remoteMessage){
		System.out.println("remoteMessage = "+remoteMessage);
		Log.d(TAG, "==> MyFirebaseMessagingService onMessageReceived");

		// A message with an empty data map (notification-only) skips every branch, the plugin
		// hand-off and the final notification.
		if (remoteMessage.getData().size() > 0) {

			Log.d(TAG, "Message data payload: " + remoteMessage.getData());
			// message, title and push_type are read outside any try, so a payload missing one of
			// them throws NullPointerException from toString and ends this call before any branch
			// runs.
			message = (remoteMessage.getData().get("message")).toString();
			String title = (remoteMessage.getData().get("title")).toString();
			String pushType = (remoteMessage.getData().get("push_type")).toString();

			// push_type values are compared case-sensitively; a value that matches no branch still
			// reaches the plugin hand-off and final notification below.
			if(pushType.equals("device"))
			{

				System.out.println("Device");
				try{
					d_status = ((remoteMessage.getData().get("device_status")).toString());					
					// "remove" is matched case-insensitively, so "REMOVE" also clears app data and
					// cancels the notification with id notifyId.
					if(d_status.equalsIgnoreCase("remove"))
					{
						clearPreferences();
						cancelNotification(notifyId);							
					}
					else
					{
						// Any other status, for example "active", is stored through the adapter as
						// the current device status.
						db.open();
							db.addDeviceStatus(d_status);
						db.close();
					}
					

				}
				catch(NullPointerException e)
				{

					// A push without device_status keeps d_status as it was ("active" at first).
					if(d_status.equalsIgnoreCase("remove"))
					{
						clearPreferences();
						cancelNotification(notifyId);	
					}
					else
					{
						db.open();
							db.addDeviceStatus(d_status);
						db.close();
					}
				}

			}
			else if(pushType.equals("expense_request"))
			{
				 // Defaults used only if parsing fails partway; with a complete JSON object all of
				 // them are overwritten before updateExpenseData is called.
				 String FK_emp_code = "",trip_emp_name = "",fo_comments = "",manager_comments = "",expense_unique_id= "";
				 Double total_amount = 0.0,total_distance = 0.0,approved_amount = 0.0;
				
				// The outer try catches a missing title, message or expense_request_data key
				// (NullPointerException); the inner one catches malformed JSON or a missing field.
				try{		
					title = (remoteMessage.getData().get("title")).toString();
					message = (remoteMessage.getData().get("message")).toString();
					try{
						// expense_request_data arrives as a JSON string inside the data map and is
						// parsed into an object here.
						JSONObject expense_request_data = new JSONObject((remoteMessage.getData().get("expense_request_data")).toString());
							FK_emp_code = expense_request_data.getString("FK_emp_code");
							trip_emp_name = expense_request_data.getString("trip_emp_name");
							total_amount = expense_request_data.getDouble("total_amount");
							total_distance = expense_request_data.getDouble("total_distance");
							manager_comments = expense_request_data.getString("manager_comments");
							fo_comments = expense_request_data.getString("fo_comments");
							// getInt and getDouble throw JSONException when a field is absent or
							// not numeric, so a bad request_status skips the database write and
							// this notification.
							Integer request_status = expense_request_data.getInt("request_status");
							approved_amount = expense_request_data.getDouble("approved_amount");
							expense_unique_id = expense_request_data.getString("expense_unique_id");
							// Runs only once all nine fields have parsed, so a partial expense
							// record is never written.
							updateExpenseData(FK_emp_code,trip_emp_name,total_amount,total_distance,manager_comments,fo_comments,request_status,approved_amount,expense_unique_id);
						
						// Tapping this notification brings up CordovaApp; FLAG_ACTIVITY_SINGLE_TOP
						// reuses the activity if it is already on top.
						Intent notificationIntent = new Intent(getApplicationContext(), CordovaApp.class);
						notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
						// Request code 0 with flags 0 returns the existing PendingIntent when an
						// equal one is still alive, so repeated pushes share one.
						PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0,
								notificationIntent, 0);
						NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
								MyFirebaseMessagingService.this)
							.setSmallIcon(R.drawable.dtdc_icon_one)
							.setContentTitle(getResources().getString(R.string.app_name))
							.setContentText(message)
							.setAutoCancel(true)
							.setVibrate(new long[] {1000,1000})
							.setContentIntent(contentIntent);
						NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
						// Every notification in this class uses id 0, so each new one replaces the
						// last; the sendNotification call at the end replaces this one too.
						notificationManager.notify(0, notificationBuilder.build());						
				} catch (JSONException e) {
					e.printStackTrace();
				}						
				}
				catch(NullPointerException e)
				{
					// A missing key still gets a notification, shown with the message text read at
					// the start of the method.
					e.printStackTrace();
				
					Intent notificationIntent = new Intent(getApplicationContext(), CordovaApp.class);
					notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0,
							notificationIntent, 0);
					NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
							MyFirebaseMessagingService.this)
						.setSmallIcon(R.drawable.dtdc_icon_one)
						.setContentTitle(getResources().getString(R.string.app_name))
						.setContentText(message)
						.setAutoCancel(true)
						.setVibrate(new long[] {1000,1000})
						.setContentIntent(contentIntent);
					NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
					notificationManager.notify(0, notificationBuilder.build());
				}

			}
			else if(pushType.equals("document"))
			{

				// The "document" branch stores a document row, starts its download and notifies;
				// any missing key jumps to the catch, which only notifies.
				System.out.println("document");
				try{
					// category_id is read next and its value discarded, so that read only makes a
					// payload without category_id throw NullPointerException into the catch below.
					title = (remoteMessage.getData().get("title")).toString();
					(remoteMessage.getData().get("category_id")).toString();
					String cat_title = (remoteMessage.getData().get("category_title")).toString();
					String cat_version = (remoteMessage.getData().get("created_date")).toString();
					// documentURL comes from the category_name key, while the address actually
					// downloaded is cat_path, taken from the url key.
					String documentURL = (remoteMessage.getData().get("category_name")).toString();
					String version = (remoteMessage.getData().get("doc_version")).toString();
					String doc_id = (remoteMessage.getData().get("doc_id")).toString();
					// The document title is the first space-separated word of the message; for
					// "Circular updated today" it is "Circular".
					String doc_title = message.split(" ")[0];
					String cat_path = (remoteMessage.getData().get("url")).toString();

					String start_date = (remoteMessage.getData().get("doc_start_date")).toString();
					String end_date = (remoteMessage.getData().get("doc_end_date")).toString();

					System.out.println("doc_start_date2   "+start_date);
					System.out.println("doc_end_date2    "+end_date);
					// saveData first deletes stored tasks whose title equals cat_title, then adds
					// the new row, so one row is kept per category title.
					saveData(cat_title,doc_title,cat_path,cat_version,documentURL,version,doc_id,start_date,end_date);

					// The download runs on an AsyncTask worker thread, so this branch goes on to
					// notify without waiting for the file.
					new DownloadFileFromURL().execute(cat_path);
					System.out.println("Alex after  ");

					// Same tap target as the expense notification, built again here.
					Intent notificationIntent = new Intent(getApplicationContext(), CordovaApp.class);
					notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0,
							notificationIntent, 0);
					NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
							MyFirebaseMessagingService.this)
						.setSmallIcon(R.drawable.dtdc_icon_one)
						.setContentTitle(getResources().getString(R.string.app_name))
						.setContentText(message)
						.setAutoCancel(true)
						.setVibrate(new long[] {1000,1000})
						.setContentIntent(contentIntent);
					NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
					notificationManager.notify(0, notificationBuilder.build());

				}
				catch(NullPointerException e)
				{
					// Reached when any document key is missing; no row is saved and no download
					// starts, but the user is still notified.
					Intent notificationIntent = new Intent(getApplicationContext(), CordovaApp.class);
					notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0,
							notificationIntent, 0);
					NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
							MyFirebaseMessagingService.this)
						.setSmallIcon(R.drawable.dtdc_icon_one)
						.setContentTitle(getResources().getString(R.string.app_name))
						.setContentText(message)
						.setAutoCancel(true)
						.setVibrate(new long[] {1000,1000})
						.setContentIntent(contentIntent);
					NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
					notificationManager.notify(0, notificationBuilder.build());
				}

			}		
			else if(pushType.equals("task"))
			{
				// Declared outside the inner try so they stay null when parsing fails; a later use
				// of a null value throws NullPointerException into the outer catch.
				JSONObject task_info = null;
				JSONArray franchise_list = null;
				try{
					// task_type_status selects the action below: "0" inserts, "1" updates,
					// anything else removes franchise tasks.
					String task_type_status = (remoteMessage.getData().get("task_type_status")).toString();
					String datas = "";
					// task_info and franchise_list are JSON strings; employee_id is stored in the
					// field and becomes the owner of every row written below.
					try{
						task_info = new JSONObject((remoteMessage.getData().get("task_info")).toString());
						System.out.println("task_info   "+task_info);
					
						System.out.println("task_info   "+task_info);
						employee_id = (remoteMessage.getData().get("employee_id")).toString();
						datas = (remoteMessage.getData().get("franchise_list")).toString();
						franchise_list = new JSONArray(datas);

					} catch (JSONException e) {
						// On a parse error task_info or franchise_list stays null, and the next
						// getString or length() call lands in the outer NullPointerException
						// handler.
						e.printStackTrace();
					}

					//Task Info JSON Data
					String field_officer_name	= null;
					// Locals start as null so a task_info missing any field still leaves the rest
					// of this branch with defined values.
					Integer task_id = null;
					String task_title = null;
					String task_description = null;
					String task_instruction = null;
					String task_deliver_date = null;
					String assign_by = null;
					String task_cate_title = null;
					String task_assign_date = null;
					String task_scheduled_date = null;
					Integer task_read_status = null;
					String task_creation_date = null;
					String task_comment = null;



					// The reads stop at the first missing field, leaving it and every later local
					// null; the save or update calls then receive those nulls.
					try {
						field_officer_name	= task_info.getString("field_officer_name");
						task_id = task_info.getInt("task_id");
						task_title = task_info.getString("task_title");
						task_description = task_info.getString("task_description");
						task_instruction = task_info.getString("task_instruction");
						task_deliver_date = task_info.getString("task_deliver_date");
						assign_by = task_info.getString("assign_by");
						task_cate_title = task_info.getString("task_cate_title");
						task_assign_date = task_info.getString("task_assign_date");
						task_scheduled_date = task_info.getString("task_scheduled_date");
						task_read_status = task_info.getInt("task_read_status");
						task_creation_date = task_info.getString("task_creation_date");
						task_comment = task_info.getString("task_comment");
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// Status "0": insert the task row, then upsert each franchise entry, matching
					// on channel_partner_task_id.
					if(task_type_status.equals("0")){
						saveTaskInfoData(employee_id,field_officer_name,task_id,task_title,task_description,task_instruction,task_deliver_date,assign_by,task_cate_title,task_assign_date,task_scheduled_date,task_read_status,task_creation_date,task_comment);						
						// Parse JSON content
						for (int i = 0; i < franchise_list.length(); i++) {
							try {
								// Each entry has its own try, so one bad entry is logged and
								// skipped while the loop goes on to the next.
								JSONObject jobj = franchise_list.getJSONObject(i);
								//Franchise List Data JSON
								Integer channel_partner_task_id	= jobj.getInt("channel_partner_task_id");
								// task_status, task_title and the other fields are read per entry
								// and may differ from the task-level values above.
								String channel_partner_name = jobj.getString("channel_partner_name");
								String task_status_franch = jobj.getString("task_status");
								String task_title_franch = jobj.getString("task_title");
								Integer task_id_franch = jobj.getInt("task_id");
								String task_deliver_date_franch = jobj.getString("task_deliver_date");
								String task_cate_title_franch = jobj.getString("task_cate_title");
								String task_assign_date_franch = jobj.getString("task_assign_date");
								String task_scheduled_date_franch = jobj.getString("task_scheduled_date");
								Integer task_read_status_franch = jobj.getInt("task_read_status");
								String task_creation_date_franch = jobj.getString("task_creation_date");
								String task_comment_franch = jobj.getString("task_comment");
								Integer read_status = jobj.getInt("read_status");
								// saveTaskFranchInfoData updates the matching row if one exists
								// and inserts one otherwise, in two tables each time.
								saveTaskFranchInfoData(employee_id,channel_partner_task_id,channel_partner_name,task_status_franch,task_title_franch,task_id_franch,task_deliver_date_franch,task_cate_title_franch,task_assign_date_franch,task_scheduled_date_franch,task_read_status_franch,task_creation_date_franch,task_comment_franch,read_status);
							} catch (JSONException e) {
								// The catches run from most to least specific, so a locked
								// database is reported as SQLiteDatabaseLockedException and not as
								// its SQLiteException parent.
								e.printStackTrace();
							} catch (SQLiteDatabaseLockedException e) {
								e.printStackTrace();
							} catch (SQLiteException e) {
								e.printStackTrace();
							}catch (Exception e) {
								e.printStackTrace();
							}
						}
					}else if(task_type_status.equals("1")){
						
						// Status "1": update the existing task row, then update each franchise
						// entry through the GCM update calls.
						updateTaskInfoTableGCM(employee_id,field_officer_name,task_id,task_title,task_description,task_instruction,task_deliver_date,assign_by,task_cate_title,task_assign_date,task_scheduled_date,task_read_status,task_creation_date,task_comment);						
						// Parse JSON content
						for (int i = 0; i < franchise_list.length(); i++) {
							try {
								JSONObject jobj = franchise_list.getJSONObject(i);
								//Franchise List Data JSON
								Integer channel_partner_task_id	= jobj.getInt("channel_partner_task_id");
								String channel_partner_name = jobj.getString("channel_partner_name");
								String task_status_franch = jobj.getString("task_status");
								String task_title_franch = jobj.getString("task_title");
								Integer task_id_franch = jobj.getInt("task_id");
								String task_deliver_date_franch = jobj.getString("task_deliver_date");
								String task_cate_title_franch = jobj.getString("task_cate_title");
								String task_assign_date_franch = jobj.getString("task_assign_date");
								String task_scheduled_date_franch = jobj.getString("task_scheduled_date");
								Integer task_read_status_franch = jobj.getInt("task_read_status");
								String task_creation_date_franch = jobj.getString("task_creation_date");
								String task_comment_franch = jobj.getString("task_comment");
								Integer read_status = jobj.getInt("read_status");

								// Unlike the insert path, this calls the update methods directly
								// without first looking up the row.
								updateTaskFranchInfoTableGCM(employee_id,channel_partner_task_id,channel_partner_name,task_status_franch,task_title_franch,task_id_franch,task_deliver_date_franch,task_cate_title_franch,task_assign_date_franch,task_scheduled_date_franch,task_read_status_franch,task_creation_date_franch,task_comment_franch,read_status);
							} catch (JSONException e) {
								e.printStackTrace();
							} catch (SQLiteDatabaseLockedException e) {
								e.printStackTrace();
							} catch (SQLiteException e) {
								e.printStackTrace();
							}catch (Exception e) {
								e.printStackTrace();
							}
						}
					}else{
						
						// Any other status: each entry carries only remove_task_id, which is
						// deleted from both franchise tables.
						for (int i = 0; i < franchise_list.length(); i++) {
							try {
								JSONObject jobj = franchise_list.getJSONObject(i);
								//Franchise List Data JSON
								Integer remove_task_id_franch = jobj.getInt("remove_task_id");

								// The adapter is opened and closed once per entry, so an entry
								// that fails leaves earlier deletions in place.
								db.open();
								db.removeTaskFromTaskFranchInfo(remove_task_id_franch);
								db.removeTaskFromTaskFranchNewInfo(remove_task_id_franch);
								db.close();
								
							} catch (JSONException e) {
								e.printStackTrace();
							} catch (SQLiteDatabaseLockedException e) {
								e.printStackTrace();
							} catch (SQLiteException e) {
								e.printStackTrace();
							}catch (Exception e) {
								e.printStackTrace();
							}
						}
					}

					// Shown after a complete task push; the final sendNotification replaces it
					// under the same id 0.
					Intent notificationIntent = new Intent(getApplicationContext(), CordovaApp.class);
					notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0,
							notificationIntent, 0);
					NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
							MyFirebaseMessagingService.this)
						.setSmallIcon(R.drawable.dtdc_icon_one)
						.setContentTitle(getResources().getString(R.string.app_name))
						.setContentText(message)
						.setAutoCancel(true)
						.setVibrate(new long[] {1000,1000})
						.setContentIntent(contentIntent);
					NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
					notificationManager.notify(0, notificationBuilder.build());						
				}
				catch(NullPointerException e)
				{
					// The NullPointerException path is the only one that starts
					// TaskNotificationService, so a fully parsed task push does not start it here.
					Intent notificationIntent = new Intent(getApplicationContext(), CordovaApp.class);
					notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0,
							notificationIntent, 0);
					
					
					// Starts the service with the base context; what it does is defined in that
					// class.
					startService(new Intent(getBaseContext(),TaskNotificationService.class));
					NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
							MyFirebaseMessagingService.this)
						.setSmallIcon(R.drawable.dtdc_icon_one)
						.setContentTitle(getResources().getString(R.string.app_name))
						.setContentText(message)
						.setAutoCancel(true)
						.setVibrate(new long[] {1000,1000})
						.setContentIntent(contentIntent);
					NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
					notificationManager.notify(0, notificationBuilder.build());
				}


			}else if(pushType.equals("web_cast"))
			{
				// The "web_cast" branch stores the broadcast for the employee named in the payload
				// and notifies with its text.
				System.out.println("Webcast notification");
				try{
					String subject = (remoteMessage.getData().get("subject")).toString();
					(remoteMessage.getData().get("title")).toString();
					// The title key is read just before this line and its value discarded, so a
					// missing title makes the branch fall to the catch.
					String webcast_msg = (remoteMessage.getData().get("message")).toString();
					String webcast_date = (remoteMessage.getData().get("created_date")).toString();
					String web_cast_type = (remoteMessage.getData().get("web_cast_type")).toString();
					String empId = (remoteMessage.getData().get("employee_id")).toString();
					String exp_date = (remoteMessage.getData().get("exp_date")).toString();
					String web_cast_id = (remoteMessage.getData().get("web_cast_id")).toString();
					System.out.println("Webcast notification "+empId+" "+subject+" "+webcast_msg+" "+webcast_date+" "+web_cast_type+" "+exp_date+" "+web_cast_id);

					// All seven values are saved as one row through addWebCast.
					saveWebCastData(empId,subject,webcast_msg,webcast_date,web_cast_type,exp_date,web_cast_id);

					Intent notificationIntent = new Intent(getApplicationContext(), CordovaApp.class);
					notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0,
							notificationIntent, 0);

					// The notification text is webcast_msg, read from the same message key as the
					// message field.
					NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
							MyFirebaseMessagingService.this)
							.setSmallIcon(R.drawable.dtdc_icon_one)
							.setContentTitle(getResources().getString(R.string.app_name))
							.setContentText(webcast_msg)
							.setAutoCancel(true)
							.setVibrate(new long[] {1000,1000})
							.setContentIntent(contentIntent);
					NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
					notificationManager.notify(0, notificationBuilder.build());
				}catch(NullPointerException e)
				{
					// Reached when any web_cast key is missing; nothing is saved, but the
					// notification is still posted.
					Intent notificationIntent = new Intent(getApplicationContext(), CordovaApp.class);
					notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0,
							notificationIntent, 0);
					NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
							MyFirebaseMessagingService.this)
						.setSmallIcon(R.drawable.dtdc_icon_one)
						.setContentTitle(getResources().getString(R.string.app_name))
						.setContentText(message)
						.setAutoCancel(true)
						.setVibrate(new long[] {1000,1000})
						.setContentIntent(contentIntent);
					NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
					notificationManager.notify(0, notificationBuilder.build());
				}
			}

			// Runs for every data message after its branch, whatever push_type was.
			Log.d(TAG, "==> getNotification");
			Map<String,Object> data = new HashMap<String,Object>();
			// wasTapped is false because the data arrives while the service handles it, not from a
			// tapped notification; the payload keys are copied after it.
			data.put("wasTapped", false);
			for (String key : remoteMessage.getData().keySet()) {
				Object value = remoteMessage.getData().get(key);

				Log.d(TAG, "\tKey: " + key + " Value: " + value);
				data.put(key, value);
			}
			Log.d(TAG, "\tNotification Data: " + data.toString());
			// The plugin receives the whole data map, including keys the branches above did not
			// use.
			FCMPlugin.sendPushPayload( data );
			// Posted last, so under the shared id 0 this notification is the one left in the tray.
			sendNotification(title, message, pushType);
		}
	}
	/**
	 * Create and show a simple notification containing the received FCM message.
	 *
	 * @param messageBody FCM message body received.
	 */
	private void sendNotification(String title, String messageBody, String pushType) {
		// Builds the closing notification; tapping it opens FCMPluginActivity and clears
		// activities above it.
		Intent intent = new Intent(this, FCMPluginActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// FLAG_ONE_SHOT lets this PendingIntent fire only once.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
			PendingIntent.FLAG_ONE_SHOT);
		// Unlike the branch notifications, this one plays the default notification sound and uses
		// the app's own launcher icon.
		Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
			.setSmallIcon(getApplicationInfo().icon)
			.setContentTitle(title)
			.setContentText(messageBody)
			.setAutoCancel(true)
			.setSound(defaultSoundUri)
			.setContentIntent(pendingIntent);
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Id 0 replaces whatever notification a branch posted moments before.
		notificationManager.notify(0, notificationBuilder.build());
	}

	/**
	 * Cancels the notification with the id held in notifyId.
	 */
	public void cancelNotification(int notificationId) {
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(
				Context.NOTIFICATION_SERVICE);
		// Uses the static notifyId field as the id to cancel.
		mNotificationManager.cancel(notifyId);
	}

	/**
	 * Static, so it needs no service instance; it is called when a device push carries status
	 * "remove".
	 */
	public static void clearPreferences() 
	{
        try {
            // Runs the package manager's pm clear shell command for the package named in the
            // string; any failure to run it is printed and ignored.
            Runtime.getRuntime().exec("pm clear com.fentevo.dtdc");
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
	/**
	 * Empty method with no callers in this class.
	 */
	protected void finish() {

	}
	
	/**
	 * Opens the adapter, writes the expense request, and closes it; database errors are printed
	 * and not passed to the caller.
	 */
	boolean updateExpenseData(String FK_emp_code,String trip_emp_name,Double total_amount,Double total_distance,String manager_comments,String fo_comments,Integer request_status,Double approved_amount,String expense_unique_id){
		
		try{
		
			db.open();
				db.updateExpenseData(FK_emp_code,trip_emp_name,total_amount,total_distance,manager_comments,fo_comments,request_status,approved_amount,expense_unique_id);
			db.close();
			
		} catch (SQLiteDatabaseLockedException e) {
			e.printStackTrace();
		} catch (SQLiteException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		// Returns false on every path, and the call in this class ignores the result.
		return false;
	}
	
	/**
	 * Replaces the stored document row for a category title: loadData deletes the old rows, then
	 * addTask inserts the new one.
	 */
	boolean saveData(String cat_title,String doc_title,String cat_path,String cat_version,String documentURL,String version,String doc_id,String start_date,String end_date){		
		try{
			System.out.println("doc_start_date1   "+start_date);
			System.out.println("doc_end_date2   "+end_date);
			// loadData opens and closes the adapter itself, so it must finish before the open
			// below.
			loadData(cat_title);			
			db.open();
				// The row is added with synch "1", and the field keeps that value afterwards.
				synch = "1";		
					db.addTask(cat_title,doc_title,cat_path,cat_version,documentURL,synch,version,doc_id,start_date,end_date);
			db.close();

		} catch (SQLiteDatabaseLockedException e) {
			e.printStackTrace();
		} catch (SQLiteException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Writes one web cast row with the values taken from the push; errors are printed and false is
	 * always returned.
	 */
	boolean saveWebCastData(String empId,String subject,String message,String created_date,String web_cast_type,String exp_date,String web_cast_id){
		System.out.println("Webcast notification saveWebCastData");

		try{
			db.open();
			db.addWebCast(empId,subject,message,created_date,web_cast_type,exp_date,web_cast_id);
			db.close();
		} catch (SQLiteDatabaseLockedException e) {
			e.printStackTrace();
		} catch (SQLiteException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}


	//Save task Info Data
	boolean saveTaskInfoData(String empId,String field_officer_name,Integer task_id,String task_title,String task_description,String task_instruction,String task_deliver_date,String assign_by,String task_cate_title,String task_assign_date,String task_scheduled_date,Integer task_read_status,String task_creation_date,String task_comment){
		// Inserts the task-level row for a newly assigned task; update pushes use
		// updateTaskInfoTableGCM instead.
		try{
			db.open();
			db.addToTaskInfo(empId, field_officer_name, task_id, task_title, task_description, task_instruction, task_deliver_date, assign_by, task_cate_title, task_assign_date, task_scheduled_date, task_read_status, task_creation_date, task_comment);
			db.close();

		} catch (SQLiteDatabaseLockedException e) {
			e.printStackTrace();
		} catch (SQLiteException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	//Save Task Franchise Info Data
	boolean saveTaskFranchInfoData(String empId,Integer channel_partner_task_id,String channel_partner_name,String task_status_franch,String task_title_franch,Integer task_id_franch,String task_deliver_date_franch,String task_cate_title_franch,String task_assign_date_franch,String task_scheduled_date_franch,Integer task_read_status_franch,String task_creation_date_franch,String task_comment_franch,Integer read_status){
		// Looks up rows with this channel_partner_task_id and updates them in both franchise
		// tables, or adds a new row to both when none exists.
		try{
			db.open();

			// Only the cursor's first column is read below, as the row id passed to the updates.
			franchiseTaskList = db.getFRTaskListData(channel_partner_task_id);
			Integer id_fr = null;

			// getCount() greater than 0 means the entry already exists locally, so it is updated
			// and not inserted again.
			if(franchiseTaskList.getCount()>0)
			{
				if(franchiseTaskList.moveToFirst()){
					do{
						try
						{
							// When several rows match, the loop overwrites id_fr each time, so the
							// last row's id is the one updated.
							id_fr = franchiseTaskList.getInt(0);
						}
						catch(NullPointerException e){
							e.printStackTrace();
						}
						catch(Exception e){
						}

					}while(franchiseTaskList.moveToNext());
				}				

				// Both sync flags are 1 for an update that came from the server.
				is_sync = 1;
				Integer is_sync_down = 1;


				db.updateFranchiseTable(empId, id_fr, channel_partner_name, task_status_franch, task_title_franch, task_id_franch, task_deliver_date_franch, task_cate_title_franch, task_assign_date_franch, task_scheduled_date_franch, task_read_status_franch, task_creation_date_franch, task_comment_franch, is_sync, is_sync_down, read_status);


				// The same update is applied to the second table so both copies stay alike.
				db.updateFranchiseNewTable(empId, id_fr, channel_partner_name, task_status_franch, task_title_franch, task_id_franch, task_deliver_date_franch, task_cate_title_franch, task_assign_date_franch, task_scheduled_date_franch, task_read_status_franch, task_creation_date_franch, task_comment_franch, is_sync, is_sync_down, read_status);
				franchiseTaskList.close();
			}
			else{
				
				is_sync = 1;

				// New entries are inserted into both tables with the same values; the sync flag is
				// not passed to these calls.
				db.addToTaskFranchInfo(empId,channel_partner_task_id,channel_partner_name,task_status_franch,task_title_franch,task_id_franch,task_deliver_date_franch,task_cate_title_franch ,task_assign_date_franch,task_scheduled_date_franch,task_read_status_franch,task_creation_date_franch, task_comment_franch,read_status);
				db.addToTaskFranchNewInfo(empId,channel_partner_task_id,channel_partner_name,task_status_franch,task_title_franch,task_id_franch,task_deliver_date_franch,task_cate_title_franch ,task_assign_date_franch,task_scheduled_date_franch,task_read_status_franch,task_creation_date_franch, task_comment_franch,read_status);
				franchiseTaskList.close();
			}


			// Closed after either path; if an exception is thrown first, the catches below run and
			// this close is skipped.
			db.close();

		} catch (SQLiteDatabaseLockedException e) {
			e.printStackTrace();
		} catch (SQLiteException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	//Update Task Info Data Table from GCM
	boolean updateTaskInfoTableGCM(String empId,String field_officer_name,Integer task_id,String task_title,String task_description,String task_instruction,String task_deliver_date,String assign_by,String task_cate_title,String task_assign_date,String task_scheduled_date,Integer task_read_status,String task_creation_date,String task_comment){
		// Updates the task row from an update push; errors are printed and false is always
		// returned.
		try{
			db.open();
			db.updateTaskInfoTableGCM(empId, field_officer_name, task_id, task_title, task_description, task_instruction, task_deliver_date, assign_by, task_cate_title, task_assign_date, task_scheduled_date, task_read_status, task_creation_date, task_comment);
			db.close();

		} catch (SQLiteDatabaseLockedException e) {
			e.printStackTrace();
		} catch (SQLiteException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	//update GCM Task Franchise Data Table
	boolean updateTaskFranchInfoTableGCM(String empId,Integer channel_partner_task_id,String channel_partner_name,String task_status_franch,String task_title_franch,Integer task_id_franch,String task_deliver_date_franch,String task_cate_title_franch,String task_assign_date_franch,String task_scheduled_date_franch,Integer task_read_status_franch,String task_creation_date_franch,String task_comment_franch,Integer read_status){
		// Applies the same franchise update to both tables, in one open and close.
		try{
			db.open();
			db.updateTaskFranchInfoGCM(empId, channel_partner_task_id, channel_partner_name, task_status_franch, task_title_franch, task_id_franch, task_deliver_date_franch, task_cate_title_franch, task_assign_date_franch, task_scheduled_date_franch, task_read_status_franch, task_creation_date_franch, task_comment_franch, read_status);
			db.updateTaskFranchNewInfoGCM(empId, channel_partner_task_id, channel_partner_name, task_status_franch, task_title_franch, task_id_franch, task_deliver_date_franch, task_cate_title_franch, task_assign_date_franch, task_scheduled_date_franch, task_read_status_franch, task_creation_date_franch, task_comment_franch, read_status);
			db.close();

		} catch (SQLiteDatabaseLockedException e) {
			e.printStackTrace();
		} catch (SQLiteException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

		
		/**
		 * Reloads every stored task's id and title into mId and mTitle, deleting any whose title
		 * equals the given one, ignoring case.
		 */
		private void loadData(String title) {
			try {
				db.open();
				TaskCursor = db.getTaskNames();
				// Both lists are cleared first, so they hold only the titles read in this call.
				mId.clear();
				mTitle.clear();
				if (TaskCursor.getCount() > 0) 
				{
					TaskCursor.moveToFirst();
					do
					{
						mId.add(TaskCursor.getInt(0));
						mTitle.add(TaskCursor.getString(1));
						// Column 1 is compared to the title; a stored "Forms" matches a new
						// "FORMS" and is deleted before saveData adds the new row.
						if(title.equalsIgnoreCase(TaskCursor.getString(1)))
						{
							db.deleteTask(TaskCursor.getInt(0));
						}
					}
					while (TaskCursor.moveToNext());
				} 
				// Reached also when the cursor is empty, so the cursor and adapter are closed
				// either way unless an exception is thrown.
				TaskCursor.close();
				db.close();

			} catch (SQLiteDatabaseLockedException e) {
				e.printStackTrace();
			} catch (SQLiteException e) {
				e.printStackTrace();
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		/**
		 * Inner AsyncTask, so doInBackground can call the service's getPackageName(); it is given
		 * one address, saves the file, and returns nothing.
		 */
		public class DownloadFileFromURL extends AsyncTask<String, String, String> {


			/**
			 * Adds no work beyond the superclass call.
			 */
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				
			}

			/**
			 * Downloading file in background thread
			 */
			@Override
			protected String doInBackground(String... f_url) 
			{
				// Number of bytes read by the last read() call, or -1 at end of stream.
				int count;
				try {
					// Files go under the app's folder on external storage in files/Download, built
					// from getPackageName().
					File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
							"/Android/data/"
							+ getPackageName()
							+ "/files/Download");
					
					System.out.println("ALEX  "+f);
					// mkdirs creates the whole folder chain on first use; its result is not
					// checked.
					if(!f.exists())
					{
						f.mkdirs();
					}
					URL url = new URL(f_url[0]);
					String string_url = url.toString();
					// The saved file name is the text after the last slash, so an address ending
					// in /docs/rate.pdf is saved as rate.pdf, replacing any file with that name.
					String filename = string_url.substring(string_url.lastIndexOf('/') + 1);
					// Opens and connects once; the stream read below comes from a separate
					// openStream() call on the same URL.
					URLConnection conection = url.openConnection();
					conection.connect();
					// getting file length
					conection.getContentLength();

					// input stream to read file - with 8k buffer
					InputStream input = new BufferedInputStream(url.openStream(), 8192);

					// Output stream to write file
					String root = Environment.getExternalStorageDirectory().getAbsolutePath() +
							"/Android/data/"
							+ getPackageName()
							+ "/files/Download";
					
					System.out.println("Root  "+root);

					// Writes into the same folder created above, using the name taken from the
					// address.
					OutputStream output = new FileOutputStream(root+"/"+filename);
					System.out.println("1234");

					// Copies in 1024-byte chunks, reading through the 8192-byte buffered input.
					byte data[] = new byte[1024];

					long total = 0;

					// Writes only count bytes each time, so the last, partly filled chunk adds no
					// stale bytes.
					while ((count = input.read(data)) != -1) 
					{
						total += count;

						// writing data to file
						output.write(data, 0, count);
					}

					// flushing output
					output.flush();
					// closing streams
					output.close();
					input.close();
				} 
				catch (Exception e) 
				{
					// Any failure, such as a bad address, a network error or a write error, is
					// logged under the tag "Error: " and the task ends.
					Log.e("Error: ", e.getMessage());
				}

				// Returns null on every path, so onPostExecute always receives null.
				return null;
			}

			/**
			 * Empty, so nothing happens on the main thread when the download ends.
			 */
			@Override
			protected void onPostExecute(String file_url)
			{

			}
		}
}
