// Stands in for the app's backends: subject, visit, SAE, ICF, AE and CM endpoints of the backends' stand-in.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Req;

/**
 * subject, visit, SAE, ICF, AE and CM.
 * <p>
 * Seeds: {@code subject_statuses} (the status dictionary), {@code subject_forms} (document: the
 * form definitions by form OID, {@code subject_visit_form} the visit form), {@code subjects},
 * {@code subject_form_values} (every saved form of a subject: base info, consent, SAE, AE, CM;
 * {@code itemValueMap} keyed by item OID), {@code subject_visit_configs} (each project's plan of
 * visits: visitType 1 planned with dayOffset/windowDays from the enrolment, 2 out of plan, and its
 * CRFs), {@code subject_visits} (a subject's visits), {@code subject_sae_types} (the SAE report
 * types) and {@code subject_dock_configs} (whether a project allows out-of-plan visits).
 * A subject's row is kept in step with its base information form; an enrolled subject gets one
 * visit per planned visit of its project, with plan dates counted from its enrolment date.
 */
class SubjectArea implements StubServer.Area {

    static final String BASE_FORM = "subject_base_info_form";
    static final String SAE_FORM = "subject_sae_detail";
    static final String CODE_DUPLICATE = "2001";
    static final long DAY = 24L * 3600 * 1000;

    @Override
    public void register(StubServer s) {
        s.route("GET", "/v2/subject/get-subject-status-dictionary", Auth.ENV, this::statuses);
        s.route("POST", "/v2/subject/query", Auth.ENV, this::querySubjects);
        s.route("GET", "/v2/subject/get-create-form", Auth.ENV, req -> form(req, BASE_FORM));
        s.route("GET", "/v2/subject/get-form/{type}", Auth.ENV, req -> form(req, req.param("type")));
        s.route("GET", "/v2/subject/get-visit-form", Auth.ENV, this::visitForm);
        s.route("POST", "/v2/subject/create", Auth.ENV, this::createSubject);
        s.route("DELETE", "/v2/subject/{subjectId}", Auth.ENV, this::deleteSubject);
        s.route("POST", "/v2/subject-form-value/query", Auth.ENV, this::queryValues);
        s.route("POST", "/v2/subject-form-value/save", Auth.ENV, this::saveValue);
        s.route("GET", "/v2/subject-form-value/{id}", Auth.ENV, this::getValue);
        s.route("DELETE", "/v2/subject-form-value/{id}", Auth.ENV, this::deleteValue);
        s.route("GET", "/v2/subject-visit/values", Auth.ENV, this::visitList);
        s.route("GET", "/v2/subject-visit/value", Auth.ENV, this::visitDetail);
        s.route("GET", "/v2/subject-visit/matrix/get-out-plan-visits", Auth.ENV, this::outPlanVisits);
        s.route("GET", "/v2/subject-visit/matrix/get-visit-crfs", Auth.ENV, this::visitCrfs);
        s.route("POST", "/v2/subject-visit/add-out-plan-visit", Auth.ENV, req -> saveVisit(req, true));
        s.route("POST", "/v2/subject-visit/update-visit-value", Auth.ENV, req -> saveVisit(req, false));
        s.route("PUT", "/v2/subject-visit/set-end-flag/{id}/{selected}", Auth.ENV, this::endFlag);
        s.route("DELETE", "/v2/subject-visit/delete-visit-value/{id}", Auth.ENV, this::deleteVisit);
        s.route("GET", "/v2/subject-visit/crf-values", Auth.ENV, this::crfValues);
        s.route("POST", "/v2/subject-visit/save-crf-values", Auth.ENV, this::saveCrfValues);
        s.route("GET", "/v2/dock-config/can-add-out-plan-visit", Auth.ENV, this::canAddVisit);
        s.route("GET", "/v2/subject-sae/get-report-type-dictionary", Auth.ENV, req -> copyAll(req, "subject_sae_types"));
        s.route("POST", "/v2/subject-sae/query", Auth.ENV, req -> querySaes(req, false));
        s.route("POST", "/v2/subject/sae/query", Auth.ENV, req -> querySaes(req, true));
        s.route("GET", "/v2/subject-sae/sae-no-list", Auth.ENV, this::saeNos);
    }

    // ---------------------------------------------------------------- access

    /** The subject, when the caller sees its site. */
    static JsonObject requireSubject(Req req, String subjectId) {
        JsonObject subject = req.store.find("subjects", "id", subjectId);
        if (subject == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "受试者不存在");
        }
        HomeArea.requireSite(req, Store.str(subject, "projectId"), Store.str(subject, "siteId"));
        return subject;
    }

    static void requireAuth(Req req, String projectId, String auth) {
        if (!QuestionArea.hasAuth(req, projectId, auth)) {
            throw new ApiError(StubServer.CODE_FORBIDDEN, "无操作权限");
        }
    }

    private static Object copyAll(Req req, String table) {
        JsonArray out = new JsonArray();
        for (JsonObject o : req.store.rows(table)) {
            out.add(o.deepCopy());
        }
        return out;
    }

    private static JsonObject pageOf(List<JsonObject> all, JsonObject body) {
        List<JsonObject> rows = Store.bool(body, "pageable", false)
                ? Store.page(all, Store.integer(body, "pageNo", 1), Store.integer(body, "pageSize", 20)) : all;
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        JsonObject data = new JsonObject();
        data.add("rows", out);
        data.addProperty("total", all.size());
        return data;
    }

    // ---------------------------------------------------------------- subjects

    private Object statuses(Req req) {
        return copyAll(req, "subject_statuses");
    }

    private Object querySubjects(Req req) {
        JsonObject body = req.body();
        List<JsonObject> found = HomeArea.listRows(req, "subjects");
        String no = Store.str(body, "subjectNo");
        List<String> statuses = Store.strings(body, "subjectStatusCodes");
        String sae = Store.str(body, "saeFlag");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject s : found) {
            if ((no == null || no.isEmpty() || Store.str(s, "subjectNo").toLowerCase().contains(no.toLowerCase()))
                    && (statuses.isEmpty() || statuses.contains(Store.str(s, "subjectStatusCode")))
                    && (sae == null || sae.equals(String.valueOf(saeFlag(req.store, s))))) {
                all.add(subjectRow(req.store, s));
            }
        }
        Comparator<JsonObject> byNo = Comparator.comparing(o -> Store.str(o, "subjectNo"));
        all.sort(Store.bool(body, "asc", true) ? byNo : byNo.reversed());
        return pageOf(all, body);
    }

    /** 1 when the subject has an SAE report, else 0. */
    private static int saeFlag(Store st, JsonObject subject) {
        for (JsonObject v : st.where("subject_form_values", "subjectId", Store.str(subject, "id"))) {
            if (SAE_FORM.equals(Store.str(v, "formOid"))) {
                return 1;
            }
        }
        return 0;
    }

    /** A subject as the list reads it (SubjectEntity.DataEntity.Row). */
    static JsonObject subjectRow(Store st, JsonObject s) {
        JsonObject row = s.deepCopy();
        String code = Store.str(s, "subjectStatusCode");
        JsonObject status = st.find("subject_statuses", "id", code);
        row.addProperty("subjectStatusCodeName", status == null ? "" : Store.str(status, "name"));
        row.addProperty("saeFlag", saeFlag(st, s));
        JsonObject next = null;
        for (JsonObject v : visitsOf(st, Store.str(s, "id"))) {
            if (next == null && Store.integer(v, "visitType", 1) == 1 && !v.has("actualDate")) {
                next = v;
            }
        }
        if (next != null && "2".equals(code)) {
            row.addProperty("nextVisitName", Store.str(next, "visitName"));
            row.add("nextVisitPlanDate", next.get("planStartDate"));
        }
        return row;
    }

    private Object form(Req req, String formOid) {
        JsonObject form = req.store.doc("subject_forms").getAsJsonObject(formOid);
        if (form == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "表单不存在: " + formOid);
        }
        return form.deepCopy();
    }

    private Object visitForm(Req req) {
        HomeArea.requireProject(req, req.requireQuery("projectId"));
        return form(req, "subject_visit_form");
    }

    /** itemOid -> rawValue of a save body's subjectItemValues. */
    private static JsonObject items(JsonObject body) {
        JsonObject out = new JsonObject();
        JsonElement e = body.get("subjectItemValues");
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                JsonObject item = x.getAsJsonObject();
                String oid = Store.str(item, "itemOid");
                if (oid != null) {
                    String raw = Store.str(item, "rawValue");
                    out.addProperty(oid, raw == null ? "" : raw);
                }
            }
        }
        return out;
    }

    /** The form's required items (status active, not read-only) must have values. */
    private static void checkRequired(Req req, String formOid, JsonObject values) {
        JsonObject form = req.store.doc("subject_forms").getAsJsonObject(formOid);
        if (form == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "表单不存在: " + formOid);
        }
        for (JsonObject item : AccountArea.objects(form.getAsJsonArray("itemList"))) {
            String raw = Store.str(values, Store.str(item, "name"));
            if (Store.bool(item, "required", false) && "active".equals(Store.str(item, "status"))
                    && !"readonly".equals(Store.str(item, "displayType")) && (raw == null || raw.isEmpty())) {
                throw new ApiError(StubServer.CODE_BAD_REQUEST, Store.str(item, "i18nValue") + "不能为空");
            }
        }
    }

    private Object createSubject(Req req) {
        JsonElement json = req.json();
        JsonObject body = json.isJsonArray() && json.getAsJsonArray().size() > 0
                ? json.getAsJsonArray().get(0).getAsJsonObject() : req.body();
        String projectId = Store.str(body, "projectId");
        String siteId = Store.str(body, "siteId");
        HomeArea.requireSite(req, projectId, siteId);
        requireAuth(req, projectId, "subjects_add");
        JsonObject values = items(body);
        checkRequired(req, BASE_FORM, values);
        JsonObject subject = new JsonObject();
        subject.addProperty("projectId", projectId);
        subject.addProperty("siteId", siteId);
        subject.addProperty("sourceApp", "ccp");
        subject.addProperty("createTime", System.currentTimeMillis());
        applyBase(req, subject, values);
        req.store.insert("subjects", "id", subject);
        JsonObject formValue = newFormValue(req, BASE_FORM, subject, "ccp");
        putValues(formValue, values);
        req.store.insert("subject_form_values", "id", formValue);
        planVisits(req.store, subject);
        return Store.str(subject, "id");
    }

    /** Copies the base information form's values onto the subject row. */
    private static void applyBase(Req req, JsonObject subject, JsonObject values) {
        String no = Store.str(values, "SUBJID");
        if (no != null) {
            for (JsonObject other : req.store.where("subjects", "projectId", Store.str(subject, "projectId"))) {
                if (other != subject && no.equalsIgnoreCase(Store.str(other, "subjectNo"))) {
                    throw new ApiError(CODE_DUPLICATE, "受试者编号已存在");
                }
            }
            subject.addProperty("subjectNo", no);
        }
        String shortName = Store.str(values, "shortName");
        if (shortName != null) {
            subject.addProperty("shortName", shortName);
        }
        String status = Store.str(values, "DSDECOD");
        if (status != null) {
            subject.addProperty("subjectStatusCode", status.isEmpty() ? "1" : status);
        } else if (!subject.has("subjectStatusCode")) {
            subject.addProperty("subjectStatusCode", "1");
        }
        String[][] dates = {{"informedDate", "knownDate"}, {"enrollDate", "enrollDate"},
                {"completeTrialDate", "trialComplateDate"}, {"DSSTDAT", "exitDate"}};
        for (String[] d : dates) {
            String raw = Store.str(values, d[0]);
            if (raw != null && raw.matches("\\d+")) {
                subject.addProperty(d[1], Long.parseLong(raw));
            } else if (raw != null) {
                subject.remove(d[1]);
            }
        }
        for (String f : new String[]{"randomNumber:randomNo", "screenFailReason:screenFailReason", "exitReason:exitReasonName"}) {
            String[] p = f.split(":");
            if (values.has(p[0])) {
                subject.addProperty(p[1], Store.str(values, p[0]));
            }
        }
    }

    private Object deleteSubject(Req req) {
        JsonObject subject = requireSubject(req, req.param("subjectId"));
        requireAuth(req, Store.str(subject, "projectId"), "subjects_delete");
        if (!"ccp".equals(Store.str(subject, "sourceApp"))) {
            throw new ApiError(StubServer.CODE_FORBIDDEN, "只能删除本系统创建的受试者");
        }
        String id = Store.str(subject, "id");
        req.store.delete("subjects", "id", id);
        req.store.delete("subject_form_values", "subjectId", id);
        req.store.delete("subject_visits", "subjectId", id);
        return null;
    }

    // ---------------------------------------------------------------- form values

    private static JsonObject newFormValue(Req req, String formOid, JsonObject subject, String sourceApp) {
        JsonObject v = new JsonObject();
        v.addProperty("formOid", formOid);
        v.addProperty("subjectId", Store.str(subject, "id"));
        v.addProperty("projectId", Store.str(subject, "projectId"));
        v.addProperty("siteId", Store.str(subject, "siteId"));
        v.addProperty("sourceApp", sourceApp == null || sourceApp.isEmpty() ? "ccp" : sourceApp);
        v.addProperty("createTime", System.currentTimeMillis());
        v.addProperty("createUserId", req.userId());
        v.add("itemValueMap", new JsonObject());
        if (SAE_FORM.equals(formOid)) {
            // -4 waiting for submission when the project has an SAE approval flow, else -3 none needed
            boolean flow = false;
            for (JsonObject f : req.store.where("workflow_flows", "projectId", Store.str(subject, "projectId"))) {
                flow |= "SAE".equals(Store.str(f, "code"));
            }
            v.addProperty("instanceStatus", flow ? -4 : -3);
            v.addProperty("formTypeId", "SAE");
        }
        return v;
    }

    private static void putValues(JsonObject formValue, JsonObject values) {
        JsonObject map = formValue.getAsJsonObject("itemValueMap");
        for (Map.Entry<String, JsonElement> e : values.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Store.str(formValue, "id") + "-" + e.getKey());
            item.addProperty("itemOid", e.getKey());
            item.addProperty("rawValue", e.getValue().getAsString());
            map.add(e.getKey(), item);
        }
    }

    private Object queryValues(Req req) {
        JsonObject body = req.body();
        JsonObject subject = requireSubject(req, req.requireBody("subjectId"));
        String formOid = req.requireBody("formOid");
        String id = Store.str(body, "id");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject v : req.store.where("subject_form_values", "subjectId", Store.str(subject, "id"))) {
            if (formOid.equals(Store.str(v, "formOid")) && (id == null || id.isEmpty() || id.equals(Store.str(v, "id")))) {
                JsonObject row = v.deepCopy();
                row.add("subject", subjectRow(req.store, subject));
                all.add(row);
            }
        }
        all.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "id")));
        return pageOf(all, body);
    }

    private Object saveValue(Req req) {
        JsonObject body = req.body();
        String formOid = req.requireBody("formOid");
        JsonObject subject = requireSubject(req, req.requireBody("subjectId"));
        String projectId = Store.str(subject, "projectId");
        String id = Store.str(body, "id");
        JsonObject values = items(body);
        if (SAE_FORM.equals(formOid) && "".equals(Store.str(values, "saeNo"))) {
            values.addProperty("saeNo", nextSaeNo(req.store, subject)); // "add new SAE number"
        }
        checkRequired(req, formOid, values);
        JsonObject formValue;
        if (id == null || id.isEmpty()) {
            requireAuth(req, projectId, SAE_FORM.equals(formOid) ? "APP_SAE_add" : "subjects_add");
            formValue = newFormValue(req, formOid, subject, Store.str(body, "sourceApp"));
            req.store.insert("subject_form_values", "id", formValue);
        } else {
            formValue = req.store.find("subject_form_values", "id", id);
            if (formValue == null || !formOid.equals(Store.str(formValue, "formOid"))) {
                throw new ApiError(StubServer.CODE_NOT_FOUND, "记录不存在或已删除");
            }
            requireAuth(req, projectId, SAE_FORM.equals(formOid) ? "APP_SAE_edit" : "subjects_edit");
            if (SAE_FORM.equals(formOid) && Store.integer(formValue, "instanceStatus", 0) == -2) {
                throw new ApiError(StubServer.CODE_FORBIDDEN, "审批中的记录不能修改");
            }
            // An SAE may be moved to another subject of the caller.
            formValue.addProperty("subjectId", Store.str(subject, "id"));
            formValue.addProperty("siteId", Store.str(subject, "siteId"));
        }
        if (BASE_FORM.equals(formOid)) {
            applyBase(req, subject, values);
        }
        putValues(formValue, values);
        formValue.addProperty("updateTime", System.currentTimeMillis());
        return Store.str(formValue, "id");
    }

    /** The subject's next SAE number: SAE-{subjectNo}-{nn}, one past its numbers so far. */
    private static String nextSaeNo(Store st, JsonObject subject) {
        List<String> seen = new ArrayList<>();
        for (JsonObject v : st.where("subject_form_values", "subjectId", Store.str(subject, "id"))) {
            String no = raw(v.getAsJsonObject("itemValueMap"), "saeNo");
            if (SAE_FORM.equals(Store.str(v, "formOid")) && no != null && !seen.contains(no)) {
                seen.add(no);
            }
        }
        return String.format("SAE-%s-%02d", Store.str(subject, "subjectNo"), seen.size() + 1);
    }

    private JsonObject requireValue(Req req) {
        JsonObject v = req.store.find("subject_form_values", "id", req.param("id"));
        if (v == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "记录不存在或已删除");
        }
        requireSubject(req, Store.str(v, "subjectId"));
        return v;
    }

    private Object getValue(Req req) {
        JsonObject v = requireValue(req);
        JsonObject data = v.deepCopy();
        JsonObject subject = req.store.find("subjects", "id", Store.str(v, "subjectId"));
        data.add("subject", subjectRow(req.store, subject));
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("itemValueMap").entrySet()) {
            JsonObject item = e.getValue().getAsJsonObject();
            item.addProperty("subjectId", Store.str(v, "subjectId"));
            item.addProperty("sourceApp", Store.str(v, "sourceApp"));
            item.addProperty("formOid", Store.str(v, "formOid"));
            item.addProperty("formValueId", Store.str(v, "id"));
        }
        return data;
    }

    private Object deleteValue(Req req) {
        JsonObject v = requireValue(req);
        String formOid = Store.str(v, "formOid");
        if (BASE_FORM.equals(formOid)) {
            throw new ApiError(StubServer.CODE_FORBIDDEN, "基本信息不能删除");
        }
        requireAuth(req, Store.str(v, "projectId"), SAE_FORM.equals(formOid) ? "APP_SAE_delete" : "subjects_edit");
        int status = Store.integer(v, "instanceStatus", -3);
        if (status == -2 || status == 1) {
            throw new ApiError(StubServer.CODE_FORBIDDEN, "已提交审批的记录不能删除");
        }
        req.store.delete("subject_form_values", "id", Store.str(v, "id"));
        return null;
    }

    // ---------------------------------------------------------------- visits

    static List<JsonObject> visitsOf(Store st, String subjectId) {
        List<JsonObject> out = st.where("subject_visits", "subjectId", subjectId);
        out.sort(Comparator.comparingInt((JsonObject v) -> Store.integer(v, "visitType", 1))
                .thenComparingInt(v -> Store.integer(v, "orderNo", 0)));
        return out;
    }

    /** The subject's planned visits: one per planned visit of the project, dated from enrolment. */
    static void planVisits(Store st, JsonObject subject) {
        String subjectId = Store.str(subject, "id");
        long base = subject.has("enrollDate") ? subject.get("enrollDate").getAsLong()
                : LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (JsonObject c : st.where("subject_visit_configs", "projectId", Store.str(subject, "projectId"))) {
            if (Store.integer(c, "visitType", 1) != 1) {
                continue;
            }
            JsonObject v = new JsonObject();
            v.addProperty("subjectId", subjectId);
            v.addProperty("configVisitId", Store.str(c, "id"));
            v.addProperty("visitName", Store.str(c, "visitName"));
            v.addProperty("visitType", 1);
            v.addProperty("orderNo", Store.integer(c, "orderNo", 0));
            v.addProperty("sourceApp", "ccp");
            v.addProperty("endFlag", 0);
            long day = base + Store.integer(c, "dayOffset", 0) * DAY;
            int window = Store.integer(c, "windowDays", 0);
            v.addProperty("planStartDate", day - window * DAY);
            v.addProperty("planEndDate", day + window * DAY);
            st.insert("subject_visits", "id", v);
        }
    }

    private static JsonObject requireVisit(Req req, String id) {
        JsonObject v = req.store.find("subject_visits", "id", id);
        if (v == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "访视不存在或已删除");
        }
        requireSubject(req, Store.str(v, "subjectId"));
        return v;
    }

    /** A visit as the list reads it (VisitListEntity.DataEntity). */
    private static JsonObject visitRow(Req req, JsonObject v) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "visitName", "sourceApp", "visitType", "actualDate", "endFlag",
                "planStartDate", "planEndDate"}) {
            if (v.has(f)) {
                o.add(f, v.get(f).deepCopy());
            }
        }
        o.addProperty("subjectVisitId", Store.str(v, "id"));
        o.addProperty("visitFullName", Store.str(v, "visitName"));
        o.addProperty("operateFlag", true);
        return o;
    }

    private Object visitList(Req req) {
        JsonObject subject = requireSubject(req, req.requireQuery("subjectId"));
        JsonArray out = new JsonArray();
        for (JsonObject v : visitsOf(req.store, Store.str(subject, "id"))) {
            out.add(visitRow(req, v));
        }
        return out;
    }

    private Object visitDetail(Req req) {
        JsonObject v = requireVisit(req, req.requireQuery("visitValueId"));
        JsonObject data = v.deepCopy();
        data.addProperty("visitFullName", Store.str(v, "visitName"));
        data.addProperty("hasBaseVisitValue", Store.integer(v, "visitType", 1) == 1);
        data.addProperty("canDeleteFlag", Store.integer(v, "visitType", 1) == 2);
        if (!data.has("configCRFIds")) {
            JsonArray crfs = new JsonArray();
            for (JsonObject c : crfsOf(req.store, Store.str(v, "configVisitId"))) {
                crfs.add(Store.str(c, "configCrfId"));
            }
            data.add("configCRFIds", crfs);
        }
        return data;
    }

    private static List<JsonObject> crfsOf(Store st, String configVisitId) {
        JsonObject c = st.find("subject_visit_configs", "id", configVisitId);
        return c == null ? new ArrayList<>() : AccountArea.objects(c.getAsJsonArray("crfs"));
    }

    /** The out-of-plan visits the subject's project offers. */
    private Object outPlanVisits(Req req) {
        JsonObject subject = requireSubject(req, req.requireQuery("subjectId"));
        JsonArray out = new JsonArray();
        for (JsonObject c : req.store.where("subject_visit_configs", "projectId", Store.str(subject, "projectId"))) {
            if (Store.integer(c, "visitType", 1) == 2) {
                JsonObject o = new JsonObject();
                o.addProperty("visitConfigId", Store.str(c, "id"));
                o.addProperty("visitName", Store.str(c, "visitName"));
                o.addProperty("visitOid", Store.str(c, "visitOid"));
                out.add(o);
            }
        }
        return out;
    }

    private Object visitCrfs(Req req) {
        requireSubject(req, req.requireQuery("subjectId"));
        JsonArray out = new JsonArray();
        for (JsonObject c : crfsOf(req.store, req.requireQuery("configVisitId"))) {
            out.add(c.deepCopy());
        }
        return out;
    }

    private Object saveVisit(Req req, boolean add) {
        JsonObject body = req.body();
        JsonObject subject = requireSubject(req, req.requireBody("subjectId"));
        String projectId = Store.str(subject, "projectId");
        JsonObject v;
        if (add) {
            requireAuth(req, projectId, "subjects_add");
            JsonObject config = req.store.find("subject_visit_configs", "id", req.requireBody("configVisitId"));
            if (config == null || !projectId.equals(Store.str(config, "projectId"))
                    || Store.integer(config, "visitType", 1) != 2) {
                throw new ApiError(StubServer.CODE_BAD_REQUEST, "请选择计划外访视");
            }
            v = new JsonObject();
            v.addProperty("subjectId", Store.str(subject, "id"));
            v.addProperty("configVisitId", Store.str(config, "id"));
            v.addProperty("visitName", Store.str(config, "visitName"));
            v.addProperty("visitType", 2);
            v.addProperty("orderNo", req.store.where("subject_visits", "subjectId", Store.str(subject, "id")).size());
            v.addProperty("sourceApp", "ccp");
            v.addProperty("endFlag", 0);
            req.store.insert("subject_visits", "id", v);
        } else {
            v = requireVisit(req, req.requireBody("id"));
            requireAuth(req, projectId, "subjects_edit");
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            String k = e.getKey();
            if (k.equals("id") || k.equals("subjectId") || k.equals("projectId") || k.equals("siteId")
                    || k.equals("configVisitId") || k.equals("visitType") || k.equals("endFlag")) {
                continue;
            }
            JsonElement val = e.getValue();
            String s = val.isJsonPrimitive() ? val.getAsString() : null;
            if (s != null && s.isEmpty()) {
                v.remove(k);
            } else if (s != null && s.matches("\\d{10,}")) {
                v.addProperty(k, Long.parseLong(s));
            } else {
                v.add(k, val.deepCopy());
            }
        }
        return null;
    }

    private Object endFlag(Req req) {
        JsonObject v = requireVisit(req, req.param("id"));
        requireAuth(req, Store.str(req.store.find("subjects", "id", Store.str(v, "subjectId")), "projectId"), "subjects_edit");
        boolean end = Boolean.parseBoolean(req.param("selected"));
        if (end && !v.has("actualDate")) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "请先填写实际访视日期");
        }
        v.addProperty("endFlag", end ? 1 : 0);
        return null;
    }

    private Object deleteVisit(Req req) {
        JsonObject v = requireVisit(req, req.param("id"));
        if (Store.integer(v, "visitType", 1) != 2) {
            throw new ApiError(StubServer.CODE_FORBIDDEN, "计划内访视不能删除");
        }
        req.store.delete("subject_visits", "id", Store.str(v, "id"));
        return null;
    }

    private Object canAddVisit(Req req) {
        String projectId = req.requireQuery("projectId");
        requireSubject(req, req.requireQuery("subjectId"));
        for (JsonObject c : req.store.where("subject_dock_configs", "projectId", projectId)) {
            if (req.requireTenant().equals(Store.str(c, "tenantId"))) {
                return Store.bool(c, "canAddOutPlanVisit", false);
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- SDV

    /** One row per CRF of the visit: the CRF's SDV values, saved or blank. */
    private Object crfValues(Req req) {
        JsonObject v = requireVisit(req, req.requireQuery("visitValueId"));
        JsonArray out = new JsonArray();
        JsonObject saved = v.has("sdv") ? v.getAsJsonObject("sdv") : new JsonObject();
        for (String crfId : Store.strings(visitDetailCrfs(req, v), "ids")) {
            JsonObject crf = null;
            for (JsonObject c : crfsOf(req.store, Store.str(v, "configVisitId"))) {
                if (crfId.equals(Store.str(c, "configCrfId"))) {
                    crf = c;
                }
            }
            JsonObject row = saved.has(crfId) ? saved.getAsJsonObject(crfId).deepCopy() : new JsonObject();
            row.addProperty("id", crfId);
            row.addProperty("subjectVisitValueId", Store.str(v, "id"));
            row.addProperty("crfName", crf == null ? crfId : Store.str(crf, "crfName"));
            out.add(row);
        }
        return out;
    }

    private static JsonObject visitDetailCrfs(Req req, JsonObject v) {
        JsonObject o = new JsonObject();
        if (v.has("configCRFIds")) {
            o.add("ids", v.get("configCRFIds"));
        } else {
            List<String> ids = new ArrayList<>();
            for (JsonObject c : crfsOf(req.store, Store.str(v, "configVisitId"))) {
                ids.add(Store.str(c, "configCrfId"));
            }
            o.add("ids", Store.array(ids));
        }
        return o;
    }

    private Object saveCrfValues(Req req) {
        JsonElement json = req.json();
        List<JsonObject> rows = json.isJsonArray() ? AccountArea.objects(json.getAsJsonArray())
                : List.of(req.body());
        for (JsonObject row : rows) {
            JsonObject v = requireVisit(req, Store.str(row, "subjectVisitValueId"));
            String crfId = Store.str(row, "id");
            if (crfId == null || crfId.isEmpty()) {
                throw new ApiError(StubServer.CODE_BAD_REQUEST, "缺少参数 id");
            }
            if (!v.has("sdv")) {
                v.add("sdv", new JsonObject());
            }
            JsonObject copy = row.deepCopy();
            copy.remove("subjectVisitValueId");
            v.getAsJsonObject("sdv").add(crfId, copy);
        }
        return null;
    }

    // ---------------------------------------------------------------- SAE

    /** An SAE report as the lists read it (SaeListEntity.DataEntity.Row). */
    private static JsonObject saeRow(Store st, JsonObject v) {
        JsonObject values = v.getAsJsonObject("itemValueMap");
        JsonObject subject = st.find("subjects", "id", Store.str(v, "subjectId"));
        JsonObject project = st.find("projects", "id", Store.str(v, "projectId"));
        JsonObject row = new JsonObject();
        row.addProperty("id", Store.str(v, "id"));
        row.addProperty("projectId", Store.str(v, "projectId"));
        row.addProperty("siteId", Store.str(v, "siteId"));
        row.addProperty("subjectId", Store.str(v, "subjectId"));
        row.addProperty("subjectNo", Store.str(subject, "subjectNo"));
        row.addProperty("programCode", Store.str(project, "programCode"));
        // instanceStatus as the app reads it: -4/-1 to submit, -3 no approval, -2 approving, 1 passed, 0 rejected
        int status = Store.integer(v, "instanceStatus", -3);
        row.addProperty("instanceStatus", status);
        row.addProperty("reportSituationName", status == 1 ? "已上报" : status == -2 ? "上报中" : "未上报");
        row.addProperty("saeNo", raw(values, "saeNo"));
        row.addProperty("saeName", raw(values, "saeName"));
        String type = raw(values, "reportType");
        row.addProperty("reportTypeId", type);
        JsonObject t = st.find("subject_sae_types", "id", type);
        row.addProperty("reportTypeName", t == null ? null : Store.str(t, "name"));
        String get = raw(values, "getTime");
        if (get != null && get.matches("\\d+")) {
            row.addProperty("getTime", Long.parseLong(get));
        }
        JsonObject user = st.find("users", "userId", Store.str(v, "createUserId"));
        if (user != null) {
            JsonObject show = new JsonObject();
            show.addProperty("userName", Store.str(user, "userName"));
            show.addProperty("fileUrl", Store.str(user, "fileUrl"));
            row.add("showUser", show);
        }
        return row;
    }

    static String raw(JsonObject itemValueMap, String oid) {
        JsonObject item = itemValueMap == null ? null : itemValueMap.getAsJsonObject(oid);
        return item == null ? null : Store.str(item, "rawValue");
    }

    private Object querySaes(Req req, boolean ofSubject) {
        JsonObject body = req.body();
        String projectId = req.requireBody("projectId");
        HomeArea.requireProject(req, projectId);
        String subjectId = ofSubject ? req.requireBody("subjectId") : null;
        List<String> sites = ofSubject ? HomeArea.visibleSites(req, projectId, new ArrayList<>())
                : HomeArea.visibleSites(req, projectId, Store.strings(body, "siteIds"));
        List<String> statuses = Store.strings(body, "instanceStatus");
        List<String> types = Store.strings(body, "reportTypeIds");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject v : req.store.where("subject_form_values", "formOid", SAE_FORM)) {
            JsonObject row = saeRow(req.store, v);
            if (projectId.equals(Store.str(v, "projectId")) && sites.contains(Store.str(v, "siteId"))
                    && (subjectId == null || subjectId.equals(Store.str(v, "subjectId")))
                    && (statuses.isEmpty() || statuses.contains(Store.str(row, "instanceStatus")))
                    && (types.isEmpty() || types.contains(Store.str(row, "reportTypeId")))) {
                all.add(row);
            }
        }
        all.sort(Comparator.comparing((JsonObject o) -> String.valueOf(Store.str(o, "saeNo"))).reversed());
        return pageOf(all, body);
    }

    /** The subject's SAE numbers so far, each with the first report's event details. */
    private Object saeNos(Req req) {
        JsonObject subject = requireSubject(req, req.requireQuery("subjectId"));
        JsonArray out = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject v : req.store.where("subject_form_values", "subjectId", Store.str(subject, "id"))) {
            JsonObject values = v.getAsJsonObject("itemValueMap");
            String no = raw(values, "saeNo");
            if (SAE_FORM.equals(Store.str(v, "formOid")) && no != null && !no.isEmpty() && !seen.contains(no)) {
                seen.add(no);
                JsonObject o = new JsonObject();
                o.addProperty("saeNo", no);
                o.addProperty("saeName", raw(values, "saeName"));
                o.addProperty("beginDateRawValue", raw(values, "beginDate"));
                String get = raw(values, "getTime");
                if (get != null && get.matches("\\d+")) {
                    o.addProperty("getTime", Long.parseLong(get));
                }
                out.add(o);
            }
        }
        return out;
    }
}
