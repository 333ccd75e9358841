/*
 * Downloads the employee's task list and franchise task list from the server and mirrors them into
 * the local SQLite tables. Each start reads the employee id from the login table into fields, then
 * starts an AsyncTask that posts that id to the getAllTaskDetails endpoint off the main thread.
 * Back on the main thread, the result is parsed and each task_info entry is updated or inserted by
 * task_id. Each franchise_list entry is updated or inserted by channel_partner_task_id into two
 * tables. The task then runs the adapter's delete steps and stops the service, whatever the
 * outcome.
 */
package com.fentevo.dtdc;

import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;

import com.fentevo.dtdc2.apimanager.API_Manager;
import com.fentevo.dtdc2.apimanager.HttpConnectionTaskList;
import com.fentevo.dtdc2.database.DatabaseAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskNotificationService extends Service {
    public static final String BROADCAST_ACTION = "Periodic Service";
    final Handler handler = new Handler();
    Intent intent;
    DatabaseAdapter dbadaptor;
    /**
     * Shared by both loops, and set to 1 just before every write, so every row this service stores
     * from the server carries is_sync 1.
     */
    Integer is_sync;
    String employeeId, stateCode, regionCode;

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        intent = new Intent(BROADCAST_ACTION);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The adapter field is replaced on every start; a task still running from an earlier start
        // reads the same field, so from here on it uses this newer adapter.
        dbadaptor = new DatabaseAdapter(this);
        synchronizeTaskData();
        return START_STICKY;
    }

    //Get Data From Sqlite Database and Synchronize Task data
    private void synchronizeTaskData() {
        dbadaptor.open();
        // The values are stored in fields before the task starts at the end of this method,
        // because doInBackground reads employeeId from the field rather than taking it as a
        // parameter.
        employeeId = dbadaptor.getLoginData();
        stateCode = dbadaptor.getStateCodeFromLoginTable();
        regionCode = dbadaptor.getRegionCodeFromLoginTable();
        dbadaptor.close();
        // The download runs off the main thread, so this method returns at once and onStartCommand
        // reports START_STICKY before any data arrives.
        new TaskListtSynchAsynch().execute();
    }

    // Synchronize Task data
    class TaskListtSynchAsynch extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // The endpoint is the shared base URL from API_Manager with "/getAllTaskDetails"
            // appended.
            String urlTaskList = API_Manager.getInstance().webServiceUrl + "/getAllTaskDetails";
            HttpConnectionTaskList con = new HttpConnectionTaskList(urlTaskList, employeeId);
            // The raw response text goes unchanged to onPostExecute, which runs on the main thread
            // and does all parsing and database work there.
            return con.httpConnection();
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                JSONObject obj = new JSONObject(result);
                // The value read here is discarded, so its only effect is that a response without
                // "message" throws JSONException before anything is written.
                obj.getString("message");
                // Both arrays must be present: if either key is missing, getJSONArray throws
                // before the sync-value update below, and the tables stay as they were.
                JSONArray TaskInfoArray = obj.getJSONArray("task_info");
                JSONArray FranchiseListArray = obj.getJSONArray("franchise_list");

                // Task info
                dbadaptor.open();
                dbadaptor.updateTaskInfoSyncValue(); // update isSync Values from column
                dbadaptor.close();
                // Every field read below throws on a missing key, which ends the loop at that
                // entry. With three tasks where the second lacks "task_comment", the first is
                // saved and the second and third are not.
                for (int i = 0; i < TaskInfoArray.length(); i++) {
                    JSONObject jobj = TaskInfoArray.getJSONObject(i);
                    String field_officer_name = jobj.getString("field_officer_name");
                    Integer task_id = jobj.getInt("task_id");
                    String task_title = jobj.getString("task_title");
                    String task_description = jobj.getString("task_description");
                    String task_instruction = jobj.getString("task_instruction");
                    String task_deliver_date = jobj.getString("task_deliver_date");
                    String assign_by = jobj.getString("assign_by");
                    String task_cate_title = jobj.getString("task_cate_title");
                    String task_assign_date = jobj.getString("task_assign_date");
                    String task_scheduled_date = jobj.getString("task_scheduled_date");
                    Integer task_read_status = jobj.getInt("task_read_status");
                    String task_creation_date = jobj.getString("task_creation_date");
                    String task_comment = jobj.getString("task_comment");

                    dbadaptor.open();
                    // The lookup by task_id picks the branch. A task_id already stored (count 1)
                    // is rewritten through updateTaskInfoTable; a new task_id (count 0) goes to
                    // insertIntoTaskInfoTable with the same values.
                    Cursor taskList = dbadaptor.getTaskInfoListData(task_id);
                    if (taskList.getCount() > 0) {
                        if (taskList.moveToFirst()) {
                            do {
                                try {
                                    Integer.valueOf(taskList.getInt(0));
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                }

                            } while (taskList.moveToNext());
                        }
                        is_sync = 1;
                        Integer is_sync_down = 1;
                        dbadaptor.updateTaskInfoTable(employeeId, field_officer_name,
                                task_id, task_title, task_description, task_instruction,
                                task_deliver_date, assign_by, task_cate_title, task_assign_date,
                                task_scheduled_date, task_read_status, task_creation_date, task_comment,
                                is_sync, is_sync_down);
                        taskList.close();
                    } else {
                        is_sync = 1;
                        Integer is_sync_down = 1;
                        dbadaptor.insertIntoTaskInfoTable(employeeId, field_officer_name,
                                task_id, task_title, task_description, task_instruction,
                                task_deliver_date, assign_by, task_cate_title, task_assign_date,
                                task_scheduled_date, task_read_status, task_creation_date, task_comment,
                                is_sync, is_sync_down);
                        taskList.close();
                    }
                    dbadaptor.deleteTaskInfo();
                    dbadaptor.close();
                }

                // Franchise task list
                dbadaptor.open();
                // Both franchise tables get their sync-value update before the loop, in the same
                // way as the task table above.
                dbadaptor.updateFRTaskSyncValue(); // update isSync Values from column
                dbadaptor.updateFRNewTaskSyncValue();
                dbadaptor.close();
                for (int i = 0; i < FranchiseListArray.length(); i++) {
                    JSONObject jobj = FranchiseListArray.getJSONObject(i);
                    // channel_partner_task_id, not task_id, is the key used to look up an existing
                    // franchise row.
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

                    dbadaptor.open();
                    // Only the first franchise table is queried, and its result decides both
                    // writes. If channel_partner_task_id 7 exists there, both tables are updated;
                    // if not, both get an insert, even when the second table already holds that
                    // id.
                    Cursor franchiseTaskList = dbadaptor.getFRTaskListData(channel_partner_task_id);
                    if (franchiseTaskList.getCount() > 0) {
                        if (franchiseTaskList.moveToFirst()) {
                            do {
                                try {
                                    Integer.valueOf(franchiseTaskList.getInt(0));
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                }
                            } while (franchiseTaskList.moveToNext());
                        }
                        is_sync = 1;
                        Integer is_sync_down = 1;
                        dbadaptor.updateFranchiseTable(employeeId, channel_partner_task_id,
                                channel_partner_name, task_status, task_title, task_id,
                                task_deliver_date, task_cate_title, task_assign_date,
                                task_scheduled_date, task_read_status, task_creation_date,
                                task_comment, is_sync, is_sync_down, read_status);

                        dbadaptor.updateFranchiseNewTable(employeeId, channel_partner_task_id,
                                channel_partner_name, task_status, task_title, task_id,
                                task_deliver_date, task_cate_title, task_assign_date,
                                task_scheduled_date, task_read_status, task_creation_date,
                                task_comment, is_sync, is_sync_down, read_status);
                        franchiseTaskList.close();
                    } else {
                        is_sync = 1;
                        Integer is_sync_down = 1;
                        dbadaptor.insertIntoFranchiseListTable(employeeId, channel_partner_task_id,
                                channel_partner_name, task_status, task_title, task_id,
                                task_deliver_date, task_cate_title, task_assign_date,
                                task_scheduled_date, task_read_status, task_creation_date,
                                task_comment, is_sync, is_sync_down, read_status);

                        dbadaptor.insertIntoFranchiseListNewTable(employeeId, channel_partner_task_id,
                                channel_partner_name, task_status, task_title, task_id,
                                task_deliver_date, task_cate_title, task_assign_date,
                                task_scheduled_date, task_read_status, task_creation_date,
                                task_comment, is_sync, is_sync_down, read_status);
                        franchiseTaskList.close();
                    }
                }
                // These deletes run only after both loops finish without an exception; a failure
                // in any entry skips them.
                dbadaptor.deleteTaskInfo();
                dbadaptor.deleteFranchise();
                dbadaptor.deleteFranchiseNew();
                dbadaptor.close();

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (SQLiteDatabaseLockedException sle) {
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Every catch branch falls through to here, so the service stops after each attempt;
            // an explicitly stopped service is not restarted by START_STICKY.
            stopService(new Intent(getBaseContext(), TaskNotificationService.class));
        }
    }
}
