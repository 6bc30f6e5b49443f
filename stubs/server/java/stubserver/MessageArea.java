// Stands in for the app's backends: message, contact and eTime endpoints of the backends' stand-in.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Req;

/**
 * message, contact and eTime.
 * <p>
 * Seeds: {@code message_advs} (a user's system messages in one tenant: nodeAlias, title, content,
 * channel, createTime, readFlag, and the entity the message is about: entityId, projectId,
 * siteId), {@code message_etime_menus} (the eTime menu tree) and {@code message_etime_users}
 * (the eTime codes a user holds in a tenant). Changes: the messages' readFlag.
 */
class MessageArea implements StubServer.Area {

    static final String ETIME_APPROVED = "ETIME_APPROVED";

    @Override
    public void register(StubServer s) {
        s.route("POST", "/v2/adv/list", Auth.TOKEN, this::advList);
        s.route("PUT", "/v2/adv/update", Auth.TOKEN, this::advUpdate);
        s.route("GET", "/v2/adv/params", Auth.TOKEN, this::advParams);
        s.route("GET", "/v2/person/all", Auth.ENV, this::persons);
        s.route("PUT", "/api/workreport-web/batch-update-adv-message/{userId}", Auth.ENV, this::etimeBatchRead);
        s.route("GET", "/api/workreport-web/common/getMenuAnother", Auth.ENV, this::etimeMenu);
    }

    // ---------------------------------------------------------------- system messages

    /** The caller's messages in the current tenant, newest first. */
    private static List<JsonObject> mine(Req req) {
        String tenantId = req.requireTenant();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : req.store.where("message_advs", "userId", req.userId())) {
            if (tenantId.equals(Store.str(m, "tenantId"))) {
                out.add(m);
            }
        }
        out.sort((a, b) -> Long.compare(time(b), time(a)));
        return out;
    }

    private static long time(JsonObject m) {
        JsonElement e = m.get("createTime");
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    /** One of the caller's messages, or 404. */
    private static JsonObject message(Req req, String id) {
        for (JsonObject m : mine(req)) {
            if (id != null && id.equals(Store.str(m, "id"))) {
                return m;
            }
        }
        throw new ApiError(StubServer.CODE_NOT_FOUND, "消息不存在");
    }

    private Object advList(Req req) {
        JsonObject body = req.body();
        List<JsonObject> all = mine(req);
        JsonArray rows = new JsonArray();
        for (JsonObject m : Store.page(all, Store.integer(body, "pageNo", 1), Store.integer(body, "pageSize", 20))) {
            JsonObject row = new JsonObject();
            for (String f : new String[]{"id", "entityId", "nodeAlias", "messageTitle", "messageContent",
                    "messageChannelEnum"}) {
                row.addProperty(f, Store.str(m, f));
            }
            row.addProperty("createTime", time(m));
            row.addProperty("readFlag", Store.bool(m, "readFlag", false));
            rows.add(row);
        }
        int unread = 0;
        for (JsonObject m : all) {
            unread += Store.bool(m, "readFlag", false) ? 0 : 1;
        }
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        data.addProperty("total", all.size());
        data.addProperty("unreadCount", unread);
        return data;
    }

    /** Body [{id, readFlag}]: every id must be one of the caller's messages. */
    private Object advUpdate(Req req) {
        JsonElement body = req.json();
        if (!body.isJsonArray() || body.getAsJsonArray().size() == 0) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "缺少参数 id");
        }
        List<JsonObject> items = AccountArea.objects(body.getAsJsonArray());
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            found.add(message(req, Store.str(item, "id")));
        }
        for (int i = 0; i < items.size(); i++) {
            found.get(i).addProperty("readFlag", Store.bool(items.get(i), "readFlag", true));
        }
        return found.size();
    }

    /** What a message is about: the entity id and its project and site. */
    private Object advParams(Req req) {
        JsonObject m = message(req, req.requireQuery("id"));
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(m, "entityId"));
        data.addProperty("projectId", Store.str(m, "projectId"));
        data.addProperty("siteId", Store.str(m, "siteId"));
        return data;
    }

    // ---------------------------------------------------------------- contacts

    /** The enabled people of a tenant the caller belongs to. */
    private Object persons(Req req) {
        String tenantId = req.requireQuery("tenantId");
        if (!Store.strings(AccountArea.me(req), "tenantIds").contains(tenantId)) {
            throw new ApiError(StubServer.CODE_FORBIDDEN, "无权访问该租户");
        }
        String tenantName = Store.str(req.store.find("tenants", "tenantId", tenantId), "tenantName");
        JsonArray out = new JsonArray();
        for (JsonObject u : req.store.rows("users")) {
            if (!Store.strings(u, "tenantIds").contains(tenantId) || !Store.bool(u, "enabled", true)) {
                continue;
            }
            JsonObject p = new JsonObject();
            for (String f : new String[]{"userId", "userName", "enName", "positionName", "mobile", "email",
                    "countryName", "address", "fileUrl"}) {
                p.addProperty(f, Store.str(u, f));
            }
            p.addProperty("tenantName", tenantName);
            out.add(p);
        }
        return out;
    }

    // ---------------------------------------------------------------- eTime

    /** Marks the user's eTime messages of the tenant read. */
    private Object etimeBatchRead(Req req) {
        if (!req.param("userId").equals(req.userId())) {
            throw new ApiError(StubServer.CODE_FORBIDDEN, "只能操作自己的消息");
        }
        int n = 0;
        for (JsonObject m : mine(req)) {
            if (ETIME_APPROVED.equals(Store.str(m, "nodeAlias")) && !Store.bool(m, "readFlag", false)) {
                m.addProperty("readFlag", true);
                n++;
            }
        }
        return n;
    }

    /** The eTime menu tree cut down to the codes the caller holds in the tenant. */
    private Object etimeMenu(Req req) {
        Set<String> codes = new LinkedHashSet<>();
        for (JsonObject g : req.store.where("message_etime_users", "userId", req.userId())) {
            if (req.requireTenant().equals(Store.str(g, "tenantId"))) {
                codes.addAll(Store.strings(g, "codes"));
            }
        }
        return HomeArea.prune(req.store.rows("message_etime_menus"), codes);
    }
}
