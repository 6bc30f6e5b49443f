// Stands in for the app's backends: visit-report endpoints of the backends' stand-in.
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
 * visit-report.
 * <p>
 * Seeds: the document {@code plan_report_form} (configId; menus, each {id, code, displayName,
 * multiFlag, groupAlias, items {id, displayName, type, selectItem, mustFlag, defaultValue,
 * fillTip, autoValue}}; logic rules {itemId, value, mustItemId}: when the item holds the value,
 * mustItemId becomes required) and the table {@code plan_report_values} (reportId, reportItemId,
 * value; a row of a multi-record group also has groupId; a multi-record menu with subjectForm
 * lists that subject form's records of the report's site instead). A plan's report is the plan's
 * reportId / instanceId / currentVersionId.
 * <p>
 * Review comments: the tables {@code plan_report_comments} (reportId; the target:
 * menuId for variableType MENU, reportItemId for "1", variable (a record id) otherwise; remark,
 * openFlag, creatorId, createTime) and {@code plan_report_replies} (commentId, sourceFormId: the
 * comment or reply answered, replyType 0 writer / 1 approver, content, creatorId, createTime).
 * Only the report's current approver comments, switches comments and answers replies.
 */
class ReportArea implements StubServer.Area {

    static final String FORM = "plan_report_form";
    static final String VALUES = "plan_report_values";

    @Override
    public void register(StubServer s) {
        s.route("GET", "/v2/addReportInspectref", Auth.ENV, this::addReportRef);
        s.route("GET", "/v2/value/report/blank/{configId}", Auth.ENV, this::blank);
        s.route("GET", "/v2/value/report/moreInfo/menusByFirstLevel", Auth.ENV, this::firstLevel);
        s.route("GET", "/v2/value/report/moreInfo/menu", Auth.ENV, this::secondLevel);
        s.route("POST", "/v2/value/report/singleValues", Auth.ENV, this::singleValues);
        s.route("GET", "/v2/reportRemark/isAutoWrite", Auth.ENV, this::isAutoWrite);
        s.route("GET", "/v2/reportRemark/isAutoApproval", Auth.ENV, this::isAutoWrite);
        s.route("GET", "/v2/config/logic/current/write", Auth.ENV, this::currentWrite);
        s.route("POST", "/v2/value/report/padding", Auth.ENV, this::padding);
        s.route("GET", "/v2/value/report/mustWrite", Auth.ENV, this::mustWrite);
        s.route("POST", "/v2/config/logic/item", Auth.ENV, this::logicItem);
        s.route("GET", "/v2/report-submit-check", Auth.ENV, this::submitCheck);
        s.route("POST", "/v2/reportRemark", Auth.ENV, this::itemRemark);
        s.route("POST", "/v2/value/report/multiValues/group", Auth.ENV, this::addGroup);
        s.route("POST", "/v2/value/report/multiValues/group/values", Auth.ENV, this::groupValues);
        s.route("DELETE", "/v2/value/report/multiValues/group/{id}", Auth.ENV, this::deleteGroup);
        s.route("POST", "/v2/reportRemark/saveMenuMark", Auth.ENV, this::addComment);
        s.route("POST", "/v2/reportRemark/saveMultiItemMark", Auth.ENV, this::addComment);
        s.route("PUT", "/v2/reportRemark/approval", Auth.ENV, this::editComment);
        s.route("DELETE", "/v2/reportRemark/approval/remove", Auth.ENV, this::removeComment);
        s.route("PUT", "/v2/reportRemark/auditMark/batch/switch/status", Auth.ENV, this::switchStatus);
        s.route("GET", "/v2/reportRemark/reportItemAllRemarkWithReply", Auth.ENV, this::commentsOfRecord);
        s.route("PUT", "/v2/reply/reply", Auth.ENV, r -> addReply(r, false));
        s.route("PUT", "/v2/reply/save", Auth.ENV, r -> addReply(r, true));
        s.route("PUT", "/v2/reply/writer/update", Auth.ENV, this::editReply);
        s.route("PUT", "/v2/reply/approvalReplyModify", Auth.ENV, this::editReply);
        s.route("DELETE", "/v2/reply/writer", Auth.ENV, this::removeReply);
        s.route("DELETE", "/v2/reply/approvalReplyRemove", Auth.ENV, this::removeReply);
    }

    // ---------------------------------------------------------------- form and values

    private static JsonObject form(Store st, String configId) {
        JsonObject f = st.doc(FORM);
        if (configId == null || !configId.equals(Store.str(f, "configId"))) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "报告模板不存在");
        }
        return f;
    }

    private static List<JsonObject> menus(JsonObject form) {
        return AccountArea.objects(form.getAsJsonArray("menus"));
    }

    private static List<JsonObject> items(JsonObject menu) {
        return AccountArea.objects(menu.getAsJsonArray("items"));
    }

    private static JsonObject menu(JsonObject form, String menuId) {
        for (JsonObject m : menus(form)) {
            if (Store.str(m, "id").equals(menuId)) {
                return m;
            }
        }
        throw new ApiError(StubServer.CODE_NOT_FOUND, "报告菜单不存在");
    }

    /** The plan whose report this is, checked for the caller's project. */
    static JsonObject planOfReport(Req req, String reportId) {
        JsonObject plan = reportId == null ? null : req.store.find("plan_plans", "reportId", reportId);
        if (plan == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "访视报告不存在");
        }
        HomeArea.requireProject(req, Store.str(plan, "projectId"));
        return plan;
    }

    /** The saved single value of an item ("" when none). */
    static String value(Store st, String reportId, String itemId) {
        for (JsonObject v : st.where(VALUES, "reportId", reportId)) {
            if (itemId.equals(Store.str(v, "reportItemId")) && Store.str(v, "groupId") == null) {
                return Store.str(v, "value") == null ? "" : Store.str(v, "value");
            }
        }
        return "";
    }

    static void putValue(Store st, String reportId, String itemId, String value) {
        for (JsonObject v : st.where(VALUES, "reportId", reportId)) {
            if (itemId.equals(Store.str(v, "reportItemId")) && Store.str(v, "groupId") == null) {
                v.addProperty("value", value);
                return;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("reportId", reportId);
        row.addProperty("reportItemId", itemId);
        row.addProperty("value", value);
        st.insert(VALUES, "id", row);
    }

    /** Whether the item must be filled, by its flag or by a logic rule the saved values meet. */
    static boolean must(Store st, JsonObject form, String reportId, JsonObject item) {
        if (Store.bool(item, "mustFlag", false)) {
            return true;
        }
        for (JsonObject rule : AccountArea.objects(form.getAsJsonArray("logic"))) {
            if (Store.str(item, "id").equals(Store.str(rule, "mustItemId")) && reportId != null
                    && Store.str(rule, "value").equals(value(st, reportId, Store.str(rule, "itemId")))) {
                return true;
            }
        }
        return false;
    }

    /** The ids of the menus' items. */
    private static List<String> itemIds(List<JsonObject> menus) {
        List<String> ids = new ArrayList<>();
        for (JsonObject m : menus) {
            for (JsonObject i : items(m)) {
                ids.add(Store.str(i, "id"));
            }
        }
        return ids;
    }

    /** The group ids of a multi-record menu's rows, in saved order. */
    static List<String> groups(Store st, String reportId, JsonObject menu) {
        List<String> ids = new ArrayList<>();
        List<String> itemIds = itemIds(List.of(menu));
        for (JsonObject v : st.where(VALUES, "reportId", reportId)) {
            String g = Store.str(v, "groupId");
            if (g != null && itemIds.contains(Store.str(v, "reportItemId")) && !ids.contains(g)) {
                ids.add(g);
            }
        }
        return ids;
    }

    /** The subject records of a linked menu (subjectForm: the subject form listed) at the report's site. */
    static List<JsonObject> linked(Store st, String reportId, JsonObject menu) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject plan = reportId == null ? null : st.find("plan_plans", "reportId", reportId);
        if (plan != null && Store.str(menu, "subjectForm") != null) {
            for (JsonObject v : st.where("subject_form_values", "formOid", Store.str(menu, "subjectForm"))) {
                if (Store.str(plan, "siteId").equals(Store.str(v, "siteId"))) {
                    out.add(v);
                }
            }
        }
        return out;
    }

    /** The item as the second-level screens draw it, with its saved value when reportId is set. */
    private static JsonObject itemDto(Store st, JsonObject form, String reportId, JsonObject item, String value) {
        JsonObject dto = new JsonObject();
        for (String f : new String[]{"id", "displayName", "type", "selectItem", "defaultValue", "fillTip"}) {
            dto.addProperty(f, Store.str(item, f));
        }
        dto.addProperty("value", value);
        dto.addProperty("mustFlag", must(st, form, reportId, item));
        dto.addProperty("valueEditFlag", !"label".equals(Store.str(item, "type")));
        JsonObject field = new JsonObject();
        JsonObject remark = remark(st, reportId, Store.str(item, "id"));
        if (remark != null) {
            field.add("remark", remark);
        }
        PreviewArea.questions(st, reportId, Store.str(item, "id"), field);
        dto.add("itemFieldDto", field);
        JsonObject data = new JsonObject();
        data.addProperty("itemFlag", true);
        data.add("itemDto", dto);
        return data;
    }

    /** The item's note, or null. */
    static JsonObject remark(Store st, String reportId, String itemId) {
        if (reportId == null) {
            return null;
        }
        for (JsonObject r : st.where("plan_report_remarks", "reportId", reportId)) {
            if (itemId.equals(Store.str(r, "reportItemId"))) {
                JsonObject c = new JsonObject();
                c.addProperty("id", Store.str(r, "id"));
                c.addProperty("remark", Store.str(r, "remark"));
                c.addProperty("editFlag", true);
                c.addProperty("createName", Store.str(r, "createName"));
                c.add("createTime", r.get("createTime"));
                return c;
            }
        }
        return null;
    }

    private static JsonObject menuDto(JsonObject menu) {
        JsonObject dto = new JsonObject();
        dto.addProperty("id", Store.str(menu, "id"));
        dto.addProperty("code", Store.str(menu, "code"));
        dto.addProperty("displayName", Store.str(menu, "displayName"));
        dto.addProperty("groupAlias", Store.str(menu, "groupAlias"));
        dto.addProperty("displayFlag", true);
        dto.addProperty("multiFlag", Store.bool(menu, "multiFlag", false));
        dto.addProperty("systemFlag", false);
        dto.addProperty("itemFlag", false);
        dto.addProperty("valueEditFlag", true);
        return dto;
    }

    /** The menu's second level: its root, then its items or (multi-record) its table. */
    static JsonArray secondLevel(Store st, JsonObject form, String reportId, JsonObject menu) {
        JsonArray out = new JsonArray();
        JsonObject root = new JsonObject();
        JsonObject dto = menuDto(menu);
        root.addProperty("itemFlag", false);
        root.add("menuDto", dto);
        out.add(root);
        if (!Store.bool(menu, "multiFlag", false)) {
            for (JsonObject item : items(menu)) {
                out.add(itemDto(st, form, reportId, item, reportId == null ? "" : value(st, reportId, Store.str(item, "id"))));
            }
            return out;
        }
        JsonArray template = new JsonArray();
        JsonArray cols = new JsonArray();
        for (JsonObject item : items(menu)) {
            template.add(itemDto(st, form, null, item, ""));
            JsonObject col = new JsonObject();
            col.addProperty("colName", Store.str(item, "id"));
            col.addProperty("dispName", Store.str(item, "displayName"));
            col.addProperty("type", Store.str(item, "type"));
            cols.add(col);
        }
        JsonArray rows = new JsonArray();
        for (JsonObject v : linked(st, reportId, menu)) {
            // a subject record of the report's site (AE, CM, ICF): its row opens the record's screen
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.str(v, "id"));
            JsonObject attach = new JsonObject();
            for (String f : new String[]{"id", "subjectId", "sourceApp"}) {
                attach.addProperty(f, Store.str(v, f));
            }
            attach.addProperty("subjectFormOid", Store.str(v, "formOid"));
            row.addProperty("attachValue", attach.toString());
            for (JsonObject item : items(menu)) {
                JsonObject iv = v.getAsJsonObject("itemValueMap").getAsJsonObject(Store.str(item, "id"));
                row.addProperty(Store.str(item, "id"), iv == null ? "" : Store.str(iv, "rawValue"));
            }
            rows.add(row);
        }
        if (reportId != null && Store.str(menu, "subjectForm") == null) {
            for (String g : groups(st, reportId, menu)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", g);
                JsonObject attach = new JsonObject();
                attach.addProperty("id", g);
                row.addProperty("attachValue", attach.toString());
                for (JsonObject v : st.where(VALUES, "groupId", g)) {
                    row.addProperty(Store.str(v, "reportItemId"), Store.str(v, "value"));
                }
                rows.add(row);
            }
        }
        JsonObject table = new JsonObject();
        table.add("tableCol", cols);
        table.add("rows", rows);
        dto.add("tableValueDto", table);
        dto.add("configSortDtos", template);
        return out;
    }

    /** A first-level menu with its completion counts (none for the blank form). */
    private static JsonObject firstLevelMenu(Store st, JsonObject form, String reportId, JsonObject menu) {
        JsonObject m = menuDto(menu);
        m.addProperty("configId", Store.str(form, "configId"));
        int count = 0;
        int done = 0;
        int mustCount = 0;
        int mustDone = 0;
        int remarks = 0;
        boolean multi = Store.bool(menu, "multiFlag", false);
        int rows = reportId == null ? 0 : groups(st, reportId, menu).size() + linked(st, reportId, menu).size();
        for (JsonObject item : items(menu)) {
            if ("label".equals(Store.str(item, "type"))) {
                continue;
            }
            String id = Store.str(item, "id");
            boolean filled = reportId != null && (multi ? rows > 0 : !value(st, reportId, id).isEmpty());
            boolean must = must(st, form, reportId, item);
            count++;
            done += filled ? 1 : 0;
            mustCount += must ? 1 : 0;
            mustDone += must && filled ? 1 : 0;
        }
        // the open review comments of the section and its items (the approver's comment screens
        // reload this page after a change)
        for (JsonObject cm : reportId == null ? new ArrayList<JsonObject>() : st.where(COMMENTS, "reportId", reportId)) {
            boolean mine = Store.str(menu, "id").equals(Store.str(cm, "menuId"))
                    && ("MENU".equals(Store.str(cm, "variableType")) || "1".equals(Store.str(cm, "variableType")));
            remarks += mine && Store.bool(cm, "openFlag", true) ? 1 : 0;
        }
        JsonObject c = new JsonObject();
        c.addProperty("itemCount", count);
        c.addProperty("itemCountFinished", done);
        c.addProperty("mustItemCount", mustCount);
        c.addProperty("mustItemCountFinished", mustDone);
        c.addProperty("remarkCount", remarks);
        c.addProperty("remarkExsits", remarks > 0);
        // 1 green: every required item filled; 0 blue: some filled; 2 grey: nothing yet
        c.addProperty("tickType", mustDone == mustCount && done > 0 ? 1 : done > 0 ? 0 : 2);
        m.add("countForMenuDto", c);
        if (reportId == null) {
            m.add("configSortDtos", secondLevel(st, form, null, menu));
        }
        return m;
    }

    // ----------------------------------------------------------------

    /** Starts the plan's report (once) and returns its ids. */
    private Object addReportRef(Req req) {
        JsonObject plan = PlanArea.requirePlan(req, req.requireQuery("id"));
        int status = (int) PlanArea.longOf(Store.str(plan, "reportTaskStatus"), 0);
        if (status < 4 || status == 10) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "计划未审批通过，不能撰写报告");
        }
        JsonObject form = st(req);
        if (Store.str(plan, "reportId") == null || Store.str(plan, "reportId").isEmpty()) {
            String id = req.store.newId("report");
            plan.addProperty("reportId", id);
            plan.addProperty("instanceId", "rinst-" + id.substring(7));
            plan.addProperty("currentVersionId", Store.str(form, "configId"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(plan, "reportId"));
        data.addProperty("instanceId", Store.str(plan, "instanceId"));
        data.addProperty("versionId", Store.str(plan, "currentVersionId"));
        data.addProperty("formTypeId", "MI02");
        return data;
    }

    private static JsonObject st(Req req) {
        return req.store.doc(FORM);
    }

    /** The first-level menus with their counts (the blank form's when reportId is null). */
    private static JsonArray firstLevels(Store st, JsonObject form, String reportId) {
        JsonArray out = new JsonArray();
        for (JsonObject m : menus(form)) {
            out.add(firstLevelMenu(st, form, reportId, m));
        }
        return out;
    }

    private Object blank(Req req) {
        return firstLevels(req.store, form(req.store, req.param("configId")), null);
    }

    private Object firstLevel(Req req) {
        JsonObject form = form(req.store, req.requireQuery("configId"));
        return firstLevels(req.store, form, Store.str(planOfReport(req, req.requireQuery("reportId")), "reportId"));
    }

    private Object secondLevel(Req req) {
        JsonObject form = form(req.store, req.requireQuery("configId"));
        String reportId = Store.str(planOfReport(req, req.requireQuery("reportId")), "reportId");
        JsonArray out = secondLevel(req.store, form, reportId, menu(form, req.requireQuery("menuId")));
        withComments(req, reportId, out, "true".equals(req.query("isAuditPage")));
        return out;
    }

    /** Saves the sent values of single items: {reportId, reportVersionId, dtoList:[{reportItemId, reportValue}]}. */
    private Object singleValues(Req req) {
        JsonObject body = req.body();
        String reportId = Store.str(planOfReport(req, req.requireBody("reportId")), "reportId");
        List<String> known = itemIds(menus(form(req.store, req.requireBody("reportVersionId"))));
        JsonArray list = body.has("dtoList") && body.get("dtoList").isJsonArray() ? body.getAsJsonArray("dtoList") : new JsonArray();
        for (JsonElement e : list) {
            JsonObject dto = e.getAsJsonObject();
            String itemId = Store.str(dto, "reportItemId");
            if (!known.contains(itemId)) {
                throw new ApiError(StubServer.CODE_BAD_REQUEST, "报告项不存在");
            }
        }
        for (JsonElement e : list) {
            JsonObject dto = e.getAsJsonObject();
            String v = Store.str(dto, "reportValue");
            putValue(req.store, reportId, Store.str(dto, "reportItemId"), v == null ? "" : v);
        }
        return null;
    }

    /** True while some item with an automatic value is still empty (the writer's and the approver's page alike). */
    private Object isAutoWrite(Req req) {
        String reportId = Store.str(planOfReport(req, req.requireQuery("reportId")), "reportId");
        for (JsonObject m : menus(st(req))) {
            for (JsonObject i : items(m)) {
                if (Store.str(i, "autoValue") != null && value(req.store, reportId, Store.str(i, "id")).isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Fills the empty items that have an automatic value. */
    private Object padding(Req req) {
        String reportId = Store.str(planOfReport(req, req.requireBody("reportId")), "reportId");
        for (JsonObject m : menus(st(req))) {
            for (JsonObject i : items(m)) {
                String auto = Store.str(i, "autoValue");
                if (auto != null && value(req.store, reportId, Store.str(i, "id")).isEmpty()) {
                    putValue(req.store, reportId, Store.str(i, "id"), auto);
                }
            }
        }
        return null;
    }

    private Object currentWrite(Req req) {
        planOfReport(req, req.requireQuery("reportId"));
        JsonObject form = form(req.store, req.requireQuery("configId"));
        JsonObject data = new JsonObject();
        data.addProperty("currentWriteLogicType", Store.str(form, "writeLogicType"));
        return data;
    }

    // ----------------------------------------------------------------

    /** The required single items still empty, by first-level menu (none left: an empty list). */
    static JsonArray missing(Store st, JsonObject form, String reportId) {
        JsonArray out = new JsonArray();
        for (JsonObject m : menus(form)) {
            if (Store.bool(m, "multiFlag", false)) {
                continue;
            }
            JsonArray items = new JsonArray();
            for (JsonObject i : items(m)) {
                String v = value(st, reportId, Store.str(i, "id"));
                if (must(st, form, reportId, i) && v.isEmpty()) {
                    JsonObject dto = itemDto(st, form, reportId, i, v).getAsJsonObject("itemDto");
                    dto.addProperty("logicRequest", !Store.bool(i, "mustFlag", false));
                    items.add(dto);
                }
            }
            if (items.size() > 0) {
                JsonObject pack = new JsonObject();
                pack.addProperty("firstLevelName", Store.str(m, "displayName"));
                pack.add("reportItemDtos", items);
                out.add(pack);
            }
        }
        return out;
    }

    private Object mustWrite(Req req) {
        String reportId = Store.str(planOfReport(req, req.requireQuery("reportId")), "reportId");
        JsonObject data = new JsonObject();
        data.add("firstLevelPackItemDtos", missing(req.store, form(req.store, req.requireQuery("configId")), reportId));
        return data;
    }

    /** Whether the value chosen for an item makes its remark required (a logic rule). */
    private Object logicItem(Req req) {
        JsonObject body = req.body();
        planOfReport(req, req.requireBody("reportId"));
        String itemId = req.requireBody("reportItemId");
        String value = Store.str(body, "value");
        boolean remarkMust = false;
        for (JsonObject rule : AccountArea.objects(st(req).getAsJsonArray("logic"))) {
            remarkMust |= itemId.equals(Store.str(rule, "itemId")) && Store.str(rule, "value").equals(value)
                    && Store.bool(rule, "remarkMustWrite", false);
        }
        JsonObject data = new JsonObject();
        data.addProperty("reportItemId", itemId);
        data.addProperty("remarkMustWrite", remarkMust);
        return data;
    }

    /** A report can go to approval while its plan is being reported on (or the report was rejected) and nothing required is empty. */
    private Object submitCheck(Req req) {
        JsonObject plan = planOfReport(req, req.requireQuery("reportId"));
        String status = Store.str(plan, "reportTaskStatus");
        if (!"4".equals(status) && !"5".equals(status) && !"6".equals(status) && !"8".equals(status)) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "报告当前状态不能提交");
        }
        if (missing(req.store, st(req), Store.str(plan, "reportId")).size() > 0) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "报告必填项未填写完整");
        }
        return null;
    }

    // ----------------------------------------------------------------

    private static JsonObject multiMenu(Req req) {
        JsonObject m = menu(st(req), req.requireBody("menuId"));
        if (!Store.bool(m, "multiFlag", false)) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "该菜单不是多条记录");
        }
        return m;
    }

    /** A new row id of a multi-record menu; the row exists once its values are saved. */
    private Object addGroup(Req req) {
        planOfReport(req, req.requireBody("reportId"));
        multiMenu(req);
        JsonObject data = new JsonObject();
        data.addProperty("id", req.store.newId("rg"));
        return data;
    }

    /** Replaces the values of one row: {id, menuId, reportId, valueDtoList:[{reportItemId, reportValue}]}. */
    private Object groupValues(Req req) {
        String reportId = Store.str(planOfReport(req, req.requireBody("reportId")), "reportId");
        JsonObject menu = multiMenu(req);
        String groupId = req.requireBody("id");
        List<String> itemIds = itemIds(List.of(menu));
        JsonObject body = req.body();
        JsonArray list = body.has("valueDtoList") && body.get("valueDtoList").isJsonArray()
                ? body.getAsJsonArray("valueDtoList") : new JsonArray();
        for (JsonElement e : list) {
            if (!itemIds.contains(Store.str(e.getAsJsonObject(), "reportItemId"))) {
                throw new ApiError(StubServer.CODE_BAD_REQUEST, "报告项不存在");
            }
        }
        req.store.delete(VALUES, "groupId", groupId);
        for (JsonElement e : list) {
            JsonObject row = new JsonObject();
            row.addProperty("reportId", reportId);
            row.addProperty("groupId", groupId);
            row.addProperty("reportItemId", Store.str(e.getAsJsonObject(), "reportItemId"));
            String v = Store.str(e.getAsJsonObject(), "reportValue");
            row.addProperty("value", v == null ? "" : v);
            req.store.insert(VALUES, "id", row);
        }
        return null;
    }

    private Object deleteGroup(Req req) {
        JsonObject any = req.store.find(VALUES, "groupId", req.param("id"));
        if (any == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "记录不存在");
        }
        planOfReport(req, Store.str(any, "reportId"));
        req.store.delete(VALUES, "groupId", req.param("id"));
        return null;
    }

    // ----------------------------------------------------------------

    /** The note on one report item: {id, remark, reportId, reportItemId}; an empty remark removes it. */
    private Object itemRemark(Req req) {
        JsonObject body = req.body();
        String reportId = Store.str(planOfReport(req, req.requireBody("reportId")), "reportId");
        if (java.util.Arrays.asList("1", "2", "3").contains(Store.str(body, "variableType"))) {
            return addComment(req); // a review comment; a note has variableType 0
        }
        String itemId = req.requireBody("reportItemId");
        String remark = Store.str(body, "remark") == null ? "" : Store.str(body, "remark").trim();
        JsonObject note = null;
        for (JsonObject r : req.store.where("plan_report_remarks", "reportId", reportId)) {
            if (itemId.equals(Store.str(r, "reportItemId"))) {
                note = r;
            }
        }
        JsonObject data = new JsonObject();
        if (remark.isEmpty()) {
            if (note != null) {
                req.store.delete("plan_report_remarks", "id", Store.str(note, "id"));
            }
            data.addProperty("id", "");
            return data;
        }
        if (note == null) {
            note = new JsonObject();
            note.addProperty("id", req.store.newId("remark"));
            note.addProperty("reportId", reportId);
            note.addProperty("reportItemId", itemId);
            req.store.insert("plan_report_remarks", "id", note);
        }
        note.addProperty("remark", remark);
        note.addProperty("createName", AccountArea.userName(req.store, req.userId()));
        note.addProperty("createTime", System.currentTimeMillis());
        data.addProperty("id", Store.str(note, "id"));
        return data;
    }

    // ----------------------------------------------------------------

    static final String COMMENTS = "plan_report_comments";
    static final String REPLIES = "plan_report_replies";

    /**
     * Whether the user now holds a pending task on the approval of the plan or of its report: the
     * app's {@code operatorAudit}, which opens the plan or the report as the approver's (audit) page.
     */
    static boolean auditing(Store st, JsonObject plan, String userId) {
        for (JsonObject t : st.where("workflow_tasks", "userId", userId)) {
            JsonObject i = st.find("workflow_instances", "instanceId", Store.str(t, "instanceId"));
            String source = Store.str(i, "sourceFormId");
            if ("PENDING".equals(Store.str(t, "taskOperation")) && "approving".equals(Store.str(i, "status"))
                    && source != null
                    && (source.equals(Store.str(plan, "id")) || source.equals(Store.str(plan, "reportId")))) {
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject o, String field) {
        String v = Store.str(o, field);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "内容不能为空");
        }
        return v;
    }

    /** A comment with its replies, as the comment lists draw it ({comment, commentList}). */
    private static JsonObject thread(Req req, JsonObject c) {
        JsonObject comment = new JsonObject();
        comment.addProperty("id", Store.str(c, "id"));
        comment.addProperty("remark", Store.str(c, "remark"));
        comment.addProperty("editFlag", req.userId().equals(Store.str(c, "creatorId")));
        comment.addProperty("openFlag", Store.bool(c, "openFlag", true));
        comment.addProperty("createName", AccountArea.userName(req.store, Store.str(c, "creatorId")));
        comment.add("createTime", c.get("createTime"));
        JsonArray replies = new JsonArray();
        for (JsonObject r : req.store.where(REPLIES, "commentId", Store.str(c, "id"))) {
            JsonObject source = req.store.find(REPLIES, "id", Store.str(r, "sourceFormId"));
            JsonObject dto = new JsonObject();
            dto.addProperty("id", Store.str(r, "id"));
            dto.addProperty("content", Store.str(r, "content"));
            dto.addProperty("replyType", Store.integer(r, "replyType", 0));
            dto.addProperty("sourceFormId", Store.str(r, "sourceFormId"));
            dto.addProperty("sourceFormTypeId", Store.str(r, "sourceFormTypeId"));
            dto.addProperty("sourceUserName", AccountArea.userName(req.store, Store.str(source == null ? c : source, "creatorId")));
            dto.addProperty("createName", AccountArea.userName(req.store, Store.str(r, "creatorId")));
            dto.add("createTime", r.get("createTime"));
            dto.addProperty("editFlag", req.userId().equals(Store.str(r, "creatorId")));
            replies.add(dto);
        }
        JsonObject t = new JsonObject();
        t.add("comment", comment);
        t.add("commentList", replies);
        return t;
    }

    /** The threads of the report's comments of that kind on that target (a menu, an item or a record). */
    private static JsonArray threads(Req req, String reportId, String field, String target, String... kinds) {
        JsonArray out = new JsonArray();
        for (JsonObject c : req.store.where(COMMENTS, "reportId", reportId)) {
            String kind = Store.str(c, "variableType") == null ? "" : Store.str(c, "variableType");
            if (target != null && target.equals(Store.str(c, field))
                    && (kinds.length == 0 || java.util.Arrays.asList(kinds).contains(kind))) {
                out.add(thread(req, c));
            }
        }
        return out;
    }

    /**
     * Adds the section's comments to its root menu and the item comments to its items; on the
     * approver's page the values are not editable (the approver comments instead).
     */
    private static void withComments(Req req, String reportId, JsonArray out, boolean audit) {
        for (JsonElement e : out) {
            JsonObject d = e.getAsJsonObject();
            if (Store.bool(d, "itemFlag", false)) {
                JsonObject item = d.getAsJsonObject("itemDto");
                item.getAsJsonObject("itemFieldDto").add("reportItemRemarkWithReplyDtos",
                        threads(req, reportId, "reportItemId", Store.str(item, "id"), "1"));
                if (audit) {
                    item.addProperty("valueEditFlag", false);
                }
            } else {
                JsonObject menu = d.getAsJsonObject("menuDto");
                JsonObject field = new JsonObject();
                field.add("reportItemRemarkWithReplyDtos", threads(req, reportId, "menuId", Store.str(menu, "id"), "MENU"));
                menu.add("reportItemFieldDto", field);
                if (audit) {
                    menu.addProperty("valueEditFlag", false);
                }
            }
        }
    }

    private static JsonObject comment(Req req, String id) {
        JsonObject c = req.store.find(COMMENTS, "id", id);
        if (c == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "批注不存在");
        }
        planOfReport(req, Store.str(c, "reportId"));
        return c;
    }

    private static void requireOwn(Req req, JsonObject o, String what) {
        if (!req.userId().equals(Store.str(o, "creatorId"))) {
            throw new ApiError(StubServer.CODE_FORBIDDEN, "只能修改或删除自己的" + what);
        }
    }

    private static void requireOpen(JsonObject c) {
        if (!Store.bool(c, "openFlag", true)) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "批注已关闭");
        }
    }

    /**
     * The approver's comment on a section (variableType MENU), an item ("1"), a record of the
     * report ("2" a table row, "3" a question, or a linked PD/SAE/AE/CM/ICF record by variable):
     * {reportId, menuId, reportItemId | variable, variableType, type, remarkEnum, markTo, remark}.
     */
    private Object addComment(Req req) {
        JsonObject body = req.body();
        JsonObject plan = planOfReport(req, req.requireBody("reportId"));
        if (!auditing(req.store, plan, req.userId())) {
            throw new ApiError(StubServer.CODE_FORBIDDEN, "只有报告审批人可以批注");
        }
        String remark = text(body, "remark");
        String kind = Store.str(body, "variableType") == null ? "" : Store.str(body, "variableType");
        if ("MENU".equals(kind)) {
            menu(st(req), req.requireBody("menuId"));
        } else if ("1".equals(kind)) {
            if (!itemIds(menus(st(req))).contains(req.requireBody("reportItemId"))) {
                throw new ApiError(StubServer.CODE_NOT_FOUND, "报告项不存在");
            }
        } else {
            req.requireBody("variable");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", req.store.newId("comment"));
        for (String f : new String[]{"menuId", "reportItemId", "variable", "remarkEnum", "markTo"}) {
            c.addProperty(f, Store.str(body, f));
        }
        c.addProperty("reportId", Store.str(plan, "reportId"));
        c.addProperty("variableType", kind);
        c.addProperty("type", Store.integer(body, "type", 0));
        c.addProperty("remark", remark);
        c.addProperty("openFlag", true);
        c.addProperty("creatorId", req.userId());
        c.addProperty("createTime", System.currentTimeMillis());
        req.store.insert(COMMENTS, "id", c);
        JsonObject data = new JsonObject();
        data.addProperty("id", Store.str(c, "id"));
        return data;
    }

    /** The writer of a comment changes its text: {reportId, reportRemarkDto:{id, remark}}. */
    private Object editComment(Req req) {
        JsonObject dto = Store.object(req.body(), "reportRemarkDto");
        JsonObject c = comment(req, Store.str(dto, "id"));
        requireOwn(req, c, "批注");
        requireOpen(c);
        c.addProperty("remark", text(dto, "remark"));
        return null;
    }

    /** Deletes a comment of its writer, with its replies: ?id&reportId. */
    private Object removeComment(Req req) {
        JsonObject c = comment(req, req.requireQuery("id"));
        if (!Store.str(c, "reportId").equals(req.query("reportId"))) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "批注不存在");
        }
        requireOwn(req, c, "批注");
        req.store.delete(REPLIES, "commentId", Store.str(c, "id"));
        req.store.delete(COMMENTS, "id", Store.str(c, "id"));
        return null;
    }

    /** The approver opens or closes comments: {openFlag, remarkIds:[...]}. */
    private Object switchStatus(Req req) {
        JsonObject body = req.body();
        List<JsonObject> found = new ArrayList<>();
        for (String id : Store.strings(body, "remarkIds")) {
            JsonObject c = comment(req, id);
            if (!auditing(req.store, planOfReport(req, Store.str(c, "reportId")), req.userId())) {
                throw new ApiError(StubServer.CODE_FORBIDDEN, "只有报告审批人可以开启或关闭批注");
            }
            found.add(c);
        }
        if (found.isEmpty()) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "缺少参数 remarkIds");
        }
        for (JsonObject c : found) {
            c.addProperty("openFlag", Store.bool(body, "openFlag", true));
        }
        return null;
    }

    /** The comments on one record of the report: ?reportId&reportItemId (the record's id). */
    private Object commentsOfRecord(Req req) {
        String reportId = Store.str(planOfReport(req, req.requireQuery("reportId")), "reportId");
        return threads(req, reportId, "variable", req.requireQuery("reportItemId"));
    }

    /**
     * A reply in an open comment's thread: the writer answers the comment (replyType 0,
     * sourceFormId the comment), the approver answers a reply (replyType 1, sourceFormId the reply).
     */
    private Object addReply(Req req, boolean approver) {
        JsonObject body = req.body();
        String sourceId = req.requireBody("sourceFormId");
        JsonObject source = req.store.find(REPLIES, "id", sourceId);
        JsonObject c = comment(req, source == null ? sourceId : Store.str(source, "commentId"));
        requireOpen(c);
        if (approver && !auditing(req.store, planOfReport(req, Store.str(c, "reportId")), req.userId())) {
            throw new ApiError(StubServer.CODE_FORBIDDEN, "只有报告审批人可以回复");
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", req.store.newId("reply"));
        r.addProperty("commentId", Store.str(c, "id"));
        r.addProperty("sourceFormId", sourceId);
        r.addProperty("sourceFormTypeId", Store.str(body, "sourceFormTypeId"));
        r.addProperty("replyType", approver ? 1 : 0);
        r.addProperty("content", text(body, "content"));
        r.addProperty("creatorId", req.userId());
        r.addProperty("createTime", System.currentTimeMillis());
        req.store.insert(REPLIES, "id", r);
        return null;
    }

    private JsonObject reply(Req req, String id) {
        JsonObject r = req.store.find(REPLIES, "id", id);
        if (r == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "回复不存在");
        }
        requireOpen(comment(req, Store.str(r, "commentId")));
        requireOwn(req, r, "回复");
        return r;
    }

    /** Its writer changes a reply: {reportId, replyDto:{id, content}}. */
    private Object editReply(Req req) {
        JsonObject dto = Store.object(req.body(), "replyDto");
        reply(req, Store.str(dto, "id")).addProperty("content", text(dto, "content"));
        return null;
    }

    /** Its writer deletes a reply, with the replies answering it: ?id&reportId. */
    private Object removeReply(Req req) {
        JsonObject r = reply(req, req.requireQuery("id"));
        req.store.delete(REPLIES, "sourceFormId", Store.str(r, "id"));
        req.store.delete(REPLIES, "id", Store.str(r, "id"));
        return null;
    }
}
