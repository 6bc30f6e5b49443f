// Stands in for the app's backends: letter endpoints of the backends' stand-in.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Req;

/**
 * letters.
 * <p>
 * Seeds: the document {@code plan_letters} ({@code dateColumns}: the plan column behind each
 * letter's date row, by its type; {@code templates}: a project's letters, each with fileType 1 for
 * the confirmation letter and 0 for the follow-up letter, and the file blob holding it) and the
 * table {@code plan_letter_records} (the letters sent: planId, letterType, file, title, content,
 * recipients, CCs, sender, time). Review comments (C2) are in {@link ReportArea}.
 */
class CommentLetterArea implements StubServer.Area {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s;]+@[^@\\s;]+\\.[^@\\s;]+$");

    @Override
    public void register(StubServer s) {
        s.route("GET", "/v2/confirm-follow-defin", Auth.ENV, this::letterDefine);
        s.route("GET", "/v2/lettersend/getLetter", Auth.ENV, this::getLetter);
        s.route("POST", "/v2/lettersend/records", Auth.ENV, this::records);
        s.route("GET", "/v2/lettersend/project-site-persons", Auth.ENV, this::sitePersons);
        s.route("GET", "/v2/lettersend/cc-persons", Auth.ENV, this::ccPersons);
        s.route("POST", "/v2/lettersend/send-letter", Auth.ENV, this::sendLetter);
        s.route("GET", "/v2/lettersend/downLoadFile", Auth.ENV, this::downloadFile);
    }

    // ---------------------------------------------------------------- letters

    /** The letters of a project of one type (1 confirmation, 0 follow-up). */
    private static List<JsonObject> templates(Req req, String projectId, int fileType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : AccountArea.objects(req.store.doc("plan_letters").getAsJsonArray("templates"))) {
            if (projectId.equals(Store.str(t, "projectId")) && Store.integer(t, "fileType", -1) == fileType) {
                out.add(t);
            }
        }
        return out;
    }

    /** A confirmation letter goes out once the plan is approved (status 4 on), a follow-up one at 9. */
    private static boolean sendable(JsonObject plan, int fileType) {
        int status = (int) PlanArea.longOf(Store.str(plan, "reportTaskStatus"), 0);
        return fileType == 1 ? status >= 4 && status <= 9 : status == 9;
    }

    private static JsonObject letterView(JsonObject t) {
        JsonObject v = new JsonObject();
        for (String f : new String[]{"id", "sourceFormTypeId", "fileId", "fileName", "viewUrl"}) {
            v.addProperty(f, Store.str(t, f));
        }
        v.addProperty("isDefault", Store.integer(t, "isDefault", 0));
        v.addProperty("customDefine", Store.bool(t, "customDefine", false));
        v.addProperty("onLineEditFlag", Store.bool(t, "onLineEditFlag", false));
        return v;
    }

    private Object letterDefine(Req req) {
        PlanArea.requirePlan(req, req.requireQuery("id"));
        JsonObject columns = req.store.doc("plan_letters").getAsJsonObject("dateColumns");
        String type = req.requireQuery("type");
        JsonObject data = new JsonObject();
        if (columns != null && columns.has(type)) {
            data.add("coldetail", columns.get(type).deepCopy());
        }
        return data;
    }

    private Object getLetter(Req req) {
        JsonObject plan = PlanArea.requirePlan(req, req.requireQuery("planId"));
        int fileType = Integer.parseInt(req.requireQuery("fileType"));
        JsonArray letters = new JsonArray();
        JsonObject def = null;
        for (JsonObject t : templates(req, Store.str(plan, "projectId"), fileType)) {
            letters.add(letterView(t));
            if (def == null || Store.integer(t, "isDefault", 0) == 1) {
                def = t;
            }
        }
        JsonObject user = req.store.find("users", "userId", req.userId());
        JsonObject data = new JsonObject();
        if (def != null) {
            data.add("reportDefLetterView", letterView(def));
        }
        data.add("reportLetters", letters);
        data.addProperty("userEmail", user == null ? "" : Store.str(user, "email"));
        data.addProperty("sendButtonDisp", def != null && sendable(plan, fileType));
        return data;
    }

    private Object records(Req req) {
        JsonObject body = req.body();
        JsonObject plan = PlanArea.requirePlan(req, req.requireBody("planId"));
        int letterType = Store.integer(body, "letterType", 1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : req.store.where("plan_letter_records", "planId", Store.str(plan, "id"))) {
            if (Store.integer(r, "letterType", -1) == letterType) {
                found.add(r);
            }
        }
        found.sort(Comparator.comparingLong((JsonObject r) -> -r.get("createTime").getAsLong()));
        List<JsonObject> page = found;
        if (Store.bool(body, "paging", false)) {
            // pageIndex counts from 1 (the tabs ask for 0 meaning the first page as well)
            page = Store.page(found, Store.integer(body, "pageIndex", 1), Store.integer(body, "pageSize", 20));
        }
        JsonArray rows = new JsonArray();
        for (JsonObject r : page) {
            rows.add(r.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", found.size());
        data.add("rows", rows);
        return data;
    }

    private static JsonObject person(String name, String email, String fileUrl) {
        JsonObject value = new JsonObject();
        value.addProperty("personName", name);
        value.addProperty("personEmail", email);
        value.addProperty("fileUrl", fileUrl == null ? "" : fileUrl);
        JsonObject o = new JsonObject();
        o.add("value", value);
        o.addProperty("selected", false);
        return o;
    }

    /** The site's contacts with an e-mail address (the letter goes to the site). */
    private Object sitePersons(Req req) {
        String projectId = req.requireQuery("projectId");
        String siteId = req.requireQuery("siteId");
        HomeArea.requireSite(req, projectId, siteId);
        JsonArray out = new JsonArray();
        for (JsonObject c : req.store.where("plan_contacts", "projectId", projectId)) {
            String email = Store.str(c, "email");
            if (siteId.equals(Store.str(c, "relId")) && Store.bool(c, "enabled", true)
                    && email != null && !email.isEmpty()) {
                out.add(person(Store.str(c, "personName"), email, ""));
            }
        }
        return out;
    }

    /** The project team working on the site, to copy the letter to. */
    private Object ccPersons(Req req) {
        String projectId = req.requireQuery("projectId");
        String siteId = req.requireQuery("siteId");
        HomeArea.requireSite(req, projectId, siteId);
        JsonArray out = new JsonArray();
        for (String userId : PlanArea.sitePeople(req.store, projectId, siteId)) {
            JsonObject user = req.store.find("users", "userId", userId);
            if (user != null && !Store.str(user, "email").isEmpty()) {
                out.add(person(Store.str(user, "userName"), Store.str(user, "email"), Store.str(user, "fileUrl")));
            }
        }
        return out;
    }

    private static List<String> emails(JsonObject body, String field) {
        List<String> out = new ArrayList<>();
        for (String e : Store.strings(body, field)) {
            String t = e.trim();
            if (!EMAIL.matcher(t).matches()) {
                throw new ApiError(StubServer.CODE_BAD_REQUEST, "邮箱格式不正确：" + t);
            }
            out.add(t);
        }
        return out;
    }

    private Object sendLetter(Req req) {
        JsonObject body = req.body();
        JsonObject plan = PlanArea.requirePlan(req, req.requireBody("planId"));
        int fileType = Store.integer(body, "fileType", 1);
        JsonObject template = null;
        for (JsonObject t : templates(req, Store.str(plan, "projectId"), fileType)) {
            if (Store.str(t, "id").equals(Store.str(body, "letterId"))) {
                template = t;
            }
        }
        if (template == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "信件不存在");
        }
        if (!sendable(plan, fileType)) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "当前状态不能发送该信件");
        }
        List<String> targets = emails(body, "messageTargetList");
        if (targets.isEmpty()) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "收件人不能为空");
        }
        String title = Store.str(body, "messageTitle");
        if (title == null || title.trim().isEmpty()) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "邮件主题不能为空");
        }
        JsonObject user = req.store.find("users", "userId", req.userId());
        JsonObject r = new JsonObject();
        r.addProperty("planId", Store.str(plan, "id"));
        r.addProperty("letterType", fileType);
        r.addProperty("letterId", Store.str(template, "id"));
        r.addProperty("fileId", Store.str(template, "fileId"));
        r.addProperty("fileName", Store.str(template, "fileName"));
        r.addProperty("fileUrl", "");
        r.addProperty("messageTitle", title);
        String content = Store.str(body, "messageContent");
        r.addProperty("messageContent", content == null ? "" : content);
        r.add("messageTargetList", Store.array(targets));
        r.add("emailCopyList", Store.array(emails(body, "emailCopyList")));
        r.addProperty("createName", user == null ? "" : Store.str(user, "userName"));
        r.addProperty("createTime", System.currentTimeMillis());
        req.store.insert("plan_letter_records", "id", r);
        return null;
    }

    /** Where the letter's file lies; the app takes its fileId to the fs-preview page. */
    private Object downloadFile(Req req) {
        JsonObject plan = PlanArea.requirePlan(req, req.requireQuery("planId"));
        String fileId = req.requireQuery("fileid");
        int fileType = Integer.parseInt(req.requireQuery("fileType"));
        for (JsonObject t : templates(req, Store.str(plan, "projectId"), fileType)) {
            if (fileId.equals(Store.str(t, "fileId"))) {
                return req.origin() + "/api/file-service/files/download?fileId=" + fileId;
            }
        }
        throw new ApiError(StubServer.CODE_NOT_FOUND, "文件不存在");
    }
}
