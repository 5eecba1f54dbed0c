/**
 * Stand-in for the app's backend (not reachable here): its database, kept in memory for one run.
 * Records are JSON objects grouped by kind ("user", "case", "shop", ...); each gets a string id
 * and, when a signed-in caller wrote it, the caller's id under "uid". Also holds the SMS codes,
 * the captcha challenges, the issued storage credentials and the stored files. shape() turns a
 * record into the JSON shape of the bean class the app parses it into.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {

    private final Map<String, List<JsonObject>> kinds = new HashMap<>();
    private int nextId = 1;
    private final SecureRandom random = new SecureRandom();

    /** phone -> the one SMS code it may use next */
    final Map<String, String> smsCodes = new HashMap<>();
    /** captcha challenges issued by Common.User.Captcha -> {validate, seccode} once ajax.php passed them */
    final Map<String, String[]> challenges = new HashMap<>();
    /** access key ids handed out by Common.System.GetSts */
    final Set<String> accessKeys = new HashSet<>();
    /** stored files: "host/path" -> bytes, and "host/path" -> content type */
    final Map<String, byte[]> objects = new HashMap<>();
    final Map<String, String> objectTypes = new HashMap<>();

    List<JsonObject> all(String kind) {
        List<JsonObject> list = kinds.get(kind);
        if (list == null) {
            list = new ArrayList<>();
            kinds.put(kind, list);
        }
        return list;
    }

    JsonObject add(String kind, JsonObject rec) {
        rec.addProperty("id", String.valueOf(nextId++));
        rec.addProperty("createtime", System.currentTimeMillis() / 1000);
        all(kind).add(rec);
        return rec;
    }

    /** First record of kind whose field equals value, or null. */
    JsonObject find(String kind, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject o : all(kind)) {
            if (value.equals(str(o, field))) {
                return o;
            }
        }
        return null;
    }

    boolean remove(String kind, JsonObject rec) {
        return all(kind).remove(rec);
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    // ---- shaping a record into the JSON the app's Gson reads into a bean ----

    /**
     * Keeps only the keys the bean declares (by field name or @SerializedName) and turns each
     * value into the field's JSON kind: numbers for numeric fields (dropped when not a number),
     * text for String fields, arrays for lists (a JSON text is parsed, other text is split on
     * commas), objects for nested beans. Returns null where nothing fits, so Gson leaves the field
     * at its default instead of failing.
     */
    static JsonElement shape(JsonElement src, Type type) {
        if (src == null || src.isJsonNull()) {
            return null;
        }
        Class<?> raw = rawClass(type);
        if (raw == String.class || raw == CharSequence.class) {
            return src.isJsonPrimitive() ? new JsonPrimitive(src.getAsString()) : new JsonPrimitive(src.toString());
        }
        if (raw == int.class || raw == Integer.class || raw == long.class || raw == Long.class
                || raw == short.class || raw == Short.class || raw == byte.class || raw == Byte.class) {
            BigDecimal n = number(src);
            try {
                return n == null ? null : new JsonPrimitive(n.longValueExact());
            } catch (ArithmeticException e) {
                return null;
            }
        }
        if (raw == double.class || raw == Double.class || raw == float.class || raw == Float.class) {
            BigDecimal n = number(src);
            return n == null ? null : new JsonPrimitive(n);
        }
        if (raw == boolean.class || raw == Boolean.class) {
            if (!src.isJsonPrimitive()) {
                return null;
            }
            String s = src.getAsString();
            return new JsonPrimitive("1".equals(s) || "true".equalsIgnoreCase(s));
        }
        if (Collection.class.isAssignableFrom(raw) || raw.isArray()) {
            JsonArray in = toArray(src);
            if (in == null) {
                return null;
            }
            Type elem = elementType(type);
            JsonArray out = new JsonArray();
            for (JsonElement e : in) {
                JsonElement s = shape(e, elem);
                if (s != null) {
                    out.add(s);
                }
            }
            return out;
        }
        if (raw == Object.class || raw.isInterface() || Map.class.isAssignableFrom(raw)
                || JsonElement.class.isAssignableFrom(raw) || raw.isPrimitive()) {
            return src;
        }
        JsonObject in = toObject(src);
        if (in == null) {
            return null;
        }
        JsonObject out = new JsonObject();
        for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || f.isSynthetic()) {
                    continue;
                }
                SerializedName sn = f.getAnnotation(SerializedName.class);
                String name = sn != null ? sn.value() : f.getName();
                JsonElement v = in.get(name);
                // A list nothing has written yet is answered empty, as a backend sends [].
                JsonElement s = v != null ? shape(v, f.getGenericType())
                        : Collection.class.isAssignableFrom(f.getType()) ? new JsonArray() : null;
                if (s != null) {
                    out.add(name, s);
                }
            }
        }
        return out;
    }

    private static Class<?> rawClass(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        if (t instanceof ParameterizedType) {
            return rawClass(((ParameterizedType) t).getRawType());
        }
        if (t instanceof GenericArrayType) {
            return Object[].class;
        }
        return Object.class;
    }

    private static Type elementType(Type t) {
        if (t instanceof ParameterizedType) {
            return ((ParameterizedType) t).getActualTypeArguments()[0];
        }
        if (t instanceof GenericArrayType) {
            return ((GenericArrayType) t).getGenericComponentType();
        }
        if (t instanceof Class && ((Class<?>) t).isArray()) {
            return ((Class<?>) t).getComponentType();
        }
        return Object.class;
    }

    private static BigDecimal number(JsonElement src) {
        if (!src.isJsonPrimitive()) {
            return null;
        }
        try {
            return new BigDecimal(src.getAsString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonArray toArray(JsonElement src) {
        if (src.isJsonArray()) {
            return src.getAsJsonArray();
        }
        if (src.isJsonObject()) {
            JsonArray a = new JsonArray();
            a.add(src);
            return a;
        }
        String s = src.getAsString().trim();
        if (s.startsWith("[")) {
            try {
                return new JsonParser().parse(s).getAsJsonArray();
            } catch (RuntimeException ignored) {
                // not JSON after all: split it below
            }
        }
        JsonArray a = new JsonArray();
        for (String part : s.split(",")) {
            if (!part.trim().isEmpty()) {
                a.add(part.trim());
            }
        }
        return a;
    }

    private static JsonObject toObject(JsonElement src) {
        if (src.isJsonObject()) {
            return src.getAsJsonObject();
        }
        if (src.isJsonPrimitive() && src.getAsString().trim().startsWith("{")) {
            try {
                return new JsonParser().parse(src.getAsString()).getAsJsonObject();
            } catch (RuntimeException ignored) {
                return null;
            }
        }
        return null;
    }
}
