// Stands in for the app's backends: file, attachment and eTMF endpoints of the backends' stand-in.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

/**
 * file, attachment and eTMF.
 * <p>
 * Seeds: {@code file_folders} (the eTMF folder tree of a tenant, ParentFolderId "0" at the top),
 * {@code file_files} (files and file plans in a folder; a file plan has no FSId yet),
 * {@code file_rights} (a user's eTMF permission codes in a tenant) and {@code file_blobs} (stored
 * bytes: base64 {@code bytes}, {@code name}, {@code fileSize}, {@code appId}, {@code saved}).
 * An upload adds a blob; {@code File/CreateFileLack} adds a blob and a {@code file_lacks} row.
 */
class FileArea implements StubServer.Area {

    @Override
    public void register(StubServer s) {
        s.route("GET", "/etmf/api/Folder/FolderListGet", Auth.ENV, this::folderList);
        s.route("GET", "/etmf/api/Folder/FolderSearch", Auth.ENV, this::folderSearch);
        s.route("POST", "/etmf/api/File/CreateFileLack", Auth.ENV, this::createFileLack);
        s.route("POST", "/etmf/api/File/DeleteFolderAndFileBatch", Auth.ENV, this::deleteBatch);
        s.route("GET", "/etmf/api/File/GetFileProperty", Auth.ENV, this::fileProperty);
        s.route("GET", "/etmf/LazyDownload/MobileDownload", Auth.TOKEN, this::etmfDownload);
        s.route("POST", "/file/upload", Auth.ENV, this::upload);
        s.route("GET", "/v2/common/downloadword", Auth.ENV, this::downloadWord);
        s.route("GET", "/v2/common/files/download", Auth.TOKEN, this::download);
        s.route("GET", "/v2/common/files/local/save/{fileId}", Auth.ENV, this::saveLocal);
        s.route("GET", "/v2/files/local/save/{fileId}", Auth.ENV, this::saveLocal);
        s.route("GET", "/v2/common/sharefile/get/{fileId}", Auth.ENV, this::shareFile);
        s.route("GET", "/app-tools-h5/fs-preview", Auth.NONE, this::fsPreview);
    }

    // ---------------------------------------------------------------- folders

    private List<Integer> codesOf(Req req) {
        List<Integer> out = new ArrayList<>();
        for (JsonObject r : req.store.where("file_rights", "tenantId", req.requireTenant())) {
            if (req.userId().equals(Store.str(r, "userId"))) {
                for (String c : Store.strings(r, "codes")) {
                    out.add((int) Double.parseDouble(c));
                }
            }
        }
        return out;
    }

    /** A folder or file (by its Id) of the caller's tenant, or a not-found error. */
    private JsonObject etmfRow(Req req, String table, String id, String missing) {
        JsonObject f = req.store.find(table, "Id", id);
        if (f == null || !req.requireTenant().equals(Store.str(f, "tenantId"))) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, missing);
        }
        return f;
    }

    /** "/id1/id2" and "/name1/name2" from the top down to the folder itself. */
    private String[] path(Req req, String folderId) {
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (String id = folderId; id != null && !"0".equals(id); ) {
            JsonObject f = req.store.find("file_folders", "Id", id);
            if (f == null) {
                break;
            }
            ids.insert(0, "/" + id);
            names.insert(0, "/" + Store.str(f, "FolderName"));
            id = Store.str(f, "ParentFolderId");
        }
        return new String[]{ids.toString(), names.toString()};
    }

    private static String mobileTime(String time) {
        return time == null || time.length() < 16 ? time : time.substring(0, 16);
    }

    private JsonArray codeObjects(List<Integer> codes) {
        JsonArray a = new JsonArray();
        for (int c : codes) {
            JsonObject o = new JsonObject();
            o.addProperty("Code", c);
            a.add(o);
        }
        return a;
    }

    private JsonObject folderItem(Req req, JsonObject f, List<Integer> codes) {
        JsonObject o = f.deepCopy();
        o.remove("tenantId");
        String[] p = path(req, Store.str(f, "Id"));
        o.addProperty("DicPathId", p[0]);
        o.addProperty("DicPathName", p[1]);
        o.addProperty("CreateTimeMobile", mobileTime(Store.str(f, "CreateTime")));
        o.addProperty("ModifyTimeMobile", mobileTime(Store.str(f, "ModifyTime")));
        o.addProperty("FileCount", req.store.where("file_files", "FolderId", Store.str(f, "Id")).size());
        o.add("Codes", codeObjects(codes));
        return o;
    }

    private JsonObject fileItem(Req req, JsonObject f, List<Integer> codes) {
        JsonObject o = f.deepCopy();
        o.remove("tenantId");
        String[] p = path(req, Store.str(f, "FolderId"));
        o.addProperty("DicPathId", p[0]);
        o.addProperty("DicPathName", p[1]);
        for (String t : new String[]{"CreateTime", "ModifyTime", "UploadTime"}) {
            o.addProperty(t + "Mobile", mobileTime(Store.str(f, t)));
        }
        o.add("Codes", codeObjects(codes));
        return o;
    }

    private Object folderList(Req req) {
        String parentId = req.requireQuery("parentId");
        String tenantId = req.requireTenant();
        if (!"0".equals(parentId)) {
            etmfRow(req, "file_folders", parentId, "文件夹不存在");
        }
        List<Integer> codes = codesOf(req);
        JsonArray folders = new JsonArray();
        for (JsonObject f : req.store.where("file_folders", "ParentFolderId", parentId)) {
            if (tenantId.equals(Store.str(f, "tenantId"))) {
                folders.add(folderItem(req, f, codes));
            }
        }
        JsonArray files = new JsonArray();
        for (JsonObject f : req.store.where("file_files", "FolderId", parentId)) {
            files.add(fileItem(req, f, codes));
        }
        JsonObject data = new JsonObject();
        JsonArray pageCodes = new JsonArray();
        codes.forEach(pageCodes::add);
        data.add("Codes", pageCodes);
        data.add("FolderTreeItems", folders);
        data.add("ListFile", files);
        return data;
    }

    private boolean under(Req req, String folderId, String ancestor) {
        if ("0".equals(ancestor)) {
            return true;
        }
        for (String id = folderId; id != null && !"0".equals(id); ) {
            if (id.equals(ancestor)) {
                return true;
            }
            JsonObject f = req.store.find("file_folders", "Id", id);
            id = f == null ? null : Store.str(f, "ParentFolderId");
        }
        return false;
    }

    private Object folderSearch(Req req) {
        String content = req.requireQuery("content").trim().toLowerCase();
        String parentId = req.query("parentId") == null ? "0" : req.query("parentId");
        boolean files = !"false".equalsIgnoreCase(req.query("searchFile"));
        boolean folders = !"false".equalsIgnoreCase(req.query("searchFolder"));
        String tenantId = req.requireTenant();
        List<Integer> codes = codesOf(req);
        JsonArray folderItems = new JsonArray();
        JsonArray fileItems = new JsonArray();
        for (JsonObject f : req.store.where("file_folders", "tenantId", tenantId)) {
            String name = Store.str(f, "FolderName");
            if (folders && name != null && name.toLowerCase().contains(content)
                    && under(req, Store.str(f, "ParentFolderId"), parentId)) {
                folderItems.add(folderItem(req, f, codes));
            }
        }
        for (JsonObject f : req.store.where("file_files", "tenantId", tenantId)) {
            String name = Store.str(f, "Name");
            if (files && name != null && name.toLowerCase().contains(content)
                    && under(req, Store.str(f, "FolderId"), parentId)) {
                fileItems.add(fileItem(req, f, codes));
            }
        }
        JsonObject data = new JsonObject();
        data.add("FolderItems", folderItems);
        data.add("FileRightItems", fileItems);
        return data;
    }

    private Object deleteBatch(Req req) {
        String tenantId = req.requireTenant();
        List<String> ids = Store.strings(req.body(), "Ids");
        if (ids.isEmpty()) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "缺少参数 Ids");
        }
        List<Integer> codes = codesOf(req);
        JsonArray errors = new JsonArray();
        for (String id : ids) {
            String reason = null;
            JsonObject folder = req.store.find("file_folders", "Id", id);
            JsonObject file = req.store.find("file_files", "Id", id);
            if (folder != null && tenantId.equals(Store.str(folder, "tenantId"))) {
                if (!codes.contains(10)) {
                    reason = "没有删除文件夹的权限";
                } else if (!req.store.where("file_folders", "ParentFolderId", id).isEmpty()
                        || !req.store.where("file_files", "FolderId", id).isEmpty()) {
                    reason = "文件夹「" + Store.str(folder, "FolderName") + "」不为空，不能删除";
                } else {
                    req.store.delete("file_folders", "Id", id);
                }
            } else if (file != null && tenantId.equals(Store.str(file, "tenantId"))) {
                boolean plan = Store.str(file, "FSId") == null || Store.str(file, "FSId").isEmpty();
                if (Store.integer(file, "Status_SOP", 0) == 1) {
                    reason = "文件「" + Store.str(file, "Name") + "」审批中，不能删除";
                } else if (plan ? !Store.bool(file, "IsFilePlanCreator", false) : !codes.contains(116)) {
                    reason = "没有删除文件的权限";
                } else {
                    req.store.delete("file_files", "Id", id);
                }
            } else {
                reason = "文件或文件夹不存在";
            }
            if (reason != null) {
                JsonObject e = new JsonObject();
                e.addProperty("Id", id);
                e.addProperty("Reason", reason);
                errors.add(e);
            }
        }
        JsonObject data = new JsonObject();
        data.add("ErrorItems", errors);
        return data;
    }

    private Object fileProperty(Req req) {
        JsonObject f = etmfRow(req, "file_files", req.requireQuery("fileId"), "文件不存在");
        JsonObject item = new JsonObject();
        item.addProperty("FileName", Store.str(f, "Name"));
        item.addProperty("FSId", Store.str(f, "FSId"));
        JsonObject data = new JsonObject();
        data.add("FilePropertyItem", item);
        return data;
    }

    private Object etmfDownload(Req req) {
        String fileId = req.requireQuery("fileId");
        JsonObject f = req.store.find("file_files", "Id", fileId);
        if (f == null) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "文件不存在");
        }
        return blobReply(blob(req, Store.str(f, "FSId")));
    }

    // ---------------------------------------------------------------- uploads and downloads

    /** One part of a multipart body: its name, the file name if any, and its bytes. */
    static final class Part {
        String name;
        String fileName;
        byte[] bytes;
    }

    private static final Pattern NAME = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    /** Splits a multipart/form-data body at its boundary. */
    static Map<String, Part> multipart(Req req) {
        String type = req.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "请求不是 multipart/form-data");
        }
        byte[] body = req.rawBody();
        byte[] delimiter = ("--" + type.substring(at + 9).replace("\"", "").trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            Matcher m = NAME.matcher(headers);
            p.name = m.find() ? m.group(1) : "";
            Matcher fm = FILE_NAME.matcher(headers);
            p.fileName = fm.find() ? fm.group(1) : null;
            int end = next - 2; // the CRLF before the delimiter
            p.bytes = java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(end, headersEnd + 4));
            parts.put(p.name, p);
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Stores the {@code file} part of an upload as a blob. */
    private JsonObject storeUpload(Req req, Map<String, Part> parts) {
        Part file = parts.get("file");
        if (file == null || file.fileName == null || file.fileName.isEmpty()) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "缺少上传文件");
        }
        if (file.bytes.length == 0) {
            throw new ApiError(StubServer.CODE_BAD_REQUEST, "上传的文件是空的");
        }
        JsonObject blob = storeBlob(req, file.fileName, file.bytes);
        Part appId = parts.get("appId");
        Part mode = parts.get("storageMode");
        blob.addProperty("appId", appId == null ? "ccp" : new String(appId.bytes, StandardCharsets.UTF_8));
        blob.addProperty("storageMode", mode == null ? null : new String(mode.bytes, StandardCharsets.UTF_8));
        return blob;
    }

    /** Stores bytes as a new blob of the caller's tenant (app ccp, not saved locally). */
    static JsonObject storeBlob(Req req, String name, byte[] bytes) {
        JsonObject blob = new JsonObject();
        blob.addProperty("fileId", req.store.newId("blob"));
        blob.addProperty("tenantId", req.tenantId());
        blob.addProperty("userId", req.userId());
        blob.addProperty("name", name);
        blob.addProperty("fileSize", String.valueOf(bytes.length));
        blob.addProperty("bytes", Base64.getEncoder().encodeToString(bytes));
        blob.addProperty("appId", "ccp");
        blob.addProperty("saved", false);
        return req.store.insert("file_blobs", "fileId", blob);
    }

    private Object upload(Req req) {
        JsonObject blob = storeUpload(req, multipart(req));
        String name = Store.str(blob, "name");
        int dot = name.lastIndexOf('.');
        JsonObject data = new JsonObject();
        data.addProperty("fileId", Store.str(blob, "fileId"));
        data.addProperty("originFileName", name);
        data.addProperty("fileSize", Store.str(blob, "fileSize"));
        data.addProperty("fileSuffix", dot < 0 ? "" : name.substring(dot));
        data.addProperty("fileUrl", downloadUrl(req, Store.str(blob, "fileId")));
        return data;
    }

    private Object createFileLack(Req req) {
        JsonObject blob = storeUpload(req, multipart(req));
        blob.addProperty("appId", "007");
        JsonObject lack = new JsonObject();
        lack.addProperty("tenantId", req.tenantId());
        lack.addProperty("userId", req.userId());
        lack.addProperty("FSId", Store.str(blob, "fileId"));
        lack.addProperty("Name", Store.str(blob, "name"));
        req.store.insert("file_lacks", "fileLackId", lack);
        JsonObject data = new JsonObject();
        data.addProperty("fileLackId", Store.str(lack, "fileLackId"));
        return data;
    }

    private static String downloadUrl(Req req, String fileId) {
        return req.origin() + "/v2/common/files/download?fileId=" + fileId;
    }

    private JsonObject blob(Req req, String fileId) {
        JsonObject b = fileId == null ? null : req.store.find("file_blobs", "fileId", fileId);
        if (b == null || (req.session != null && req.session.tenantId != null
                && !req.session.tenantId.equals(Store.str(b, "tenantId")))) {
            throw new ApiError(StubServer.CODE_NOT_FOUND, "文件不存在");
        }
        return b;
    }

    private static Reply blobReply(JsonObject b) {
        return Reply.raw("application/octet-stream", Base64.getDecoder().decode(Store.str(b, "bytes")));
    }

    private Object download(Req req) {
        return blobReply(blob(req, req.requireQuery("fileId")));
    }

    private Object downloadWord(Req req) {
        JsonObject b = blob(req, req.requireQuery("fileId"));
        return downloadUrl(req, Store.str(b, "fileId"));
    }

    private Object saveLocal(Req req) {
        JsonObject b = blob(req, req.param("fileId"));
        b.addProperty("saved", true);
        return null;
    }

    private Object shareFile(Req req) {
        JsonObject b = blob(req, req.param("fileId"));
        JsonObject data = new JsonObject();
        data.addProperty("fileUrl", downloadUrl(req, Store.str(b, "fileId")));
        data.addProperty("originFileName", Store.str(b, "name"));
        return data;
    }

    /** The preview page: the file's name and its bytes as text, for a valid login token. */
    private Object fsPreview(Req req) {
        String token = req.requireQuery("token");
        Store.Session s = req.store.sessions.get(token);
        if (s == null) {
            throw new ApiError(StubServer.CODE_TOKEN_INVALID, "登录已失效，请重新登录");
        }
        req.session = s;
        JsonObject b = blob(req, req.requireQuery("fileId"));
        String name = Store.str(b, "name");
        String body;
        Matcher image = Pattern.compile("(?i).*\\.(jpe?g|png)$").matcher(name == null ? "" : name);
        if (image.matches()) {
            // a picture is shown as itself
            String type = image.group(1).toLowerCase().startsWith("p") ? "png" : "jpeg";
            body = "<img alt=\"" + escape(name) + "\" src=\"data:image/" + type + ";base64," + Store.str(b, "bytes") + "\">";
        } else {
            body = "<pre>" + escape(PreviewArea.text(Base64.getDecoder().decode(Store.str(b, "bytes")))) + "</pre>";
        }
        String html = "<html><head><meta charset=\"utf-8\"><title>" + escape(name) + "</title></head><body><h3>"
                + escape(name) + "</h3>" + body + "</body></html>";
        return Reply.raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
