// Stands in for the app's backends: login and account endpoints (SSO, gateway services and the
// OPS account calls) of the backends' stand-in.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Req;

/**
 * Seeds: {@code users} (account, MD5 password, user id, profile, PIN, tenantIds), {@code tenants}
 * (name, enabled, softs, commonConfig), {@code docs} (privacy and service documents) and the
 * document {@code config} (appVersion, pwdStrategy). Changes: {@code password_resets},
 * {@code feedback}, users' passwords.
 */
class AccountArea implements StubServer.Area {

    static final String CODE_LOGIN_FAILED = "1001";
    static final String CODE_PASSWORD_WRONG = "1002";
    static final String CODE_PIN_WRONG = "1003";
    static final String CODE_EMAIL_UNKNOWN = "1004";
    static final String CODE_SOFT_MISSING = "1005";

    @Override
    public void register(StubServer s) {
        s.route("GET", "/api/omp-service/docConfig/getDocConfigDetail", Auth.NONE, this::docConfigDetail);
        s.route("GET", "/app-tools-h5/privacyPolicy", Auth.NONE, this::policyPage);
        s.route("GET", "/api/ccp-web/v2/ccp-mobile/version", Auth.TOKEN, this::appVersion);
        s.route("GET", "/api/csp-service/users/{userId}", Auth.TOKEN, this::cspUser);
        s.route("GET", "/api/econfig-web/notoken/doPwdStrategyGetByUserId", Auth.NONE, this::pwdStrategy);
        s.route("POST", "/api/sso-web/sso/login/forgetPassword", Auth.NONE, this::forgetPassword);
        s.route("POST", "/api/sso-web/sso/login/{accountId}/modifyPassword", Auth.TOKEN, this::modifyPassword);
        s.route("POST", "/api/sso-web/sso/sso/doLogin", Auth.NONE, this::login);
        s.route("POST", "/api/sso-web/sso/sso/doLogout", Auth.NONE, this::logout);
        s.route("POST", "/api/sso-web/sso/sso/selectEnvironment4Trace", Auth.TOKEN, this::selectEnvironment);
        s.route("POST", "/pVNeedReport/saveNeedReport", Auth.ENV, this::saveFeedback);
        s.route("POST", "/v2/common/authByIdPin", Auth.ENV, this::authByPin);
        s.route("POST", "/v2/common/authByIdPswd", Auth.ENV, this::authByPassword);
        s.route("GET", "/v2/common/listTenantAndSofts", Auth.TOKEN, this::tenantsAndSofts);
        s.route("GET", "/v2/common/user-common-config", Auth.TOKEN, this::commonConfig);
    }

    /** The caller's user row. */
    static JsonObject me(Req req) {
        JsonObject user = req.store.find("users", "userId", req.userId());
        if (user == null) {
            throw new ApiError(StubServer.CODE_TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return user;
    }

    /** A user's name, or null. */
    static String userName(Store st, String userId) {
        return Store.str(st.find("users", "userId", userId), "userName");
    }

    static boolean sameMd5(String a, String b) {
        return a != null && b != null && a.equalsIgnoreCase(b);
    }

    // ---------------------------------------------------------------- before login

    private Object docConfigDetail(Req req) {
        return latestDoc(req, req.requireQuery("docConfigType"), req.requireQuery("appId")).deepCopy();
    }

    /** The web page PrivatePolicyActivity shows: the privacy policy, or with type=FWXY the service agreement. */
    private Object policyPage(Req req) {
        String type = req.query("type");
        JsonObject doc = latestDoc(req, type == null || type.isEmpty() ? "YSTK" : type, req.requireQuery("appId"));
        String html = "<html><head><meta charset=\"utf-8\"><title>" + Store.str(doc, "title") + "</title></head><body><h1>"
                + Store.str(doc, "title") + "</h1><p>版本 " + Store.str(doc, "docVersion") + "</p></body></html>";
        return StubServer.Reply.raw("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static JsonObject latestDoc(Req req, String type, String appId) {
        JsonObject latest = null;
        for (JsonObject doc : req.store.where("docs", "docConfigType", type)) {
            if (appId.equals(Store.str(doc, "appId")) && Store.bool(doc, "enabled", true)
                    && (latest == null || compareVersions(Store.str(doc, "docVersion"),
                    Store.str(latest, "docVersion")) > 0)) {
                latest = doc;
            }
        }
        if (latest == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "文档不存在");
        }
        return latest;
    }

    private Object pwdStrategy(Req req) {
        String accountId = req.requireQuery("accountId");
        if (req.store.find("users", "accountId", accountId) == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "账号不存在");
        }
        return req.store.doc("config").getAsJsonObject("pwdStrategy");
    }

    private Object login(Req req) {
        String name = req.requireBody("accountName");
        String password = req.requireBody("accountPswd");
        JsonObject user = req.store.find("users", "accountName", name);
        if (user == null || !sameMd5(password, Store.str(user, "password"))) {
            throw new ApiError(CODE_LOGIN_FAILED, "账号或密码错误");
        }
        if (!Store.bool(user, "enabled", true)) {
            throw new ApiError(CODE_LOGIN_FAILED, "账号已停用");
        }
        Store.Session s = req.store.openSession(user);
        JsonObject data = new JsonObject();
        data.addProperty("token", s.token);
        data.addProperty("accountId", s.accountId);
        data.addProperty("accountName", s.accountName);
        data.addProperty("userId", s.userId);
        data.addProperty("userName", Store.str(user, "userName"));
        return data;
    }

    private Object forgetPassword(Req req) {
        String email = req.requireBody("email").trim();
        JsonObject user = null;
        for (JsonObject u : req.store.rows("users")) {
            if (email.equalsIgnoreCase(Store.str(u, "email"))) {
                user = u;
            }
        }
        if (user == null) {
            throw new ApiError(CODE_EMAIL_UNKNOWN, "该邮箱未注册");
        }
        JsonObject reset = new JsonObject();
        reset.addProperty("accountId", Store.str(user, "accountId"));
        reset.addProperty("email", Store.str(user, "email"));
        reset.addProperty("resetToken", req.store.newToken());
        reset.addProperty("createTime", System.currentTimeMillis());
        req.store.insert("password_resets", "id", reset);
        return null;
    }

    // ---------------------------------------------------------------- SSO after login

    private Object logout(Req req) {
        String name = req.requireBody("accountName");
        Store.Session s = req.session;
        if (s != null) {
            if (!name.equals(s.accountName)) {
                throw new ApiError(StubServer.CODE_FORBIDDEN, "账号与登录用户不符");
            }
            req.store.closeSession(s);
        }
        return null;
    }

    private Object selectEnvironment(Req req) {
        String appId = req.requireBody("appId");
        String tenantId = req.requireBody("tenantId");
        JsonObject tenant = req.store.find("tenants", "tenantId", tenantId);
        if (tenant == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "租户不存在");
        }
        JsonObject user = me(req);
        if (!Store.strings(user, "tenantIds").contains(tenantId) || !Store.bool(tenant, "enabled", true)) {
            throw new ApiError(StubServer.CODE_FORBIDDEN, "无权访问该租户");
        }
        boolean hasSoft = "ops".equals(appId);
        for (JsonObject soft : objects(tenant.getAsJsonArray("softs"))) {
            hasSoft |= appId.equals(Store.str(soft, "softId"));
        }
        if (!hasSoft) {
            throw new ApiError(CODE_SOFT_MISSING, "该租户未开通此应用");
        }
        Store.Grant g = req.store.grant(req.session, tenantId, appId);
        JsonObject data = new JsonObject();
        data.addProperty("environmentToken", g.envToken);
        data.addProperty("appId", appId);
        data.addProperty("tenantId", tenantId);
        data.addProperty("tenantName", Store.str(tenant, "tenantName"));
        data.addProperty("accountId", Store.str(user, "accountId"));
        data.addProperty("accountName", Store.str(user, "accountName"));
        data.addProperty("userId", Store.str(user, "userId"));
        data.addProperty("userName", Store.str(user, "userName"));
        return data;
    }

    private Object modifyPassword(Req req) {
        String accountId = req.param("accountId");
        if (!accountId.equals(req.session.accountId)) {
            throw new ApiError(StubServer.CODE_FORBIDDEN, "只能修改自己的密码");
        }
        String old = req.requireBody("accountPswd");
        String fresh = req.requireBody("accountPswdNew");
        JsonObject user = me(req);
        if (!sameMd5(old, Store.str(user, "password"))) {
            throw new ApiError(CODE_PASSWORD_WRONG, "原密码错误");
        }
        if (sameMd5(old, fresh)) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "新密码不能与原密码相同");
        }
        user.addProperty("password", fresh.toLowerCase());
        return null;
    }

    // ---------------------------------------------------------------- gateway services

    private Object appVersion(Req req) {
        // The app reads data as a JSON text holding androidCcpAppVersion and androidMandatoryFlag.
        return req.store.doc("config").getAsJsonObject("appVersion").toString();
    }

    private Object cspUser(Req req) {
        JsonObject user = req.store.find("users", "userId", req.param("userId"));
        if (user == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "用户不存在");
        }
        String tenantId = req.tenantId();
        if (tenantId == null || !Store.strings(user, "tenantIds").contains(tenantId)) {
            List<String> ids = Store.strings(user, "tenantIds");
            tenantId = ids.isEmpty() ? null : ids.get(0);
        }
        JsonObject tenant = req.store.find("tenants", "tenantId", tenantId);
        JsonObject data = new JsonObject();
        for (String f : new String[]{"userId", "accountId", "accountName", "userName", "enName",
                "positionName", "mobile", "email", "address", "countryName"}) {
            data.addProperty(f, Store.str(user, f));
        }
        data.addProperty("tenantId", tenantId);
        data.addProperty("tenantName", Store.str(tenant, "tenantName"));
        return data;
    }

    // ---------------------------------------------------------------- OPS account calls

    private Object tenantsAndSofts(Req req) {
        JsonArray out = new JsonArray();
        for (String tenantId : Store.strings(me(req), "tenantIds")) {
            JsonObject tenant = req.store.find("tenants", "tenantId", tenantId);
            if (tenant == null) {
                continue;
            }
            JsonObject t = new JsonObject();
            t.addProperty("tenantId", tenantId);
            t.addProperty("tenantName", Store.str(tenant, "tenantName"));
            t.addProperty("enabled", Store.bool(tenant, "enabled", true));
            t.add("softs", tenant.has("softs") ? tenant.get("softs").deepCopy() : new JsonArray());
            out.add(t);
        }
        return out;
    }

    private Object commonConfig(Req req) {
        JsonObject tenant = req.store.find("tenants", "tenantId", req.requireTenant());
        JsonObject config = tenant == null ? null : tenant.getAsJsonObject("commonConfig");
        return config == null ? new JsonObject() : config.deepCopy();
    }

    private Object authByPassword(Req req) {
        if (!sameMd5(req.requireBody("password"), Store.str(me(req), "password"))) {
            throw new ApiError(CODE_PASSWORD_WRONG, "密码错误");
        }
        return true;
    }

    private Object authByPin(Req req) {
        String pin = Store.str(me(req), "pin");
        if (pin == null) {
            throw new ApiError(CODE_PIN_WRONG, "尚未设置PIN码");
        }
        if (!pin.equals(req.requireBody("pin"))) {
            throw new ApiError(CODE_PIN_WRONG, "PIN码错误");
        }
        return true;
    }

    private Object saveFeedback(Req req) {
        // FaqActivity sends {content, contact}
        JsonObject body = req.body();
        String content = Store.str(body, "content");
        if (content == null || content.trim().isEmpty()) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "反馈内容不能为空");
        }
        JsonObject row = new JsonObject();
        row.addProperty("content", content.trim());
        row.addProperty("contact", Store.str(body, "contact"));
        row.addProperty("userId", req.userId());
        row.addProperty("tenantId", req.tenantId());
        row.addProperty("createTime", System.currentTimeMillis());
        return Store.str(req.store.insert("feedback", "id", row), "id");
    }

    // ---------------------------------------------------------------- helpers

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                if (e.isJsonObject()) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        return out;
    }

    /** Compares dotted versions numerically ("1.10" > "1.9"); null is the lowest. */
    static int compareVersions(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
