/*
 * Shows the operations report web page in a WebView, gated by menu permission code "50" for the
 * current default project. Each time the fragment is shown, onHiddenChanged either keeps the
 * placeholder up or, when access exists and the placeholder is still showing, swaps to the WebView
 * and calls initWebView. initWebView builds the report URL from the stored token, environment
 * token and tenant info, loads it, and installs a client whose shared isError flag decides whether
 * the error view stays up. Pages talk back through JSApi, which turns a reLogin message into a
 * ReLoginEvent on RxBus.
 */
package com.quavebex.trialops.mvp.ui.fragment;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.utils.ThreadUtils;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.common.ApiConstants;
import com.quavebex.trialops.event.ReLoginEvent;
import com.quavebex.trialops.mvp.entity.SelectTenantEntity;
import com.quavebex.trialops.mvp.entity.base.BaseActionEntity;
import com.quavebex.trialops.mvp.ui.fragment.base.BaseFragment;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.DimenUtil;
import com.quavebex.trialops.utils.MenuAuthUtils;
import com.quavebex.trialops.utils.RxBus;

/**
 * 运营报表
 */
public class ReportHomeFragment extends BaseFragment {
    /**
     * Assigned by the view binder during binding and set to null again on unbind, so they are
     * usable only between those points.
     */
    WebView mWebView;
    RelativeLayout mContainer;
    LinearLayout mPlaceHolder;
    LinearLayout mErrorContainer;

    private boolean isHidden = false;
    private boolean isError = false;

    public void onClick(View view) {
        if (view.getId() == R.id.tv_reload) {
            // Reload reruns the last load; onPageFinished then hides the error view unless the new
            // attempt fails too.
            mWebView.reload();
        }
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public void initViews(View view) {
        initPadding();
    }

    private void initPadding() {
        // Top padding equal to the status bar height keeps the content below the status bar.
        mContainer.setPadding(0, DimenUtil.getStatusBarHeight(), 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (!MenuAuthUtils.hasMenuCode(CacheUtils.getDefaultProjectId(getActivity()), "50", getActivity())) {
                mPlaceHolder.setVisibility(View.VISIBLE);
                mWebView.setVisibility(View.GONE);
            } else {
                // Only a visible placeholder triggers initWebView, so once the page is showing,
                // later unhides with access do not reload it. After a loss of access brings the
                // placeholder back, the next unhide with access loads the page again.
                if (mPlaceHolder.getVisibility() == View.VISIBLE) {
                    mPlaceHolder.setVisibility(View.GONE);
                    mWebView.setVisibility(View.VISIBLE);
                    initWebView();
                }
            }
        }
        isHidden = hidden;
    }

    private void goBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        }
    }

    private void initWebView() {
        // 加载Token url
        String token = PreferenceUtils.getPrefString(getActivity(), "token", "");
        String environmentToken = PreferenceUtils.getPrefString(getActivity(), "environment_token_ccp", "");
        SelectTenantEntity.DataEntity dataEntity = PreferenceUtils.getPrefObject(getActivity(), "tenantInfo", SelectTenantEntity.DataEntity.class);

        String userId = "";
        String tenantId = "";

        if (null != dataEntity) {
            userId = dataEntity.getUserId();
            tenantId = dataEntity.getTenantId();
        }

        // With no stored tenantInfo, userId and tenantId stay empty strings, so the URL ends with
        // "&userId=&tenantId=".
        String url = ApiConstants.getTenantDomain() + "ops-report/?token=" + token + "&environmentToken=" + environmentToken + "&userId=" + userId + "&tenantId=" + tenantId;
        // Only the base address is logged, leaving the query parameters out of the log.
        Log.i("ReportWebView", "url:" + ApiConstants.getTenantDomain() + "ops-report/");
        WebSettings mWebSettings;
        mWebView.loadUrl(url);
        mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setDomStorageEnabled(true);
        // Fixes text zoom at 100 percent so the page renders text at its designed size.
        mWebSettings.setTextZoom(100);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The flag carries the failure to onPageFinished, which runs for the same load and
                // would otherwise hide the error view.
                isError = true;
                mErrorContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (!isError) {
                    //展示页面
                    mErrorContainer.setVisibility(View.GONE);
                }
                // Resetting here lets the next load start clean, so a later successful reload
                // hides the error view.
                isError = false;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        //允许调试WebView
        if ((getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // Remote debugging is a process-wide static switch and is turned on only when the app
            // is built debuggable.
            WebView.setWebContentsDebuggingEnabled(true);
        }
        //JS调用原生
        mWebView.addJavascriptInterface(new JSApi(), "ReactNativeWebView");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_report_home;
    }

    public class JSApi {
        @JavascriptInterface
        public void postMessage(final String action) {
            // Null or empty messages are ignored before any parsing.
            if (TextUtils.isEmpty(action)) {
                return;
            }
            Log.i("WebViewAction", "action:" + action);
            final BaseActionEntity baseEntity;
            try {
                baseEntity = new Gson().fromJson(action, new TypeToken<BaseActionEntity>() {
                }.getType());
            } catch (JsonParseException e) {
                // Messages that are not valid JSON are dropped without notice.
                return;
            }
            if (baseEntity == null || baseEntity.getAction() == null) {
                return;
            }
            // JavascriptInterface methods are called on a WebView background thread, so the action
            // is handled on the UI thread before the event is posted.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (baseEntity.getAction()) {
                        case "reLogin":
                            // Only reLogin does anything; its event carries the code "405", and
                            // every other action is ignored.
                            RxBus.getInstance().post(new ReLoginEvent("405"));
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }
}
