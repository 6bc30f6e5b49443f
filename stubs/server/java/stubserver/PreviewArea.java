// Stands in for the app's backends: the report and PD documents, and the questions of a report item.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Req;

/**
 * The export endpoints write a Word document (.docx) of the
 * stored report or PD as a new {@code file_blobs} row and answer with its download link; the app
 * takes the id after the last "=", and the file endpoints of {@link FileArea} (share-file info,
 * the fs-preview page) serve it from there. {@link #text} gives the page a document's text.
 * <p>
 * A report item's questions are the questions of its project and site whose {@code reportItemId}
 * is the item (the question form sends no report id); {@link ReportArea} lists them on the item,
 * and {@link QuestionArea}'s cascade offers the report's items when asked with the report's form.
 */
class PreviewArea implements StubServer.Area {

    private static final ZoneOffset ZONE = ZoneOffset.ofHours(8);

    @Override
    public void register(StubServer s) {
        s.route("GET", "/v2/export/word/inspectreport/onlyword/{reportId}", Auth.ENV, this::exportReport);
        s.route("GET", "/v2/export/word/protocoldeviation/{id}", Auth.ENV, this::exportPd);
    }

    // ----------------------------------------------------------------

    private Object exportReport(Req req) throws IOException {
        JsonObject plan = ReportArea.planOfReport(req, req.param("reportId"));
        JsonObject form = req.store.doc(ReportArea.FORM);
        if (!req.requireQuery("configId").equals(Store.str(form, "configId"))) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "报告模板不存在");
        }
        String reportId = Store.str(plan, "reportId");
        String number = Store.str(plan, "planNumber");
        List<String> lines = new ArrayList<>();
        lines.add("监查访视报告");
        lines.add("访视编号：" + number);
        lines.addAll(projectAndSite(req, Store.str(plan, "projectId"), Store.str(plan, "siteId")));
        for (JsonObject menu : AccountArea.objects(form.getAsJsonArray("menus"))) {
            lines.add(Store.str(menu, "displayName"));
            List<JsonObject> items = AccountArea.objects(menu.getAsJsonArray("items"));
            if (Store.bool(menu, "multiFlag", false)) {
                int n = 0;
                for (String g : ReportArea.groups(req.store, reportId, menu)) {
                    StringBuilder row = new StringBuilder(++n + ". ");
                    for (JsonObject item : items) {
                        for (JsonObject v : req.store.where(ReportArea.VALUES, "groupId", g)) {
                            if (Store.str(item, "id").equals(Store.str(v, "reportItemId"))) {
                                row.append(Store.str(item, "displayName")).append("：")
                                        .append(shown(Store.str(item, "type"), Store.str(v, "value"))).append("；");
                            }
                        }
                    }
                    lines.add(row.toString());
                }
                continue;
            }
            for (JsonObject item : items) {
                if ("label".equals(Store.str(item, "type"))) {
                    continue;
                }
                String id = Store.str(item, "id");
                String line = Store.str(item, "displayName") + "："
                        + shown(Store.str(item, "type"), ReportArea.value(req.store, reportId, id));
                JsonObject note = ReportArea.remark(req.store, reportId, id);
                lines.add(note == null ? line : line + "（备注：" + Store.str(note, "remark") + "）");
            }
        }
        return link(req, number + "监查访视报告.docx", lines);
    }

    private Object exportPd(Req req) throws IOException {
        JsonObject pd = req.store.find("pd_pds", "id", req.param("id"));
        if (pd == null || Store.bool(pd, "voided", false)) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "PD不存在");
        }
        HomeArea.requireSite(req, Store.str(pd, "projectId"), Store.str(pd, "siteId"));
        JsonObject pdForm = req.store.doc("pd_form");
        List<String> lines = new ArrayList<>();
        lines.add("方案偏离报告");
        lines.addAll(projectAndSite(req, Store.str(pd, "projectId"), Store.str(pd, "siteId")));
        for (JsonObject col : AccountArea.objects(pdForm.getAsJsonArray("columnList"))) {
            String name = Store.str(col, "name");
            String value = "custom".equals(Store.str(col, "category"))
                    ? Store.str(pd.getAsJsonObject("extMap"), name) : Store.str(pd, name);
            if (value == null || value.isEmpty() || "instanceStatus".equals(name)) {
                continue;
            }
            lines.add(Store.str(col, "i18nValue") + "：" + pdValue(pdForm, col, value));
        }
        return link(req, Store.str(pd, "number") + "方案偏离报告.docx", lines);
    }

    /** A PD value as read: a dictionary entry or PD type by its name, a date as a day. */
    private static String pdValue(JsonObject pdForm, JsonObject col, String value) {
        JsonObject dict = col.getAsJsonObject("dictionary");
        if (dict != null) {
            for (JsonObject e : AccountArea.objects(dict.getAsJsonArray("dictionaryEntries"))) {
                if (value.equals(Store.str(e, "id"))) {
                    return Store.str(e, "i18nValue");
                }
            }
        }
        JsonObject trees = pdForm.getAsJsonObject("subEntries");
        if (trees != null) {
            for (String key : trees.keySet()) {
                String name = entryName(trees.get(key), value);
                if (name != null) {
                    return name;
                }
            }
        }
        return shown(Store.str(col, "dispType"), value);
    }

    private static String entryName(JsonElement tree, String entryId) {
        if (tree == null || !tree.isJsonArray()) {
            return null;
        }
        for (JsonObject e : AccountArea.objects(tree.getAsJsonArray())) {
            if (entryId.equals(Store.str(e, "dictionaryEntryId"))) {
                return Store.str(e, "value");
            }
            String inner = entryName(e.get("children"), entryId);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static List<String> projectAndSite(Req req, String projectId, String siteId) {
        List<String> out = new ArrayList<>();
        out.add("项目：" + Store.str(req.store.find("projects", "id", projectId), "projectName"));
        JsonObject site = req.store.find("sites", "siteId", siteId);
        out.add("中心：(" + Store.str(site, "secondaryCode") + ")" + Store.str(site, "aliasName"));
        return out;
    }

    /** A stored value as the document shows it: a date type's epoch millis as a day. */
    private static String shown(String type, String value) {
        if (value == null) {
            return "";
        }
        if (type != null && type.toLowerCase().contains("date") && value.matches("\\d{9,}")) {
            return Instant.ofEpochMilli(Long.parseLong(value)).atZone(ZONE).toLocalDate().toString();
        }
        return value;
    }

    /** Stores the document as a blob of the caller's tenant; answers its download link. */
    private static String link(Req req, String name, List<String> lines) throws IOException {
        JsonObject blob = FileArea.storeBlob(req, name, docx(lines));
        return req.origin() + "/v2/common/files/download?fileId=" + Store.str(blob, "fileId");
    }

    /** A minimal Word document: one paragraph per line. */
    static byte[] docx(List<String> lines) throws IOException {
        StringBuilder body = new StringBuilder();
        for (String line : lines) {
            body.append("<w:p><w:r><w:t xml:space=\"preserve\">").append(xml(line)).append("</w:t></w:r></w:p>");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            put(zip, "[Content_Types].xml", "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                    + "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                    + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                    + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                    + "<Override PartName=\"/word/document.xml\" ContentType=\"application/vnd.openxmlformats-officedocument.wordprocessingml.document.main+xml\"/>"
                    + "</Types>");
            put(zip, "_rels/.rels", "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                    + "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                    + "<Relationship Id=\"rId1\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument\" Target=\"word/document.xml\"/>"
                    + "</Relationships>");
            put(zip, "word/document.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                    + "<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body>"
                    + body + "</w:body></w:document>");
        }
        return out.toByteArray();
    }

    private static void put(ZipOutputStream zip, String name, String content) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(content.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A file's text: a Word document's paragraphs one a line, any other file read as UTF-8. */
    static String text(byte[] bytes) {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().equals("word/document.xml")) {
                    String doc = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                    return doc.replace("</w:p>", "\n").replaceAll("<[^>]*>", "")
                            .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&").trim();
                }
            }
        } catch (IOException notAZip) {
            // read as plain text below
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    // ----------------------------------------------------------------

    /** Adds the item's questions to its itemFieldDto as {@code questionList} (none: left out). */
    static void questions(Store st, String reportId, String itemId, JsonObject field) {
        JsonObject plan = reportId == null ? null : st.find("plan_plans", "reportId", reportId);
        if (plan == null) {
            return;
        }
        JsonArray out = new JsonArray();
        for (JsonObject q : st.where("question_questions", "reportItemId", itemId)) {
            if (Store.str(plan, "projectId").equals(Store.str(q, "projectId"))
                    && Store.str(plan, "siteId").equals(Store.str(q, "siteId"))) {
                out.add(questionRow(st, q));
            }
        }
        if (out.size() > 0) {
            field.add("questionList", out);
        }
    }

    private static JsonObject questionRow(Store st, JsonObject q) {
        JsonObject r = new JsonObject();
        for (String f : new String[]{"id", "number", "projectId", "siteId", "description"}) {
            r.addProperty(f, Store.str(q, f));
        }
        long start = millis(q, "startDate");
        long resolve = millis(q, "resolveDate");
        long end = millis(q, "endDate");
        r.addProperty("startDate", start);
        if (millis(q, "expectResolveDate") > 0) {
            r.addProperty("expectResolveDate", Instant.ofEpochMilli(millis(q, "expectResolveDate"))
                    .atZone(ZONE).toLocalDate().toString().replace('-', '/'));
        }
        if (resolve > 0) {
            r.addProperty("resolveDate", resolve);
        }
        if (end > 0) {
            r.addProperty("endDate", end);
        }
        r.addProperty("querySate", end > 0 ? 2 : resolve > 0 ? 1 : 0);
        r.addProperty("createName", AccountArea.userName(st, Store.str(q, "createBy")));
        return r;
    }

    private static long millis(JsonObject o, String field) {
        String v = Store.str(o, field);
        return v == null || !v.matches("\\d+") ? 0 : Long.parseLong(v);
    }

    /** The items of the report form a question cascade names by versionId, or null for another form. */
    static JsonArray reportItems(Store st, String versionId) {
        JsonObject form = st.doc(ReportArea.FORM);
        if (versionId == null || !versionId.equals(Store.str(form, "configId"))) {
            return null;
        }
        JsonArray out = new JsonArray();
        for (JsonObject menu : AccountArea.objects(form.getAsJsonArray("menus"))) {
            for (JsonObject item : AccountArea.objects(menu.getAsJsonArray("items"))) {
                JsonObject o = new JsonObject();
                o.addProperty("value", Store.str(item, "id"));
                o.addProperty("name", Store.str(item, "displayName"));
                o.addProperty("isAvailable", 1);
                out.add(o);
            }
        }
        return out;
    }
}
