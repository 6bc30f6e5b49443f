package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.mvp.ui.activity.MainActivity;
import com.quavebex.trialops.mvp.ui.activity.contact.SystemNotificationActivity;
import com.quavebex.trialops.mvp.ui.activity.etime.ETimeWebViewActivity;
import com.quavebex.trialops.mvp.ui.activity.login.LoginActivity;

import org.junit.Test;

import java.lang.reflect.Method;

import wendu.dsbridge.DWebView;

/** ETime work reports in their web page, with the bridge the page calls. */
public class ETimeReportTest extends MessageBaseTest {

    // The home module opens the report page with the user's tokens; the bridge answers the
    // page with the user's eTime rights, and with the tokens only to the report page itself; the
    // page closes itself
    @Test
    public void homeModuleOpensTheReportPage() {
        MainActivity main = start(login("wangfang", PASSWORD));
        tap(row(root(main), main.getString(R.string.temp_time)).findViewById(R.id.ll_container));
        ETimeWebViewActivity page = start(opened(main, ETimeWebViewActivity.class));
        DWebView web = page.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        String etime = PreferenceUtils.getPrefString(page, "environment_token_etime", "");
        assertTrue(url, url.startsWith("https://reports.example/work-report/?token="
                + PreferenceUtils.getPrefString(page, "token", "") + "&environmentToken=" + etime
                + "&userId=u-1003&tenantId=t-01"));
        assertEquals("0", bridge(web, "hasETimePermissionWrite"));
        assertEquals("1", bridge(web, "hasETimePermissionMyReport"));
        assertEquals("", bridge(web, "getEnvironmentTokenFromNative"));
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        assertEquals(etime, bridge(web, "getEnvironmentTokenFromNative"));
        bridge(web, "backVCBtnClick");
        waitFor(page::isFinishing);
    }

    // An approved-report notification opens the page on that report, without a read mark;
    // the page's "log in again" drops the tokens and opens the login on a new task
    @Test
    public void notificationOpensTheReport() {
        MainActivity main = mainTab("zhangwei", R.id.ll_contact);
        tapRow(root(main), "系统通知");
        SystemNotificationActivity list = start(opened(main, SystemNotificationActivity.class));
        View row = row(root(list), "工时报告已审批");
        tap(row);
        ETimeWebViewActivity page = start(opened(list, ETimeWebViewActivity.class));
        DWebView web = page.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith(
                "&nodeAlias=ETIME_APPROVED&mainId=wr-1001-49&messageId=adv-2"));
        assertEquals("1", bridge(web, "hasETimePermissionWrite"));
        // the stand-in still counts it unread
        MainActivity again = start(new Intent(list, MainActivity.class));
        tap(again.findViewById(R.id.ll_contact));
        waitText(root(again), "您有4条未读消息");
        // the page asks for a new login
        bridge(web, "goToLogin");
        Intent relogin = opened(page, LoginActivity.class);
        int task = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(task, relogin.getFlags() & task);
        assertEquals("", PreferenceUtils.getPrefString(page, "token", ""));
        assertEquals("", PreferenceUtils.getPrefString(page, "environment_token_etime", ""));
    }

    /** Calls a bridge method as the page's script does (through the dsbridge object). */
    private static String bridge(DWebView web, String method) {
        try {
            Object js = shadowOf(web).getJavascriptInterface("_dsbridge");
            Method call = js.getClass().getMethod("call", String.class, String.class);
            call.setAccessible(true);
            String ret = (String) call.invoke(js, method, "{\"data\":\"\"}");
            waitFor(() -> true);
            return new org.json.JSONObject(ret).getString("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
