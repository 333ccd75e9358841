/*
 * Stand-in for the app's sync web service, which cannot be had here: a small HTTP server (the
 * JDK's) that answers the phase-III/webservices_new endpoints the app posts to, in the form the
 * app's parsers read. It keeps records per endpoint and per employee, loaded from a JSON file:
 *
 *   { "syncHolidayList": { "E100": { "holidayData": [ {...}, ... ] } },
 *     "syncFrDwonChunkPlus": { "chunk": 50, "E100": { "frData": [ ... ] } } }
 *
 * A request names its employee as empCode, empId or employeeId (or in the rows it uploads). A
 * download answers that employee's lists, a chunk at a time where the endpoint has a chunk size
 * (the caller pages with more and offset). An upload (a JSON list of rows) is kept, each row given
 * a server_primary_key and is_sync 1, and answered with those rows under the key they came in,
 * unless the file holds the server's own answer for that employee (a download, whose name has
 * "Down", may post a list of FR codes: that is no upload). An endpoint without records
 * answers status "false". GET files/NAME serves a file from the files folder. Every request's
 * fields are kept, in order, per endpoint.
 */
package webservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebServiceStandIn {
    public static final String BASE = "/phase-III/webservices_new";
    private static final String[] EMPLOYEE_KEYS = {"empCode", "empId", "employeeId"};

    private final HttpServer server;
    private final JSONObject records;
    private final File files;
    private final Map<String, List<JSONObject>> received = new HashMap<String, List<JSONObject>>();
    private int nextServerKey = 1001;

    private WebServiceStandIn(JSONObject records, File files, int port) throws IOException {
        this.records = records;
        this.files = files;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts it on 127.0.0.1 (port 0: any free port) with the records of the given file. */
    public static WebServiceStandIn start(File recordsFile, File files, int port) throws IOException, JSONException {
        String text = new String(Files.readAllBytes(recordsFile.toPath()), StandardCharsets.UTF_8);
        return new WebServiceStandIn(new JSONObject(text), files, port);
    }

    /** The base address to set as API_Manager's webServiceUrl. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE;
    }

    /** The fields of every request posted to the endpoint so far. */
    public synchronized List<JSONObject> received(String endpoint) {
        List<JSONObject> requests = received.get(endpoint);
        return requests == null ? new ArrayList<JSONObject>() : new ArrayList<JSONObject>(requests);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        int status = 200;
        try {
            if (path.startsWith(BASE + "/files/")) {
                File file = new File(files, path.substring((BASE + "/files/").length()));
                body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
                status = file.isFile() ? 200 : 404;
            } else {
                String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                body = answer(path.substring(path.lastIndexOf('/') + 1), fields(request)).toString()
                        .getBytes(StandardCharsets.UTF_8);
            }
        } catch (JSONException e) {
            body = e.toString().getBytes(StandardCharsets.UTF_8);
            status = 400;
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** A JSON body as it is, a form body as an object of its fields. */
    private static JSONObject fields(String request) throws JSONException {
        if (request.trim().startsWith("{")) {
            return new JSONObject(request);
        }
        JSONObject form = new JSONObject();
        for (String pair : request.split("&")) {
            if (!pair.isEmpty()) {
                String[] nameValue = pair.split("=", 2);
                form.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                        nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return form;
    }

    private synchronized JSONObject answer(String endpoint, JSONObject request) throws JSONException {
        if (!received.containsKey(endpoint)) {
            received.put(endpoint, new ArrayList<JSONObject>());
        }
        received.get(endpoint).add(request);
        // An upload posts its rows as a list; downloads (named ...Down...) may post a list of FR codes.
        String uploadKey = null;
        for (Iterator<String> keys = request.keys(); keys.hasNext() && !endpoint.contains("Down"); ) {
            String key = keys.next();
            if (request.get(key) instanceof JSONArray) {
                uploadKey = key;
            }
        }
        String employee = employee(request, uploadKey);
        JSONObject answer = new JSONObject();
        answer.put("status", "true");
        answer.put("employeeId", employee);
        answer.put("currentDateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        answer.put("more", "false");
        JSONObject endpointRecords = records.optJSONObject(endpoint);
        if (uploadKey != null) {
            JSONArray rows = request.getJSONArray(uploadKey);
            for (int i = 0; i < rows.length(); i++) {
                rows.getJSONObject(i).put("server_primary_key", nextServerKey++).put("is_sync", 1);
            }
            if (endpointRecords == null || employee == null || !endpointRecords.has(employee)) {
                return answer.put(uploadKey, rows);
            }
        }
        if (endpointRecords == null) {
            return answer.put("status", "false");
        }
        int chunk = endpointRecords.optInt("chunk", Integer.MAX_VALUE);
        int offset = parseOffset(request.optString("offset"));
        JSONObject own = employee == null ? null : endpointRecords.optJSONObject(employee);
        boolean more = false;
        for (Iterator<String> employees = endpointRecords.keys(); employees.hasNext(); ) {
            JSONObject lists = endpointRecords.optJSONObject(employees.next());
            for (Iterator<String> names = lists == null ? null : lists.keys(); names != null && names.hasNext(); ) {
                String name = names.next();
                Object value = own == null ? null : own.opt(name);
                if (value != null && !(value instanceof JSONArray)) {
                    answer.put(name, value);
                    continue;
                }
                JSONArray all = (JSONArray) value;
                JSONArray page = new JSONArray();
                for (int i = offset; all != null && i < all.length() && i < offset + (long) chunk; i++) {
                    page.put(all.get(i));
                }
                more |= all != null && offset + (long) chunk < all.length();
                answer.put(name, page);
            }
        }
        answer.put("more", String.valueOf(more));
        answer.put("offset", String.valueOf(chunk == Integer.MAX_VALUE ? 0 : offset + chunk));
        return answer;
    }

    private static String employee(JSONObject request, String uploadKey) throws JSONException {
        JSONObject firstRow = uploadKey == null ? null : request.getJSONArray(uploadKey).optJSONObject(0);
        for (JSONObject source : new JSONObject[]{request, firstRow}) {
            for (String key : EMPLOYEE_KEYS) {
                if (source != null && source.has(key)) {
                    return source.getString(key);
                }
            }
        }
        return null;
    }

    private static int parseOffset(String offset) {
        try {
            return Integer.parseInt(offset);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** java webservice.WebServiceStandIn RECORDS.json [PORT [FILES_DIR]] */
    public static void main(String[] args) throws Exception {
        WebServiceStandIn standIn = start(new File(args[0]), new File(args.length > 2 ? args[2] : "."),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("web service stand-in at " + standIn.url());
    }
}
