/*
 * Shows a file preview in a WebView. initViews reads the file name, file id, plan id and letter
 * type from the launching Intent and asks for storage permission. Once permission is granted, the
 * download presenter fetches the file's download URL and answers through the DownloadFileView
 * callbacks. getDownloadFileCompleted takes the fileId value from that URL, and initWebView loads
 * a tenant preview page for it with the stored token attached. A loading panel is visible while
 * waiting, is hidden on success and shows a failure text on error. onDestroy detaches and destroys
 * the WebView, then releases the downloader and the presenter.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.ApiConstants;
import com.quavebex.trialops.mvp.entity.DownloadFileEntity;
import com.quavebex.trialops.mvp.presenter.impl.DownloadFilePresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.view.DownloadFileView;
import com.quavebex.trialops.utils.PermissionUtils;
import com.quavebex.trialops.utils.ToastUtils;
import com.quavebex.trialops.utils.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.TbsReaderView;
import com.thin.downloadmanager.ThinDownloadManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

public class PreviewActivity extends BaseActivity implements DownloadFileView {
    @Inject
    DownloadFilePresenterImpl mDownloadFilePresenterImpl;

    @BindView(R.id.midText)
    TextView midText;
    @BindView(R.id.fl_container)
    WebView mWebView;

    @BindView(R.id.ll_loading_container)
    LinearLayout mLoadingContainer;
    @BindView(R.id.tv_loading)
    TextView mLoading;

    private TbsReaderView mtbsReaderView;
    private ThinDownloadManager downloadManager;

    /**
     * This holds the URL returned by the presenter; the preview page is built only from the fileId
     * value read out of it.
     */
    private String mDownloadUrl;
    private String mFileName;
    private String mFileId;
    private String mPlanId;
    /**
     * This is sent with the download request and is 1 when the Intent carries no value.
     */
    private int mLetterType;
    private RxPermissions rxPermissions = null;


    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview;
    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        if (Application.antiShake != null && Application.antiShake.check(v.getId())) {//判断是否多次点击
            return;
        }

        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initViews() {
        // The presenter is attached first so its callbacks can reach this view when the request
        // started below returns.
        mDownloadFilePresenterImpl.attachView(this);

        mFileName = getIntent().getStringExtra("fileName");
        mFileId = getIntent().getStringExtra("fileId");
        mPlanId = getIntent().getStringExtra("planId");
        mLetterType = getIntent().getIntExtra("letterType", 1);

        midText.setText(mFileName);

        downloadManager = new ThinDownloadManager();

        rxPermissions = new RxPermissions(this);
        // The download request is made only inside allow(), after WRITE_EXTERNAL_STORAGE is
        // granted; on cancel no request is made.
        PermissionUtils.checkRequestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, rxPermissions, new PermissionUtils.OnPermissionResultListener() {
            @Override
            public void allow() {
                mDownloadFilePresenterImpl.beforeRequest();
                mDownloadFilePresenterImpl.getDownloadFile(mPlanId, mFileId, mLetterType);
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The WebView is stopped and removed from its parent before destroy() so that a destroyed
        // view is not left in the layout hierarchy.
        if (mWebView != null) {
            mWebView.stopLoading();
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
        }

        super.onDestroy();

        if (downloadManager != null) {
            downloadManager.release();
        }

        if (mtbsReaderView != null) {
            mtbsReaderView.onStop();
        }

        // This releases the presenter that initViews attached.
        mDownloadFilePresenterImpl.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void getDownloadFileCompleted(DownloadFileEntity entity) {
        // A null entity loads nothing and leaves the loading panel as it was.
        if (entity != null) {
            mDownloadUrl = entity.getData();

            // The preview is driven by whatever Utils.getFileIdByUrl returns for the key "fileId",
            // not by the download URL itself.
            String fileId = Utils.getFileIdByUrl(mDownloadUrl, "fileId");
            initWebView(fileId);
        }
    }

    @Override
    public void showProgress(int id) {
        // The request id is ignored here, so any request shows the loading panel.
        showLoadingDialog();
    }

    @Override
    public void hideProgress(int id) {
    }

    @Override
    public void showErrorMsg(int id, String errorMsg) {
        // A failure keeps the panel visible but replaces its text with the load-failed message
        // through dismissLoadingDialog(false).
        ToastUtils.showShortSafe(errorMsg);
        dismissLoadingDialog(false);
    }

    public void showLoadingDialog() {
        mLoadingContainer.setVisibility(View.VISIBLE);
    }

    /**
     * When isSuccess is true, the loading panel is hidden. When it is false, the panel stays
     * visible and shows the load-failed string, which showErrorMsg relies on.
     */
    public void dismissLoadingDialog(boolean isSuccess) {
        if (isSuccess) {
            mLoadingContainer.setVisibility(View.GONE);
        } else {
            mLoadingContainer.setVisibility(View.VISIBLE);
            mLoading.setText(R.string.file_load_failed);
        }
    }

    //显示网页
    private void initWebView(String fileId) {
        // An empty or null id returns before the panel is hidden, so the loading state stays on
        // screen.
        if (TextUtils.isEmpty(fileId)) {
            return;
        }

        dismissLoadingDialog(true);

        // The token defaults to an empty string when none is saved. For example, fileId 42 and
        // token abc give the domain followed by app-tools-h5/fs-preview?fileId=42&token=abc.
        String token = PreferenceUtils.getPrefString(Application.getInstances(), "token", "");
        String url = ApiConstants.getTenantDomain() + "app-tools-h5/fs-preview?fileId=" + fileId + "&token=" + token;

        Log.i("GGGG", "initWebView fileId:" + fileId);

        mWebView.loadUrl(url);

        //设置是否要启动JavaScript
        //设置是否需要缓存
        //设置是否需要存储
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDomStorageEnabled(true);
        //防止跳转调用系统浏览器
        mWebView.setWebViewClient(new WebViewClient() {
            //			页面加载完毕
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            //			页面加载失败
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every return to the foreground, not only once at creation.
        Utils.setCookies(this);
    }

}
