/*
 * Shows a page inside a DWebView. The page address is built from the intent's "path" and "params"
 * extras and the stored login and environment tokens. The page can call back into the app through
 * JsApi. initViews loads the page and moves the progress bar with each WebChromeClient progress
 * report. It hides the bar after a short delay once the page finishes. The page can close the
 * screen and post a refresh event, write to the log, log out to the login screen, or return a new
 * name as the activity result. When the screen is destroyed, the cache and all cookies are cleared
 * before the web view itself is destroyed.
 */
package com.quavebex.trialops.mvp.ui.activity.file;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.TimerCallback;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.login.LoginActivity;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.GioUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.TimerUtils;

import butterknife.BindView;
import wendu.dsbridge.DWebView;

//跳转到电子管理平台的网页
public class EtmfWebViewActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_etmf_web_view;
    }

    @BindView(R.id.webView) DWebView mWebView;
    private String path;
    private String params;
    @BindView(R.id.pgBar) ProgressBar mPgBar;

    @SuppressLint("JavascriptInterface")
    @Override
    public void initViews() {

        path = getIntent().getStringExtra("path");
        params = getIntent().getStringExtra("params");

        // params is appended raw after the environment token, so to add further query parameters
        // it has to begin with & (for example "&id=5"). A missing extra is appended as the text
        // "null".
        String etmfUrl = "https://www.app-host.example/etmf-mobile/"
                + path
                + "/?token="
                + PreferenceUtils.getPrefString(Application.getInstances(), "token", "")
                + "&environmentToken="
                + PreferenceUtils.getPrefString(Application.getInstances(), "environment_token_etmf", "")
                + params;
        Log.i("GetEtmfUrl", "path:" + path);
        mWebView.loadUrl(etmfUrl);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The bar is hidden only when TimerUtils.delay(200) ends, not at the moment the
                // page reports it is finished.
                TimerUtils.delay(200, new TimerCallback() {
                    @Override
                    public void onTimerEnd() {
                        mPgBar.setVisibility(View.GONE);
                        // Passes the same visibility change to the GrowingIO agent.
                        VdsAgent.onSetViewVisibility(mPgBar, View.GONE);
                    }
                });
            }
        });
        // Starts the bar empty before the chrome client begins reporting page progress from 0 to
        // 100.
        mPgBar.setProgress(0);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                super.onProgressChanged(view, newProgress);
                Log.i("进度", "progress:" + newProgress);
                mPgBar.setProgress(newProgress);
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }
        });

        // Remote debugging of web content is turned on only when the app is built debuggable.
        DWebView.setWebContentsDebuggingEnabled(
                (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // Registers JsApi with no namespace, so page scripts call its methods by their plain
        // names.
        mWebView.addJavascriptObject(new JsApi(), null);
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * These methods are called by the page through the bridge and not on the main thread. This is
     * why backVCBtnClick wraps finish and the event post in runOnUiThread.
     */
    public class JsApi {
        @JavascriptInterface
        public String backVCBtnClick(Object msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                    // Posts RefreshEvent 116 on RxBus, so that subscribers can react once this
                    // screen has been asked to close.
                    RxBus.getInstance().post(new RefreshEvent(116));
                }
            });
            return "";
        }

        @JavascriptInterface
        public String setJsLog(Object msg) {
            Log.i("setJsLog", "msg:" + msg.toString());
            return "";
        }

        @JavascriptInterface
        public void goToLogin(Object msg) {
            // Both branches clear the same five token keys and the cached login info. The else
            // branch runs when a ccp or etime environment token is still stored. Its only extra
            // step is clearing the GrowingIO user id when the ccp token is present.
            if (TextUtils.isEmpty(PreferenceUtils.getPrefString(EtmfWebViewActivity.this,
                    "environment_token_ccp", null))
                    && TextUtils.isEmpty(PreferenceUtils.getPrefString(EtmfWebViewActivity.this,
                    "environment_token_etime", null))) {
                PreferenceUtils.setPrefString(EtmfWebViewActivity.this, "token", null);
                PreferenceUtils.setPrefString(EtmfWebViewActivity.this, "environment_token", null);
                PreferenceUtils.setPrefString(EtmfWebViewActivity.this, "environment_token_ccp", null);
                PreferenceUtils.setPrefString(EtmfWebViewActivity.this, "environment_token_etmf", null);
                PreferenceUtils.setPrefString(EtmfWebViewActivity.this, "environment_token_etime", null);
                CacheUtils.clearLoginInfo(EtmfWebViewActivity.this);
            } else {
                //跳转的时候清空gio用户ID
                if (!TextUtils.isEmpty(PreferenceUtils.getPrefString(EtmfWebViewActivity.this,
                        "environment_token_ccp", null))) {
                    GioUtils.clearUserId();
                }
                PreferenceUtils.setPrefString(EtmfWebViewActivity.this, "token", null);
                PreferenceUtils.setPrefString(EtmfWebViewActivity.this, "environment_token", null);
                PreferenceUtils.setPrefString(EtmfWebViewActivity.this, "environment_token_ccp", null);
                PreferenceUtils.setPrefString(EtmfWebViewActivity.this, "environment_token_etmf", null);
                PreferenceUtils.setPrefString(EtmfWebViewActivity.this, "environment_token_etime", null);
                CacheUtils.clearLoginInfo(EtmfWebViewActivity.this);
            }
            Intent intent = new Intent(EtmfWebViewActivity.this, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK drops this activity and the rest of its task, so
            // Back cannot return to screens from the logged-out session.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        @JavascriptInterface
        public void afterChangeName(Object msg) {
            Intent intent = new Intent();
            // The page's argument becomes the "name" extra. It is returned with RESULT_OK to the
            // activity that started this one for a result. setResult runs before finish so that
            // the result is delivered.
            intent.putExtra("name", msg.toString());
            Log.i("3333333", "setResult:" + msg.toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the value is already in place for anything the base class
        // does while the activity is created.
        mIsStatusTranslucent = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the web view's own history and closes the screen only when
        // there is no earlier page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clearCache(true) also removes the cache files on disk. removeAllCookie applies to the
        // whole process, not just this view. destroy comes last because the web view cannot be
        // used after it.
        mWebView.clearCache(true);
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        mWebView.destroy();
    }
}
