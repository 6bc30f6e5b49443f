/*
 * Previews a single file, either as an H5 preview page in a WebView or, for types it cannot
 * preview, as a notice. initViews reads the file name, IDs and URL from the Intent and then picks
 * one of three paths. eTMF files look up file properties to get an FS ID, files with a URL take
 * the fileId from it, and the rest ask DownloadWordPresenterImpl for a result whose data URL
 * supplies the fileId. Each of the three paths ends in initWebView, which builds the tenant
 * preview URL with the stored token. The title-bar buttons open EtmfWebViewActivity to edit file
 * info or to rename, and a rename result updates the title and posts a RefreshEvent.
 */
package com.quavebex.trialops.mvp.ui.activity.plan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.common.ApiConstants;
import com.quavebex.trialops.common.Const;
import com.quavebex.trialops.common.HostType;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.mvp.entity.DownloadWordEntity;
import com.quavebex.trialops.mvp.entity.EtmfFilePropertyEntity;
import com.quavebex.trialops.mvp.interactor.impl.FilePropertyInteractorImpl;
import com.quavebex.trialops.mvp.presenter.impl.DownloadWordPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FilePropertyPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.ui.activity.file.EtmfWebViewActivity;
import com.quavebex.trialops.mvp.view.DownloadWordView;
import com.quavebex.trialops.mvp.view.FilePropertyView;
import com.quavebex.trialops.utils.FileUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;
import com.quavebex.trialops.utils.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.TbsReaderView;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import me.relex.photodraweeview.PhotoDraweeView;

public class CommonPreviewActivity extends BaseActivity implements DownloadWordView{

  @BindView(R.id.midText)
  TextView midText;
  @BindView(R.id.fl_container)
  WebView mWebView;
  @BindView(R.id.photo_drawee_view)
  PhotoDraweeView mPhoto;
  @BindView(R.id.ib_inner_right)
  ImageButton mRightButton;
  @BindView(R.id.ll_not_support_container)
  LinearLayout mNotSupport;
  @BindView(R.id.tv_rename)
  TextView mRename;

  /**
   * Filled when initInjector runs; attachView in initViews routes this presenter's progress, error
   * and completion callbacks back to this activity.
   */
  @Inject
  DownloadWordPresenterImpl mDownloadWordPresenterImpl;

  private RxPermissions rxPermissions = null;
  private ThinDownloadManager downloadManager;
  private String fileName;
  private String fileId;
  private String fileUrl;
  private String folderId;
  private TbsReaderView mtbsReaderView;
  /**
   * Set from the isEtmf extra, and it picks the property-lookup path instead of the download
   * presenter.
   */
  private boolean isEtmf = false;
  /**
   * Passed as the disable parameter to the edit-info page, and is 0 when the extra is missing.
   */
  private int isEditInfoDisable = 0;

  @Override
  public void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @OnClick({R.id.back, R.id.ib_inner_right, R.id.tv_rename})
  public void onClick(View view) {
    // A quick repeat click on the same view ID is dropped when the shared anti-shake helper
    // reports it; if the helper is null, every click goes through.
    if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.ib_inner_right:
        Intent intent = new Intent(this, EtmfWebViewActivity.class);
        intent.putExtra("path", "editFileInfo");
        // For example, fileId a1, folderId f2 and disable 0 give
        // "&fileId=a1&folderId=f2&disable=0"; a null ID is joined as the text "null".
        intent.putExtra("params", "&fileId=" + fileId + "&folderId=" + folderId + "&disable=" + isEditInfoDisable);
        startActivity(intent);
        break;
      case R.id.tv_rename:
        Intent reNameIntent = new Intent(CommonPreviewActivity.this, EtmfWebViewActivity.class);
        reNameIntent.putExtra("path", "reName");
        reNameIntent.putExtra("params", "&fileId=" + fileId);
        // Started for a result so that onActivityResult can pick up the new name under
        // REQUEST_RENAME_FILE.
        startActivityForResult(reNameIntent, Const.REQUEST_RENAME_FILE);
        break;
    }
  }

  @Override
  public void initViews() {
    // Attached before any request below starts, so the presenter's callbacks can reach this view.
    mDownloadWordPresenterImpl.attachView(this);
    isEtmf = getIntent().getBooleanExtra("isEtmf", false);
    folderId = getIntent().getStringExtra("folderId");
    fileName = getIntent().getStringExtra("fileName");
    fileId = getIntent().getStringExtra("fileId");
    Log.i("KKKK", "fileId:" + fileId);
    fileUrl = getIntent().getStringExtra("fileUrl");
    Log.i("KKKK", "fileUrl:" + fileUrl);
    isEditInfoDisable = getIntent().getIntExtra("isEditInfoDisable", 0);

    midText.setText(fileName);

    // The info button appears only when a folderId is given, and the rename button also needs
    // reNameAble equal to 1.
    if (!TextUtils.isEmpty(folderId)) {
      mRightButton.setVisibility(View.VISIBLE);
      mRightButton.setImageResource(R.drawable.ico_file_info_right);

      if (getIntent().getIntExtra("reNameAble", 0) == 1) {
        mRename.setVisibility(View.VISIBLE);
      }

    }

    // A name is required, plus at least one of fileId or fileUrl; otherwise a toast is shown and
    // the screen closes at once.
    if (TextUtils.isEmpty(fileName) || (TextUtils.isEmpty(fileId) && TextUtils.isEmpty(fileUrl))) {
      ToastUtils.showShortSafe(R.string.file_not_exist);
      finish();
      return;
    }

    // When FileUtils.canPreview rejects the name, the not-supported container is shown, both
    // preview views are hidden and no request is made.
    if (!FileUtils.canPreview(fileName)) {
      mNotSupport.setVisibility(View.VISIBLE);
      mWebView.setVisibility(View.GONE);
      mPhoto.setVisibility(View.GONE);
      return;
    }
    if (isEtmf) {//etmf文件预览走另外接口
      getEtmfFileProperty();
    } else {//正常文件预览
      if (TextUtils.isEmpty(fileUrl)) {//原来为空
        // Without a URL, the presenter fetches the file by fileId, and its result comes back
        // through downloadWordCompleted.
        mDownloadWordPresenterImpl.beforeRequest();
        mDownloadWordPresenterImpl.downloadWord(fileId);
      } else {//否则 直接显示
        // The URL is not loaded as it is: Utils.getFileIdByUrl is asked for its fileId value, and
        // initWebView does nothing if that value is empty.
        initWebView(Utils.getFileIdByUrl(fileUrl, "fileId"));
      }
    }
  }

  @Override
  public void downloadWordCompleted(DownloadWordEntity downloadWord) {
    // A null result leaves the WebView blank; otherwise the data string is treated the same way as
    // fileUrl in initViews.
    if (downloadWord != null) {
      initWebView(Utils.getFileIdByUrl(downloadWord.getData(), "fileId"));
    }
  }

  /**
   * Requests url into mPreviewFileTemp, sending the stored token as a cookie and in headers, then
   * hides the loading dialog and calls preview on success. URLs containing
   * LazyDownload/MobileDownload use the eTMF environment token and their own app ID, and all
   * others use the ccp token and "ccp". The retry policy sets a 60-second timeout, one retry and a
   * backoff multiplier of 1. A failure only dismisses the dialog.
   */
  private void download(String url) {
    createPreviewFile(url, fileName);

    String token = PreferenceUtils.getPrefString(Application.getInstances(), "token", "");
    String environmentToken;
    String appId;
    if (url.contains("LazyDownload/MobileDownload")) {
      environmentToken = PreferenceUtils.getPrefString(Application.getInstances(),
          "environment_token_etmf", "");
      appId = "007";
    } else {
      environmentToken = PreferenceUtils.getPrefString(Application.getInstances(),
          "environment_token_ccp", "");
      appId = "ccp";
    }

    Uri downloadUri = Uri.parse(url);
    Uri destinationUri = Uri.parse(mPreviewFileTemp);
    DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
        .setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 1, 1))
        .addCustomHeader("Cookie", "token=" + token)
        .addCustomHeader("TM-Header-AppId", appId)
        .addCustomHeader("TM-Header-Token", token)
        .addCustomHeader("TM-Header-Environment-Token", environmentToken)
        .setDestinationURI(destinationUri)
        .setPriority(DownloadRequest.Priority.HIGH)
        .setDownloadContext(this)
        .setStatusListener(new DownloadStatusListenerV1() {
          @Override
          public void onDownloadComplete(DownloadRequest downloadRequest) {
            CommonPreviewActivity.this.dismissLoadingDialog();
            CommonPreviewActivity.this.preview();
          }

          @Override
          public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
            CommonPreviewActivity.this.dismissLoadingDialog();
          }

          @Override
          public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {

          }
        });
    try {
      downloadManager.add(downloadRequest);
    } catch (Exception ignored) {
    }
  }

  /**
   * Only names ending in jpg, png or jpeg (in any case) are shown, by swapping the WebView for the
   * photo view on the temp file; any other name returns and leaves the WebView as it was.
   */
  private void preview() {
    if (!((fileName.toLowerCase().endsWith("jpg") || fileName.toLowerCase().endsWith("png"))
        || (fileName.toLowerCase().endsWith("jpeg")))) {
      return;
    }
    mWebView.setVisibility(View.GONE);
    mPhoto.setVisibility(View.VISIBLE);
    mPhoto.setPhotoUri(Uri.fromFile(new File(mPreviewFileTemp)));
  }


  @Override
  public void showProgress(int requestCode) {
    // Only DOWNLOAD_WORD requests drive the loading dialog, here and in hideProgress; other
    // request codes are ignored.
    if (requestCode == HostType.DOWNLOAD_WORD)
      showLoadingDialog(R.string.msg_downloading);
  }

  @Override
  public void hideProgress(int requestCode) {
    if (requestCode == HostType.DOWNLOAD_WORD)
      dismissLoadingDialog();
  }

  @Override
  public void showErrorMsg(int errorCode, String msg) {
    // For any request code, the message is shown and the dialog is dismissed.
    ToastUtils.showShortSafe(msg);
    dismissLoadingDialog();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Both null checks cover fields that may never have been set on this screen's paths.
    if (downloadManager != null)
      downloadManager.release();
    if (mtbsReaderView != null) {
      mtbsReaderView.onStop();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful rename with a non-empty name updates the title, and RefreshEvent 116 is
    // then posted on RxBus so that its subscribers can reload.
    if (requestCode == Const.REQUEST_RENAME_FILE && resultCode == RESULT_OK && data != null) {
      if (!TextUtils.isEmpty(data.getStringExtra("name"))) {
        midText.setText(data.getStringExtra("name"));
        RxBus.getInstance().post(new RefreshEvent(116));
      }
    }
  }


  //获取etmf文件信息
  private void getEtmfFileProperty() {
    // A new presenter and interactor are built here rather than injected, and their view is an
    // anonymous FilePropertyView that ignores progress and errors.
    FilePropertyPresenterImpl filePropertyPresenterImpl = new FilePropertyPresenterImpl(new FilePropertyInteractorImpl());
    filePropertyPresenterImpl.attachView(new FilePropertyView() {
      @Override
      public void getFilePropertyCompleted(EtmfFilePropertyEntity etmfFilePropertyEntity) {
        if (etmfFilePropertyEntity != null) {
          // Once the entity is non-null, the chain expects both data and its file property item to
          // be present; the FS ID takes the place of fileId in the preview URL.
          String fsId = etmfFilePropertyEntity.getData().getFilePropertyItem().getFSId();


          initWebView(fsId);

        }
      }

      @Override
      public void showProgress(int resultCode) {

      }

      @Override
      public void hideProgress(int resultCode) {

      }

      @Override
      public void showErrorMsg(int errorCode, String msg) {

      }
    });
    filePropertyPresenterImpl.getFileProperty(fileId);

  }

  //初始化webview
  private void initWebView(String fileId) {
    // An empty ID loads nothing and leaves the WebView blank.
    if (TextUtils.isEmpty(fileId)) {
      return;
    }

    String token = PreferenceUtils.getPrefString(Application.getInstances(), "token", "");
    // For example, fileId abc and token t1 give the tenant domain followed by
    // "app-tools-h5/fs-preview?fileId=abc&token=t1"; no slash is added, so the domain must end
    // with one.
    String url = ApiConstants.getTenantDomain() + "app-tools-h5/fs-preview?fileId=" + fileId + "&token=" + token;
    Log.i("GGGG", "initWebView fileId:" + fileId);
    mWebView.loadUrl(url);
    // JavaScript and DOM storage are turned on, and LOAD_NO_CACHE makes the page come from the
    // network instead of the WebView cache.
    mWebView.getSettings().setJavaScriptEnabled(true);
    mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    mWebView.getSettings().setDomStorageEnabled(true);
    // Setting a WebViewClient keeps navigation inside this WebView, and both overrides only call
    // super.
    mWebView.setWebViewClient(new WebViewClient() {

      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
      }


    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs each time the screen returns to the foreground, for example after the edit or rename
    // page closes, so the cookies are set again.
    Utils.setCookies(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_common_preview;
  }

}
