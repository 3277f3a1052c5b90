// Stand-in for the app's backend, used by the tests and the start; not the real server.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Backend implements HttpHandler {
    private static JsonObject data;
    private static int nextId;
    private static String s3AccessKey;
    private static boolean started;

    /** Starts the backend and S3 stand-ins once per JVM. */
    public static synchronized void start() {
        if (started) return;
        reset();
        try {
            char[] password = "changeit".toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore", "stubs/keystore.p12"))) {
                keyStore.load(in, password);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            serve(ssl, "127.0.0.1", "/mCheckerAPI", new Backend());
            serve(ssl, "127.0.0.2", "/", new S3());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        started = true;
    }

    private static void serve(SSLContext ssl, String host, String path, HttpHandler handler) throws IOException {
        HttpsServer server = HttpsServer.create(new InetSocketAddress(host, 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext(path, handler);
        server.start();
    }

    /** Reseeds the state from the data file. */
    public static synchronized void reset() {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/backend-data.json"))) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        nextId = 1000;
        s3AccessKey = data.getAsJsonObject("aws").get("aws_access_key").getAsString();
    }

    /** Test-only: the version the backend reports, until the next reset(). */
    public static synchronized void setVersion(String version) {
        data.addProperty("version", version);
    }

    /** Test-only: the access key handed out, which S3 refuses unless it is the seeded one, until the next reset(). */
    public static synchronized void setAccessKey(String key) {
        data.getAsJsonObject("aws").addProperty("aws_access_key", key);
    }

    /** The key S3 accepts: the seeded one. */
    static synchronized String accessKey() {
        return s3AccessKey;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = new HashMap<>();
        // Query parameters, then the form fields of a POST body.
        String form = exchange.getRequestURI().getRawQuery() + "&" + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        JsonArray result = new JsonArray();
        int code;
        synchronized (Backend.class) {
            code = answer(q, result);
        }
        JsonObject body = new JsonObject();
        body.add("result", result);
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static int answer(Map<String, String> q, JsonArray result) {
        String method = String.valueOf(q.get("method"));
        String kind = method.endsWith("Sipa") ? "sipa" : "installation";
        Predicate<JsonObject> byTransNo = r -> is(r, "trans_no", q.get("trans_no"));
        switch (method) {
            case "getUserLogin":
                for (JsonObject u : each("users"))
                    if (is(u, "user_id", q.get("user_id")) && is(u, "password", q.get("password")))
                        result.add(row("user_name", u.get("user_name")));
                return 200;
            case "getVersion":
                result.add(row("version", data.get("version")));
                return 200;
            case "getDashboard": {
                int count = 0;
                for (JsonObject s : each("checklist"))
                    if (is(s, "user", q.get("user"))) count++;
                result.add(row("qty_store", new JsonPrimitive(count)));
                return 200;
            }
            case "getDataChecklist": {
                String search = q.getOrDefault("search", "").toLowerCase();
                for (JsonObject s : each("checklist"))
                    if ((text(s, "bill_to_name") + "\n" + text(s, "vendor_name") + "\n" + text(s, "ship_to_name")).toLowerCase().contains(search))
                        result.add(head(s));
                return 200;
            }
            case "getRowChecklist": {
                JsonObject s = find("checklist", r -> is(r, "ship_to", q.get("ship_to")));
                JsonObject header = s == null ? null : s.getAsJsonObject("header");
                if (header == null) {
                    header = row("id", new JsonPrimitive(0));
                    header.addProperty("luas_area", "");
                    header.addProperty("remote_ac", "");
                    header.addProperty("date", "");
                }
                result.add(header);
                return 200;
            }
            case "insertChecklist": {
                int id = num(q.get("id_header"));
                JsonObject s = id == 0 ? find("checklist", r -> is(r, "ship_to", q.get("ship_to"))) : byHeader(id);
                if (s == null) return post(result, "DATA TIDAK DITEMUKAN");
                if (id == 0) {
                    s.add("header", row("id", new JsonPrimitive(nextId++)));
                    s.getAsJsonObject("header").addProperty("date", LocalDate.now().toString());
                    s.addProperty("status", "OPEN");
                    s.addProperty("user", q.get("user"));
                }
                s.getAsJsonObject("header").addProperty("luas_area", q.get("luas_area"));
                s.getAsJsonObject("header").addProperty("remote_ac", q.get("remote_ac"));
                return post(result, null);
            }
            case "getDetailChecklist":
                result.addAll(detail(find("checklist", r -> is(r, "ship_to", q.get("ship_to")))));
                return 200;
            case "insertDetailChecklist": {
                String reffId = q.get("reff_id");
                return insert(result, line(find("checklist", r -> line(r, "reff_id", reffId) != null), "reff_id", reffId), q);
            }
            case "postChecklist":
                return close(result, byHeader(num(q.get("id"))), null);
            case "getAwsAccessKey":
                result.add(data.get("aws"));
                return 200;
            case "getDataSipa":
            case "getDataInstallation":
                for (JsonObject r : each(kind)) result.add(head(r));
                return 200;
            case "getDetailSipa":
            case "getDetailInstallation":
                result.addAll(detail(find(kind, byTransNo.and(r -> !r.has("article_number") || is(r, "article_number", q.get("article_number"))))));
                return 200;
            case "insertDetailSipa":
            case "insertDetailInstallation":
                return insert(result, line(find(kind, byTransNo), "line_no", q.get("reff_line_no")), q);
            case "postDetailSipa":
            case "postDetailInstallation":
                return close(result, find(kind, byTransNo), kind);
            default:
                return 404;
        }
    }

    /** One row per AC line: its saved row, or id 0 with the line's fields. */
    private static JsonArray detail(JsonObject record) {
        JsonArray rows = new JsonArray();
        if (record == null) return rows;
        for (JsonElement e : record.getAsJsonArray("lines")) {
            JsonObject row = e.getAsJsonObject().getAsJsonObject("row");
            if (row == null) {
                row = e.getAsJsonObject().deepCopy();
                row.addProperty("id", 0);
                if (record.has("trans_no")) row.add("trans_no", record.get("trans_no"));
            }
            rows.add(row);
        }
        return rows;
    }

    /** id 0 adds the line's row (refused when it has one), another id updates it. */
    private static int insert(JsonArray result, JsonObject line, Map<String, String> q) {
        int id = num(q.get("id"));
        JsonObject row = line == null ? null : line.getAsJsonObject("row");
        if (line == null || (row == null ? id != 0 : row.get("id").getAsInt() != id)) return post(result, "DATA SUDAH DIINPUT");
        row = new JsonObject();
        for (Map.Entry<String, String> e : q.entrySet()) row.addProperty(e.getKey(), e.getValue());
        for (Map.Entry<String, JsonElement> e : line.entrySet()) if (!e.getKey().equals("row")) row.add(e.getKey(), e.getValue());
        row.remove("method");
        row.addProperty("id", id == 0 ? nextId++ : id);
        line.add("row", row);
        return post(result, null);
    }

    /** Posts a record once every line has a saved row: a checklist store becomes POSTED, others leave their list. */
    private static int close(JsonArray result, JsonObject record, String kind) {
        if (record == null) return post(result, "DATA TIDAK DITEMUKAN");
        for (JsonElement e : record.getAsJsonArray("lines"))
            if (!e.getAsJsonObject().has("row")) return post(result, "DATA BELUM LENGKAP");
        if (kind == null) record.addProperty("status", "POSTED");
        else data.getAsJsonArray(kind).remove(record);
        return post(result, null);
    }

    private static int post(JsonArray result, String error) {
        JsonObject item = row("SUCCESS", new JsonPrimitive(error == null ? 1 : 0));
        item.addProperty("ERR_MESSAGE", error);
        result.add(item);
        return error == null ? 200 : 400;
    }

    private static JsonObject byHeader(int id) {
        return find("checklist", r -> is(r.getAsJsonObject("header"), "id", String.valueOf(id)));
    }

    private static JsonObject line(JsonObject record, String field, String value) {
        if (record != null)
            for (JsonElement e : record.getAsJsonArray("lines"))
                if (is(e.getAsJsonObject(), field, value)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject find(String kind, Predicate<JsonObject> test) {
        for (JsonObject r : each(kind)) if (test.test(r)) return r;
        return null;
    }

    private static List<JsonObject> each(String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(kind)) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonObject head(JsonObject record) {
        JsonObject copy = record.deepCopy();
        copy.remove("lines");
        copy.remove("header");
        return copy;
    }

    private static JsonObject row(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static boolean is(JsonObject o, String field, String value) {
        return o != null && o.has(field) && o.get(field).getAsString().equals(value);
    }

    private static String text(JsonObject o, String field) {
        return o.get(field).getAsString();
    }

    private static int num(String s) {
        return (int) Double.parseDouble(s);
    }
}
