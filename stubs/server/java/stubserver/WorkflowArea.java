// Stands in for the app's backends: approval, workflow and to-do endpoints of the backends' stand-in.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Req;

/**
 * approval, workflow and to-do.
 * <p>
 * Seeds: {@code workflow_flows} (per project and form type the approval nodes, each with the
 * roles whose active members may approve it), {@code workflow_instances} (one submission of a
 * source form: submitter, status approving/passed/rejected/revoked, current node, cc users),
 * {@code workflow_tasks} (one approver's task on a node: PENDING, APPROVE, REJECT, or CLOSED when
 * the node was finished by another approver or the submission withdrawn) and
 * {@code workflow_history} (what happened, in order). Each change also sets the source record's
 * {@code instanceStatus} as the app's screens read it (-2 approving, 1 passed, 0 rejected, -1
 * withdrawn; a plan's {@code planInstanceStatus} and a plan's or report's {@code reportTaskStatus}
 * too) and {@code instanceId}. A report (MI02, MI03) is found by its plan's {@code reportId}.
 * The people concerned are told in their message centre ({@code message_advs}): an approver when
 * a task reaches them, the cc users when the form is submitted (channel WEB_CC), and the submitter
 * and cc users when it is passed or rejected.
 */
class WorkflowArea implements StubServer.Area {

    static final String CODE_WORKFLOW = "2001";

    /** The tables the source records live in, by form type code. */
    private static final String[][] SOURCES = {
            {"MI01", "plan_plans", "id"}, {"MI02", "plan_plans", "reportId"}, {"MI03", "plan_plans", "reportId"},
            {"PD", "pd_pds", "id"}, {"SAE", "subject_form_values", "id"}};

    /** Per form type code, the message centre's node aliases: to approve, submitted (cc), passed, rejected. */
    private static final String[][] ALIASES = {
            {"MI01", "INSPECTION_PLAN_APPROVAL", "INSPECTION_PLAN_SUBMIT", "INSPECTION_PLAN_PASS", "INSPECTION_PLAN_REJECT"},
            {"MI02", "INSPECTION_REPORT_APPROVAL", "INSPECTION_REPORT_SUBMIT", "INSPECTION_REPORT_PASS", "INSPECTION_REPORT_REJECT"},
            {"MI03", "INSPECTION_REPORT_APPROVAL", "INSPECTION_REPORT_SUBMIT", "INSPECTION_REPORT_PASS", "INSPECTION_REPORT_REJECT"},
            {"PD", "PD_APPROVAL", "PD_APPROVAL", "PD_PASS", "PD_REJECT"},
            {"SAE", "SAE_APPROVAL", "SAE_APPROVAL", "SAE_PASS", "SAE_REJECT"}};
    private static final int TO_APPROVE = 1, SUBMITTED = 2, PASSED = 3, REJECTED = 4;
    private static final String[] TITLES = {null, "待审批", "已提交审批", "已通过", "被退回"};
    private static final String[] CONTENTS = {null, "待您审批", "已提交审批，抄送给您", "已通过审批", "被退回"};

    /** The task-list code of a form type id (a flow's {@code code}; the id itself otherwise). */
    private static String code(Store st, String formTypeId) {
        for (JsonObject f : st.where("workflow_flows", "formTypeId", formTypeId)) {
            return Store.str(f, "code");
        }
        return formTypeId;
    }

    @Override
    public void register(StubServer s) {
        s.route("GET", "/v2/workflow/ccp/task/get", Auth.ENV, this::approvers);
        s.route("POST", "/v2/workflow/ccp/submit", Auth.ENV, this::submit);
        s.route("GET", "/v2/workflow/ccp/next-node", Auth.ENV, this::nextNode);
        s.route("POST", "/v2/workflow/ccp/pass", Auth.ENV, this::pass);
        s.route("POST", "/v2/workflow/ccp/reject", Auth.ENV, this::reject);
        s.route("POST", "/v2/workflow/ccp/revoke", Auth.ENV, this::revoke);
        s.route("GET", "/v2/workflow/ccp/get-need-approval-by-relTypeId", Auth.ENV, this::needApproval);
        s.route("POST", "/v2/task/list", Auth.ENV, this::taskList);
        s.route("GET", "/v2/history/{id}", Auth.ENV, this::history);
        s.route("GET", "/v2/inspect-plan/history/{id}", Auth.ENV, this::history);
        s.route("GET", "/v2/formFlow/last-task/{sourceFormId}", Auth.ENV, this::lastTask);
        s.route("GET", "/v2/jump-param", Auth.ENV, this::jumpParam);
    }

    // ---------------------------------------------------------------- flows and records

    /** The flow of a form type in a project, or null when it needs no approval. */
    private static JsonObject flow(Store st, String projectId, String formTypeId) {
        for (JsonObject f : st.where("workflow_flows", "projectId", projectId)) {
            if (formTypeId != null && formTypeId.equals(Store.str(f, "formTypeId"))) {
                return f;
            }
        }
        return null;
    }

    private static List<JsonObject> nodes(JsonObject flow) {
        return AccountArea.objects(flow == null ? null : flow.getAsJsonArray("nodes"));
    }

    /** The active, enabled project members holding one of the node's roles. */
    private static List<String> candidates(Store st, String projectId, JsonObject node) {
        List<String> roles = Store.strings(node, "roles");
        List<String> out = new ArrayList<>();
        for (JsonObject m : st.where("project_users", "projectId", projectId)) {
            JsonObject user = st.find("users", "userId", Store.str(m, "userId"));
            if (Store.bool(m, "active", true) && Store.bool(user, "enabled", true)) {
                for (String r : Store.strings(m, "roles")) {
                    if (roles.contains(r) && !out.contains(Store.str(m, "userId"))) {
                        out.add(Store.str(m, "userId"));
                    }
                }
            }
        }
        return out;
    }

    /** The source record of a form (a plan, report, PD or SAE), or null. */
    private static JsonObject record(Store st, String formId, String formTypeId) {
        String code = code(st, formTypeId);
        for (String[] s : SOURCES) {
            if (s[0].equals(code)) {
                return st.find(s[1], s[2], formId);
            }
        }
        return null;
    }

    private static JsonArray users(Store st, List<String> ids) {
        JsonArray out = new JsonArray();
        for (String id : ids) {
            JsonObject user = st.find("users", "userId", id);
            JsonObject u = new JsonObject();
            u.addProperty("userId", id);
            u.addProperty("userName", Store.str(user, "userName"));
            u.addProperty("accountId", Store.str(user, "accountId"));
            u.addProperty("accountName", Store.str(user, "accountName"));
            u.addProperty("fileUrl", Store.str(user, "fileUrl"));
            out.add(u);
        }
        return out;
    }

    /** The form's submission now in approval, or null. */
    private static JsonObject openInstance(Store st, String formId) {
        for (JsonObject i : st.where("workflow_instances", "sourceFormId", formId)) {
            if ("approving".equals(Store.str(i, "status"))) {
                return i;
            }
        }
        return null;
    }

    /** Whether the user holds a pending task on the form's open submission (the approver may save it). */
    static boolean approverOf(Store st, String formId, String userId) {
        JsonObject instance = openInstance(st, formId);
        for (JsonObject t : instance == null ? List.<JsonObject>of()
                : st.where("workflow_tasks", "instanceId", Store.str(instance, "instanceId"))) {
            if ("PENDING".equals(Store.str(t, "taskOperation")) && Store.str(t, "userId").equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /** The caller's pending task on the form's open submission, or null. */
    private static JsonObject myTask(Req req, JsonObject instance) {
        if (instance == null) {
            return null;
        }
        for (JsonObject t : req.store.where("workflow_tasks", "instanceId", Store.str(instance, "instanceId"))) {
            if ("PENDING".equals(Store.str(t, "taskOperation")) && req.userId().equals(Store.str(t, "userId"))) {
                return t;
            }
        }
        return null;
    }

    /** The e-signature the tenant asks for must come with a change. */
    private static void requireSign(Req req) {
        JsonObject tenant = req.store.find("tenants", "tenantId", req.requireTenant());
        JsonObject config = tenant == null ? null : tenant.getAsJsonObject("commonConfig");
        boolean asked = Store.integer(config, "requiredAuditPassword", 0) == 1
                || Store.integer(config, "requiredAuditPin", 0) == 1;
        String signId = Store.str(config, "auditSignId");
        if (asked && signId != null && !signId.equals(Store.str(req.body(), "signId"))) {
            throw new ApiError(CODE_WORKFLOW, "缺少电子签名");
        }
    }

    private static void addHistory(Req req, JsonObject instance, String userId, String state, String nodeName,
                                   String message) {
        JsonObject h = new JsonObject();
        h.addProperty("instanceId", Store.str(instance, "instanceId"));
        h.addProperty("sourceFormId", Store.str(instance, "sourceFormId"));
        h.addProperty("sourceFormTypeCode", code(req.store, Store.str(instance, "sourceFormTypeId")));
        h.addProperty("userId", userId);
        h.addProperty("auditState", state);
        h.addProperty("taskNodeName", nodeName);
        h.addProperty("approvalMessage", message);
        h.addProperty("createTime", System.currentTimeMillis());
        req.store.insert("workflow_history", "historyId", h);
    }

    /** Opens one pending task per approver on a node. */
    private static void openTasks(Req req, JsonObject instance, int nodeIndex, String nodeName, List<String> userIds) {
        for (String userId : userIds) {
            JsonObject t = new JsonObject();
            t.addProperty("taskId", req.store.newId("task"));
            t.addProperty("instanceId", Store.str(instance, "instanceId"));
            t.addProperty("nodeIndex", nodeIndex);
            t.addProperty("taskNodeName", nodeName);
            t.addProperty("userId", userId);
            t.addProperty("taskOperation", "PENDING");
            t.addProperty("startTime", System.currentTimeMillis());
            req.store.insert("workflow_tasks", "taskId", t);
        }
        instance.addProperty("nodeIndex", nodeIndex);
        tell(req, instance, TO_APPROVE, userIds, "APP");
    }

    /** Adds a message about the submission to each user's message centre. */
    private static void tell(Req req, JsonObject instance, int event, List<String> userIds, String channel) {
        String type = code(req.store, Store.str(instance, "sourceFormTypeId"));
        JsonObject rec = record(req.store, Store.str(instance, "sourceFormId"), type);
        JsonObject project = req.store.find("projects", "id", Store.str(instance, "projectId"));
        JsonObject site = req.store.find("sites", "siteId", Store.str(instance, "siteId"));
        String kind = type.equals("MI01") ? "监查计划" : type.startsWith("MI") ? "监查报告" : type.equals("PD") ? "方案偏离" : type;
        for (String[] a : ALIASES) {
            if (!a[0].equals(type)) {
                continue;
            }
            for (String userId : userIds) {
                JsonObject m = new JsonObject();
                m.addProperty("id", req.store.newId("adv"));
                m.addProperty("userId", userId);
                m.addProperty("tenantId", Store.str(project, "tenantId"));
                m.addProperty("nodeAlias", a[event]);
                m.addProperty("messageTitle", kind + TITLES[event]);
                m.addProperty("messageContent", Store.str(site, "siteName") + " " + number(rec, type) + " " + CONTENTS[event]);
                m.addProperty("messageChannelEnum", channel);
                // a plan or report message opens the plan's detail screen
                m.addProperty("entityId", type.startsWith("MI") ? Store.str(rec, "id") : Store.str(instance, "sourceFormId"));
                m.addProperty("projectId", Store.str(instance, "projectId"));
                m.addProperty("siteId", Store.str(instance, "siteId"));
                m.addProperty("createTime", System.currentTimeMillis());
                m.addProperty("readFlag", false);
                req.store.insert("message_advs", "id", m);
            }
        }
    }

    /** Tells the submitter and the cc users how the submission ended. */
    private static void tellEnd(Req req, JsonObject instance, int event) {
        tell(req, instance, event, List.of(Store.str(instance, "submitUserId")), "APP");
        tell(req, instance, event, Store.strings(instance, "ccUserIds"), "WEB_CC");
    }

    /** Ends the instance's pending tasks (the caller's one with the given operation). */
    private static void closeTasks(Req req, JsonObject instance, JsonObject mine, String operation) {
        for (JsonObject t : req.store.where("workflow_tasks", "instanceId", Store.str(instance, "instanceId"))) {
            if ("PENDING".equals(Store.str(t, "taskOperation"))) {
                t.addProperty("taskOperation", t == mine ? operation : "CLOSED");
            }
        }
    }

    /** Sets the instance's status and mirrors it on the source record. */
    private static void setStatus(Req req, JsonObject instance, String status, int instanceStatus) {
        instance.addProperty("status", status);
        JsonObject rec = record(req.store, Store.str(instance, "sourceFormId"), Store.str(instance, "sourceFormTypeId"));
        if (rec != null) {
            rec.addProperty("instanceId", Store.str(instance, "instanceId"));
            rec.addProperty("instanceStatus", instanceStatus);
            String type = code(req.store, Store.str(instance, "sourceFormTypeId"));
            if ("MI01".equals(type)) {
                rec.addProperty("planInstanceStatus", instanceStatus);
            }
            // the plan's task status its screens and lists show (the app's Const.INSPECT_STATUS_*,
            // named in plan_form.json "status"): a withdrawn report is to be submitted again
            if (type.startsWith("MI")) {
                int k = instanceStatus == -2 ? 0 : instanceStatus == 1 ? 1 : instanceStatus == 0 ? 2 : 3;
                rec.addProperty("reportTaskStatus", ("MI01".equals(type) ? new String[]{"2", "4", "3", "1"}
                        : new String[]{"7", "9", "8", "6"})[k]);
            }
        }
    }

    // ---------------------------------------------------------------- submit

    private Object approvers(Req req) {
        String projectId = req.requireQuery("projectId");
        HomeArea.requireSite(req, projectId, req.requireQuery("siteId"));
        JsonObject flow = flow(req.store, projectId, req.requireQuery("sourceFormTypeId"));
        if (flow == null) {
            throw new ApiError(CODE_WORKFLOW, "该表单无需审批");
        }
        JsonObject rule = new JsonObject();
        rule.add("users", users(req.store, candidates(req.store, projectId, nodes(flow).get(0))));
        List<String> cc = new ArrayList<>();
        for (JsonObject m : req.store.where("project_users", "projectId", projectId)) {
            String userId = Store.str(m, "userId");
            if (Store.bool(m, "active", true) && !userId.equals(req.userId())
                    && Store.bool(req.store.find("users", "userId", userId), "enabled", true)) {
                cc.add(userId);
            }
        }
        JsonObject data = new JsonObject();
        data.add("nextNodeRole", rule);
        data.add("ccUsers", users(req.store, cc));
        return data;
    }

    private Object submit(Req req) {
        JsonObject body = req.body();
        String projectId = req.requireBody("projectId");
        String siteId = req.requireBody("siteId");
        String formId = req.requireBody("sourceFormId");
        String formTypeId = req.requireBody("sourceFormTypeId");
        HomeArea.requireSite(req, projectId, siteId);
        JsonObject rec = record(req.store, formId, formTypeId);
        if (rec == null || !projectId.equals(Store.str(rec, "projectId")) || !siteId.equals(Store.str(rec, "siteId"))) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "表单不存在");
        }
        JsonObject flow = flow(req.store, projectId, formTypeId);
        if (flow == null) {
            throw new ApiError(CODE_WORKFLOW, "该表单无需审批");
        }
        if (openInstance(req.store, formId) != null) {
            throw new ApiError(CODE_WORKFLOW, "该表单正在审批中");
        }
        requireSign(req);
        JsonObject first = nodes(flow).get(0);
        List<String> allowed = candidates(req.store, projectId, first);
        Set<String> userIds = new LinkedHashSet<>(Store.strings(body, "userIds"));
        if (userIds.isEmpty()) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "请至少选择一个审批人");
        }
        if (!allowed.containsAll(userIds)) {
            throw new ApiError(CODE_WORKFLOW, "审批人不在可选范围内");
        }
        JsonObject instance = new JsonObject();
        instance.addProperty("instanceId", req.store.newId("inst"));
        instance.addProperty("sourceFormId", formId);
        instance.addProperty("sourceFormTypeId", formTypeId);
        instance.addProperty("projectId", projectId);
        instance.addProperty("siteId", siteId);
        instance.addProperty("submitUserId", req.userId());
        instance.addProperty("isUrgent", Store.integer(body, "isUrgent", 0));
        instance.add("ccUserIds", Store.array(Store.strings(body, "ccUserIds")));
        instance.addProperty("startTime", System.currentTimeMillis());
        req.store.insert("workflow_instances", "instanceId", instance);
        addHistory(req, instance, req.userId(), "submit", Store.str(first, "nodeName"), null);
        openTasks(req, instance, 0, Store.str(first, "nodeName"), new ArrayList<>(userIds));
        setStatus(req, instance, "approving", -2);
        tell(req, instance, SUBMITTED, Store.strings(instance, "ccUserIds"), "WEB_CC");
        return null;
    }

    // ---------------------------------------------------------------- approve, reject, withdraw

    private Object nextNode(Req req) {
        String formId = req.requireQuery("sourceFormId");
        JsonObject instance = openInstance(req.store, formId);
        JsonObject task = myTask(req, instance);
        if (task == null) {
            return null;
        }
        List<JsonObject> nodes = nodes(flow(req.store, Store.str(instance, "projectId"),
                Store.str(instance, "sourceFormTypeId")));
        int next = Store.integer(task, "nodeIndex", 0) + 1;
        JsonObject data = new JsonObject();
        data.addProperty("taskId", Store.str(task, "taskId"));
        data.addProperty("hasSelectUsers", next < nodes.size());
        data.add("users", next < nodes.size()
                ? users(req.store, candidates(req.store, Store.str(instance, "projectId"), nodes.get(next)))
                : new JsonArray());
        return data;
    }

    /** The caller's pending task named in the body, with its instance. */
    private static JsonObject[] requireTask(Req req) {
        JsonObject task = req.store.find("workflow_tasks", "taskId", req.requireBody("taskId"));
        JsonObject instance = task == null ? null
                : req.store.find("workflow_instances", "instanceId", Store.str(task, "instanceId"));
        if (instance == null || !req.userId().equals(Store.str(task, "userId"))
                || !Store.str(instance, "sourceFormId").equals(req.requireBody("sourceFormId"))) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "审批任务不存在");
        }
        if (!"PENDING".equals(Store.str(task, "taskOperation")) || !"approving".equals(Store.str(instance, "status"))) {
            throw new ApiError(CODE_WORKFLOW, "该任务已处理");
        }
        requireSign(req);
        return new JsonObject[]{task, instance};
    }

    private Object pass(Req req) {
        JsonObject[] ti = requireTask(req);
        JsonObject task = ti[0];
        JsonObject instance = ti[1];
        String projectId = Store.str(instance, "projectId");
        List<JsonObject> nodes = nodes(flow(req.store, projectId, Store.str(instance, "sourceFormTypeId")));
        int next = Store.integer(task, "nodeIndex", 0) + 1;
        List<String> userIds = new ArrayList<>();
        if (next < nodes.size()) {
            List<String> allowed = candidates(req.store, projectId, nodes.get(next));
            userIds = Store.strings(req.body(), "userIds");
            if (userIds.isEmpty()) {
                userIds = allowed;
            } else if (!allowed.containsAll(userIds)) {
                throw new ApiError(CODE_WORKFLOW, "审批人不在可选范围内");
            }
        }
        closeTasks(req, instance, task, "APPROVE");
        addHistory(req, instance, req.userId(), "pass", Store.str(task, "taskNodeName"),
                Store.str(req.body(), "approvalMessage"));
        if (next < nodes.size()) {
            openTasks(req, instance, next, Store.str(nodes.get(next), "nodeName"), userIds);
        } else {
            setStatus(req, instance, "passed", 1);
            tellEnd(req, instance, PASSED);
        }
        return null;
    }

    private Object reject(Req req) {
        JsonObject[] ti = requireTask(req);
        closeTasks(req, ti[1], ti[0], "REJECT");
        addHistory(req, ti[1], req.userId(), "reject", Store.str(ti[0], "taskNodeName"),
                Store.str(req.body(), "approvalMessage"));
        setStatus(req, ti[1], "rejected", 0);
        tellEnd(req, ti[1], REJECTED);
        return null;
    }

    private Object revoke(Req req) {
        JsonObject instance = req.store.find("workflow_instances", "instanceId", req.requireBody("instanceId"));
        if (instance == null || !Store.str(instance, "sourceFormId").equals(req.requireBody("sourceFormId"))) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "审批流程不存在");
        }
        if (!req.userId().equals(Store.str(instance, "submitUserId"))) {
            throw new ApiError(StubServer.CODE_FORBIDDEN, "只有提交人可以撤回");
        }
        if (!"approving".equals(Store.str(instance, "status"))) {
            throw new ApiError(CODE_WORKFLOW, "审批已结束，无法撤回");
        }
        requireSign(req);
        closeTasks(req, instance, null, null);
        addHistory(req, instance, req.userId(), "revoke", null, null);
        setStatus(req, instance, "revoked", -1);
        return null;
    }

    private Object needApproval(Req req) {
        String projectId = req.requireQuery("projectId");
        HomeArea.requireProject(req, projectId);
        String code = req.requireQuery("formTypeCode");
        for (JsonObject f : req.store.where("workflow_flows", "projectId", projectId)) {
            if (code.equals(Store.str(f, "code"))) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- lists and history

    private Object taskList(Req req) {
        JsonObject body = req.body();
        List<JsonObject> rows = taskRows(req.store, req.userId(), Store.strings(body, "codes"),
                Store.strings(body, "taskOperations"), Store.strings(body, "projectIds"), Store.strings(body, "siteIds"));
        rows.sort((a, b) -> Long.compare(b.get("startTime").getAsLong(), a.get("startTime").getAsLong()));
        JsonArray page = new JsonArray();
        for (JsonObject r : Store.page(rows, Store.integer(body, "pageIndex", 1), Store.integer(body, "pageSize", 20))) {
            page.add(r);
        }
        JsonObject data = new JsonObject();
        data.add("rows", page);
        return data;
    }

    /**
     * The user's tasks (not closed) of those form type codes, operations, projects and sites (none
     * given: all), as the task list shows them.
     */
    static List<JsonObject> taskRows(Store st, String userId, List<String> codes, List<String> operations,
                                     List<String> projectIds, List<String> siteIds) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : st.where("workflow_tasks", "userId", userId)) {
            JsonObject instance = st.find("workflow_instances", "instanceId", Store.str(t, "instanceId"));
            String op = Store.str(t, "taskOperation");
            if (instance == null || "CLOSED".equals(op)
                    || HomeArea.membership(st, userId, Store.str(instance, "projectId")) == null
                    || (!codes.isEmpty() && !codes.contains(code(st, Store.str(instance, "sourceFormTypeId"))))
                    || (!operations.isEmpty() && !operations.contains(op))
                    || (!projectIds.isEmpty() && !projectIds.contains(Store.str(instance, "projectId")))
                    || (!siteIds.isEmpty() && !siteIds.contains(Store.str(instance, "siteId")))) {
                continue;
            }
            rows.add(row(st, t, instance));
        }
        return rows;
    }

    private static JsonObject row(Store st, JsonObject task, JsonObject instance) {
        String type = code(st, Store.str(instance, "sourceFormTypeId"));
        JsonObject rec = record(st, Store.str(instance, "sourceFormId"), type);
        JsonObject submitter = st.find("users", "userId", Store.str(instance, "submitUserId"));
        JsonObject r = new JsonObject();
        r.addProperty("taskId", Store.str(task, "taskId"));
        r.addProperty("taskNoticeId", Store.str(task, "taskId"));
        r.addProperty("taskOperation", Store.str(task, "taskOperation"));
        // a plan or report row opens the plan's detail screen
        r.addProperty("formId", type.startsWith("MI") ? Store.str(rec, "id") : Store.str(instance, "sourceFormId"));
        r.addProperty("formTypeCode", type);
        r.addProperty("formTypeName", typeName(type));
        r.addProperty("number", number(rec, type));
        r.addProperty("inspectName", Store.str(rec, "inspectName"));
        r.addProperty("projectId", Store.str(instance, "projectId"));
        r.addProperty("siteId", Store.str(instance, "siteId"));
        r.addProperty("isUrgent", Store.integer(instance, "isUrgent", 0));
        r.addProperty("lastSubmitUserName", Store.str(submitter, "userName"));
        r.addProperty("fileUrl", Store.str(submitter, "fileUrl"));
        long start = task.get("startTime").getAsLong();
        r.addProperty("startTime", start);
        r.addProperty("delayDay", (int) Math.max(0, (System.currentTimeMillis() - start) / 86_400_000L - 3));
        return r;
    }

    private static String typeName(String type) {
        switch (type) {
            case "MI01":
                return "监查计划审批";
            case "MI02":
            case "MI03":
                return "监查报告审批";
            default:
                return type + "审批";
        }
    }

    private static String number(JsonObject rec, String type) {
        if (rec == null) {
            return null;
        }
        if (type.startsWith("MI")) {
            return Store.str(rec, "planNumber");
        }
        if ("SAE".equals(type) && rec.getAsJsonObject("itemValueMap") != null
                && rec.getAsJsonObject("itemValueMap").getAsJsonObject("saeNo") != null) {
            return Store.str(rec.getAsJsonObject("itemValueMap").getAsJsonObject("saeNo"), "rawValue");
        }
        String n = Store.str(rec, "number");
        return n != null ? n : Store.str(rec, "id");
    }

    /** Everything that happened to a form, then one "pending" entry per waiting approver. */
    private Object history(Req req) {
        String formId = req.param("id");
        JsonArray out = new JsonArray();
        List<String> instances = new ArrayList<>();
        for (JsonObject i : req.store.where("workflow_instances", "sourceFormId", formId)) {
            instances.add(Store.str(i, "instanceId"));
            requireVisible(req, i);
        }
        for (JsonObject h : req.store.rows("workflow_history")) {
            if (instances.contains(Store.str(h, "instanceId"))) {
                out.add(entry(req.store, h, Store.str(h, "userId")));
            }
        }
        JsonObject open = openInstance(req.store, formId);
        if (open != null) {
            for (JsonObject t : req.store.where("workflow_tasks", "instanceId", Store.str(open, "instanceId"))) {
                if ("PENDING".equals(Store.str(t, "taskOperation"))) {
                    JsonObject pending = new JsonObject();
                    pending.addProperty("auditState", "pending");
                    pending.addProperty("taskNodeName", Store.str(t, "taskNodeName"));
                    pending.addProperty("sourceFormTypeCode", code(req.store, Store.str(open, "sourceFormTypeId")));
                    pending.add("createTime", t.get("startTime"));
                    out.add(entry(req.store, pending, Store.str(t, "userId")));
                }
            }
        }
        return out;
    }

    private static void requireVisible(Req req, JsonObject instance) {
        HomeArea.requireProject(req, Store.str(instance, "projectId"));
    }

    private static JsonObject entry(Store st, JsonObject h, String userId) {
        JsonObject user = st.find("users", "userId", userId);
        JsonObject e = new JsonObject();
        for (String f : new String[]{"auditState", "taskNodeName", "approvalMessage", "sourceFormTypeCode"}) {
            e.addProperty(f, Store.str(h, f));
        }
        e.add("createTime", h.get("createTime"));
        e.addProperty("userId", userId);
        e.addProperty("userName", Store.str(user, "userName"));
        e.addProperty("mobile", Store.str(user, "mobile"));
        e.addProperty("fileUrl", Store.str(user, "fileUrl"));
        return e;
    }

    /** The form's latest submission as the detail screens show it, or no data before any. */
    private Object lastTask(Req req) {
        JsonObject last = null;
        for (JsonObject i : req.store.where("workflow_instances", "sourceFormId", req.param("sourceFormId"))) {
            requireVisible(req, i);
            if (last == null || i.get("startTime").getAsLong() >= last.get("startTime").getAsLong()) {
                last = i;
            }
        }
        if (last == null) {
            return null;
        }
        JsonObject latest = null;
        for (JsonObject h : req.store.where("workflow_history", "instanceId", Store.str(last, "instanceId"))) {
            latest = h;
        }
        JsonObject user = req.store.find("users", "userId", Store.str(latest, "userId"));
        JsonObject data = new JsonObject();
        data.addProperty("approvalMessage", Store.str(latest, "approvalMessage"));
        data.addProperty("userName", Store.str(user, "userName"));
        data.addProperty("fileUrl", Store.str(user, "fileUrl"));
        data.addProperty("processStartTime", last.get("startTime").getAsLong());
        // its own status (-2 approving, -1 revoked, 0 rejected, 1 passed, as setStatus pairs them)
        data.addProperty("instanceStatus", List.of("approving", "revoked", "rejected", "passed").indexOf(Store.str(last, "status")) - 2);
        return data;
    }

    /** A report-remark (MI03) task leads to its plan. */
    private Object jumpParam(Req req) {
        JsonObject task = req.store.find("workflow_tasks", "taskId", req.requireQuery("taskId"));
        JsonObject instance = task == null ? null
                : req.store.find("workflow_instances", "instanceId", Store.str(task, "instanceId"));
        if (instance == null || !req.userId().equals(Store.str(task, "userId"))) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "审批任务不存在");
        }
        JsonObject rec = record(req.store, Store.str(instance, "sourceFormId"), Store.str(instance, "sourceFormTypeId"));
        JsonObject data = new JsonObject();
        data.addProperty("inspectPlanId", Store.str(rec, "id"));
        return data;
    }
}
