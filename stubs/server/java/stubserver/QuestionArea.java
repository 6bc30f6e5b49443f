// Stands in for the app's backends: question and protocol-deviation endpoints of the backends' stand-in.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Req;

/**
 * Questions (inspection questions and risks) and protocol deviations. Seeds: the document {@code question_form} (the INSPECTION and RISK field sets, their
 * options, the days to the planned resolve date per project), the tables
 * {@code question_items} (report items under report types: the cascade) and
 * {@code question_questions}; the document {@code pd_form} (the PD table, the PD type tree, the
 * flow per project) and the table {@code pd_pds}.
 */
class QuestionArea implements StubServer.Area {

    private static final long DAY = 24L * 3600 * 1000;

    @Override
    public void register(StubServer s) {
        s.route("POST", "/v2/reportQuery/queryAll", Auth.ENV, this::questionList);
        s.route("GET", "/v2/reportQuery/init", Auth.ENV, this::questionInit);
        s.route("GET", "/v2/reportQuery/initCascadeData", Auth.ENV, this::cascade);
        s.route("POST", "/v2/reportQuery/ac/plannedResolvedDate", Auth.ENV, this::plannedResolvedDate);
        s.route("GET", "/v2/reportQuery/{id}", Auth.ENV, this::questionDetail);
        s.route("POST", "/v2/reportQuery", Auth.ENV, this::questionAdd);
        s.route("PUT", "/v2/reportQuery", Auth.ENV, this::questionUpdate);
        s.route("DELETE", "/v2/reportQuery", Auth.ENV, this::questionDelete);

        s.route("GET", "/v2/pd/list-param", Auth.ENV, this::pdListParam);
        s.route("POST", "/v2/pd/list", Auth.ENV, this::pdList);
        s.route("GET", "/v2/pd/flow-config", Auth.ENV, this::pdFlow);
        s.route("GET", "/v2/pd/table-dto", Auth.ENV, this::pdTable);
        s.route("GET", "/v2/pd/table-dto/{id}", Auth.ENV, this::pdDetail);
        s.route("GET", "/v2/project-dictionary-entry/sub-entry/pd/list", Auth.ENV, this::pdSubEntries);
        s.route("POST", "/v2/pd", Auth.ENV, this::pdAdd);
        s.route("PUT", "/v2/pd", Auth.ENV, this::pdUpdate);
        s.route("DELETE", "/v2/pd/{id}", Auth.ENV, this::pdVoid);
    }

    // ---------------------------------------------------------------- shared helpers

    /** The caller holds the auth code (roles.json) in the project. */
    static boolean hasAuth(Req req, String projectId, String auth) {
        JsonObject m = HomeArea.membership(req.store, req.userId(), projectId);
        if (m == null) {
            return false;
        }
        for (String roleId : Store.strings(m, "roles")) {
            if (Store.strings(req.store.find("roles", "roleId", roleId), "auths").contains(auth)) {
                return true;
            }
        }
        return false;
    }

    static void requireAuth(Req req, String projectId, String auth) {
        if (!hasAuth(req, projectId, auth)) {
            throw new ApiError(StubServer.CODE_FORBIDDEN, "无此操作权限");
        }
    }

    /** A stored row the caller may see (its project and site), or a not-found error. */
    private static JsonObject requireRow(Req req, String table, String id, String what) {
        JsonObject row = id == null ? null : req.store.find(table, "id", id);
        if (row == null || Store.bool(row, "voided", false)) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, what + "不存在");
        }
        HomeArea.requireSite(req, Store.str(row, "projectId"), Store.str(row, "siteId"));
        return row;
    }

    /** The next number of a kind in the year: PREFIX-YYYY-NNN (PREFIX QP, RK or PD). */
    private static String nextNumber(Req req, String table, String prefix) {
        String stem = prefix + "-" + java.time.Year.now(java.time.ZoneOffset.ofHours(8)) + "-";
        int max = 0;
        for (JsonObject r : req.store.rows(table)) {
            String n = Store.str(r, "number");
            if (n != null && n.startsWith(stem)) {
                try {
                    max = Math.max(max, Integer.parseInt(n.substring(stem.length())));
                } catch (NumberFormatException ignored) {
                    // another numbering: not counted
                }
            }
        }
        return stem + String.format("%03d", max + 1);
    }

    /** A form value as the app sends it (a string; "" for none) turned into what is stored. */
    private static JsonElement stored(JsonElement v, String name) {
        if (v == null || v.isJsonNull()) {
            return null;
        }
        String s = v.isJsonPrimitive() ? v.getAsString() : v.toString();
        if (s.isEmpty()) {
            return null;
        }
        if (name.endsWith("Date") && s.matches("-?\\d+")) {
            return new com.google.gson.JsonPrimitive(Long.parseLong(s));
        }
        return v.isJsonPrimitive() ? new com.google.gson.JsonPrimitive(s) : v.deepCopy();
    }

    /** Copies the top-level form fields of a body (not the keys) and its extMap into a row. */
    private static void copyForm(JsonObject body, JsonObject row, Set<String> keys) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (keys.contains(e.getKey()) || e.getKey().equals("extMap")) {
                continue;
            }
            JsonElement v = stored(e.getValue(), e.getKey());
            if (v == null) {
                row.remove(e.getKey());
            } else {
                row.add(e.getKey(), v);
            }
        }
        JsonObject ext = Store.object(row, "extMap");
        for (Map.Entry<String, JsonElement> e : Store.object(body, "extMap").entrySet()) {
            JsonElement v = stored(e.getValue(), e.getKey());
            if (v == null) {
                ext.remove(e.getKey());
            } else {
                ext.add(e.getKey(), v);
            }
        }
        row.add("extMap", ext);
    }

    /** A required form field: present and not blank, at the top level or in extMap. */
    private static void requireField(JsonObject body, String name, String label) {
        String v = Store.str(body, name);
        if (v == null || v.trim().isEmpty()) {
            v = Store.str(Store.object(body, "extMap"), name);
        }
        if (v == null || v.trim().isEmpty()) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, label + "不能为空");
        }
    }

    private static long date(JsonObject o, String field) {
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return e.getAsLong();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- questions

    /** 0 found, 1 resolved, 2 closed: from the stored dates. */
    private static int questionState(JsonObject q) {
        return date(q, "endDate") > 0 ? 2 : date(q, "resolveDate") > 0 ? 1 : 0;
    }

    private Object questionList(Req req) {
        JsonObject body = req.body();
        List<JsonObject> found = HomeArea.listRows(req, "question_questions");
        long now = System.currentTimeMillis();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : found) {
            JsonObject site = req.store.find("sites", "siteId", Store.str(q, "siteId"));
            JsonObject r = new JsonObject();
            for (String f : new String[]{"id", "number", "projectId", "siteId", "description"}) {
                r.addProperty(f, Store.str(q, f));
            }
            long start = date(q, "startDate");
            long expect = date(q, "expectResolveDate");
            long resolve = date(q, "resolveDate");
            long end = date(q, "endDate");
            if (start > 0) {
                r.addProperty("startDate", start);
            }
            if (expect > 0) {
                // a date text (the list reads it with new Date(String))
                r.addProperty("expectResolveDate", java.time.Instant.ofEpochMilli(expect)
                        .atZone(java.time.ZoneOffset.ofHours(8)).toLocalDate().toString().replace('-', '/'));
                long until = resolve > 0 ? resolve : now;
                // days left until the expected date (at the resolve date once resolved), negative once past
                r.addProperty("expectResolveDateDelayDay", Math.floorDiv(expect - until, DAY));
            }
            if (resolve > 0) {
                r.addProperty("resolveDate", resolve);
                r.addProperty("resolveDelayDay", expect > 0 && resolve > expect ? (int) ((resolve - expect) / DAY) : 0);
            }
            if (end > 0) {
                r.addProperty("endDate", end);
            }
            r.addProperty("openDay", start > 0 ? (int) (((end > 0 ? end : now) - start) / DAY) : 0);
            r.addProperty("querySate", questionState(q));
            r.addProperty("createName", AccountArea.userName(req.store, Store.str(q, "createBy")));
            r.addProperty("mainCraName", Store.str(site, "mainCraName"));
            r.addProperty("secondaryCode", Store.str(site, "secondaryCode"));
            rows.add(r);
        }
        if (Store.bool(body, "sortByDelayDay", true)) {
            // fewest days left (most overdue) first, questions without an expected date last
            rows.sort(Comparator.comparingInt((JsonObject r) -> Store.integer(r, "expectResolveDateDelayDay",
                    Integer.MAX_VALUE)).thenComparing(r -> -date(r, "startDate")));
        } else {
            rows.sort(Comparator.comparingLong(r -> -date(r, "startDate")));
        }
        JsonArray out = new JsonArray();
        // page counts from 0 here; the app asks for the first page only
        for (JsonObject r : Store.page(rows, Store.integer(body, "page", 0) + 1, Store.integer(body, "pageSize", 50))) {
            out.add(r);
        }
        JsonObject page = new JsonObject();
        page.add("rows", out);
        page.addProperty("total", rows.size());
        JsonObject data = new JsonObject();
        data.add("page", page);
        return data;
    }

    private Object questionInit(Req req) {
        String projectId = req.requireQuery("projectId");
        HomeArea.requireProject(req, projectId);
        String type = req.requireQuery("type");
        JsonObject form = req.store.doc("question_form");
        JsonArray columns = form.has(type) ? form.getAsJsonArray(type) : null;
        if (columns == null) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "未知的问题类型 " + type);
        }
        JsonObject options = form.getAsJsonObject("options");
        JsonArray list = new JsonArray();
        for (JsonElement c : columns) {
            JsonObject inner = new JsonObject();
            inner.add("columnDTO", c.deepCopy());
            String name = Store.str(c.getAsJsonObject(), "name");
            if (options != null && options.has(name)) {
                inner.add("options", options.get(name).deepCopy());
            }
            list.add(inner);
        }
        JsonObject data = new JsonObject();
        data.add("data", list);
        return data;
    }

    private Object cascade(Req req) {
        String projectId = req.requireQuery("projectId");
        HomeArea.requireProject(req, projectId);
        String typeId = req.requireQuery("businessId");
        JsonArray out = PreviewArea.reportItems(req.store, req.query("versionId"));
        if (out != null) {
            return out;
        }
        out = new JsonArray();
        for (JsonObject item : req.store.where("question_items", "reportTypeId", typeId)) {
            JsonObject o = item.deepCopy();
            o.remove("reportTypeId");
            out.add(o);
        }
        return out;
    }

    private Object plannedResolvedDate(Req req) {
        JsonObject body = req.body();
        String projectId = req.requireBody("projectId");
        HomeArea.requireProject(req, projectId);
        String found = Store.str(body, "problemFindingTime");
        if (found == null || !found.matches("\\d+")) {
            return "";
        }
        int days = Store.integer(req.store.doc("question_form").getAsJsonObject("resolveDays"), projectId, 14);
        return String.valueOf(Long.parseLong(found) + days * DAY);
    }

    private Object questionDetail(Req req) {
        JsonObject q = requireRow(req, "question_questions", req.param("id"), "问题");
        JsonObject dto = q.deepCopy();
        dto.remove("createBy");
        dto.addProperty("createName", AccountArea.userName(req.store, Store.str(q, "createBy")));
        dto.addProperty("querySate", questionState(q));
        JsonObject data = new JsonObject();
        data.add("reportQuestionTempDto", dto);
        return data;
    }

    private static final Set<String> QUESTION_KEYS = Set.of("id", "number", "projectId", "siteId", "formTypeCode");

    private Object questionAdd(Req req) {
        JsonObject body = req.body();
        String projectId = req.requireBody("projectId");
        String siteId = req.requireBody("siteId");
        HomeArea.requireSite(req, projectId, siteId);
        requireAuth(req, projectId, "inspectProblem_add");
        requireField(body, "description", "问题描述");
        String formTypeCode = "R".equals(Store.str(body, "formTypeCode")) ? "R" : "I";
        JsonObject row = new JsonObject();
        row.addProperty("id", req.store.newId("q"));
        row.addProperty("number", nextNumber(req, "question_questions", "R".equals(formTypeCode) ? "RK" : "QP"));
        row.addProperty("formTypeCode", formTypeCode);
        row.addProperty("projectId", projectId);
        row.addProperty("siteId", siteId);
        row.addProperty("createBy", req.userId());
        copyForm(body, row, QUESTION_KEYS);
        itemName(req, row);
        req.store.insert("question_questions", "id", row);
        return Store.str(row, "id");
    }

    private Object questionUpdate(Req req) {
        JsonObject body = req.body();
        JsonObject row = requireRow(req, "question_questions", req.requireBody("id"), "问题");
        requireAuth(req, Store.str(row, "projectId"), "inspectProblem_edit");
        requireField(body, "description", "描述");
        copyForm(body, row, QUESTION_KEYS);
        if (date(row, "endDate") > 0 && date(row, "resolveDate") == 0) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "请先填写实际解决日期再关闭问题");
        }
        itemName(req, row);
        return Store.str(row, "id");
    }

    /** Keeps the report item's name with the question (the detail shows it when it is stopped). */
    private static void itemName(Req req, JsonObject row) {
        JsonObject item = req.store.find("question_items", "value", Store.str(row, "reportItemId"));
        if (item != null) {
            row.addProperty("reportItemName", Store.str(item, "name"));
        }
    }

    private Object questionDelete(Req req) {
        JsonObject row = requireRow(req, "question_questions", req.requireQuery("id"), "问题");
        requireAuth(req, Store.str(row, "projectId"), "inspectProblem_delete");
        if ("R".equals(Store.str(row, "formTypeCode"))) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "风险不能删除");
        }
        req.store.delete("question_questions", "id", Store.str(row, "id"));
        return null;
    }

    // ---------------------------------------------------------------- protocol deviations

    private static JsonArray pdColumns(Req req) {
        return req.store.doc("pd_form").getAsJsonArray("columnList");
    }

    private static JsonObject pdColumn(Req req, String name) {
        for (JsonElement c : pdColumns(req)) {
            if (name.equals(Store.str(c.getAsJsonObject(), "name"))) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    private Object pdListParam(Req req) {
        req.requireTenant();
        JsonArray entries = new JsonArray();
        JsonObject col = pdColumn(req, "schemeDeviationId");
        if (col != null) {
            for (JsonElement e : col.getAsJsonObject("dictionary").getAsJsonArray("dictionaryEntries")) {
                JsonObject en = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("id", Store.str(en, "id"));
                o.addProperty("value", Store.str(en, "value"));
                o.addProperty("name", Store.str(en, "i18nValue"));
                entries.add(o);
            }
        }
        JsonObject scheme = new JsonObject();
        scheme.add("dictionaryEntries", entries);
        JsonObject data = new JsonObject();
        data.add("schemeDeviation", scheme);
        return data;
    }

    private Object pdList(Req req) {
        JsonObject body = req.body();
        List<JsonObject> found = HomeArea.listRows(req, "pd_pds");
        List<String> statuses = Store.strings(body, "instanceStatus");
        List<String> schemes = body.has("schemeDeviationIds") ? Store.strings(body, "schemeDeviationIds") : null;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject pd : found) {
            if (Store.bool(pd, "voided", false)
                    || (!statuses.isEmpty() && !statuses.contains(String.valueOf(Store.integer(pd, "instanceStatus", -4))))
                    || (schemes != null && !schemes.contains(Store.str(pd, "schemeDeviationId")))) {
                continue;
            }
            JsonObject r = new JsonObject();
            for (String f : new String[]{"id", "number", "projectId", "siteId", "descript"}) {
                r.addProperty(f, Store.str(pd, f));
            }
            r.addProperty("instanceStatus", Store.integer(pd, "instanceStatus", -4));
            r.addProperty("startDate", date(pd, "startDate"));
            r.addProperty("ethicDate", date(pd, "ethicDate"));
            r.addProperty("pdUerName", AccountArea.userName(req.store, Store.str(pd, "createBy")));
            r.addProperty("schemeDeviationIdValue", schemeValue(req, Store.str(pd, "schemeDeviationId")));
            rows.add(r);
        }
        // the date flag orders by that date, newest first; else by number, newest first
        String by = Store.bool(body, "ethicDate", false) ? "ethicDate"
                : Store.bool(body, "startDate", false) ? "startDate" : null;
        if (by == null) {
            rows.sort(Comparator.comparing((JsonObject r) -> Store.str(r, "number")).reversed());
        } else {
            rows.sort(Comparator.comparingLong(r -> -date(r, by)));
        }
        JsonArray out = new JsonArray();
        for (JsonObject r : Store.page(rows, Store.integer(body, "pageNo", 1), Store.integer(body, "pageSize", 20))) {
            out.add(r);
        }
        JsonObject data = new JsonObject();
        data.add("rows", out);
        data.addProperty("total", rows.size());
        return data;
    }

    /** The severity's value ("0", "1", "2") of a schemeDeviationId entry id. */
    private static String schemeValue(Req req, String entryId) {
        JsonObject col = pdColumn(req, "schemeDeviationId");
        if (col != null && entryId != null) {
            for (JsonElement e : col.getAsJsonObject("dictionary").getAsJsonArray("dictionaryEntries")) {
                if (entryId.equals(Store.str(e.getAsJsonObject(), "id"))) {
                    return Store.str(e.getAsJsonObject(), "value");
                }
            }
        }
        return null;
    }

    private static JsonObject flowOf(Req req, String projectId) {
        JsonObject flows = req.store.doc("pd_form").getAsJsonObject("flow");
        JsonObject f = flows == null ? null : flows.getAsJsonObject(projectId);
        if (f == null) {
            f = new JsonObject();
            f.addProperty("workFlowModeEnum", "ALL");
            f.addProperty("needApproval", false);
        }
        return f;
    }

    private Object pdFlow(Req req) {
        String projectId = req.requireQuery("projectId");
        HomeArea.requireProject(req, projectId);
        return flowOf(req, projectId).deepCopy();
    }

    private JsonObject table(Req req, String projectId, JsonObject dto) {
        JsonObject tableDto = new JsonObject();
        tableDto.add("columnList", pdColumns(req).deepCopy());
        JsonObject data = new JsonObject();
        data.addProperty("needApproval", Store.bool(flowOf(req, projectId), "needApproval", false));
        data.add("tableDTO", tableDto);
        data.add("dto", dto);
        return data;
    }

    private Object pdTable(Req req) {
        String projectId = req.requireQuery("projectId");
        String siteId = req.query("siteId");
        // a new PD's form comes before its site is picked
        if (siteId == null || siteId.isEmpty()) {
            HomeArea.requireProject(req, projectId);
        } else {
            HomeArea.requireSite(req, projectId, siteId);
        }
        return table(req, projectId, new JsonObject());
    }

    private Object pdDetail(Req req) {
        JsonObject pd = requireRow(req, "pd_pds", req.param("id"), "PD");
        JsonObject dto = pd.deepCopy();
        dto.remove("createBy");
        dto.addProperty("createName", AccountArea.userName(req.store, Store.str(pd, "createBy")));
        dto.addProperty("formTypeId", Store.str(req.store.doc("pd_form"), "formTypeId"));
        return table(req, Store.str(pd, "projectId"), dto);
    }

    private Object pdSubEntries(Req req) {
        HomeArea.requireProject(req, req.requireQuery("projectId"));
        String dictionaryId = req.requireQuery("dictionaryId");
        JsonObject trees = req.store.doc("pd_form").getAsJsonObject("subEntries");
        return trees != null && trees.has(dictionaryId) ? trees.get(dictionaryId).deepCopy() : new JsonArray();
    }

    private static final Set<String> PD_KEYS = Set.of("id", "number", "projectId", "siteId", "instanceStatus");

    private Object pdAdd(Req req) {
        JsonObject body = req.body();
        String projectId = req.requireBody("projectId");
        String siteId = req.requireBody("siteId");
        HomeArea.requireSite(req, projectId, siteId);
        requireAuth(req, projectId, "APP_PD_add");
        requireField(body, "descript", "偏离描述");
        JsonObject row = new JsonObject();
        row.addProperty("id", req.store.newId("pd"));
        row.addProperty("number", nextNumber(req, "pd_pds", "PD"));
        row.addProperty("projectId", projectId);
        row.addProperty("siteId", siteId);
        // -4 waits for submission, -3 needs no approval
        row.addProperty("instanceStatus", Store.bool(flowOf(req, projectId), "needApproval", false) ? -4 : -3);
        row.addProperty("createBy", req.userId());
        copyForm(body, row, PD_KEYS);
        req.store.insert("pd_pds", "id", row);
        return Store.str(row, "id");
    }

    private Object pdUpdate(Req req) {
        JsonObject body = req.body();
        JsonObject row = requireRow(req, "pd_pds", req.requireBody("id"), "PD");
        requireAuth(req, Store.str(row, "projectId"), "APP_PD_edit");
        if (Store.integer(row, "instanceStatus", -4) == -2
                && !WorkflowArea.approverOf(req.store, Store.str(row, "id"), req.userId())) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "审批中的PD不能修改");
        }
        requireField(body, "descript", "偏离描述");
        copyForm(body, row, PD_KEYS);
        return Store.str(row, "id");
    }

    private Object pdVoid(Req req) {
        JsonObject row = requireRow(req, "pd_pds", req.param("id"), "PD");
        requireAuth(req, Store.str(row, "projectId"), "APP_PD_delete");
        String reason = Store.str(req.body(), "reason");
        if (reason == null || reason.trim().isEmpty()) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "请填写作废原因");
        }
        if (Store.integer(row, "instanceStatus", -4) == -2) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "审批中的PD不能作废");
        }
        row.addProperty("voided", true);
        row.addProperty("voidReason", reason.trim());
        row.addProperty("voidBy", req.userId());
        return null;
    }
}
