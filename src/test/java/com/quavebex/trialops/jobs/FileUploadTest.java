/*
 * Tests picking a document from the add menu and uploading it, either into a file plan row or as a
 * new entry of a folder. file writes the content into the app cache, and pickFile answers the
 * picker the app started for a result with that file's path. nextWebPage then waits for the
 * metadata web page the app opens after the upload. Its params are parsed as a query, and download
 * fetches the stored bytes with the login token cookie so they can be compared with what was
 * picked.
 */
package com.quavebex.trialops.jobs;

import static com.quavebex.trialops.jobs.FileHomeTest.cell;
import static com.quavebex.trialops.jobs.FileHomeTest.open;
import static com.quavebex.trialops.jobs.FileHomeTest.openDocuments;
import static com.quavebex.trialops.jobs.FileHomeTest.tapCell;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.AppTestBase;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.ApiConstants;
import com.quavebex.trialops.mvp.ui.activity.file.EtmfWebViewActivity;
import com.quavebex.trialops.mvp.ui.activity.file.FileHomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A picked document goes into a file plan (file/upload) or a folder (File/CreateFileLack). */
public class FileUploadTest extends AppTestBase {

    /** The add menu (PicTakerPopWindow) in front, "选择文件", then the picker returns the file. */
    static void pickFile(FileHomeActivity home, File file) {
        // The add menu popup must already be showing; its 选择文件 entry starts the file picker for a
        // result.
        click(shadowOf(Application.getInstances()).getLatestPopupWindow().getContentView(), "选择文件");
        // The picker intent is taken from the for-result queue and answered with RESULT_OK and a
        // result_file_path extra holding the absolute path.
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("result_file_path", file.getAbsolutePath()));
    }

    static File file(String name, String content) throws Exception {
        // Files go in the app's cache directory as UTF-8, so "investigator brochure v3" is 24
        // bytes, the fileSize the first test expects.
        File f = new File(Application.getInstances().getCacheDir(), name);
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** What the stand-in returns for a stored file, asked with the login token. */
    static byte[] download(String fileId) throws Exception {
        // The port is read from the system property named by ApiConstants.PORT_PROPERTY, and the
        // fileId is appended to the query unencoded.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:"
                + System.getProperty(ApiConstants.PORT_PROPERTY) + "/v2/common/files/download?fileId=" + fileId)
                .openConnection();
        // The stored login token is sent as a cookie, or an empty value if none is saved.
        c.setRequestProperty("Cookie", "token=" + PreferenceUtils.getPrefString(Application.getInstances(), "token", ""));
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }

    static Intent nextWebPage(FileHomeActivity home) {
        String page = EtmfWebViewActivity.class.getName();
        // Polls the started-activity queue, dropping any other activity at its head, such as the
        // picker, until EtmfWebViewActivity is next. Without the drop, the web page would stay
        // behind the picker and the wait would never end.
        waitFor(() -> {
            Intent peek = shadowOf(home).peekNextStartedActivity();
            if (peek != null && !page.equals(peek.getComponent().getClassName())) {
                shadowOf(home).getNextStartedActivity(); // the picker, started for a result
            }
            return peek != null && page.equals(peek.getComponent().getClassName());
        });
        Intent next = shadowOf(home).getNextStartedActivity();
        // The path extra editFileInfo marks the metadata form among the pages that
        // EtmfWebViewActivity can load.
        assertEquals("editFileInfo", next.getStringExtra("path"));
        return next;
    }

    @Test
    public void uploadIntoFilePlanThenMetadataPage() throws Exception {
        shadowOf(Application.getInstances()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FileHomeActivity home = openDocuments("zhangwei");
        open(home, "Trial Master File", "试验方案");
        open(home, "试验方案", "Investigator Brochure");
        tapCell(cell(home.getWindow().getDecorView(), "Investigator Brochure").findViewById(R.id.rl_upload));
        pickFile(home, file("IB v3.docx", "investigator brochure v3"));

        // params begins with &, which substring(1) removes before the rest is parsed as a query.
        Uri page = Uri.parse("x://h/?" + nextWebPage(home).getStringExtra("params").substring(1));
        assertEquals("fd-11", page.getQueryParameter("folderId"));
        assertEquals("plan-1", page.getQueryParameter("filePlanId"));
        // The picked name is split at the suffix: "IB v3.docx" gives fileName "IB v3" and
        // fileSuffix ".docx".
        assertEquals("IB v3", page.getQueryParameter("fileName"));
        assertEquals(".docx", page.getQueryParameter("fileSuffix"));
        assertEquals("24", page.getQueryParameter("fileSize"));
        // The bytes fetched by the FSId the page received must equal the picked file's content,
        // which proves that the upload stored it unchanged.
        assertArrayEquals("investigator brochure v3".getBytes(StandardCharsets.UTF_8),
                download(page.getQueryParameter("FSId")));
    }

    // With no file plan the document becomes a new entry of the folder; an empty file is refused
    @Test
    public void uploadIntoFolderCreatesFileLack() throws Exception {
        shadowOf(Application.getInstances()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FileHomeActivity home = openDocuments("zhangwei");
        open(home, "Trial Master File", "试验方案");
        tap(home.findViewById(R.id.iv_add));
        // A zero-byte file must be refused with a toast before the valid pick, so the refusal is
        // checked on its own.
        pickFile(home, file("empty.pdf", ""));
        waitFor(() -> ShadowToast.showedToast("上传的文件是空的"));

        tap(home.findViewById(R.id.iv_add));
        pickFile(home, file("Monitoring plan.pdf", "%PDF monitoring plan"));
        String params = nextWebPage(home).getStringExtra("params");
        // fileLackId carries a number that differs per creation, so the whole params string is
        // matched with a regex instead of equality.
        assertTrue(params, params.matches("&fileLackId=file_lacks-\\d+&folderId=fd-1&disable=0"));
    }
}
