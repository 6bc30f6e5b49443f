package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.quavebex.trialops.AppTestBase;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.components.file.FileCell;
import com.quavebex.trialops.mvp.ui.activity.file.FileHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.file.FilePlanEmptyActivity;
import com.quavebex.trialops.mvp.ui.activity.file.FileSearchActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CommonPreviewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** eTMF folders and files: browse and open, search, delete. */
public class FileHomeTest extends AppTestBase {

    /** The cell whose name starts with the text (a folder's name carries its file count). */
    static FileCell cell(View root, String name) {
        if (root instanceof FileCell) {
            CharSequence shown = ((TextView) root.findViewById(R.id.tv_name)).getText();
            return shown.toString().startsWith(name) ? (FileCell) root : null;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                FileCell found = cell(((ViewGroup) root).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static FileCell waitCell(Activity a, String name) {
        waitFor(() -> cell(a.getWindow().getDecorView(), name) != null);
        return cell(a.getWindow().getDecorView(), name);
    }

    private static long lastTap;

    /**
     * Taps a view of a file cell. The app's tap guard counts wall-clock time, which the looper's
     * idling does not move, so a second tap on the same kind of view waits out the guard first.
     */
    static void tapCell(View view) {
        long wait = lastTap + 1050 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        tap(view);
        lastTap = System.currentTimeMillis();
    }

    /**
     * Logged in, the home screen loads the eTMF menu (which shows the document module and grants
     * the upload ways), then a tap on the home grid's document card opens it.
     */
    static FileHomeActivity openDocuments(String account) {
        // zhangwei has two projects, so the app first makes him pick one
        Activity main = "zhangwei".equals(account) ? HomeTest.homeOf(HomeTest.P101) : start(login(account, PASSWORD));
        HomeTest.module(main, R.string.temp_file);
        return FileScanTest.nextOf(main, FileHomeActivity.class);
    }

    /** Opens a folder by its cell and waits until one of its entries shows. */
    static void open(FileHomeActivity home, String folder, String entry) {
        FileCell c = waitCell(home, folder);
        tapCell(c.findViewById(R.id.ll_out));
        waitCell(home, entry);
    }

    @Test
    public void browseFoldersAndOpenFiles() throws Exception {
        FileHomeActivity home = openDocuments("zhangwei");
        waitCell(home, "中心文件");
        open(home, "Trial Master File", "伦理批件");
        assertEquals("试验方案「3」", ((TextView) cell(home.getWindow().getDecorView(), "试验方案")
                .findViewById(R.id.tv_name)).getText().toString());
        open(home, "试验方案", "Protocol v2.0.pdf");
        assertNull(cell(home.getWindow().getDecorView(), "伦理批件"));

        tapCell(cell(home.getWindow().getDecorView(), "Investigator Brochure").findViewById(R.id.ll_out));
        Intent plan = shadowOf(home).getNextStartedActivity();
        assertEquals(FilePlanEmptyActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("plan-1", plan.getStringExtra("filePlanId"));

        tapCell(cell(home.getWindow().getDecorView(), "Protocol v2.0.pdf").findViewById(R.id.ll_out));
        CommonPreviewActivity preview = start(shadowOf(home).getNextStartedActivity());
        WebView web = preview.findViewById(R.id.fl_container);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page, page.contains("fs-preview?fileId=blob-1"));
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("%PDF-1.4 protocol v2.0"));
        }

        home.onBackPressed();
        waitCell(home, "伦理批件");
        home.onBackPressed();
        waitCell(home, "中心文件");
    }

    @Test
    public void searchFindsFilesAndFoldersByName() {
        FileHomeActivity home = openDocuments("zhangwei");
        tap(home.findViewById(R.id.ll_search));
        FileSearchActivity search = start(shadowOf(home).getNextStartedActivity());
        EditText box = search.findViewById(R.id.et_search);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(search.getString(R.string.hint_search_content_no_empty), ShadowToast.getTextOfLatestToast());

        box.setText("protocol");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitCell(search, "Protocol v2.0.pdf");
        assertNotNull(cell(search.getWindow().getDecorView(), "Protocol signature page.docx"));
        assertNull(cell(search.getWindow().getDecorView(), "Ethics approval.pdf"));

        box.setText("伦理");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitCell(search, "伦理批件");
        assertNull(cell(search.getWindow().getDecorView(), "Protocol v2.0.pdf"));

        // reopened, the screen offers the box and the past queries; one is searched again
        tap(home.findViewById(R.id.ll_search));
        FileSearchActivity again = start(shadowOf(home).getNextStartedActivity());
        assertTrue(again.findViewById(R.id.et_search).isShown());
        tap((View) findText(again.getWindow().getDecorView(), "protocol").getParent());
        waitCell(again, "Protocol v2.0.pdf");
    }

    // A query searched again becomes the newest past query; the others keep their order
    @Test
    public void repeatedQueryMovesToTheTopOfTheHistory() {
        FileHomeActivity home = openDocuments("zhangwei");
        tap(home.findViewById(R.id.ll_search));
        FileSearchActivity search = start(shadowOf(home).getNextStartedActivity());
        EditText box = search.findViewById(R.id.et_search);
        for (String query : new String[]{"protocol", "伦理", "signature", "protocol"}) {
            box.setText(query);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        box.setText("");
        assertEquals("protocol", ((TextView) search.findViewById(R.id.tv_1)).getText().toString());
        assertEquals("signature", ((TextView) search.findViewById(R.id.tv_2)).getText().toString());
        assertEquals("伦理", ((TextView) search.findViewById(R.id.tv_3)).getText().toString());
    }

    @Test
    public void deleteFileAndRefuseNonEmptyFolder() {
        FileHomeActivity home = openDocuments("zhangwei");
        open(home, "Trial Master File", "伦理批件");
        tapCell(cell(home.getWindow().getDecorView(), "伦理批件").findViewById(R.id.rl_delete));
        click(dialog().getWindow().getDecorView(), "删除");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("文件夹「伦理批件」不为空，不能删除", ShadowToast.getTextOfLatestToast());

        open(home, "试验方案", "Protocol v2.0.pdf");
        tapCell(cell(home.getWindow().getDecorView(), "Protocol v2.0.pdf").findViewById(R.id.rl_delete));
        click(dialog().getWindow().getDecorView(), "删除");
        waitFor(() -> cell(home.getWindow().getDecorView(), "Protocol v2.0.pdf") == null
                && cell(home.getWindow().getDecorView(), "Protocol signature page.docx") != null);
    }

    // Without the delete right (wangfang's eTMF codes) no file offers delete; the file plan's
    // creator still may delete the plan
    @Test
    public void deleteNeedsTheRight() {
        FileHomeActivity home = openDocuments("wangfang");
        open(home, "Trial Master File", "试验方案");
        open(home, "试验方案", "Protocol v2.0.pdf");
        assertEquals(View.GONE, cell(home.getWindow().getDecorView(), "Protocol v2.0.pdf")
                .findViewById(R.id.rl_delete).getVisibility());
        assertEquals(View.VISIBLE, cell(home.getWindow().getDecorView(), "Investigator Brochure")
                .findViewById(R.id.rl_delete).getVisibility());
    }
}
