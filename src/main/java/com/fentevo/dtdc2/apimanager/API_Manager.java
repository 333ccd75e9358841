/*
 * Posts sync requests to one web-service base address and hands back the raw response text. Most
 * public send methods copy a list of JSONObject rows into a JSONArray, wrap it with an employee
 * identifier under an endpoint-specific key, and pass the object to getHttpPostJsonParameter.
 * sendFRData instead goes through the form-encoded getHttpPost. Every public method that posts
 * JSON stores the reply in the shared resultServer field and returns that field. Calls are
 * synchronous and block the calling thread until the server answers, and callers reach the object
 * through getInstance.
 */
package com.fentevo.dtdc2.apimanager;

import android.os.NetworkOnMainThreadException;
import android.util.Log;

import com.fentevo.Locserviceplugin.BackgroundServicePluginLoc;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class API_Manager {

    /**
     * Single shared instance, created by getInstance the first time it is needed.
     */
    private static API_Manager mInstance = null;
    /**
     * Last reply from any JSON send method. Each one overwrites it and then returns it. If an
     * exception skips the assignment, the field keeps its earlier value, and that earlier value is
     * what gets returned.
     */
    public String resultServer;
    List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
    /**
     * Base address. Each method appends its own endpoint path to it, for example "/syncTripUp" for
     * trip uploads.
     */
    public String webServiceUrl = "https://tab.courier.example/phase-III/webservices_new";

    /**
     * Read buffer for getHttpPostJsonParameter's loop. It is instance state rather than a local,
     * so after a complete read it holds null, the value that ended the loop.
     */
    private String line;

    /**
     * Creates the instance on the first call only. Later calls return the same object, and with it
     * the same resultServer and webServiceUrl.
     */
    public static API_Manager getInstance() {

        if (mInstance == null) {

            mInstance = new API_Manager();
        }
        return mInstance;
    }

    /**
     * Sends params as a form-encoded POST body and returns the response body with line breaks
     * removed, because readLine drops them and the lines are appended directly. The entity is
     * built without a charset, so the library default applies, unlike getHttpPost, which passes
     * utf-8. A non-200 status or a protocol or I/O failure yields an empty string, not null, so
     * callers cannot tell a failure from an empty body.
     */
    public String getHttpPost1(String url, List<NameValuePair> params) {
        StringBuilder str = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(url);
        try {
            httpPost.setEntity(new UrlEncodedFormEntity(params));
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            // The status goes to standard error on every call, before the success check.
            System.err.println("Value of StatusCode is:" + statusCode);
            if (statusCode == HttpStatus.SC_OK) { // Status OK
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(content));
                String line;
                while ((line = reader.readLine()) != null) {
                    str.append(line);
                }

            } else {

                Log.e("Log", "Failed to download result..");
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Empty unless a 200 response was read. If reading fails partway, the lines gathered so
        // far are returned.
        return str.toString();
    }

    /**
     * Posts jobj as a UTF-8 JSON body and returns the body text as one string with line breaks
     * removed. The status code is never checked, so an error page from the server is returned like
     * a normal reply. The result is the body text, "notvalid" for an empty body, or null when
     * sending or reading throws. An OutOfMemoryError while reading is caught, and whatever was
     * read so far is returned.
     */
    private String getHttpPostJsonParameter(String url, JSONObject jobj) {
        HttpClient httpClient = null;
        StringBuilder builder = new StringBuilder();
        StringBuffer sb = new StringBuffer("");
        HttpResponse response = null;

        try {
            httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(url);

            // The second argument sets the body charset. JSONObject.toString gives compact JSON,
            // for example {"empCode":"E1"} for a single key.
            StringEntity se = new StringEntity(jobj.toString(), "UTF-8");
            httpPost.setEntity(se);
            // The StringEntity on its own is labelled as plain text, so this header is what marks
            // the body as JSON to the server.
            httpPost.setHeader("Content-Type", "application/json");
            // If execute throws, response stays null. The read below then fails with a
            // NullPointerException, which the second catch absorbs, and null is returned.
            response = httpClient.execute(httpPost);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // The InputStreamReader is built without a charset, so the platform default decodes
            // the body.
            BufferedReader bufferreader = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));

            // Writes to the line field, not a local variable.
            while ((line = bufferreader.readLine()) != null) {
                sb.append(line);
            }

            // The whole body is logged at verbose level before the empty check.
            Log.v("tag", sb.toString());
            // An empty body gives "notvalid".
            if(sb.length() == 0)
            {
                Log.v("Respone", sb.toString());
                return "notvalid";
            }

            bufferreader.close();

        } catch (OutOfMemoryError e) {
            // Swallowed, so execution continues to the return below with the partial text in sb.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            // Methods that later call resultServer.toString() hit a NullPointerException on this
            // null, and their own catch then absorbs it.
            return null;
        }

        Log.v("Respone", sb.toString());
        return sb.toString();
    }

    /**
     * Uploads location rows. Each JSONObject in locationUpdateData goes, in list order, into a
     * JSONArray under "locationData" beside "employeeId". An empty list still posts, with
     * locationData as []. A null list throws NullPointerException at size(), which is caught
     * silently, so no request is made and the earlier resultServer is returned.
     */
    public String sendLocationUpdateData(String userId, ArrayList<JSONObject> locationUpdateData) {
        BackgroundServicePluginLoc.appendLog("\n Kiran sendLocationUpdateData API_Manager.java");
        SimpleDateFormat inSDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        String url = webServiceUrl + "/syncExpenseTrackingUp";
        JSONArray jsonArray = new JSONArray();

        try {
            for (int i = 0; i < locationUpdateData.size(); i++) {
                jsonArray.put(locationUpdateData.get(i));
            }

            JSONObject jo = new JSONObject();
            jo.put("employeeId", userId);
            jo.put("locationData", jsonArray);

            System.out.println("LocationSynced request data" + jo.toString());
            // resultServer may become "notvalid" or null here, as well as a response body.
            resultServer = getHttpPostJsonParameter(url, jo);

            System.out.println("LocationSynced request response data1" + resultServer);
            System.out.println("LocationSynced request response data2" + resultServer);
        } catch (NullPointerException e) {
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultServer;
    }

    /**
     * Down-sync that sends only "empCode" to syncExpenseTrackingDown and returns the reply string
     * unparsed.
     */
    public String sendLocationData(String userId) {
        String url = webServiceUrl + "/syncExpenseTrackingDown";

        try {
            JSONObject jo = new JSONObject();
            jo.put("empCode", userId);

            resultServer = getHttpPostJsonParameter(url, jo);
        } catch (NullPointerException e) {
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultServer;
    }

    /**
     * Same shape as sendLocationUpdateData, but the rows go under "taskData" and the request goes
     * to syncUpTaskInfo.
     */
    public String sendFranchiseListData(String userId, ArrayList<JSONObject> franchiseData) {

        String url = webServiceUrl + "/syncUpTaskInfo";

        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < franchiseData.size(); i++) {
                jsonArray.put(franchiseData.get(i));
            }

            JSONObject jo = new JSONObject();
            jo.put("employeeId", userId);
            jo.put("taskData", jsonArray);
            System.out.println("FRLIST Kiran" + jo.toString());
            resultServer = getHttpPostJsonParameter(url, jo);
        } catch (NullPointerException ne) {
            // The exception is dropped, and the method returns resultServer as it stood before the
            // call.
            ne.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultServer;
    }

    /**
     * Requests one page of franchise records using form fields instead of JSON: empCode,
     * lastModifiedDatetime, more, offset and currentDateTime, all as strings. The request that is
     * actually sent is built by getHttpPost from postParameters, so the result is the body or an
     * empty string. resultServer is left untouched. Of the declared exceptions, only the local
     * UrlEncodedFormEntity constructor can raise one, as an UnsupportedEncodingException, because
     * getHttpPost catches its own failures.
     */
    public String sendFRData(String userId, String FRLastModifiedDate, String more,
                             String offset, String currentDateTime) throws ClientProtocolException, IOException {
        String url = webServiceUrl + "/syncFrDwonChunk";
        Log.v("HttpClient", "httpclient");
        HttpPost post = new HttpPost(url);
        Log.v("HttpResponse", post.getURI().toString());
        List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
        postParameters.add(new BasicNameValuePair("empCode", userId));


        postParameters.add(new BasicNameValuePair("lastModifiedDatetime", FRLastModifiedDate));

        postParameters.add(new BasicNameValuePair("more", more));
        postParameters.add(new BasicNameValuePair("offset", offset));
        postParameters.add(new BasicNameValuePair("currentDateTime", currentDateTime));

        post.setEntity(new UrlEncodedFormEntity(postParameters));

        return getHttpPost(url, postParameters);

    }

    /**
     * Form POST like getHttpPost1, but the body is encoded as UTF-8 and there is no status
     * logging. Returns the concatenated body for a 200 reply and an empty string otherwise. If a
     * read fails partway, the lines read so far are returned.
     */
    public String getHttpPost(String url, List<NameValuePair> params) {
        StringBuilder str = new StringBuilder();
        HttpClient client = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(url);
        try {
            httpPost.setEntity(new UrlEncodedFormEntity(params, "utf-8"));
            HttpResponse response = client.execute(httpPost);
            StatusLine statusLine = response.getStatusLine();
            if (statusLine.getStatusCode() == HttpStatus.SC_OK) { // Status OK
                HttpEntity entity = response.getEntity();
                InputStream content = entity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
                String line;
                while ((line = reader.readLine()) != null) {
                    str.append(line);
                }

            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return str.toString();
    }

    /**
     * Posts one page request for invoice data. The supplied rows go under "invoiceFRCodeData",
     * together with the last-modified date and the paging values more, offset and currentDateTime,
     * all passed through unchanged. A null date or paging string leaves that key out of the body,
     * because JSONObject.put with a null value removes the mapping.
     */
    public String sendInvoiceFRCodeData(String userId, String invoiceLastModifiedDate, String more,
                                        String offset, String currentDateTime, ArrayList<JSONObject> invoiceFRCodeData) {
        JSONArray jsonArray = new JSONArray();
        String url = webServiceUrl + "/syncInvoiceDownChunk";

        try {

            for (int i = 0; i < invoiceFRCodeData.size(); i++) {
                jsonArray.put(invoiceFRCodeData.get(i));
            }

            JSONObject jo = new JSONObject();
            jo.put("employeeId", userId);
            jo.put("invoiceLastModifiedDate", invoiceLastModifiedDate);
            jo.put("invoiceFRCodeData", jsonArray);
            jo.put("more", more);
            jo.put("offset", offset);
            jo.put("currentDateTime", currentDateTime);
            System.out.println("jsonArray        " + jo);
            resultServer = getHttpPostJsonParameter(url, jo);
        } catch (NullPointerException ne) {
            ne.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultServer;
    }

    /**
     * Reads "fr_code" from fRcodeOneByOne and sends it as "CodFodFrData", together with
     * "pdn_month_year", to getPdnMis. If fr_code is missing, getString throws, the error is
     * printed and the code stays null. The null put then leaves CodFodFrData out, so the request
     * still goes out without it. A null fRcodeOneByOne takes the same path through the first
     * catch.
     */
    public String sendPdnMisNewData(String userId, String PDN_MONTH_YEAR, JSONObject fRcodeOneByOne) {

        String url = webServiceUrl + "/getPdnMis";
        String pdn_fRcodeOneByOne = null;
        try {
            pdn_fRcodeOneByOne = fRcodeOneByOne.getString("fr_code");

        } catch (Exception e1) {
            e1.printStackTrace();
        }
        JSONObject jo = new JSONObject();

        try {
            jo.put("employeeId", userId);
            jo.put("CodFodFrData", pdn_fRcodeOneByOne);
            jo.put("pdn_month_year", PDN_MONTH_YEAR);
            System.out.println("JOO   " + jo.toString());
            resultServer = getHttpPostJsonParameter(url, jo);
        } catch (NullPointerException ne) {
            ne.getMessage();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultServer;
    }

    /**
     * Same paging layout as sendInvoiceFRCodeData. The rows go under "salePerformanceFrData", the
     * date goes under "salePerformanceLastModifiedDate", and the endpoint path
     * SyncSalesPerformanceDownPlus keeps its capital S as written.
     */
    public String sendSalesPerformanceData(String userId, String salesLastModifiedDate, String more,
                                           String offset, String currentDateTime, ArrayList<JSONObject> salesFRCodeData) {
        JSONArray jsonArray = new JSONArray();
        String url = webServiceUrl + "/SyncSalesPerformanceDownPlus";

        try {

            for (int i = 0; i < salesFRCodeData.size(); i++) {
                jsonArray.put(salesFRCodeData.get(i));
            }

            JSONObject jo = new JSONObject();
            jo.put("employeeId", userId);
            jo.put("salePerformanceLastModifiedDate", salesLastModifiedDate);
            jo.put("salePerformanceFrData", jsonArray);
            jo.put("more", more);
            jo.put("offset", offset);
            jo.put("currentDateTime", currentDateTime);

            resultServer = getHttpPostJsonParameter(url, jo);
        } catch (NullPointerException ne) {
            ne.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultServer;
    }

    /**
     * Reports a logout with is_auto_log_out fixed to the string "0". The login id, times, device
     * id and coordinates are copied into the body under the keys below.
     */
    public String sendLoginTableData(String employeeCode, String loginID, String currentDateTime,
                                     Integer PK_LogIn_id,
                                     String loginTime,
                                     String uniqueDeviceId,
                                     String userLatitude,
                                     String userLongitude) {

        String url = webServiceUrl + "/syncLogoutAppUpdate";



        JSONObject jo = new JSONObject();


        try {

            jo.put("empCode", employeeCode);

            jo.put("empLoginId", loginID);
            jo.put("empLogOutTime", currentDateTime);
            jo.put("is_auto_log_out", "0");

            // PK_LogIn_id is boxed, so it is serialised as a JSON number. A null Integer drops the
            // key.
            jo.put("PK_LogIn_id", PK_LogIn_id);
            jo.put("loginTime", loginTime);
            jo.put("uniqueDeviceId", uniqueDeviceId);
            jo.put("userLatitude", userLatitude);
            jo.put("userLongitude", userLongitude);

            resultServer = getHttpPostJsonParameter(url, jo);
        } catch (NullPointerException ne) {
            ne.getMessage();
        } catch (NetworkOnMainThreadException n) {
            n.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultServer;
    }

    /**
     * Posts the given rows under "currentOutstandingData" to syncCurrentOutstandingDownPlus.
     * Unlike the paged methods, it sends no date, offset or more flag.
     */
    public String sendCurrentOutstandingData(String userId, ArrayList<JSONObject> getCurrentOutstandingData) {

        String url = webServiceUrl + "/syncCurrentOutstandingDownPlus";


        JSONArray jsonArray = new JSONArray();

        try {

            for (int i = 0; i < getCurrentOutstandingData.size(); i++) {
                jsonArray.put(getCurrentOutstandingData.get(i));
            }

            JSONObject jo = new JSONObject();
            jo.put("employeeId", userId);
            jo.put("currentOutstandingData", jsonArray);
            resultServer = getHttpPostJsonParameter(url, jo);

        } catch (NullPointerException ne) {
            ne.getMessage();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultServer;
    }

    /**
     * Sends only empCode to syncKMRateDown and returns the reply text.
     */
    public String sendKmRateData(String userId) {

        String url = webServiceUrl + "/syncKMRateDown";

        try {
            JSONObject jo = new JSONObject();
            jo.put("empCode", userId);

            resultServer = getHttpPostJsonParameter(url, jo);
        } catch (NullPointerException ne) {
            ne.getMessage();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultServer;
    }

    /**
     * This one-argument overload downloads from syncTripDown using empCode. The overload that
     * takes tripData uploads rows to syncTripUp instead.
     */
    public String sendTripData(String userId) {

        String url = webServiceUrl + "/syncTripDown";
        SimpleDateFormat inSDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        try {
            JSONObject jo = new JSONObject();
            jo.put("empCode", userId);

            System.out.println("jo.toString() = " + jo.toString());
            resultServer = getHttpPostJsonParameter(url, jo);
            System.out.println("DownSynctingTripResult" + resultServer);
        } catch (NullPointerException ne) {
            ne.getMessage();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultServer;
    }

    /**
     * Without a list, this overload posts only empCode to syncDistanceDown. The overload that
     * takes distanceData posts to syncDistanceUp instead.
     */
    public String sendDistanceData(String userId) {

        String url = webServiceUrl + "/syncDistanceDown";

        JSONArray jsonArray = new JSONArray();

        try {
            JSONObject jo = new JSONObject();
            jo.put("empCode", userId);

            resultServer = getHttpPostJsonParameter(url, jo);
        } catch (NullPointerException ne) {
            ne.getMessage();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultServer;
    }

    /**
     * Asks syncExpenseDown for expense records, with "last_modified_date_time" set to
     * expenseLastModifiedDate. A null date drops that key.
     */
    public String sendExpenseDataDown(String userId, String expenseLastModifiedDate) {
        System.out.println("KiransendExpenseData");
        String url = webServiceUrl + "/syncExpenseDown";
        try {
            JSONObject jo = new JSONObject();
            jo.put("empCode", userId);
            jo.put("last_modified_date_time", expenseLastModifiedDate);
            System.out.println("Kiran1" + jo.toString());
            resultServer = getHttpPostJsonParameter(url, jo);
        } catch (NullPointerException ne) {
            ne.getMessage();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultServer;
    }

    /**
     * Builds the request in stages. fr_code is read as in sendPdnMisNewData. A JSONException while
     * filling the body is only printed, and the post in the third block still goes out with
     * whatever keys were set by then. year and month are sent as the strings given.
     */
    public String sendCodFodData(String userId, String year, String month, JSONObject fRcodeOneByOne) {

        String url = webServiceUrl + "/getCodFod";
        String CodFod_fRcodeOneByOne = null;
        try {
            CodFod_fRcodeOneByOne = fRcodeOneByOne.getString("fr_code");

        } catch (Exception e1) {
            e1.printStackTrace();
        }
        JSONObject jo = new JSONObject();
        try {
            jo.put("employeeId", userId);
            jo.put("CodFodFrData", CodFod_fRcodeOneByOne);
            jo.put("year", year);
            jo.put("month", month);

        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        try {

            resultServer = getHttpPostJsonParameter(url, jo);
        } catch (NullPointerException ne) {
            ne.getMessage();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultServer;

    }

    /**
     * Paged ledger request in the same layout as sendInvoiceFRCodeData, with rows under
     * "eLedgerFRCodeData" and the date under "eLedgerLastModifiedDate". The parameter is spelled
     * with a lowercase l, but the JSON key uses a capital L.
     */
    public String sendEledgerFRCodeData(String userId, String eledgerLastModifiedDate, String more,
                                        String offset, String currentDateTime, ArrayList<JSONObject> eLedgerFRCodeData) {
        JSONArray jsonArray = new JSONArray();
        String url = webServiceUrl + "/syncEledgerDownChunk";

        try {

            for (int i = 0; i < eLedgerFRCodeData.size(); i++) {
                jsonArray.put(eLedgerFRCodeData.get(i));
            }

            JSONObject jo = new JSONObject();
            jo.put("employeeId", userId);
            jo.put("eLedgerFRCodeData", jsonArray);
            jo.put("eLedgerLastModifiedDate", eledgerLastModifiedDate);
            jo.put("more", more);
            jo.put("offset", offset);
            jo.put("currentDateTime", currentDateTime);
            System.out.println("Kiranledger" + jo);
            resultServer = getHttpPostJsonParameter(url, jo);
            System.out.println("Kiranledgerresultserver" + resultServer);
        } catch (NullPointerException ne) {
            ne.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultServer;
    }

    /**
     * Paged request to syncOperationsPerformanceDownChunkNew, with rows under
     * "operationsPerformanceFrData" and the date under "operationsPerformanceLastModifiedDate".
     */
    public String sendOperationsPerformanceFRCodeData(String userId, String operationsPerformanceLastModifiedDate, String more,
                                                      String offset, String currentDateTime, ArrayList<JSONObject> operationFRCodeData) {
        JSONArray jsonArray = new JSONArray();
        String url = webServiceUrl + "/syncOperationsPerformanceDownChunkNew";
        try {

            for (int i = 0; i < operationFRCodeData.size(); i++) {
                jsonArray.put(operationFRCodeData.get(i));
            }
            JSONObject jo = new JSONObject();
            jo.put("employeeId", userId);
            jo.put("operationsPerformanceFrData", jsonArray);
            jo.put("operationsPerformanceLastModifiedDate", operationsPerformanceLastModifiedDate);
            jo.put("more", more);
            jo.put("offset", offset);
            jo.put("currentDateTime", currentDateTime);
            System.out.println("OPeration Performance " + jo.toString());
            resultServer = getHttpPostJsonParameter(url, jo);
        } catch (NullPointerException ne) {
            ne.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultServer;
    }

    /**
     * Uploads calendar rows under "eventData" to syncCalendarUp. A null list is caught as a
     * NullPointerException, and the earlier resultServer is returned.
     */
    public String sendEventData(String userId, ArrayList<JSONObject> eventData) {

        String url = webServiceUrl + "/syncCalendarUp";

        JSONArray jsonArray = new JSONArray();

        try {
            for (int i = 0; i < eventData.size(); i++) {
                jsonArray.put(eventData.get(i));
            }

            JSONObject jo = new JSONObject();
            jo.put("employeeId", userId);
            jo.put("eventData", jsonArray);

            resultServer = getHttpPostJsonParameter(url, jo);
        } catch (NullPointerException ne) {
            ne.getMessage();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultServer;
    }

    /**
     * Uploads meeting rows under "meetingData" to syncMeetingUp.
     */
    public String sendMeetingData(String userId, ArrayList<JSONObject> meetingData) {

        String url = webServiceUrl + "/syncMeetingUp";

        JSONArray jsonArray = new JSONArray();

        try {
            for (int i = 0; i < meetingData.size(); i++) {
                jsonArray.put(meetingData.get(i));
            }

            JSONObject jo = new JSONObject();
            jo.put("employeeId", userId);
            jo.put("meetingData", jsonArray);

            resultServer = getHttpPostJsonParameter(url, jo);
        } catch (NullPointerException ne) {
            ne.getMessage();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultServer;
    }

    /**
     * Uploads feedback rows under "feedbackData" to syncFeedbackLogUp.
     */
    public String sendFeedbackData(String userId, ArrayList<JSONObject> feedbackData) {

        String url = webServiceUrl + "/syncFeedbackLogUp";

        JSONArray jsonArray = new JSONArray();

        try {
            for (int i = 0; i < feedbackData.size(); i++) {
                jsonArray.put(feedbackData.get(i));
            }

            JSONObject jo = new JSONObject();
            jo.put("employeeId", userId);
            jo.put("feedbackData", jsonArray);

            resultServer = getHttpPostJsonParameter(url, jo);
        } catch (NullPointerException ne) {
            ne.getMessage();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultServer;
    }

    /**
     * Uploads distance rows under "distanceData" to syncDistanceUp. The reply is printed twice,
     * and the second print calls resultServer.toString(). When getHttpPostJsonParameter returns
     * null, that call throws NullPointerException and the final appendLog is skipped. null is
     * still returned, because resultServer was already assigned.
     */
    public String sendDistanceData(String userId, ArrayList<JSONObject> distanceData) {
        SimpleDateFormat inSDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        String url = webServiceUrl + "/syncDistanceUp";

        JSONArray jsonArray = new JSONArray();

        try {
            for (int i = 0; i < distanceData.size(); i++) {
                jsonArray.put(distanceData.get(i));
            }

            JSONObject jo = new JSONObject();
            jo.put("employeeId", userId);
            jo.put("distanceData", jsonArray);
            System.out.println("Trip distance request" + jo.toString());
            BackgroundServicePluginLoc.appendLog("\n Kiran sendDistanceData jo function api manager.java" + jo);
            resultServer = getHttpPostJsonParameter(url, jo);
            System.out.println("Trip distance request response1" + resultServer);
            System.out.println("Trip distance request response2" + resultServer.toString());
            BackgroundServicePluginLoc.appendLog("\n Kiran sendDistanceData result server api manager.java" + resultServer);
        } catch (NullPointerException ne) {
            ne.getMessage();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultServer;
    }

    /**
     * Uploads expense rows under "expenseData" to syncExpenseUp.
     */
    public String sendExpenseData(String userId, ArrayList<JSONObject> expenseData) {
        String url = webServiceUrl + "/syncExpenseUp";

        JSONArray jsonArray = new JSONArray();

        try {
            for (int i = 0; i < expenseData.size(); i++) {
                jsonArray.put(expenseData.get(i));
            }

            JSONObject jo = new JSONObject();
            jo.put("employeeId", userId);
            jo.put("expenseData", jsonArray);

            resultServer = getHttpPostJsonParameter(url, jo);
        } catch (NullPointerException ne) {
            ne.getMessage();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultServer;
    }

    /**
     * Uploads trip rows under "tripData" to syncTripUp. As in sendDistanceData, a null reply makes
     * the second print throw, the final appendLog is skipped, and null is returned.
     */
    public String sendTripData(String userId, ArrayList<JSONObject> tripData) {
        SimpleDateFormat inSDF = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        String url = webServiceUrl + "/syncTripUp";

        JSONArray jsonArray = new JSONArray();

        try {
            for (int i = 0; i < tripData.size(); i++) {
                jsonArray.put(tripData.get(i));
            }

            JSONObject jo = new JSONObject();
            jo.put("employeeId", userId);
            jo.put("tripData", jsonArray);

            System.out.println("Trip Data request parameter" + jo.toString());
            BackgroundServicePluginLoc.appendLog("\n Kiran sendTripData JO function APi manager.java" + jo);
            resultServer = getHttpPostJsonParameter(url, jo);
            System.out.println("Trip Data request response parameter1" + resultServer);
            System.out.println("Trip Data request response parameter2" + resultServer.toString());
            BackgroundServicePluginLoc.appendLog("\n Kiran sendTripData result server spi manager.java" + resultServer);
        } catch (NullPointerException e) {
            e.printStackTrace();
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
        } catch (Exception e) {
            e.printStackTrace();
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
        }
        return resultServer;
    }

    /**
     * Uploads minutes rows under "momData" to syncMomUp.
     */
    public String sendMOMActionData(String userId, ArrayList<JSONObject> momData) {

        String url = webServiceUrl + "/syncMomUp";

        JSONArray jsonArray = new JSONArray();

        try {
            for (int i = 0; i < momData.size(); i++) {
                jsonArray.put(momData.get(i));
            }

            JSONObject jo = new JSONObject();
            jo.put("employeeId", userId);
            jo.put("momData", jsonArray);

            resultServer = getHttpPostJsonParameter(url, jo);
        } catch (NullPointerException ne) {
            ne.getMessage();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultServer;
    }

    /**
     * Posts the rows as "logoutData" to syncLogout, next to employeeId.
     */
    public String sendLoginData(String userId, ArrayList<JSONObject> logoutData) {

        String url = webServiceUrl + "/syncLogout";

        JSONArray jsonArray = new JSONArray();

        try {
            for (int i = 0; i < logoutData.size(); i++) {
                jsonArray.put(logoutData.get(i));
            }

            JSONObject jo = new JSONObject();
            jo.put("employeeId", userId);
            jo.put("logoutData", jsonArray);


            resultServer = getHttpPostJsonParameter(url, jo);
        } catch (NullPointerException ne) {
            ne.getMessage();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultServer;
    }

    /**
     * The only list upload in this class with no employee identifier. The body holds just
     * "logoutData" and goes to syncAutoLogout.
     */
    public String sendLoginDataForAutoLogout(ArrayList<JSONObject> logoutData) {

        String url = webServiceUrl + "/syncAutoLogout";


        JSONArray jsonArray = new JSONArray();

        try {
            for (int i = 0; i < logoutData.size(); i++) {
                jsonArray.put(logoutData.get(i));
            }

            JSONObject jo = new JSONObject();

            jo.put("logoutData", jsonArray);

            resultServer = getHttpPostJsonParameter(url, jo);
        } catch (NullPointerException ne) {
            ne.getMessage();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultServer;
    }

    /**
     * Fetches the franchise list from syncFrDwon in one JSON request keyed by "employeeId".
     * sendFRData's paged form request uses empCode instead.
     */
    public String getFRList(String userId) {

        String url = webServiceUrl + "/syncFrDwon";

        JSONObject jo = new JSONObject();

        try {
            jo.put("employeeId", userId);

            resultServer = getHttpPostJsonParameter(url, jo);
        } catch (NullPointerException ne) {
            ne.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultServer;

    }
}
