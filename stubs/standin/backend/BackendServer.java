/**
 * Stand-in for the app's backend and the outside services it talks to (not reachable here): the
 * API server (service.example, apinew.example, api.example), the captcha server
 * (api.geetest.com / api-na.geetest.com) and the object storage (the bucket host the storage client
 * puts files on, and files.example). The app reaches it as an HTTP proxy
 * (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), so request lines carry absolute URIs.
 * This class parses requests, stores and serves files, checks the caller's token and hands every
 * other call to the handler that Routes.TABLE names for it.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    static final String META = "service,sessionid,token,reqSource";

    final Store store = new Store();
    private final Routes routes = new Routes(store);
    private HttpServer server;
    private final AtomicInteger callsAnswered = new AtomicInteger();

    /** Starts with what the back office keeps and buyers publish (seed.json beside this class). */
    public BackendServer() throws IOException {
        try (Reader in = new InputStreamReader(BackendServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> kind : new JsonParser().parse(in).getAsJsonObject().entrySet()) {
                for (JsonElement rec : kind.getValue().getAsJsonArray()) {
                    add(kind.getKey(), rec.toString());
                }
            }
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer();
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("backend stand-in listening on 127.0.0.1:" + s.getPort());
    }

    /** Starts listening on 127.0.0.1:port (0 picks a free port). Calls are handled one at a time. */
    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The SMS code last sent to phone and not yet used (what the console printed), or null. */
    public String smsCodeFor(String phone) {
        return store.smsCodes.get(phone);
    }

    /**
     * Stores a record of kind that only the back office or buyers write (tasks, reasons,
     * categories, videos, ...), given as a JSON object; returns its id (the one it names, if any).
     */
    public synchronized String add(String kind, String json) {
        JsonObject rec = new JsonParser().parse(json).getAsJsonObject();
        if ("approval".equals(kind)) {
            // the back office's review: {"kind", "title", "status"} sets the status of the records of that title
            for (JsonObject o : store.all(Store.str(rec, "kind"))) {
                if (Store.str(rec, "title").equals(Store.str(o, "title"))) {
                    o.add("status", rec.get("status"));
                    if ("case".equals(Store.str(rec, "kind")) && "1".equals(Store.str(rec, "status"))) {
                        // an approved case is on the shelf until the provider takes it down
                        o.addProperty("site_status", 1);
                    }
                }
            }
        }
        if ("member".equals(kind)) {
            // the back office's member grant: {"uid", "level_value"} sets that account's level (a member from 15 on)
            store.find("user", "id", Store.str(rec, "uid")).add("level_value", rec.get("level_value"));
        }
        // a record that names its own id (a fixed category id, say) keeps it and replaces the one of that id
        String id = Store.str(rec, "id");
        if (id != null) {
            store.remove(kind, store.find(kind, "id", id));
        }
        store.add(kind, rec);
        if (id != null) {
            rec.addProperty("id", id);
        }
        return Store.str(rec, "id");
    }

    /** How many calls it has answered; tests wait for this to stop changing. */
    public int callsAnswered() {
        return callsAnswered.get();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            handleCall(ex);
        } finally {
            callsAnswered.incrementAndGet();
        }
    }

    private void handleCall(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() : hostHeader(ex);
            String path = uri.getRawPath() == null ? "/" : uri.getRawPath();
            byte[] body = readAll(ex.getRequestBody());
            String objectKey = host + path;
            if ("PUT".equals(ex.getRequestMethod())) {
                putObject(ex, objectKey, body);
                return;
            }
            if ("GET".equals(ex.getRequestMethod()) && store.objects.containsKey(objectKey)) {
                ex.getResponseHeaders().set("Content-Type", store.objectTypes.get(objectKey));
                send(ex, 200, store.objects.get(objectKey));
                return;
            }
            Req r = parse(ex, host, path, uri.getRawQuery(), body);
            String token = r.token();
            if (token != null) {
                r.user = store.find("user", "token", token);
            }
            String key = key(r);
            Routes.H h = Routes.TABLE.get(key);
            JsonElement answer;
            if (token != null && r.user == null) {
                answer = Routes.fail(403, "登录已失效，请重新登录");
            } else if (h == null) {
                System.out.println("backend stand-in: no handler for " + key + " " + r.fields.keySet());
                answer = Routes.fail(404, "unknown call: " + key);
            } else {
                try {
                    answer = h.handle(routes, r);
                } catch (Req.Forbidden e) {
                    answer = Routes.fail(403, "请先登录");
                }
            }
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(ex, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The table key: the service field, else the path (each call without one has a path of its own). */
    static String key(Req r) {
        return r.get("service") != null ? r.get("service") : r.path;
    }

    // ---- object storage ----

    /** Stores a PUT object when the Authorization header names an access key GetSts issued. */
    private void putObject(HttpExchange ex, String key, byte[] body) throws Exception {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Matcher m = Pattern.compile("OSS ([^:]+):").matcher(auth == null ? "" : auth);
        // This checks only that the access key id before the colon was issued by GetSts. Real OSS
        // also verifies the signature after the colon against the key's secret and the security
        // token, and neither is looked at here.
        if (!m.find() || !store.accessKeys.contains(m.group(1))) {
            ex.getResponseHeaders().set("Content-Type", "application/xml");
            send(ex, 403, ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>InvalidAccessKeyId</Code>"
                    + "<Message>The OSS Access Key Id you provided does not exist.</Message></Error>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        store.objects.put(key, body);
        store.objectTypes.put(key, type == null ? "application/octet-stream" : type);
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(body)) {
            md5.append(String.format("%02X", b));
        }
        System.out.println("backend stand-in: stored http://" + key + " (" + body.length + " bytes)");
        ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", store.randomHex(12));
        send(ex, 200, new byte[0]);
    }

    // ---- request parsing ----

    private static Req parse(HttpExchange ex, String host, String path, String query, byte[] body) throws IOException {
        Req r = new Req(ex.getRequestMethod(), host, path);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            parseMultipart(r, body, type);
        } else if (text.startsWith("{") || text.startsWith("\"")) {
            // a JSON object, or a JSON string literal holding one (a String sent through Gson)
            JsonElement e = new JsonParser().parse(text);
            if (e.isJsonPrimitive()) {
                e = new JsonParser().parse(e.getAsString());
            }
            for (java.util.Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                r.fields.put(f.getKey().trim(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else if (!text.isEmpty()) {
            parseForm(r, text);
        }
        if (query != null) {
            parseForm(r, query);
        }
        return r;
    }

    private static void parseForm(Req r, String text) {
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                r.fields.put(decode(pair.substring(0, eq)).trim(), decode(pair.substring(eq + 1)));
            }
        }
    }

    /** URL-decodes; "k=v" @Body texts are not encoded, so text that does not decode is kept as is. */
    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return s;
        }
    }

    private static void parseMultipart(Req r, byte[] body, String type) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!bm.find()) {
            return;
        }
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                Matcher ct = Pattern.compile("(?im)^content-type:\\s*(.+)$").matcher(headers);
                if (file.find()) {
                    r.files.add(new Req.Upload(name.find() ? name.group(1) : "file", file.group(1),
                            ct.find() ? ct.group(1).trim() : "application/octet-stream", content));
                } else if (name.find()) {
                    r.fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String hostHeader(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Host");
        return h == null ? "localhost" : h.replaceFirst(":\\d+$", "");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Used by Routes for the captcha answer: the lowercase hex MD5 of the text. */
    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
