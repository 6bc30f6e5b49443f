/*
 * Hosts the eTMF task center web page in a DWebView and bridges it to native screens. initViews
 * builds the page URL from the stored login token and eTMF environment token, loads it, and
 * registers JsApi. Through JsApi the page can log, close this screen, force a fresh login, or
 * preview a file, either inline in mPreviewContainer or in CommonPreviewActivity. JsApi methods
 * that touch views or finish the activity hand their work to the UI thread. On destroy the web
 * cache and all cookies are cleared and a RefreshEvent is posted.
 */
package com.quavebex.trialops.mvp.ui.activity.file;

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
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.ApiConstants;
import com.quavebex.trialops.customerview.FilePreview;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.listener.TimerCallback;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.login.LoginActivity;
import com.quavebex.trialops.mvp.ui.activity.plan.CommonPreviewActivity;
import com.quavebex.trialops.utils.CacheUtils;
import com.quavebex.trialops.utils.GioUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.TimerUtils;

import wendu.dsbridge.DWebView;

/**
 * @desc eTMF-任务中心
 */
public class FileTaskCenterActivity extends BaseActivity {
    /**
     * Set by FileTaskCenterActivity$$ViewBinder, and everything below uses them without null
     * checks.
     */
    DWebView mWebView;
    ProgressBar mPgBar;
    LinearLayout mPreviewContainer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_task_center;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews() {
        String envirmentUrl = "";
        // 所有环境使用同一地址
        switch (ApiConstants.domain) {
            // Every label, the default included, falls through to the same address, so
            // ApiConstants.domain has no effect on the URL.
            case "develop":
            case "test":
            case "uat":
            case "product":
            case "demo":
            default:
                envirmentUrl = "https://www.etmf-portal.example/etmf-mobile/taskCenter/";
                break;
        }
        // The tokens are appended without URL encoding. With token "abc" and eTMF token "xyz" the
        // page loads .../taskCenter/?token=abc&environmentToken=xyz, and missing preferences leave
        // both values empty.
        String url = envirmentUrl + "?token=" + PreferenceUtils.getPrefString(Application.getInstances(), "token", "") + "&environmentToken=" + PreferenceUtils.getPrefString(Application.getInstances(), "environment_token_etmf", "");
        // Only the base address is logged, not the tokens.
        Log.i("GetEtmTaskCenterfUrl", envirmentUrl);
        mWebView.loadUrl(url);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //加载完进度条消失
                TimerUtils.delay(200, new TimerCallback() {
                    @Override
                    public void onTimerEnd() {
                        mPgBar.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(mPgBar, View.GONE);
                    }
                });
            }
        });
        // Reset to 0 before the chrome client starts pushing page progress into the bar.
        mPgBar.setProgress(0);
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                VdsAgent.onProgressChangedStart(view, newProgress);
                super.onProgressChanged(view, newProgress);
                Log.i("进度", "progress:" + newProgress);
                // newProgress runs from 0 to 100 and is written to the bar unchanged.
                mPgBar.setProgress(newProgress);
                VdsAgent.onProgressChangedEnd(view, newProgress);
            }
        });
        // This static switch turns on remote web debugging for every WebView in the process, and
        // only when the app is built debuggable.
        DWebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Registers JsApi with a null namespace, which makes its @JavascriptInterface methods the
        // page's entry points into native code.
        mWebView.addJavascriptObject(new JsApi(), null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base class already sees the value when the activity is
        // created.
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
        // Back first walks the page's own history and closes the screen only when there is nothing
        // left to go back to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除网页缓存和Cookie
        mWebView.clearCache(true);
        //set cookiesyncmanager
        CookieSyncManager.createInstance(FileTaskCenterActivity.this);
        // CookieManager is shared by the whole app, so removeAllCookie drops the cookies of every
        // WebView, not only this page's. Afterwards a RefreshEvent with code 116 is posted on
        // RxBus for its subscribers.
        CookieManager.getInstance().removeAllCookie();
        //发送消息
        RxBus.getInstance().post(new RefreshEvent(116));
    }

    /**
     * Methods the page calls through the bridge. JavaScript calls arrive off the UI thread, which
     * is why the methods that change views or finish the activity post a Runnable with
     * runOnUiThread.
     */
    public class JsApi {
        /**
         * @describe 设置webView日志
         */
        @JavascriptInterface
        public String setJsLog(Object msg) {
            // msg must be non-null here, and the empty string is what JavaScript gets back.
            Log.i("setJsLog", "msg:" + msg.toString());//从js获取信息
            //返回给js的数据
            return "";
        }

        /**
         * @describe 未登录跳转登录
         */
        @JavascriptInterface
        public void goToLogin(Object msg) {

            //判断是否存在CCP和eTime的环境token
            if (TextUtils.isEmpty(PreferenceUtils.getPrefString(FileTaskCenterActivity.this, "environment_token_ccp", null)) && TextUtils.isEmpty(PreferenceUtils.getPrefString(FileTaskCenterActivity.this, "environment_token_etime", null))) {
                // This branch runs when neither the CCP nor the eTime environment token is stored.
                // Both branches clear the same five preference keys and the CacheUtils login data.
                // They differ only in that the other branch also clears the GrowingIO user id when
                // a CCP token exists. For example, a stored CCP token with no eTime token takes
                // the other branch and clears that id.
                PreferenceUtils.setPrefString(FileTaskCenterActivity.this, "token", null);
                PreferenceUtils.setPrefString(FileTaskCenterActivity.this, "environment_token", null);
                PreferenceUtils.setPrefString(FileTaskCenterActivity.this, "environment_token_ccp", null);
                PreferenceUtils.setPrefString(FileTaskCenterActivity.this, "environment_token_etmf", null);
                PreferenceUtils.setPrefString(FileTaskCenterActivity.this, "environment_token_etime", null);
                //清除CacheUtils的信息
                CacheUtils.clearLoginInfo(FileTaskCenterActivity.this);
            } else {
                //存在CCP的环境token时清除GrowingIO用户id
                if (!TextUtils.isEmpty(PreferenceUtils.getPrefString(FileTaskCenterActivity.this, "environment_token_ccp", null))) {
                    GioUtils.clearUserId();
                }
                PreferenceUtils.setPrefString(FileTaskCenterActivity.this, "token", null);
                PreferenceUtils.setPrefString(FileTaskCenterActivity.this, "environment_token", null);
                PreferenceUtils.setPrefString(FileTaskCenterActivity.this, "environment_token_ccp", null);
                PreferenceUtils.setPrefString(FileTaskCenterActivity.this, "environment_token_etmf", null);
                PreferenceUtils.setPrefString(FileTaskCenterActivity.this, "environment_token_etime", null);
                //清除CacheUtils的信息
                CacheUtils.clearLoginInfo(FileTaskCenterActivity.this);
            }
            Intent loginIntent = new Intent(FileTaskCenterActivity.this, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK empties the current task before LoginActivity starts. This
            // screen and the ones under it are gone, so Back cannot return to them.
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(loginIntent);

        }

        /**
         * @describe 点击返回按钮回调
         */
        @JavascriptInterface
        public String backVCBtnClick(final Object msg) {
            // Returns "" to the page at once, and the activity finishes later on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
            //返回给js的数据
            return "";
        }

        /**
         * @describe 文件开始预览回调
         */
        @JavascriptInterface
        public void startPreview(final Object msg) {
            // Expects msg to hold JSON with fileId and fileName. A null msg, an empty string (for
            // which Gson returns null) or malformed JSON is dropped without feedback, because the
            // exception is swallowed.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (msg != null) {
                        String jsonString = msg.toString();
                        Log.i("jsonString", jsonString);
                        try {
                            FileEntity fileEntity = new Gson().fromJson(jsonString, new TypeToken<FileEntity>() {
                            }.getType());
                            if (fileEntity != null) {
                                //清空布局
                                mPreviewContainer.removeAllViews();
                                // The removeAllViews just above drops any earlier preview, so the
                                // container holds only one FilePreview at a time.
                                mPreviewContainer.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(mPreviewContainer, View.VISIBLE);
                                FilePreview filePreview = new FilePreview(FileTaskCenterActivity.this);
                                filePreview.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                                // For {"fileId":"7","fileName":"a.pdf"} the preview is given
                                // ApiConstants.getEtmfDomain() +
                                // "/LazyDownload/MobileDownload?fileId=7" with the name a.pdf.
                                mPreviewContainer.addView(filePreview);
                                //开始预览
                                filePreview.setFile(ApiConstants.getEtmfDomain() + "/LazyDownload/MobileDownload?fileId=" + fileEntity.getFileId(), fileEntity.getFileName(), FileTaskCenterActivity.this, mPreviewFileTemp);

                            }
                        } catch (Exception e) {

                        }
                    }
                }
            });
        }

        /**
         * @describe 显示预览控件
         */
        @JavascriptInterface
        public void showPreview(final Object msg) {
            // Only toggles visibility, so any FilePreview already added stays in the container,
            // unlike stopPreview, which also removes it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPreviewContainer.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mPreviewContainer, View.VISIBLE);
                }
            });
        }

        /**
         * @describe 隐藏预览控件
         */
        @JavascriptInterface
        public void hidePreview(final Object msg) {
            // Hides the container but keeps its preview, so showPreview can bring the same one
            // back.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPreviewContainer.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mPreviewContainer, View.GONE);
                }
            });
        }
        /**
         * @describe 停止预览
         */
        @JavascriptInterface
        public void stopPreview(final Object msg) {
            // Unlike hidePreview, this also removes the preview view, so calling showPreview
            // afterwards shows an empty container.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //清空布局
                    mPreviewContainer.removeAllViews();
                    mPreviewContainer.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mPreviewContainer, View.GONE);
                }
            });
        }
        /**
         * @describe 开始预览，跳转到预览页面
         */
        @JavascriptInterface
        public void startPreviewPage(final Object msg) {
            // Parses msg the same way as startPreview, with the same silent skip on null or bad
            // JSON, but opens CommonPreviewActivity instead of previewing inline.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (msg != null) {
                        String jsonString = msg.toString();
                        Log.i("jsonString", jsonString);
                        try {
                            FileEntity fileEntity = new Gson().fromJson(jsonString, new TypeToken<FileEntity>() {
                            }.getType());
                            if (fileEntity != null) {
                                Intent mIntent = new Intent(FileTaskCenterActivity.this, CommonPreviewActivity.class);
                                mIntent.putExtra("fileId", fileEntity.getFileId());
                                mIntent.putExtra("isEtmf", true);
                                // Uses the same download address as the inline preview, so fileId
                                // "7" gives ...?fileId=7, and a JSON without fileId gives
                                // ...?fileId=null.
                                mIntent.putExtra("fileUrl", ApiConstants.getEtmfDomain() + "/LazyDownload/MobileDownload?fileId=" + fileEntity.getFileId());
                                mIntent.putExtra("fileName", fileEntity.getFileName());
                                startActivity(mIntent);
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            });
        }

    }

    /**
     * Target of the Gson parsing above. Gson fills fileId and fileName from JSON keys of the same
     * names and leaves a field null when its key is absent.
     */
    private static class FileEntity {
        private String fileId;
        private String fileName;

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }

}
