/**
 * Stand-in for the app's backend (not reachable here): one parsed request. The fields are the
 * form fields, the multipart text parts, the fields of a JSON or "k=v&k=v" body and the query
 * parameters, merged; files are the multipart file parts.
 */
package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {

    /** A multipart part that carried a file name. */
    static final class Upload {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** Thrown by user() when the call needs a signed-in caller and has none. */
    static final class Forbidden extends RuntimeException {
        Forbidden() {
            super("login required");
        }
    }

    final String method;
    final String host;
    final String path;
    final Map<String, String> fields = new LinkedHashMap<>();
    final List<Upload> files = new ArrayList<>();
    /** the account whose token or sessionid the call carried, or null */
    JsonObject user;

    Req(String method, String host, String path) {
        this.method = method;
        this.host = host;
        this.path = path;
    }

    /** The field's value, or null when missing, empty or the text "null". */
    String get(String key) {
        String v = fields.get(key);
        return v == null || v.isEmpty() || "null".equals(v) ? null : v;
    }

    int num(String key, int def) {
        try {
            return get(key) == null ? def : Integer.parseInt(get(key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    String token() {
        return get("sessionid") != null ? get("sessionid") : get("token");
    }

    JsonObject user() {
        if (user == null) {
            throw new Forbidden();
        }
        return user;
    }

    String uid() {
        return Store.str(user(), "id");
    }
}
