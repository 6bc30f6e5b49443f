/*
 * Shows a privacy policy inside a WebView, or a user agreement when the launching intent carries
 * type "FWXY". BaseActivity drives getLayoutId, initInjector and initViews. initViews sets the
 * title, configures the web view and loads a page built from the tenant domain plus a fixed path.
 * The back button, wired by the view binder, closes the screen through onClick.
 */
package com.quavebex.trialops.mvp.ui.activity.mine;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.ApiConstants;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.utils.DimenUtil;

public class PrivatePolicyActivity extends BaseActivity {

    TextView midText;
    WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_policy;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        midText.setText(R.string.private_policy_explain);

        WebSettings webSettings = mWebView.getSettings();
        //支持javaScript
        webSettings.setJavaScriptEnabled(true);
        // 支持DOM存储
        webSettings.setDomStorageEnabled(true);
        // Zoom is off, so pinch gestures do not rescale the page.
        webSettings.setSupportZoom(false);

        // Title width is capped at 250 dp, converted to pixels for the device density.
        midText.setWidth((int) DimenUtil.dp2px(250));

        // View.setOnScrollChangeListener exists only from API 23 (M), so older devices skip this
        // listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mWebView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Any horizontal scroll is reset to x = 0 while the vertical position is kept,
                    // so the page only moves up and down.
                    mWebView.scrollTo(0, scrollY);
                }
            });
        }

        // Default path for the privacy page; a "FWXY" type swaps in the same path with type=FWXY
        // appended and the user-agreement title. With no extra, type is null and these defaults
        // stay.
        String suburl = "app-tools-h5/privacyPolicy?appId=ops";
        String type = getIntent().getStringExtra("type");
        // The constant comes first, so a missing extra compares false instead of throwing.
        if ("FWXY".equals(type)) {
            midText.setText(R.string.private_user_explain);
            suburl = "app-tools-h5/privacyPolicy?appId=ops&type=FWXY";
        }

        Log.i("Privacy", "url:" + ApiConstants.getTenantTrialosDomain() + suburl);

        String url = ApiConstants.getTenantTrialosDomain() + suburl;
        mWebView.loadUrl(url);
        // Reports the same url to VdsAgent after the real load.
        VdsAgent.loadUrl((View) mWebView, url);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // A click that the antiShake check flags is ignored; with no antiShake instance every
        // click is handled.
        if (Application.antiShake != null && Application.antiShake.check(Integer.valueOf(v.getId()))) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
