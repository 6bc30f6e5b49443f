// Stands in for the app's backends: home, project, site, person-list and permission endpoints of
// the backends' stand-in.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Req;

/**
 * Seeds: {@code projects}, {@code sites}, {@code project_users} (roles, allSites, active),
 * {@code site_users}, {@code roles} (menuCodes, auths), {@code menus} (the menu tree),
 * {@code banners}, {@code etmf_menus} and the document {@code site_form}; the to-do comes from the
 * records of the other areas.
 * The membership helpers here are for the later areas too.
 */
class HomeArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        s.route("GET", "/etmf/api/Menu/GetTrialOPsMenus", Auth.ENV, this::etmfMenus);
        s.route("GET", "/v2/banner/getEnableBannerList", Auth.TOKEN, this::banners);
        s.route("POST", "/v2/common/list-project-users", Auth.ENV, this::projectUsers);
        s.route("POST", "/v2/common/list-site-users", Auth.ENV, this::siteUsers);
        s.route("GET", "/v2/common/menu-and-auth", Auth.ENV, this::menuAndAuth);
        s.route("GET", "/v2/csp/project-site-tree", Auth.ENV, this::projectSiteTree);
        s.route("GET", "/v2/project/{projectId}", Auth.ENV, this::projectInfo);
        s.route("GET", "/v2/projectsite/site-extra/form-and-data", Auth.ENV, this::siteInfo);
        s.route("POST", "/v2/urgent-task", Auth.ENV, this::urgentTasks);
    }

    // ---------------------------------------------------------------- membership helpers

    /** The user's active membership row of a project, or null. */
    static JsonObject membership(Store st, String userId, String projectId) {
        for (JsonObject m : st.where("project_users", "projectId", projectId)) {
            if (userId != null && userId.equals(Store.str(m, "userId")) && Store.bool(m, "active", true)) {
                return m;
            }
        }
        return null;
    }

    /** The projects of the caller's tenant the caller is an active member of, of those asked for (none: all). */
    static List<JsonObject> projectsOf(Req req, List<String> asked) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : req.store.where("projects", "tenantId", req.requireTenant())) {
            if (membership(req.store, req.userId(), Store.str(p, "id")) != null
                    && (asked.isEmpty() || asked.contains(Store.str(p, "id")))) {
                out.add(p);
            }
        }
        return out;
    }

    /** The sites of a project a user sees: all with allSites, else those they are active on. */
    static List<JsonObject> sitesOf(Store st, String userId, String projectId) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject m = membership(st, userId, projectId);
        if (m == null) {
            return out;
        }
        for (JsonObject site : st.where("sites", "projectId", projectId)) {
            if (Store.bool(m, "allSites", false) || siteMember(st, userId, projectId, Store.str(site, "siteId"))) {
                out.add(site);
            }
        }
        return out;
    }

    /** The site ids of a list request: those asked for that the caller sees, else all they see. */
    static List<String> visibleSites(Req req, String projectId, List<String> asked) {
        List<String> out = new ArrayList<>();
        for (JsonObject site : sitesOf(req.store, req.userId(), projectId)) {
            String id = Store.str(site, "siteId");
            if (asked.isEmpty() || asked.contains(id)) {
                out.add(id);
            }
        }
        return out;
    }

    /** A list request's rows of a table: those of its project (projectId) on its visible sites (siteIds). */
    static List<JsonObject> listRows(Req req, String table) {
        String projectId = req.requireBody("projectId");
        requireProject(req, projectId);
        List<String> sites = visibleSites(req, projectId, Store.strings(req.body(), "siteIds"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : req.store.where(table, "projectId", projectId)) {
            if (sites.contains(Store.str(row, "siteId"))) {
                out.add(row);
            }
        }
        return out;
    }

    static boolean siteMember(Store st, String userId, String projectId, String siteId) {
        for (JsonObject su : st.where("site_users", "siteId", siteId)) {
            if (projectId.equals(Store.str(su, "projectId")) && userId != null
                    && userId.equals(Store.str(su, "userId")) && Store.bool(su, "active", true)) {
                return true;
            }
        }
        return false;
    }

    /** The project, when it is in the caller's tenant and the caller is a member of it. */
    static JsonObject requireProject(Req req, String projectId) {
        if (projectId == null || projectId.isEmpty()) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "缺少参数 projectId");
        }
        JsonObject p = req.store.find("projects", "id", projectId);
        if (p == null || !req.requireTenant().equals(Store.str(p, "tenantId"))) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "项目不存在");
        }
        if (membership(req.store, req.userId(), projectId) == null) {
            throw new ApiError(StubServer.CODE_FORBIDDEN, "您不是该项目成员");
        }
        return p;
    }

    /** The site, when it belongs to the project and the caller sees it. */
    static JsonObject requireSite(Req req, String projectId, String siteId) {
        requireProject(req, projectId);
        if (siteId == null || siteId.isEmpty()) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "缺少参数 siteId");
        }
        for (JsonObject site : sitesOf(req.store, req.userId(), projectId)) {
            if (siteId.equals(Store.str(site, "siteId"))) {
                return site;
            }
        }
        throw new ApiError(StubServer.CODE_NOT_FOUND, "中心不存在或无权访问");
    }

    /** A person as the app's pickers read it (InspectEntity.DataEntity.Options). */
    static JsonObject personOption(Store st, String userId) {
        JsonObject user = st.find("users", "userId", userId);
        JsonObject o = new JsonObject();
        o.addProperty("value", userId);
        o.addProperty("name", user == null ? userId : Store.str(user, "userName"));
        o.addProperty("accountId", Store.str(user, "accountId"));
        o.addProperty("accountName", Store.str(user, "accountName"));
        o.addProperty("fileUrl", Store.str(user, "fileUrl"));
        return o;
    }

    // ---------------------------------------------------------------- home

    private Object banners(Req req) {
        String tenantId = req.requireTenant();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : req.store.where("banners", "tenantId", tenantId)) {
            if (Store.bool(b, "enabled", true)) {
                list.add(b);
            }
        }
        list.sort((a, b) -> Integer.compare(Store.integer(a, "sort", 0), Store.integer(b, "sort", 0)));
        JsonArray out = new JsonArray();
        for (JsonObject b : list) {
            JsonObject o = b.deepCopy();
            String url = Store.str(o, "fileUrl");
            if (url != null && !url.isEmpty() && !url.contains("://")) {
                o.addProperty("fileUrl", req.origin() + "/" + url.replaceFirst("^/", ""));
            }
            out.add(o);
        }
        return out;
    }

    private Object etmfMenus(Req req) {
        JsonObject data = new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonObject row : req.store.where("etmf_menus", "tenantId", req.requireTenant())) {
            if (req.userId().equals(Store.str(row, "userId")) && row.has("OmpMenuItems")) {
                items = row.getAsJsonArray("OmpMenuItems").deepCopy();
            }
        }
        data.add("OmpMenuItems", items);
        return data;
    }

    private Object projectSiteTree(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject p : projectsOf(req, List.of())) {
            String projectId = Store.str(p, "id");
            JsonObject node = new JsonObject();
            node.addProperty("id", projectId);
            node.addProperty("projectId", projectId);
            node.addProperty("projectName", Store.str(p, "projectName"));
            node.addProperty("projectCode", Store.str(p, "projectCode"));
            node.addProperty("programCode", Store.str(p, "programCode"));
            JsonArray sites = new JsonArray();
            for (JsonObject site : sitesOf(req.store, req.userId(), projectId)) {
                JsonObject s = new JsonObject();
                for (String f : new String[]{"siteId", "projectId", "siteName", "aliasName", "secondaryCode"}) {
                    s.addProperty(f, Store.str(site, f));
                }
                sites.add(s);
            }
            node.add("sites", sites);
            out.add(node);
        }
        return out;
    }

    private Object menuAndAuth(Req req) {
        String projectId = req.requireQuery("projectId");
        Set<String> menuCodes = new LinkedHashSet<>();
        Set<String> auths = new LinkedHashSet<>();
        JsonObject p = req.store.find("projects", "id", projectId);
        JsonObject m = membership(req.store, req.userId(), projectId);
        if (p != null && m != null && req.requireTenant().equals(Store.str(p, "tenantId"))) {
            for (String roleId : Store.strings(m, "roles")) {
                JsonObject role = req.store.find("roles", "roleId", roleId);
                menuCodes.addAll(Store.strings(role, "menuCodes"));
                auths.addAll(Store.strings(role, "auths"));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("projectId", projectId);
        data.addProperty("menuCodes", String.join(",", menuCodes));
        data.addProperty("auths", String.join(",", auths));
        data.add("menus", prune(req.store.rows("menus"), menuCodes));
        return data;
    }

    /** The menu tree cut down to the granted codes (a node stays when it or a child is granted). */
    static JsonArray prune(List<JsonObject> nodes, Set<String> codes) {
        JsonArray out = new JsonArray();
        for (JsonObject n : nodes) {
            JsonArray children = prune(AccountArea.objects(n.getAsJsonArray("children")), codes);
            if (codes.contains(Store.str(n, "code")) || children.size() > 0) {
                JsonObject copy = n.deepCopy();
                copy.add("children", children);
                out.add(copy);
            }
        }
        return out;
    }

    private static final long DAY = 86_400_000L;

    /** The kinds of to-do the records give, in the order the app's to-do list ranks them. */
    private static final List<String> KINDS = List.of("plan_unsubmit", "plan_unaudit", "plan_reject",
            "report_unaudit", "report_reject", "question_to_be_closed", "question_to_be_solved", "sae_audit",
            "sae_reject", "pd_audit", "pd_reject");

    /**
     * The caller's to-do in the projects and sites asked for (none: all theirs), from the store's
     * records: approvals waiting for them, their plans to submit, what was sent back to them as its
     * submitter, their questions to solve or close; counts per category and {@code audit}, their
     * approval tasks.
     */
    private Object urgentTasks(Req req) {
        JsonObject body = req.body();
        List<String> projectIds = Store.strings(body, "projectIds");
        List<String> siteIds = Store.strings(body, "siteIds");
        Store st = req.store;
        String me = req.userId();
        long now = System.currentTimeMillis();
        List<JsonObject> tasks = new ArrayList<>();
        List<JsonObject> approvals = WorkflowArea.taskRows(st, me, List.of(), List.of("PENDING"), projectIds, siteIds);
        for (JsonObject row : approvals) {
            String code = Store.str(row, "formTypeCode");
            String id = Store.str(row, "formId");
            long start = row.get("startTime").getAsLong();
            // due three days after it reached the approver (the task list's delay)
            if (code.startsWith("MI")) {
                tasks.add(planTask(st, st.find("plan_plans", "id", id),
                        "MI01".equals(code) ? "plan_unaudit" : "report_unaudit", start, start + 3 * DAY, now));
            } else if ("PD".equals(code)) {
                tasks.add(pdTask(st.find("pd_pds", "id", id), "pd_audit", start, start + 3 * DAY, now));
            } else {
                tasks.add(saeTask(st.find("subject_form_values", "id", id), "sae_audit", start, start + 3 * DAY, now));
            }
        }
        for (JsonObject p : projectsOf(req, projectIds)) {
            String projectId = Store.str(p, "id");
            for (JsonObject plan : st.where("plan_plans", "projectId", projectId)) {
                String status = Store.str(plan, "reportTaskStatus");
                String who = "1".equals(status) ? Store.str(plan, "creatorId") : submitter(st, plan, "creatorId");
                String kind = "1".equals(status) ? "plan_unsubmit" : "3".equals(status) ? "plan_reject"
                        : "8".equals(status) ? "report_reject" : null;
                if (kind != null && me.equals(who)) {
                    tasks.add(planTask(st, plan, kind, PlanArea.longOf(Store.str(plan, "createTime"), 0),
                            PlanArea.longOf(PlanArea.ext(plan, "start_time"), 0), now));
                }
            }
            for (JsonObject pd : st.where("pd_pds", "projectId", projectId)) {
                if (Store.integer(pd, "instanceStatus", -4) == 0 && me.equals(submitter(st, pd, "createBy"))) {
                    tasks.add(pdTask(pd, "pd_reject", millis(pd, "startDate"), 0, now));
                }
            }
            for (JsonObject sae : st.where("subject_form_values", "projectId", projectId)) {
                if ("SAE".equals(Store.str(sae, "formTypeId")) && Store.integer(sae, "instanceStatus", -4) == 0
                        && me.equals(submitter(st, sae, "createUserId"))) {
                    tasks.add(saeTask(sae, "sae_reject", millis(sae, "createTime"), 0, now));
                }
            }
            for (JsonObject q : st.where("question_questions", "projectId", projectId)) {
                if (me.equals(Store.str(q, "createBy")) && millis(q, "endDate") == 0) {
                    tasks.add(questionTask(q, millis(q, "resolveDate") > 0 ? "question_to_be_closed"
                            : "question_to_be_solved", now));
                }
            }
        }
        tasks.removeIf(t -> !siteIds.isEmpty() && !siteIds.contains(Store.str(t, "siteId")));
        tasks.sort(Comparator.comparingInt((JsonObject t) -> KINDS.indexOf(Store.str(t, "bussinessStatus")))
                .thenComparingLong(HomeArea::when));
        Map<String, Integer> counts = new LinkedHashMap<>();
        JsonArray dtos = new JsonArray();
        for (JsonObject t : tasks) {
            dtos.add(t);
            counts.merge(Store.str(t, "category"), 1, Integer::sum);
        }
        counts.put("audit", approvals.size());
        JsonArray countList = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("name", e.getKey());
            c.addProperty("count", e.getValue());
            countList.add(c);
        }
        JsonObject data = new JsonObject();
        data.add("counts", countList);
        data.add("taskDtos", dtos);
        return data;
    }

    /** Who a record sent back goes to: the submitter of its last submission, else its creator. */
    private static String submitter(Store st, JsonObject rec, String creatorField) {
        JsonObject instance = st.find("workflow_instances", "instanceId", Store.str(rec, "instanceId"));
        return instance != null ? Store.str(instance, "submitUserId") : Store.str(rec, creatorField);
    }

    private static long millis(JsonObject o, String field) {
        return PlanArea.longOf(Store.str(o, field), 0);
    }

    /** Sets a time that is there (above 0). */
    private static void time(JsonObject o, String field, long value) {
        if (value > 0) {
            o.addProperty(field, value);
        }
    }

    /** One to-do (UrgentTaskEntity's TaskDto); a due date (0: none) gives the days left, below 0 overdue. */
    private static JsonObject task(String kind, String category, JsonObject rec, long start, long due, long now,
                                   JsonObject params) {
        JsonObject t = new JsonObject();
        t.addProperty("bizId", kind + ":" + Store.str(rec, "id"));
        t.addProperty("bussinessStatus", kind);
        t.addProperty("category", category);
        t.addProperty("projectId", Store.str(rec, "projectId"));
        t.addProperty("siteId", Store.str(rec, "siteId"));
        t.addProperty("startTime", start);
        t.addProperty("mobileInitTime", start);
        time(t, "finishDate", due);
        if (due > 0) {
            t.addProperty("timeoutDay", Math.floorDiv(due - now, DAY));
        }
        params.addProperty("id", Store.str(rec, "id"));
        t.add("params", params);
        return t;
    }

    private static JsonObject planTask(Store st, JsonObject plan, String kind, long start, long due, long now) {
        JsonObject p = new JsonObject();
        String type = PlanArea.typeName(st, PlanArea.ext(plan, "inspect_type_id"));
        p.addProperty("plan_id", Store.str(plan, "id"));
        p.addProperty("inspectNo", Store.str(plan, "planNumber"));
        p.addProperty("inspectName", type);
        p.addProperty("inspect_type_Name", type);
        time(p, "startDate", PlanArea.longOf(PlanArea.ext(plan, "start_time"), 0));
        p.addProperty("description", PlanArea.ext(plan, "inspect_purpose"));
        return task(kind, "inspect", plan, start, due, now, p);
    }

    private static JsonObject pdTask(JsonObject pd, String kind, long start, long due, long now) {
        JsonObject p = new JsonObject();
        p.addProperty("pdNo", Store.str(pd, "number"));
        p.addProperty("PDNo", Store.str(pd, "number"));
        p.addProperty("description", Store.str(pd, "descript"));
        time(p, "startDate", millis(pd, "startDate"));
        return task(kind, "pd", pd, start, due, now, p);
    }

    private static JsonObject saeTask(JsonObject sae, String kind, long start, long due, long now) {
        JsonObject p = new JsonObject();
        JsonObject values = sae.getAsJsonObject("itemValueMap");
        p.addProperty("saeNo", SubjectArea.raw(values, "saeNo"));
        p.addProperty("description", SubjectArea.raw(values, "saeName"));
        time(p, "getTime", PlanArea.longOf(SubjectArea.raw(values, "getTime"), 0));
        return task(kind, "sae", sae, start, due, now, p);
    }

    /** A question is due on its expected resolve date. */
    private static JsonObject questionTask(JsonObject q, String kind, long now) {
        JsonObject p = new JsonObject();
        p.addProperty("inspectionProblemNo", Store.str(q, "number"));
        p.addProperty("description", Store.str(q, "description"));
        time(p, "startDate", millis(q, "startDate"));
        time(p, "expectResolveTime", millis(q, "expectResolveDate"));
        time(p, "resolveTime", millis(q, "resolveDate"));
        return task(kind, "question", q, millis(q, "startDate"), millis(q, "expectResolveDate"), now, p);
    }

    private static long when(JsonObject task) {
        JsonElement e = task.has("finishDate") ? task.get("finishDate") : task.get("startTime");
        return e == null || e.isJsonNull() ? Long.MAX_VALUE : e.getAsLong();
    }

    // ---------------------------------------------------------------- project and site details

    private Object projectInfo(Req req) {
        JsonObject data = requireProject(req, req.param("projectId")).deepCopy();
        data.remove("tenantId");
        return data;
    }

    private Object siteInfo(Req req) {
        JsonObject site = requireSite(req, req.requireQuery("projectId"), req.requireQuery("siteId"));
        JsonObject form = req.store.doc("site_form");
        JsonObject extMap = new JsonObject();
        for (JsonObject item : AccountArea.objects(form.getAsJsonArray("itemList"))) {
            String name = Store.str(item, "name");
            if (name != null && site.has(name)) {
                extMap.add(name, site.get(name).deepCopy());
                if ("date".equals(Store.str(item, "displayType"))) {
                    // the site screen reads a date column as epoch millis (a date text stops it)
                    extMap.addProperty(name, java.time.LocalDate.parse(Store.str(site, name))
                            .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
                }
            }
        }
        JsonObject values = new JsonObject();
        values.addProperty("id", Store.str(site, "siteId"));
        values.addProperty("projectId", Store.str(site, "projectId"));
        values.addProperty("siteId", Store.str(site, "siteId"));
        values.add("extMap", extMap);
        JsonObject data = new JsonObject();
        data.add("data", values);
        data.add("formDTO", form.deepCopy());
        return data;
    }

    // ---------------------------------------------------------------- person lists

    private Object projectUsers(Req req) {
        JsonObject body = req.body();
        String projectId = req.requireBody("projectId");
        requireProject(req, projectId);
        List<String> ids = new ArrayList<>();
        List<String> all = new ArrayList<>();
        for (JsonObject m : req.store.where("project_users", "projectId", projectId)) {
            String userId = Store.str(m, "userId");
            all.add(userId);
            if (!Store.bool(body, "onlyActive", false) || active(req.store, m)) {
                ids.add(userId);
            }
        }
        return personPage(req, body, ids, all);
    }

    private Object siteUsers(Req req) {
        JsonObject body = req.body();
        String projectId = req.requireBody("projectId");
        String siteId = req.requireBody("siteId");
        requireSite(req, projectId, siteId);
        boolean onlyActive = Store.bool(body, "onlyActive", false);
        Set<String> ids = new LinkedHashSet<>();
        Set<String> all = new LinkedHashSet<>();
        for (JsonObject su : req.store.where("site_users", "siteId", siteId)) {
            if (projectId.equals(Store.str(su, "projectId"))) {
                all.add(Store.str(su, "userId"));
                if (!onlyActive || active(req.store, su)) {
                    ids.add(Store.str(su, "userId"));
                }
            }
        }
        if (Store.bool(body, "needProject", false)) {
            // Project-wide members (allSites) work on every site, so they are listed too.
            for (JsonObject m : req.store.where("project_users", "projectId", projectId)) {
                if (Store.bool(m, "allSites", false)) {
                    all.add(Store.str(m, "userId"));
                    if (!onlyActive || active(req.store, m)) {
                        ids.add(Store.str(m, "userId"));
                    }
                }
            }
        }
        return personPage(req, body, new ArrayList<>(ids), new ArrayList<>(all));
    }

    private static boolean active(Store st, JsonObject member) {
        JsonObject user = st.find("users", "userId", Store.str(member, "userId"));
        return Store.bool(member, "active", true) && Store.bool(user, "enabled", true);
    }

    /** {data: one page of the matching people, total, currentUserList: the ids asked for}. */
    private static JsonObject personPage(Req req, JsonObject body, List<String> ids, List<String> all) {
        String search = Store.str(body, "userName");
        List<JsonObject> matching = new ArrayList<>();
        for (String id : ids) {
            JsonObject o = personOption(req.store, id);
            String name = Store.str(o, "name");
            String account = Store.str(o, "accountName");
            if (search == null || search.isEmpty()
                    || (name != null && name.contains(search))
                    || (account != null && account.toLowerCase().contains(search.toLowerCase()))) {
                matching.add(o);
            }
        }
        JsonArray page = new JsonArray();
        for (JsonObject o : Store.page(matching, Store.integer(body, "pageNo", 1),
                Store.integer(body, "pageSize", 20))) {
            page.add(o);
        }
        JsonArray current = new JsonArray();
        for (String id : Store.strings(body, "currentUserIds")) {
            if (all.contains(id)) {
                current.add(personOption(req.store, id));
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", page);
        data.addProperty("total", matching.size());
        data.add("currentUserList", current);
        return data;
    }
}
