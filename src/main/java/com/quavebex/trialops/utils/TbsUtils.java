/*
 * Opens local documents in a TbsReaderView and starts the X5 core download through the TBS SDK.
 * preview checks that the file exists and makes sure a temp folder is present. It then takes the
 * extension from the last dot-separated part and opens the file only if preOpen accepts that
 * extension. downloadTbs sets a listener before starting the download, so that a finish with code
 * 110 can trigger one retry. The counter holding that retry state is static and shared by all
 * calls.
 */
package com.quavebex.trialops.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.quavebex.trialops.listener.OnPreOpenCompletedListener;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsListener;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

public class TbsUtils {

  public static void startPreview(String fileName, final Context mContext, TbsReaderView tbsReaderView) {
    Log.i("KKKK", "startPreview:" + fileName);
    preview(fileName, mContext, tbsReaderView);
  }

  /**
   * The listener gets true once preview returns, whether or not the file opened, and it must not
   * be null.
   */
  public static void startPreview(String fileName, final Context mContext, TbsReaderView tbsReaderView, OnPreOpenCompletedListener listener) {
    preview(fileName, mContext, tbsReaderView);
    Log.i("KKKK", "startPreview:" + fileName);
    listener.onPreOpenCompleted(true);
  }

  private static void preview(String fileName, final Context mContext, TbsReaderView tbsReaderView) {
    if (!TextUtils.isEmpty(fileName) && new File(fileName).exists()) {
      // The folder is created at this fixed path, while tempPath below is built from the external
      // storage directory; both name TbsReaderTemp.
      String bsReaderTemp = "/storage/emulated/0/TbsReaderTemp";
      File bsReaderTempFile = new File(bsReaderTemp);
      if (!bsReaderTempFile.exists()) {
        Log.d("TAG", "准备创建/storage/emulated/0/TbsReaderTemp！！");
        // mkdir creates only the last level, and a failure is only logged, so opening still goes
        // ahead.
        boolean mkdir = bsReaderTempFile.mkdir();
        if (!mkdir) {
          Log.e("TAG", "创建/storage/emulated/0/TbsReaderTemp失败！！！！！");
        }
      }
      Bundle bundle = new Bundle();
      String extends_name = "";
      // A name with no dot yields the whole path as the extension: "/a/report.pdf" gives "pdf",
      // but "/a/notes" gives "/a/notes".
      String[] fileNameList = fileName.split("\\.");
      if (fileNameList.length > 0) {
        extends_name = fileNameList[fileNameList.length - 1];
      }
      bundle.putString("filePath", new File(fileName).toString());
      bundle.putString("tempPath", Environment.getExternalStorageDirectory() + "/" + "TbsReaderTemp");
      // Any exception from preOpen or openFile is swallowed, leaving the view without content.
      try {
        if (tbsReaderView.preOpen(extends_name, false)) {
          tbsReaderView.openFile(bundle);
        }
      } catch (Exception e) {
      }

    }
  }

  private static int tbsDownloadCount; // 防止X5内核无效循环下载

  /**
   * 下载TBS
   */
  public static void downloadTbs(final Context context) {
    // Reset on every call, so each downloadTbs allows its own single retry.
    tbsDownloadCount = 0;
    // Replaces any listener set earlier, and it is set before the download starts.
    QbSdk.setTbsListener(new TbsListener() {
      @Override
      public void onDownloadFinish(int i) {
        Log.i("QbSdk22", "onDownloadFinish -->" + ("下载X5内核完成：" + i));
        // 结果码为110时最多重新下载一次
        if (i == 110 && tbsDownloadCount < 1) {
          TbsDownloader.startDownload(context, true);
          tbsDownloadCount++;
        }
      }

      @Override
      public void onInstallFinish(int i) {
      }

      @Override
      public void onDownloadProgress(int i) {
      }
    });
    TbsDownloader.startDownload(context, true);
  }


}
