// Stands in for the app's backends (OPS business API, SSO, gateway services, eTMF, eTime), which
// can't be had here: one small HTTP server on 127.0.0.1 that does their work on an in-memory store.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The engine: a route table (method + path pattern -> handler), the token checks and the answer
 * envelope {success, errors:[{code, message}], data} that the app's entities read.
 * <p>
 * Paths are matched from the host root, so the app's base URLs must be
 * {@code http://127.0.0.1:PORT/} for the OPS, SSO and gateway backends,
 * {@code http://127.0.0.1:PORT/etmf/api/} for eTMF and
 * {@code http://127.0.0.1:PORT/api/workreport-web/} for eTime.
 * <p>
 * Each area of endpoints is one {@link Area} listed in {@link #AREAS}; its seed files are
 * {@code stubs/server/data/NAME.json} (see {@link Store}).
 */
public class StubServer {

    /** Which tokens a route needs. */
    public enum Auth {
        /** none: privacy document, password strategy, login, forgotten password. */
        NONE,
        /** the login token (cookie {@code token} or header {@code TM-Header-Token}). */
        TOKEN,
        /** the login token and the environment token of the route's backend. */
        ENV
    }

    /** Error code for a missing, unknown or logged-out login token: the app's re-login code. */
    public static final String CODE_TOKEN_INVALID = "405";
    /** Error code for a missing or wrong environment token of the backend called. */
    public static final String CODE_ENV_TOKEN_INVALID = "401";
    public static final String CODE_BAD_REQUEST = "400";
    public static final String CODE_FORBIDDEN = "403";
    public static final String CODE_NOT_FOUND = "404";

    /** Computes a request's data; what it returns becomes the envelope's {@code data}. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** One area of endpoints; registers its routes. */
    public interface Area {
        void register(StubServer server);
    }

    /** The areas in the build. A later area adds its class here. */
    static final List<Area> AREAS = Arrays.asList(
            new AccountArea(),
            new HomeArea(),
            new WorkflowArea(),
            new PlanArea(),
            new ReportArea(),
            new CommentLetterArea(),
            new QuestionArea(),
            new SubjectArea(),
            new FileArea(),
            new MessageArea(),
            new PreviewArea());

    /** A failure the app shows: {@code success:false} with one error. */
    public static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final String code;

        public ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer that is not the plain envelope: raw bytes, or a whole JSON body. */
    public static final class Reply {
        final String contentType;
        final byte[] bytes;

        private Reply(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public static Reply raw(String contentType, byte[] bytes) {
            return new Reply(contentType, bytes);
        }

        public static Reply json(JsonElement whole) {
            return new Reply("application/json; charset=utf-8",
                    GSON.toJson(whole).getBytes(StandardCharsets.UTF_8));
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static StubServer running;

    private final List<Route> routes = new ArrayList<>();
    private final Path dataDir;
    private volatile Store store;
    private HttpServer http;
    private ExecutorService executor;

    StubServer(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.store = new Store(dataDir);
        route("GET", "/static/{name}", Auth.NONE, this::staticFile);
        for (Area area : AREAS) {
            area.register(this);
        }
    }

    /**
     * Starts the stand-in in this process on 127.0.0.1 ({@code port} 0 picks a free port) and
     * returns the bound port. A second call returns the running server's port. Seeds come from
     * the system property {@code stubserver.data}, by default {@code stubs/server/data}.
     */
    public static synchronized int start(int port) throws IOException {
        if (running == null) {
            StubServer server = new StubServer(defaultDataDir());
            server.listen(port);
            running = server;
        }
        return running.http.getAddress().getPort();
    }

    /** Stops the in-process stand-in, if one runs. */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.executor.shutdownNow();
            running = null;
        }
    }

    /** Drops every change and session: the store is read again from the seed files. */
    public static synchronized void reset() throws IOException {
        if (running != null) {
            running.store = new Store(running.dataDir);
        }
    }

    /** The running stand-in's store (what the backends now hold), for tests to read. */
    public static synchronized Store store() {
        return running == null ? null : running.store;
    }

    /** {@code main PORT [DATA_DIR]}: runs the stand-in alone until the process is killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        if (args.length > 1) {
            System.setProperty("stubserver.data", args[1]);
        }
        int bound = start(port);
        System.out.println("Backends' stand-in on http://127.0.0.1:" + bound + "/ (seeds: "
                + defaultDataDir().toAbsolutePath() + ")");
    }

    static Path defaultDataDir() {
        return Paths.get(System.getProperty("stubserver.data", "stubs/server/data"));
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Adds a route; {@code {name}} in the pattern matches one path segment. */
    public void route(String method, String pattern, Auth auth, Handler handler) {
        routes.add(new Route(method, pattern, auth, handler));
    }

    // ---------------------------------------------------------------- dispatch

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        Reply reply;
        try {
            String path = normalise(ex.getRequestURI().getRawPath());
            Map<String, String> params = new HashMap<>();
            Route route = match(ex.getRequestMethod(), path, params);
            if (route == null) {
                status = 404;
                reply = Reply.json(failure(CODE_NOT_FOUND,
                        "no such endpoint: " + ex.getRequestMethod() + " " + path));
            } else {
                Req req = new Req(ex, path, params, readAll(ex.getRequestBody()));
                Store st = store;
                synchronized (st) {
                    req.store = st;
                    authorise(route.auth, req);
                    Object out = route.handler.handle(req);
                    reply = out instanceof Reply ? (Reply) out : Reply.json(success(out));
                }
            }
        } catch (ApiError e) {
            reply = Reply.json(failure(e.code, e.getMessage()));
        } catch (Exception e) {
            status = 500;
            reply = Reply.json(failure("500", "stand-in failure: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(reply.bytes);
        }
    }

    private void authorise(Auth auth, Req req) {
        String token = req.token();
        Store.Session session = token == null ? null : req.store.sessions.get(token);
        req.session = session;
        if (auth == Auth.NONE) {
            return;
        }
        if (session == null) {
            throw new ApiError(CODE_TOKEN_INVALID, "登录已失效，请重新登录");
        }
        if (auth == Auth.ENV) {
            String envToken = req.header("TM-Header-Environment-Token");
            Store.Grant grant = envToken == null ? null : req.store.grants.get(envToken);
            if (grant == null || !grant.token.equals(session.token)
                    || !grant.appId.equals(backendApp(req.path))) {
                throw new ApiError(CODE_ENV_TOKEN_INVALID, "环境令牌无效，请重新选择租户");
            }
            req.grant = grant;
        }
    }

    /** The app id whose environment token a path's backend takes (as the app's interceptor). */
    static String backendApp(String path) {
        if (path.startsWith("/etmf/api/")) {
            return "007";
        }
        if (path.startsWith("/api/workreport-web/")) {
            return "etime";
        }
        return "ccp";
    }

    private Route match(String method, String path, Map<String, String> params) {
        String[] parts = path.split("/", -1);
        for (Route r : routes) {
            if (!r.method.equalsIgnoreCase(method) || r.parts.length != parts.length) {
                continue;
            }
            Map<String, String> found = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String p = r.parts[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    ok = !parts[i].isEmpty();
                    found.put(p.substring(1, p.length() - 1), decode(parts[i]));
                } else {
                    ok = p.equals(parts[i]);
                }
            }
            if (ok) {
                params.putAll(found);
                return r;
            }
        }
        return null;
    }

    private static String normalise(String rawPath) {
        String p = rawPath == null || rawPath.isEmpty() ? "/" : rawPath.replaceAll("/{2,}", "/");
        if (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    static JsonObject success(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return o;
    }

    static JsonObject failure(String code, String message) {
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(err);
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.add("errors", errors);
        return o;
    }

    private Object staticFile(Req req) throws IOException {
        String name = req.param("name");
        Path file = dataDir.resolve("static").resolve(name).normalize();
        if (!file.startsWith(dataDir.resolve("static").normalize()) || !Files.isRegularFile(file)) {
            throw new ApiError(CODE_NOT_FOUND, "文件不存在");
        }
        String type = Files.probeContentType(file);
        return Reply.raw(type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Auth auth;
        final Handler handler;

        Route(String method, String pattern, Auth auth, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/", -1);
            this.auth = auth;
            this.handler = handler;
        }
    }

    // ---------------------------------------------------------------- request

    /** One request: its path parameters, query, headers, JSON body and the caller's session. */
    public static final class Req {
        public final String method;
        public final String path;
        public Store store;
        /** The login session, when the request carried a valid login token. */
        public Store.Session session;
        /** The environment grant, for {@link Auth#ENV} routes. */
        public Store.Grant grant;

        private final Headers headers;
        private final Map<String, String> params;
        private final Map<String, List<String>> query = new HashMap<>();
        private final byte[] rawBody;
        private JsonElement body;

        Req(HttpExchange ex, String path, Map<String, String> params, byte[] rawBody) {
            this.method = ex.getRequestMethod();
            this.path = path;
            this.headers = ex.getRequestHeaders();
            this.params = params;
            this.rawBody = rawBody;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) {
                        continue;
                    }
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                    String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
        }

        /** A path parameter named in the route pattern. */
        public String param(String name) {
            return params.get(name);
        }

        /** The first value of a query parameter, or null. */
        public String query(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        public List<String> queryAll(String name) {
            List<String> v = query.get(name);
            return v == null ? new ArrayList<>() : v;
        }

        /** A query parameter that must be present and not blank. */
        public String requireQuery(String name) {
            String v = query(name);
            if (v == null || v.trim().isEmpty()) {
                throw new ApiError(CODE_BAD_REQUEST, "缺少参数 " + name);
            }
            return v;
        }

        public String header(String name) {
            String v = headers.getFirst(name);
            return v == null || v.isEmpty() ? null : v;
        }

        /** The login token: header {@code TM-Header-Token}, else cookie {@code token}. */
        public String token() {
            String t = header("TM-Header-Token");
            if (t != null) {
                return t;
            }
            List<String> cookies = headers.get("Cookie");
            if (cookies != null) {
                for (String line : cookies) {
                    for (String c : line.split(";")) {
                        String[] kv = c.trim().split("=", 2);
                        if (kv.length == 2 && kv[0].equals("token") && !kv[1].isEmpty()) {
                            return kv[1];
                        }
                    }
                }
            }
            return null;
        }

        /** The body parsed as JSON (JsonNull when empty). */
        public JsonElement json() {
            if (body == null) {
                String s = new String(rawBody, StandardCharsets.UTF_8).trim();
                try {
                    body = s.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(s);
                } catch (RuntimeException e) {
                    throw new ApiError(CODE_BAD_REQUEST, "请求体不是合法的JSON");
                }
            }
            return body;
        }

        /** The body as a JSON object (an empty one when there is none). */
        public JsonObject body() {
            JsonElement e = json();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        public byte[] rawBody() {
            return rawBody;
        }

        /** A body field that must be a non-blank string. */
        public String requireBody(String field) {
            String v = Store.str(body(), field);
            if (v == null || v.trim().isEmpty()) {
                throw new ApiError(CODE_BAD_REQUEST, "缺少参数 " + field);
            }
            return v;
        }

        public String userId() {
            return session == null ? null : session.userId;
        }

        /** The tenant: the environment grant's, else the one last selected in this session. */
        public String tenantId() {
            if (grant != null) {
                return grant.tenantId;
            }
            return session == null ? null : session.tenantId;
        }

        /** The tenant, or the error the app shows when none has been selected yet. */
        public String requireTenant() {
            String t = tenantId();
            if (t == null) {
                throw new ApiError(CODE_BAD_REQUEST, "请先选择租户");
            }
            return t;
        }

        /** {@code http://host:port} as the client addressed this server. */
        public String origin() {
            String host = header("Host");
            return "http://" + (host == null ? "127.0.0.1" : host);
        }
    }
}
