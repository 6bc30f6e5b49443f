/*
 * Tests the eTMF web pages opened from the documents screen and the task centre. Each test checks
 * the URL a page loads, then drives the native side through the page's _dsbridge JavaScript
 * interface. js finds the object registered on the WebView and calls its call(String, String) by
 * reflection, wrapping the argument as {"data": ...}. tokens rebuilds the token query the app
 * appends to each page URL from stored preferences. The tests then check what each bridge call
 * did: a finished page, a renamed title, a cached preview PDF or a started preview screen.
 */
package com.quavebex.trialops.jobs;

import static com.quavebex.trialops.jobs.FileHomeTest.cell;
import static com.quavebex.trialops.jobs.FileHomeTest.open;
import static com.quavebex.trialops.jobs.FileHomeTest.openDocuments;
import static com.quavebex.trialops.jobs.FileHomeTest.tapCell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.AppTestBase;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.mvp.ui.activity.file.EtmfWebViewActivity;
import com.quavebex.trialops.mvp.ui.activity.file.FileHomeActivity;
import com.quavebex.trialops.mvp.ui.activity.file.FileTaskCenterActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CommonPreviewActivity;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The eTMF web pages: file work and the task centre, through their JS bridge. */
public class FileWebTest extends AppTestBase {

    /** What a page does: _dsbridge.call(method, {data: arg}). */
    static String js(WebView web, String method, String argJson) throws Exception {
        // The bridge is whatever object the activity registered under _dsbridge; its class is not
        // known here, so call is found by reflection.
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // setAccessible lets the method be invoked even when the bridge's class is not public.
        call.setAccessible(true);
        // argJson goes in raw, so a string argument must arrive already quoted, as in "\"Protocol
        // v2.1.pdf\"".
        String out = (String) call.invoke(bridge, method, "{\"data\":" + argJson + "}");
        waitFor(() -> true);
        return out;
    }

    static String tokens() {
        // Missing preferences read as empty strings. With token t and environment token e this
        // gives ?token=t&environmentToken=e.
        return "?token=" + PreferenceUtils.getPrefString(Application.getInstances(), "token", "")
                + "&environmentToken=" + PreferenceUtils.getPrefString(Application.getInstances(), "environment_token_etmf", "");
    }

    @Test
    public void renameInTheWebPageAndBack() throws Exception {
        FileHomeActivity home = openDocuments("zhangwei");
        open(home, "Trial Master File", "试验方案");
        open(home, "试验方案", "Protocol v2.0.pdf");
        tapCell(cell(home.getWindow().getDecorView(), "Protocol v2.0.pdf").findViewById(R.id.rl_info));
        // rl_info opens the info page with a plain startActivity, so it is taken from the ordinary
        // started queue.
        EtmfWebViewActivity info = start(shadowOf(home).getNextStartedActivity());
        WebView infoPage = info.findViewById(R.id.webView);
        assertEquals("https://www.app-host.example/etmf-mobile/editFileInfo/" + tokens()
                + "&fileId=ef-1&folderId=fd-11&disable=0", shadowOf(infoPage).getLastLoadedUrl());
        // backVCBtnClick with an empty string argument must finish the page.
        js(infoPage, "backVCBtnClick", "\"\"");
        assertTrue(info.isFinishing());

        tapCell(cell(home.getWindow().getDecorView(), "Protocol v2.0.pdf").findViewById(R.id.ll_out));
        CommonPreviewActivity preview = start(shadowOf(home).getNextStartedActivity());
        tap(preview.findViewById(R.id.tv_rename));
        // The rename page is started for a result, and the same intent is kept so the result can
        // be matched back to the preview.
        Intent rename = shadowOf(preview).getNextStartedActivityForResult().intent;
        EtmfWebViewActivity page = start(rename);
        WebView web = page.findViewById(R.id.webView);
        assertEquals("https://www.app-host.example/etmf-mobile/reName/" + tokens() + "&fileId=ef-1",
                shadowOf(web).getLastLoadedUrl());
        // afterChangeName with the new name finishes the page and sets its result.
        js(web, "afterChangeName", "\"Protocol v2.1.pdf\"");
        assertTrue(page.isFinishing());
        // The page's result code and intent are delivered to the preview by hand, after which the
        // preview's title shows the new name.
        shadowOf(preview).receiveResult(rename, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertEquals("Protocol v2.1.pdf", ((TextView) preview.findViewById(R.id.midText)).getText().toString());
    }

    @Test
    public void taskCentrePreviewsAFile() throws Exception {
        FileHomeActivity home = openDocuments("zhangwei");
        // tv_inner_right on the documents screen opens the task centre.
        tap(home.findViewById(R.id.tv_inner_right));
        FileTaskCenterActivity centre = start(shadowOf(home).getNextStartedActivity());
        WebView web = centre.findViewById(R.id.webView);
        assertEquals("https://www.etmf-portal.example/etmf-mobile/taskCenter/" + tokens(),
                shadowOf(web).getLastLoadedUrl());

        // startPreview downloads ef-4 into the cache directory.
        js(web, "startPreview", "{\"fileId\":\"ef-4\",\"fileName\":\"Ethics approval.pdf\"}");
        File cache = centre.getCacheDir();
        // The file is named with a preview_ prefix and a .pdf suffix. Waiting for exactly one
        // non-empty file keeps the check from reading it before any bytes are written.
        waitFor(() -> {
            File[] got = cache.listFiles((d, n) -> n.startsWith("preview_") && n.endsWith(".pdf"));
            return got != null && got.length == 1 && got[0].length() > 0;
        });
        File[] got = cache.listFiles((d, n) -> n.startsWith("preview_"));
        assertEquals("%PDF-1.4 ethics approval", new String(Files.readAllBytes(got[0].toPath()), StandardCharsets.UTF_8));

        // startPreviewPage does not download anything itself; it starts CommonPreviewActivity with
        // the fileId and isEtmf set to true.
        js(web, "startPreviewPage", "{\"fileId\":\"ef-2\",\"fileName\":\"Protocol signature page.docx\"}");
        Intent page = shadowOf(centre).getNextStartedActivity();
        assertEquals(CommonPreviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("ef-2", page.getStringExtra("fileId"));
        assertTrue(page.getBooleanExtra("isEtmf", false));
    }
}
