// Stands in for the app's backends: monitoring-visit plan, report, comment and letter endpoints of the backends' stand-in.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Req;

/**
 * monitoring-visit plan, report, comment and letter.
 * <p>
 * Seeds: the document {@code plan_form} (the plan's columns, each {coldetail, options}; the
 * status names), the table {@code plan_plans} (a plan: id, projectId, siteId, planNumber,
 * reportTaskStatus, creatorId, createTime, extMap column -> value) and {@code plan_contacts}
 * (site contacts by professional title and period).
 */
class PlanArea implements StubServer.Area {

    static final long DAY = 86_400_000L;

    @Override
    public void register(StubServer s) {
        s.route("GET", "/v2/inspect-status", Auth.ENV, this::inspectStatus);
        s.route("POST", "/v2/task-list", Auth.ENV, this::taskList);
        s.route("GET", "/v2/getuserdefinspect", Auth.ENV, this::userInspect);
        s.route("GET", "/v2/visit-number", Auth.ENV, this::visitNumber);
        s.route("POST", "/v2/person-contact/list-start-end", Auth.ENV, this::contacts);
        s.route("POST", "/v2/reportInspect", Auth.ENV, this::createPlan);
        s.route("GET", "/v2/reportInspect/{id}", Auth.ENV, this::planDetail);
        s.route("PUT", "/v2/reportInspect", Auth.ENV, this::modifyPlan);
        s.route("DELETE", "/v2/deleteReportInspect/{id}", Auth.ENV, this::deletePlan);
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject form(Store st) {
        return st.doc("plan_form");
    }

    static List<JsonObject> columns(Store st) {
        return AccountArea.objects(form(st).getAsJsonArray("columns"));
    }

    static String statusName(Store st, String status) {
        for (String group : new String[]{"plan", "report"}) {
            for (JsonObject p : AccountArea.objects(form(st).getAsJsonObject("status").getAsJsonArray(group))) {
                if (Store.str(p, "value").equals(status)) {
                    return Store.str(p, "name");
                }
            }
        }
        return "";
    }

    static String typeName(Store st, String typeId) {
        for (JsonObject c : columns(st)) {
            if ("inspect_type_id".equals(name(c))) {
                for (JsonObject o : AccountArea.objects(c.getAsJsonArray("options"))) {
                    if (Store.str(o, "value").equals(typeId)) {
                        return Store.str(o, "name");
                    }
                }
            }
        }
        return "";
    }

    private static String name(JsonObject column) {
        return Store.str(column.getAsJsonObject("coldetail"), "name");
    }

    private static String messageType(JsonObject column) {
        return Store.str(column.getAsJsonObject("coldetail").getAsJsonObject("extPropsMap"), "message_type");
    }

    static String ext(JsonObject plan, String key) {
        String v = Store.str(plan.getAsJsonObject("extMap"), key);
        return v == null ? "" : v;
    }

    static long longOf(String s, long fallback) {
        try {
            return s == null || s.isEmpty() ? fallback : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The plan, when the caller is a member of its project in the caller's tenant. */
    static JsonObject requirePlan(Req req, String id) {
        JsonObject plan = req.store.find("plan_plans", "id", id);
        if (plan == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "访视计划不存在");
        }
        HomeArea.requireProject(req, Store.str(plan, "projectId"));
        return plan;
    }

    /** The form's columns with the plan's values (or none), as the form screens read them. */
    private static JsonArray filledColumns(Req req, JsonObject plan, String projectId, String siteId,
                                           String onlyType) {
        JsonArray out = new JsonArray();
        for (JsonObject c : columns(req.store)) {
            if (onlyType != null && !onlyType.equals(messageType(c))) {
                continue;
            }
            JsonObject copy = c.deepCopy();
            if (Store.bool(c.getAsJsonObject("coldetail"), "choicePerson", false)) {
                JsonArray people = new JsonArray();
                for (String userId : sitePeople(req.store, projectId, siteId)) {
                    people.add(HomeArea.personOption(req.store, userId));
                }
                copy.add("options", people);
            }
            JsonArray values = new JsonArray();
            if (plan != null) {
                String v = ext(plan, name(c));
                if (!v.isEmpty()) {
                    String disp = Store.str(c.getAsJsonObject("coldetail"), "dispType");
                    if ("multi_select".equals(disp)) {
                        for (String part : v.split(",")) {
                            values.add(part);
                        }
                    } else {
                        values.add(v);
                    }
                }
            }
            copy.add("values", values);
            out.add(copy);
        }
        return out;
    }

    /** The people working on a site: its members and the project-wide members. */
    static List<String> sitePeople(Store st, String projectId, String siteId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject su : st.where("site_users", "siteId", siteId)) {
            if (projectId.equals(Store.str(su, "projectId")) && Store.bool(su, "active", true)) {
                ids.add(Store.str(su, "userId"));
            }
        }
        for (JsonObject m : st.where("project_users", "projectId", projectId)) {
            if (Store.bool(m, "allSites", false) && Store.bool(m, "active", true)
                    && !ids.contains(Store.str(m, "userId"))) {
                ids.add(Store.str(m, "userId"));
            }
        }
        return ids;
    }

    /** Copies the known columns of a request's extMap into the plan; checks the plan dates. */
    private static void applyExtMap(Req req, JsonObject plan, JsonObject extMap) {
        JsonObject target = plan.getAsJsonObject("extMap");
        for (Map.Entry<String, JsonElement> e : extMap.entrySet()) {
            target.addProperty(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
        }
        long start = longOf(ext(plan, "start_time"), 0);
        long end = longOf(ext(plan, "end_time"), 0);
        if (start > 0 && end > 0 && end < start) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "计划结束日期不能早于开始日期");
        }
        long realStart = longOf(ext(plan, "real_start_time"), 0);
        long realEnd = longOf(ext(plan, "real_end_time"), 0);
        if (realStart > 0 && realEnd > 0) {
            if (realEnd < realStart) {
                throw new ApiError(StubServer.CODE_BAD_REQUEST, "实际结束时间不能早于实际开始时间");
            }
            target.addProperty("real_duration_hour", String.valueOf(Math.round((realEnd - realStart) / 360000.0) / 10.0));
        }
        String typeId = ext(plan, "inspect_type_id");
        if (!typeId.isEmpty() && typeName(req.store, typeId).isEmpty()) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "访视类型不存在");
        }
    }

    /** How many plans of the type on the site start before the time, plus one. */
    static int visitNumber(Store st, String projectId, String siteId, String typeId, long startTime, String exceptId) {
        int n = 1;
        for (JsonObject p : st.where("plan_plans", "siteId", siteId)) {
            if (projectId.equals(Store.str(p, "projectId")) && typeId.equals(ext(p, "inspect_type_id"))
                    && !Store.str(p, "id").equals(exceptId)
                    && longOf(ext(p, "start_time"), Long.MAX_VALUE) < startTime) {
                n++;
            }
        }
        return n;
    }

    // ---------------------------------------------------------------- plans

    private Object inspectStatus(Req req) {
        return form(req.store).getAsJsonObject("status").deepCopy();
    }

    private Object taskList(Req req) {
        JsonObject body = req.body();
        List<String> projectIds = Store.strings(body, "projectIds");
        projectIds.remove("-1");
        List<String> siteIds = Store.strings(body, "siteIds");
        List<String> statuses = Store.strings(body, "reportTaskTypes");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject project : HomeArea.projectsOf(req, projectIds)) {
            String projectId = Store.str(project, "id");
            List<String> visible = HomeArea.visibleSites(req, projectId, siteIds);
            for (JsonObject p : req.store.where("plan_plans", "projectId", projectId)) {
                if (visible.contains(Store.str(p, "siteId"))
                        && (statuses.isEmpty() || statuses.contains(Store.str(p, "reportTaskStatus")))) {
                    found.add(p);
                }
            }
        }
        if ("current".equals(Store.str(body, "sortType"))) {
            found.sort(Comparator.comparingLong((JsonObject p) -> -longOf(Store.str(p, "createTime"), 0)));
        } else {
            found.sort(Comparator.comparingLong(p -> longOf(ext(p, "start_time"), Long.MAX_VALUE)));
        }
        long now = System.currentTimeMillis();
        JsonArray rows = new JsonArray();
        for (JsonObject p : Store.page(found, Store.integer(body, "pageNo", 1), Store.integer(body, "pageSize", 20))) {
            JsonObject row = new JsonObject();
            String status = Store.str(p, "reportTaskStatus");
            long start = longOf(ext(p, "start_time"), 0);
            row.addProperty("id", Store.str(p, "id"));
            row.addProperty("planNumber", Store.str(p, "planNumber"));
            row.addProperty("projectId", Store.str(p, "projectId"));
            row.addProperty("siteId", Store.str(p, "siteId"));
            row.addProperty("reportTaskStatus", status);
            row.addProperty("reportTaskStatusName", statusName(req.store, status));
            row.addProperty("inspectTypeName", typeName(req.store, ext(p, "inspect_type_id")));
            row.addProperty("displayTime", start);
            if (start > 0 && !"9".equals(status)) {
                row.addProperty("timeOutDays", Math.floorDiv(start - now, DAY));
            }
            JsonArray mobileUsers = new JsonArray();
            for (String userId : ext(p, "inspect_users").split(",")) {
                JsonObject user = req.store.find("users", "userId", userId);
                if (user != null) {
                    JsonObject u = new JsonObject();
                    u.addProperty("userName", Store.str(user, "userName"));
                    u.addProperty("fileUrl", Store.str(user, "fileUrl"));
                    mobileUsers.add(u);
                }
            }
            JsonObject users = new JsonObject();
            users.add("mobileUsers", mobileUsers);
            JsonArray usersList = new JsonArray();
            usersList.add(users);
            row.add("users", usersList);
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("row", rows);
        data.addProperty("total", found.size());
        return data;
    }

    private Object userInspect(Req req) {
        String projectId = req.requireQuery("projectId");
        String siteId = req.query("siteId");
        if (siteId == null || siteId.isEmpty()) {
            HomeArea.requireProject(req, projectId);
            siteId = "";
        } else {
            HomeArea.requireSite(req, projectId, siteId);
        }
        return filledColumns(req, null, projectId, siteId, "expect");
    }

    private Object visitNumber(Req req) {
        String projectId = req.requireQuery("projectId");
        String siteId = req.requireQuery("siteId");
        HomeArea.requireSite(req, projectId, siteId);
        return visitNumber(req.store, projectId, siteId, req.requireQuery("inspectId"),
                longOf(req.requireQuery("startTime"), 0), req.query("planId"));
    }

    private Object contacts(Req req) {
        JsonObject body = req.body();
        String projectId = req.requireBody("projectId");
        HomeArea.requireProject(req, projectId);
        String relId = Store.str(body, "relId");
        List<String> titles = Store.strings(body, "professionalTitles");
        long from = longOf(Store.str(body, "geStartTime"), Long.MIN_VALUE);
        long to = longOf(Store.str(body, "leEndTime"), Long.MAX_VALUE);
        boolean enabledOnly = Store.bool(body, "enabled", false);
        JsonArray out = new JsonArray();
        for (JsonObject c : req.store.where("plan_contacts", "projectId", projectId)) {
            // a contact counts when its period covers the whole visit
            if ((relId == null || relId.equals(Store.str(c, "relId")))
                    && (titles.isEmpty() || titles.contains(Store.str(c, "professionalTitle")))
                    && (!enabledOnly || Store.bool(c, "enabled", true))
                    && c.get("startTime").getAsLong() <= from && c.get("endTime").getAsLong() >= to) {
                out.add(c.deepCopy());
            }
        }
        return out;
    }

    private Object createPlan(Req req) {
        JsonObject body = req.body();
        String projectId = req.requireBody("projectId");
        String siteId = req.requireBody("siteId");
        HomeArea.requireSite(req, projectId, siteId);
        JsonObject plan = new JsonObject();
        plan.addProperty("projectId", projectId);
        plan.addProperty("siteId", siteId);
        plan.addProperty("reportTaskStatus", "1");
        plan.addProperty("creatorId", req.userId());
        plan.addProperty("createTime", System.currentTimeMillis());
        JsonObject extMap = new JsonObject();
        for (JsonObject c : columns(req.store)) {
            extMap.addProperty(name(c), "");
        }
        plan.add("extMap", extMap);
        JsonObject sent = Store.object(body, "extMap");
        applyExtMap(req, plan, sent);
        for (JsonObject c : columns(req.store)) {
            JsonObject d = c.getAsJsonObject("coldetail");
            if ("expect".equals(messageType(c)) && Store.integer(d, "required", 0) == 1
                    && !"readonly".equals(Store.str(d, "dispType")) && ext(plan, name(c)).isEmpty()) {
                throw new ApiError(StubServer.CODE_BAD_REQUEST, Store.str(d, "i18nValue") + "不能为空");
            }
        }
        String id = req.store.newId("plan");
        plan.addProperty("id", id);
        plan.addProperty("planNumber", "IV-" + id.substring(5));
        req.store.insert("plan_plans", "id", plan);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("needApproval", false);
        data.addProperty("planNeedApproval", false);
        return data;
    }

    private Object planDetail(Req req) {
        JsonObject plan = requirePlan(req, req.param("id"));
        String status = Store.str(plan, "reportTaskStatus");
        JsonObject p = new JsonObject();
        for (String f : new String[]{"id", "projectId", "siteId", "planNumber", "reportTaskStatus", "reportId",
                "instanceId", "currentVersionId", "taskId", "submitReportVersion"}) {
            p.addProperty(f, Store.str(plan, f));
        }
        p.addProperty("reportTaskStatusName", statusName(req.store, status));
        p.addProperty("formTypeId", "MI01");
        p.addProperty("reportFormTypeId", "MI02");
        p.addProperty("sorceId", Store.str(plan, "id"));
        p.addProperty("businessState", Store.integer(plan, "businessState", 0));
        p.addProperty("planInstanceStatus", Store.integer(plan, "planInstanceStatus", 0));
        p.addProperty("operatorAudit", ReportArea.auditing(req.store, plan, req.userId()));
        p.add("extMap", plan.getAsJsonObject("extMap").deepCopy());
        JsonObject dto = new JsonObject();
        dto.addProperty("projectId", Store.str(plan, "projectId"));
        dto.addProperty("siteId", Store.str(plan, "siteId"));
        dto.addProperty("operatorPlanPassRevoke", false);
        dto.add("list", filledColumns(req, plan, Store.str(plan, "projectId"), Store.str(plan, "siteId"), null));
        JsonObject data = new JsonObject();
        data.add("plan", p);
        data.add("mobileReportInspectDto", dto);
        return data;
    }

    private Object modifyPlan(Req req) {
        JsonObject body = req.body();
        JsonObject plan = requirePlan(req, req.requireBody("id"));
        String status = Store.str(plan, "reportTaskStatus");
        if ("2".equals(status) || "10".equals(status)) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "计划审批中，不能修改");
        }
        JsonObject sent = Store.object(body, "extMap");
        JsonObject before = plan.getAsJsonObject("extMap").deepCopy();
        try {
            applyExtMap(req, plan, sent);
        } catch (ApiError e) {
            plan.add("extMap", before);
            throw e;
        }
        return null;
    }

    private Object deletePlan(Req req) {
        JsonObject plan = requirePlan(req, req.param("id"));
        String status = Store.str(plan, "reportTaskStatus");
        if (!"1".equals(status) && !"3".equals(status)) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "只能删除未审批通过的计划");
        }
        req.store.delete("plan_plans", "id", Store.str(plan, "id"));
        return null;
    }
}
