package com.quavebex.trialops.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.common.ApiConstants;
import com.quavebex.trialops.mvp.ui.activity.MainActivity;
import com.quavebex.trialops.mvp.ui.activity.login.LoginActivity;
import com.quavebex.trialops.mvp.ui.fragment.ReportHomeFragment;

import org.junit.Test;

import java.lang.reflect.Method;

/** The operations report dashboard of the report tab. */
public class ReportDashboardTest extends MessageBaseTest {

    // With the reports menu the tab loads the tenant's report page with the stored tokens;
    // a failed load can be reloaded; the page's re-login request sends the user back to the login
    @Test
    public void reportTabLoadsTheDashboard() {
        MainActivity main = start(login("wangfang", PASSWORD));
        waitText(root(main), main.getString(R.string.inspect)); // the home has loaded the menus
        tap(main.findViewById(R.id.ll_bbs));
        View tab = tabView(main, ReportHomeFragment.class);
        WebView web = tab.findViewById(R.id.webView);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(ApiConstants.getTenantDomain() + "ops-report/?token="
                + PreferenceUtils.getPrefString(main, "token", "") + "&environmentToken="
                + PreferenceUtils.getPrefString(main, "environment_token_ccp", "")
                + "&userId=u-1003&tenantId=t-01", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, tab.findViewById(R.id.ll_place_holder).getVisibility());

        // a failed load shows the error view; its reload button loads the page again, which
        // then hides the error view
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "offline", shadowOf(web).getLastLoadedUrl());
        client.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        View error = tab.findViewById(R.id.ll_error_view);
        assertEquals(View.VISIBLE, error.getVisibility());
        tap(tab.findViewById(R.id.tv_reload));
        assertEquals(1, shadowOf(web).getReloadInvocations());
        client.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, error.getVisibility());

        // a message without an action is ignored
        post(web, "{\"height\":640}");
        post(web, "{\"action\":\"reLogin\"}");
        opened(main, LoginActivity.class);
        assertEquals("", PreferenceUtils.getPrefString(main, "token", ""));
    }

    // Without the reports menu (no project) the tab shows the placeholder, no page
    @Test
    public void withoutTheMenuAPlaceholderShows() {
        View tab = tabView(mainTab("zhaolei", R.id.ll_bbs), ReportHomeFragment.class);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_place_holder).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.webView).getVisibility());
    }

    /** Posts a message as the page does through ReactNativeWebView.postMessage. */
    private static void post(WebView web, String message) {
        try {
            Object js = shadowOf(web).getJavascriptInterface("ReactNativeWebView");
            Method m = js.getClass().getMethod("postMessage", String.class);
            m.invoke(js, message);
            waitFor(() -> true);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
