/*
 * Shows a local PDF named by the "filePath" extra and uploads it when the upload button is
 * pressed. With a "filePlanId" extra the file goes to FileUploadPresenterImpl; without one it goes
 * to CreateFileLackPresenterImpl. Both presenters are attached to this activity in initViews and
 * report back through the view callbacks here. Those callbacks show or hide a loading dialog and
 * toast errors. On success they open EtmfWebViewActivity with query parameters built from the
 * response, finish with RESULT_OK and post events on RxBus.
 */
package com.quavebex.trialops.mvp.ui.activity.file;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.quavebex.trialops.R;
import com.quavebex.trialops.app.Application;
import com.quavebex.trialops.event.CameraFinishEvent;
import com.quavebex.trialops.event.RefreshEvent;
import com.quavebex.trialops.mvp.entity.CreateFileLackEntity;
import com.quavebex.trialops.mvp.entity.FileUploadEntity;
import com.quavebex.trialops.mvp.presenter.impl.CreateFileLackPresenterImpl;
import com.quavebex.trialops.mvp.presenter.impl.FileUploadPresenterImpl;
import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.mvp.view.CreateFileLackView;
import com.quavebex.trialops.mvp.view.FileUploadView;
import com.quavebex.trialops.utils.PermissionUtils;
import com.quavebex.trialops.utils.RxBus;
import com.quavebex.trialops.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * pdf预览
 */
public class PdfPreviewActivity extends BaseActivity implements CreateFileLackView,
    FileUploadView, OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

  TextView midText;
  PDFView pdfView;
  ImageView mBack;
  TextView mSubmit;
  @Inject
  CreateFileLackPresenterImpl mCreateFileLackPresenterImpl;
  @Inject
  FileUploadPresenterImpl mFileUploadPresenterImpl;
  private RxPermissions rxPermissions = null;
  private String filePath;
  private String fileName;
  private String filePlanId;
  private String folderId;

  private TbsReaderView mtbsReaderView;

  @Override
  public void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  public void initViews() {
    midText.setText(R.string.preview);
    mBack.setImageResource(R.drawable.back);
    mCreateFileLackPresenterImpl.attachView(this);
    mFileUploadPresenterImpl.attachView(this);
    filePath = getIntent().getStringExtra("filePath");
    filePlanId = getIntent().getStringExtra("filePlanId");
    rxPermissions = new RxPermissions(this);
    folderId = getIntent().getStringExtra("folderId");
    // The storage permission is requested first. When it is allowed but no path was given, the
    // loading dialog is shown with a preview-failed message; cancel does nothing.
    PermissionUtils.checkRequestPermission(PdfPreviewActivity.this,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, rxPermissions,
        new PermissionUtils.OnPermissionResultListener() {
          @Override
          public void allow() {
            if (TextUtils.isEmpty(filePath)) {
              showLoadingDialog(R.string.preview_failed);
            } else {
              preview();
            }
          }

          @Override
          public void cancel() {

          }
        });
    mSubmit.setBackgroundResource(R.drawable.shape_bbs_send_enable_bac);
    mSubmit.setTextColor(getResources().getColor(R.color.login_enable));
    mSubmit.setText(R.string.upload);
    // The PDF is loaded here whether or not the permission is granted; only an empty path skips
    // it.
    if (!TextUtils.isEmpty(filePath)) {
      displayFromUri(new File(filePath));
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_pdf_preview;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  private void displayFromUri(File uri) {
    // File.length gives the file size in bytes, and 0 if the file does not exist.
    Log.i("BBBBB", "uri:" + uri.length());
    // Opens at page 0 with spacing 8 and each page fitted to both width and height, with swiping
    // on and fling paging off. Load, page-change and page-error callbacks come back to this
    // activity, where they do nothing.
    pdfView.fromFile(uri)
        .defaultPage(0)
        .onPageChange(this)
        .enableAnnotationRendering(true)
        .onLoad(this)
        .spacing(8)
        .onPageError(this)
        .pageFitPolicy(FitPolicy.BOTH)
        .enableSwipe(true)
        .pageFling(false)
        .fitEachPage(true)
        .load();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The reader view is stopped only if one was created.
    if (mtbsReaderView != null) {
      mtbsReaderView.onStop();
    }
  }

  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    if (Application.antiShake != null && Application.antiShake.check(view.getId())) {
      return;
    }
    switch (view.getId()) {
      case R.id.Rl_back:
        finish();
        break;
      case R.id.tv_submit:
        Map<String, RequestBody> map = new HashMap<>();
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The key closes the quoted part name and appends a filename. For report.pdf it is
        // file";filename="report.pdf, so the part carries the file's name as well as its contents.
        map.put("file\";filename=\"" + file.getName(), requestBody);
        // Kept for fileUploadCompleted, which strips the returned suffix from it.
        fileName = file.getName();
        // A non-empty filePlanId picks the upload presenter and adds an appId part. Otherwise the
        // create presenter gets the file part alone.
        if (!TextUtils.isEmpty(filePlanId)) {
          map.put("appId",
              RequestBody.create(MediaType.parse("multipart/form-data"), "007"));
          mFileUploadPresenterImpl.beforeRequest();
          mFileUploadPresenterImpl.fileUpload(map);
        } else {
          mCreateFileLackPresenterImpl.beforeRequest();
          mCreateFileLackPresenterImpl.createFileLack(map);
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void createFileLackCompleted(CreateFileLackEntity createFileLackEntity) {
    // A null entity leaves the screen open. Otherwise the web page opens with the new fileLackId
    // and this activity's folderId.
    if (createFileLackEntity != null) {
      Intent intent = new Intent(this, EtmfWebViewActivity.class);
      intent.putExtra("path", "editFileInfo");
      intent.putExtra("params",
          "&fileLackId=" + createFileLackEntity.getData().getFileLackId() + "&folderId="
              + folderId + "&disable=0");
      startActivity(intent);
      setResult(RESULT_OK);
      finish();
      // finish only schedules closing, so these posts still run.
      RxBus.getInstance().post(new CameraFinishEvent());
      RxBus.getInstance().post(new RefreshEvent(116));
    }
  }

  @Override
  public void showProgress(int progress) {
    // The progress argument is ignored; every call shows the same loading message.
    showLoadingDialog(R.string.msg_loading);
  }

  @Override
  public void hideProgress(int progress) {
    dismissLoadingDialog();
  }

  @Override
  public void showErrorMsg(int progress, String errorMsg) {
    ToastUtils.showShortSafe(errorMsg);
    dismissLoadingDialog();
  }

  @Override
  public void fileUploadCompleted(FileUploadEntity fileUploadEntity) {
    if (fileUploadEntity != null) {
      Intent intent = new Intent(this, EtmfWebViewActivity.class);
      intent.putExtra("path", "editFileInfo");
      try {
        // Example: fileName report.pdf with suffix .pdf becomes report before URL encoding.
        // replace removes every occurrence of the suffix, not just the trailing one. If anything
        // in this block throws, params is never set and the web page still opens.
        fileName = fileName.replace(fileUploadEntity.getData().getFileSuffix(), "");
        intent.putExtra("params",
            "&folderId=" + folderId + "&filePlanId=" + filePlanId + "&FSId=" + fileUploadEntity
                .getData()
                .getFileId() + "&fileSize=" + fileUploadEntity.getData().getFileSize()
                + "&fileName=" + URLEncoder.encode(fileName, "UTF-8") + "&fileSuffix="
                + URLEncoder.encode(fileUploadEntity.getData().getFileSuffix(), "UTF-8"));
      } catch (Exception e) {
      }
      startActivity(intent);
      setResult(RESULT_OK);
      finish();
      RxBus.getInstance().post(new CameraFinishEvent());
      RxBus.getInstance().post(new RefreshEvent(116));
    }
  }

  private void preview() {
  }

  @Override
  public void loadComplete(int nbPages) {

  }

  @Override
  public void onPageChanged(int page, int pageCount) {

  }

  @Override
  public void onPageError(int page, Throwable t) {

  }
}
