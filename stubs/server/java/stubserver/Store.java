// Stands in for the app's backends: the in-memory store of the backends' stand-in, seeded from the
// JSON files in stubs/server/data, plus the login sessions and environment tokens it hands out.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every {@code NAME.json} of the data folder is loaded: a JSON array becomes the table NAME (rows
 * are objects), a JSON object becomes the document NAME. Handlers read and change the rows in
 * place; the engine runs one request at a time on a store.
 */
public class Store {

    /** A login: issued by doLogin, dropped by doLogout. */
    public static final class Session {
        public final String token;
        public final String accountId;
        public final String userId;
        public final String accountName;
        /** The tenant last selected with selectEnvironment4Trace, or null. */
        public String tenantId;

        Session(String token, String accountId, String userId, String accountName) {
            this.token = token;
            this.accountId = accountId;
            this.userId = userId;
            this.accountName = accountName;
        }
    }

    /** An environment token: one app ("ccp", "007", "etime", "ops") of one tenant for a login. */
    public static final class Grant {
        public final String envToken;
        public final String token;
        public final String tenantId;
        public final String appId;

        Grant(String envToken, String token, String tenantId, String appId) {
            this.envToken = envToken;
            this.token = token;
            this.tenantId = tenantId;
            this.appId = appId;
        }
    }

    public final Map<String, Session> sessions = new HashMap<>();
    public final Map<String, Grant> grants = new HashMap<>();

    private final Map<String, JsonArray> tables = new HashMap<>();
    private final Map<String, JsonObject> docs = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long sequence = 1000;

    Store(Path dataDir) throws IOException {
        if (!Files.isDirectory(dataDir)) {
            throw new IOException("seed folder not found: " + dataDir.toAbsolutePath()
                    + " (set -Dstubserver.data=DIR)");
        }
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dataDir, "*.json")) {
            for (Path f : files) {
                String name = f.getFileName().toString().replaceFirst("\\.json$", "");
                JsonElement e = JsonParser.parseString(
                        new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
                if (e.isJsonArray()) {
                    tables.put(name, e.getAsJsonArray());
                } else if (e.isJsonObject()) {
                    docs.put(name, e.getAsJsonObject());
                }
            }
        }
    }

    // ---------------------------------------------------------------- tables and documents

    /** The rows of a table (live objects; empty when the table has no seed file). */
    public List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : tables.computeIfAbsent(table, k -> new JsonArray())) {
            if (e.isJsonObject()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The rows whose string field equals value. */
    public List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows(table)) {
            if (value != null && value.equals(str(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The first row whose string field equals value, or null. */
    public JsonObject find(String table, String field, String value) {
        List<JsonObject> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds a row; gives it a new {@code idField} value when it has none. */
    public JsonObject insert(String table, String idField, JsonObject row) {
        if (str(row, idField) == null) {
            row.addProperty(idField, newId(table));
        }
        tables.computeIfAbsent(table, k -> new JsonArray()).add(row);
        return row;
    }

    /** Removes the rows whose field equals value; returns how many went. */
    public int delete(String table, String field, String value) {
        JsonArray rows = tables.get(table);
        int removed = 0;
        if (rows != null) {
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonElement e = rows.get(i);
                if (e.isJsonObject() && value != null && value.equals(str(e.getAsJsonObject(), field))) {
                    rows.remove(i);
                    removed++;
                }
            }
        }
        return removed;
    }

    /** A document (an empty one when there is no seed file). */
    public JsonObject doc(String name) {
        return docs.computeIfAbsent(name, k -> new JsonObject());
    }

    /** A new id such as {@code feedback-1001}. */
    public String newId(String prefix) {
        return prefix + "-" + (++sequence);
    }

    /** A random 32-digit hex token. */
    public String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- sessions

    Session openSession(JsonObject user) {
        Session s = new Session(newToken(), str(user, "accountId"), str(user, "userId"),
                str(user, "accountName"));
        sessions.put(s.token, s);
        return s;
    }

    void closeSession(Session s) {
        sessions.remove(s.token);
        grants.values().removeIf(g -> g.token.equals(s.token));
    }

    /** Issues the environment token of one app of one tenant; an older one for the app goes. */
    Grant grant(Session s, String tenantId, String appId) {
        grants.values().removeIf(g -> g.token.equals(s.token) && g.appId.equals(appId));
        Grant g = new Grant(newToken(), s.token, tenantId, appId);
        grants.put(g.envToken, g);
        s.tenantId = tenantId;
        return g;
    }

    // ---------------------------------------------------------------- JSON helpers

    /** A field as a string, or null when absent or JSON null. */
    public static String str(JsonObject o, String field) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static boolean bool(JsonObject o, String field, boolean fallback) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return fallback;
        }
        return e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean()
                : "true".equalsIgnoreCase(e.getAsString()) || "1".equals(e.getAsString());
    }

    public static int integer(JsonObject o, String field, int fallback) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return fallback;
        }
        try {
            return (int) Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return fallback;
        }
    }

    /** A field holding an array of strings (or one string) as a list; absent gives empty. */
    public static List<String> strings(JsonObject o, String field) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull()) {
            return out;
        }
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x != null && !x.isJsonNull() && !x.getAsString().isEmpty()) {
                    out.add(x.getAsString());
                }
            }
        } else if (e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
            for (String s : e.getAsString().split(",")) {
                if (!s.isEmpty()) {
                    out.add(s);
                }
            }
        }
        return out;
    }

    /** A field holding an object, or a new empty one when absent or not an object. */
    public static JsonObject object(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public static JsonArray array(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    /** One page (pageNo from 1) of a list; a missing or bad pageNo/pageSize gives the first 20. */
    public static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        int size = pageSize > 0 ? pageSize : 20;
        int from = (Math.max(pageNo, 1) - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
