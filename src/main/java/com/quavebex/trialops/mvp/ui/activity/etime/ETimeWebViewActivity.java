/*
 * Loads the work report page in a DWebView and passes the stored token, environment token, user id
 * and tenant id in the query string. It adds mainId, nodeAlias and messageId when the intent
 * carries all three. A WebViewClient records the URI of each page that starts loading, and a
 * WebChromeClient drives the progress bar, which is hidden shortly after a page finishes. JsApi
 * lets the page call native code for logging, permission flags, a logout that clears stored tokens
 * and opens login, and closing the screen. It also offers token lookups, which answer only while
 * the current page shares scheme, host and port with the report URL.
 */
package com.quavebex.trialops.mvp.ui.activity.etime;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.ApiConstants;
import com.quavebex.trialops.listener.TimerCallback;
import com.quavebex.trialops.mvp.entity.SelectTenantEntity;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.login.LoginActivity;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.GioUtils;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.TimerUtils;

import wendu.dsbridge.DWebView;

public class ETimeWebViewActivity extends BaseActivity {
    DWebView mWebView;
    ProgressBar mPgBar;
    /**
     * The three deep-link extras are appended only when all of them are non-empty; if one is
     * missing, none are added.
     */
    private String mainId;
    private String nodeAlias;
    private String messageId;
    /**
     * Both URIs are volatile because the UI thread writes them and JsApi reads them;
     * JavascriptInterface calls arrive on a WebView background thread.
     */
    private volatile Uri mReportUri;
    private volatile Uri mPageUri;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        mainId = getIntent().getStringExtra("mainId");
        nodeAlias = getIntent().getStringExtra("nodeAlias");
        messageId = getIntent().getStringExtra("messageId");
        // Without stored tenant info, userId and tenantId stay empty strings and are still
        // appended as empty parameters.
        SelectTenantEntity.DataEntity tenantInfo = PreferenceUtils.getPrefObject(this, "tenantInfo", SelectTenantEntity.DataEntity.class);
        String userId = "";
        String tenantId = "";
        if (tenantInfo != null) {
            userId = tenantInfo.getUserId();
            tenantId = tenantInfo.getTenantId();
        }
        String loadUrl;
        // Every domain case builds the URL from the same stored token, environment token, userId
        // and tenantId. ApiConstants.domain only picks the branch.
        switch (ApiConstants.domain) {
            case "develop":
            case "test":
            case "uat":
                loadUrl = "https://reports.example/work-report/?token=" + PreferenceUtils.getPrefString(Application.getInstances(), "token", "") + "&environmentToken=" + PreferenceUtils.getPrefString(Application.getInstances(), "environment_token_etime", "") + "&userId=" + userId + "&tenantId=" + tenantId;
                break;
            case "demo":
            case "tenant":
            case "product":
                loadUrl = "https://reports.example/work-report/?token=" + PreferenceUtils.getPrefString(Application.getInstances(), "token", "") + "&environmentToken=" + PreferenceUtils.getPrefString(Application.getInstances(), "environment_token_etime", "") + "&userId=" + userId + "&tenantId=" + tenantId;
                break;
            default:
                loadUrl = "https://reports.example/work-report/?token=" + PreferenceUtils.getPrefString(Application.getInstances(), "token", "") + "&environmentToken=" + PreferenceUtils.getPrefString(Application.getInstances(), "environment_token_etime", "") + "&userId=" + userId + "&tenantId=" + tenantId;
                break;
        }
        if (!TextUtils.isEmpty(mainId) && !TextUtils.isEmpty(nodeAlias) && ! TextUtils.isEmpty(messageId)) {
            loadUrl = loadUrl + "&nodeAlias=" + nodeAlias + "&mainId=" + mainId + "&messageId=" + messageId;
        }
        // This URI is kept as the origin that isReportPage compares each page against before JsApi
        // returns a token.
        mReportUri = Uri.parse(loadUrl);
        mWebView.loadUrl(loadUrl);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // mPageUri changes at each navigation start. Once the page leaves the report
                // origin, the token getters return empty strings.
                mPageUri = url == null ? null : Uri.parse(url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The bar is hidden 200 ms after a page finishes. Nothing here makes it visible
                // again, so later navigations show no bar.
                TimerUtils.delay(200L, new TimerCallback() {
                    @Override
                    public void onTimerEnd() {
                        mPgBar.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility((View) mPgBar, View.GONE);
                    }
                });

            }
        });
        // The bar starts from zero before the chrome client reports progress values from 0 to 100.
        mPgBar.setProgress(0);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                super.onProgressChanged(view, newProgress);
                //为进度条进行赋值
                Log.i("进度", "progress:" + newProgress);
                mPgBar.setProgress(newProgress);
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }
        });
        // Remote debugging of web contents is on only when the app is built with FLAG_DEBUGGABLE.
        DWebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // JsApi is registered with a null namespace, so the page calls its methods by their plain
        // names.
        mWebView.addJavascriptObject(new JsApi(), null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mIsStatusTranslucent = false;
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle so the WebView pauses and resumes along with the activity.
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the web history first and closes the activity only when there is no
        // earlier page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 清除所有缓存
        mWebView.clearCache(true);
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        // The view is detached from its parent before destroy is called on it.
        if (mWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        mWebView.destroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_e_time_web_view;
    }

    /**
     * Compares the scheme, the host (ignoring case) and the port of the report URI with those of
     * the page now loading; path and query are ignored. For example, a page on the same host over
     * http instead of https fails on the scheme. Both URIs without an explicit port give -1 and
     * match. Returns false until the first onPageStarted has run.
     */
    private boolean isReportPage() {
        Uri report = mReportUri;
        Uri page = mPageUri;
        return report != null && page != null
                && TextUtils.equals(report.getScheme(), page.getScheme())
                && report.getHost() != null && report.getHost().equalsIgnoreCase(page.getHost())
                && report.getPort() == page.getPort();
    }

    /**
     * JS交互
     */
    public class JsApi {
        @JavascriptInterface
        public String setJsLog(Object msg) {
            // If the page passes null, msg.toString() throws NullPointerException.
            Log.i("setJsLog", "msg:" + msg.toString());
            return "";
        }

        @JavascriptInterface
        public String getTokenFromNative(Object msg) {
            Log.i("JsApi", "token requested");
            // Returns an empty string instead of the token whenever the current page is off the
            // report origin.
            if (!isReportPage()) {
                return "";
            }
            return PreferenceUtils.getPrefString(Application.getInstances(), "token", "");
        }

        @JavascriptInterface
        public String getEnvironmentTokenFromNative(Object msg) {
            Log.i("JsApi", "environment token requested");
            if (!isReportPage()) {
                return "";
            }
            return PreferenceUtils.getPrefString(Application.getInstances(), "environment_token_etime", "");
        }

        @JavascriptInterface
        public String hasETimePermissionWrite(Object msg) {
            // The answer is the string "1" or "0", not a boolean, and the check uses the
            // application context rather than the activity.
            boolean hasWrite = MenuAuthUtils.hasETimeCode(Application.getInstances(), "write_report");
            if (hasWrite) {
                return "1";
            } else {
                return "0";
            }
        }

        @JavascriptInterface
        public String hasETimePermissionMyReport(Object msg) {
            boolean hasMyPort = MenuAuthUtils.hasETimeCode(Application.getInstances(), "my_report");
            if (hasMyPort) {
                return "1";
            } else {
                return "0";
            }
        }

        /**
         * 跳转到登录页面
         */
        @JavascriptInterface
        public void goToLogin(Object msg) {
            // Both branches null the same five token keys and clear the cached login info. The
            // else branch runs when the ccp or the etime environment token is set, and it also
            // calls GioUtils.clearUserId when the ccp token is present.
            if (TextUtils.isEmpty(PreferenceUtils.getPrefString(ETimeWebViewActivity.this, "environment_token_ccp", null))
                    && TextUtils.isEmpty(PreferenceUtils.getPrefString(ETimeWebViewActivity.this, "environment_token_etime", null))) {
                PreferenceUtils.setPrefString(ETimeWebViewActivity.this, "token", null);
                PreferenceUtils.setPrefString(ETimeWebViewActivity.this, "environment_token", null);
                PreferenceUtils.setPrefString(ETimeWebViewActivity.this, "environment_token_ccp", null);
                PreferenceUtils.setPrefString(ETimeWebViewActivity.this, "environment_token_etmf", null);
                PreferenceUtils.setPrefString(ETimeWebViewActivity.this, "environment_token_etime", null);
                // 清除缓存数据
                CacheUtils.clearLoginInfo(ETimeWebViewActivity.this);
            } else {
                if (!TextUtils.isEmpty(PreferenceUtils.getPrefString(ETimeWebViewActivity.this, "environment_token_ccp", null))) {
                    // GrowingIO清除identity
                    GioUtils.clearUserId();
                }
                PreferenceUtils.setPrefString(ETimeWebViewActivity.this, "token", null);
                PreferenceUtils.setPrefString(ETimeWebViewActivity.this, "environment_token", null);
                PreferenceUtils.setPrefString(ETimeWebViewActivity.this, "environment_token_ccp", null);
                PreferenceUtils.setPrefString(ETimeWebViewActivity.this, "environment_token_etmf", null);
                PreferenceUtils.setPrefString(ETimeWebViewActivity.this, "environment_token_etime", null);
                // 清除缓存数据
                CacheUtils.clearLoginInfo(ETimeWebViewActivity.this);
            }
            Intent intent = new Intent(ETimeWebViewActivity.this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes every existing activity, this one included, so the
            // login screen starts a fresh task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        /**
         * 关闭WebView页面
         */
        @JavascriptInterface
        public String backVCBtnClick(Object msg) {
            // Bridge calls arrive off the UI thread, so finish is posted to it. The empty string
            // returns at once, before the activity closes.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
            return "";
        }
    }
}
