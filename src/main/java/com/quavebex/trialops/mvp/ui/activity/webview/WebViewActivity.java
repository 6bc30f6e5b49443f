/*
 * Shows an HTML string saved in preferences inside a WebView, with a title taken from the
 * launching intent. The page's requests for authorized files are caught in shouldInterceptRequest
 * and fetched again with the stored token sent as a cookie. The back button closes the screen.
 */
package com.quavebex.trialops.mvp.ui.activity.webview;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.ApiConstants;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.utils.DimenUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WebViewActivity extends BaseActivity {
  TextView midText;
  WebView mWebView;

  private String title;
  private String content;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Click handler wired by the view binder. When antiShake is set and its check returns true for
   * this view id, the tap is dropped.
   */
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.back: {
        finish();
        break;
      }
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_web_view;
  }

  @Override
  public void initInjector() {
    mActivityComponent.inject(this);
  }

  @SuppressLint({ "SetJavaScriptEnabled", "ObsoleteSdkInt" }) @Override public void initViews() {
    WebSettings settings = mWebView.getSettings();
    settings.setJavaScriptEnabled(true);
    //禁用缩放
    settings.setSupportZoom(false);

    // The title comes from the "title" intent extra. The label gets a fixed width of 250dp,
    // converted to pixels.
    title = getIntent().getStringExtra("title");
    midText.setText(title);
    midText.setWidth((int) DimenUtil.dp2px(250f));
    // The page is an HTML string read from the banner_content preference, not a URL.
    content = PreferenceUtils.getPrefString(this, "banner_content", "");
    Log.i("mWebView", "content:" + content);
    // setOnScrollChangeListener exists only on API 23 and later, so older devices skip it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      mWebView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX,
            int oldScrollY) {
          // Keeps the horizontal offset at 0 while vertical scrolling stays as it is, so any
          // sideways scroll springs back.
          mWebView.scrollTo(0, scrollY);
        }
      });
    }
    mWebView.loadDataWithBaseURL("", content, "text/html", "UTF-8", null);
    VdsAgent.loadDataWithBaseURL((View) mWebView, "", content, "text/html", "UTF-8", null);
    // shouldInterceptRequest runs on a WebView background thread, which is why the blocking
    // execute below can be used.
    mWebView.setWebViewClient(new WebViewClient() {

      @Override
      public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // Only URLs that contain "fileId" and that ApiConstants.isOwnUrl accepts get the token
        // cookie. All other URLs go to the default handler, which returns null so that the WebView
        // loads them itself.
        if (!TextUtils.isEmpty(url) && url.contains("fileId") && ApiConstants.isOwnUrl(url)) {          //判断是否带有鉴权的资源文件，因为有很多资源文件是放在html里面的，可以进行load (token only to the app's own hosts)
          HashMap<String, String> headers = new HashMap<>();
          headers.put("Cookie", "token=" + PreferenceUtils.getPrefString(Application.getInstances(), "token", ""));
          return getNewResponse(url, headers);
        } else {
          return super.shouldInterceptRequest(view, request);
        }
      }

      // Builds a request with the given headers and returns the body stream as the WebView
      // response.
      private WebResourceResponse getNewResponse(String url,
          Map<String, String> headers) {
        Response response = null;
        try {
          OkHttpClient httpClient = new OkHttpClient();
          Request.Builder requestBuilder = new Request.Builder().url(url.trim());
          //添加请求头
          for (String headerKey : headers.keySet()) {
            requestBuilder.addHeader(headerKey, headers.get(headerKey));
          }
          Request request = requestBuilder.build();
          response = httpClient.newCall(request).execute();
          // The charset is removed, whatever its letter case. For example, "text/css;
          // charset=UTF-8" becomes "text/css; ".
          String contentType = response.header("Content-Type", "");
          if (contentType.toLowerCase().contains("charset=utf-8")) {
            contentType = contentType.replaceAll("(?i)charset=utf-8", "");
          }
          String mimeType = contentType;
          // Removing ';' and then trimming turns "text/css; " into "text/css". A value such as
          // "image/png" goes through unchanged.
          if (contentType.contains(";")) {
            mimeType = contentType.replaceAll(";", "").trim();
          }

          // The Content-Encoding header, or "utf-8" when that header is absent, is given as the
          // response encoding.
          return new WebResourceResponse(
              mimeType,
              response.header("Content-Encoding", "utf-8"),
              response.body().byteStream());
        } catch (Exception e) {
          // If a response arrived before the error, it is closed here to release the connection.
          if (response != null) {
            response.close();
          }
          // Returning null makes the WebView load the URL itself, without the cookie.
          return null;
        }

      }
    });
  }

}
