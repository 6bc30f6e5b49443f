/*
 * Checks a runtime permission and, when it is missing, asks the user for it through RxPermissions,
 * reporting the outcome to an OnPermissionResultListener. For the audio, storage-write and camera
 * permissions a non-cancelable explanation dialog comes first. Confirming that dialog starts the
 * system request, and cancelling it calls cancel(). Any other permission goes straight to the
 * system request with no dialog. When a single permission is denied without a rationale flag,
 * checkTime uses the time since the confirm tap to decide whether to open the app's settings page.
 */
package com.quavebex.trialops.utils;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.quavebex.trialops.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Date;

public class PermissionUtils {
  /**
   * 权限请求结果
   */
  public interface OnPermissionResultListener {

    /**
     * Called when the permission is granted, or when every permission of a grouped request is
     * granted; it can run synchronously before checkRequestPermission returns.
     */
    void allow();

    /**
     * Called only from the dialog's negative button; a denial in the system prompt does not call
     * it.
     */
    void cancel();
  }


  /**
   * Uses checkCallingOrSelfPermission, so during an IPC call it also passes when the calling
   * process holds the permission, unlike the ContextCompat check below.
   */
  public static boolean hasPermission(Context context, String permission) {
    int checkPermission = context.checkCallingOrSelfPermission(permission);
    return (checkPermission == PackageManager.PERMISSION_GRANTED);
  }

  public static void checkRequestPermission(final Context context, final String permission,
      final RxPermissions rxPermissions, final OnPermissionResultListener listener) {
    // A null context returns silently, so the listener gets no callback at all.
    if (context == null) {
      return;
    }
    boolean hasPermission =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    if (hasPermission) {
      if (listener != null) {
        listener.allow();
      }
    } else {
      // tip stays empty for any permission outside the three cases, which selects the dialog-free
      // path below.
      String tip = "";
      switch (permission) {
        case Manifest.permission.RECORD_AUDIO:
          tip = context.getString(R.string.hint_permission_audio);
          break;
        case Manifest.permission.WRITE_EXTERNAL_STORAGE:
          tip = context.getString(R.string.hint_permission_read_write);
          break;
        case Manifest.permission.CAMERA:
          tip = context.getString(R.string.hint_permission_camera);
          break;
        default:
          break;
      }
      if (TextUtils.isEmpty(tip)) {
        // Only a grant reaches the listener; a denial fires neither allow() nor cancel().
        rxPermissions.request(permission).subscribe(aBoolean -> {
          if (aBoolean) {
            if (listener != null) {
              listener.allow();
            }
          }
        });
        return;
      }
      new AlertDialog.Builder(context)
          .setTitle(context.getString(R.string.hint))
          .setMessage(tip)
          .setCancelable(false)
          .setPositiveButton(context.getString(R.string.go_to_allow),
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  // Taken at the tap, before the request starts, so checkTime can measure how
                  // quickly the system answered.
                  long start = new Date().getTime();
                  if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Write is requested together with read, and allow() fires only when the
                    // combined result is true.
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                          if (aBoolean) {
                            if (listener != null) {
                              listener.allow();
                            }
                          }
                        });
                  } else if (permission.equals(Manifest.permission.CAMERA)) {
                    // Camera is bundled with both storage permissions, so denying storage alone
                    // blocks allow().
                    rxPermissions.request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                      if (aBoolean) {
                        if (listener != null) {
                          listener.allow();
                        }
                      }
                    });
                  } else {
                    // requestEach reports per permission, which is needed to read the rationale
                    // flag below.
                    rxPermissions.requestEach(permission).subscribe(result -> {
                      if (result.granted) {
                        if (listener != null) {
                          listener.allow();
                        }
                      } else {
                        // Only denials without a rationale flag reach checkTime; a denial that
                        // still allows a rationale does nothing.
                        if (!result.shouldShowRequestPermissionRationale) {
                          checkTime(start, context);
                        }
                      }
                    });
                  }
                }
              })
          .setNegativeButton(context.getString(R.string.cancel),
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  if (listener != null) {
                    listener.cancel();
                  }
                }
              }).show();
    }
  }

  // 请求被系统立即拒绝时（间隔很短）跳转到应用设置页
  private static void checkTime(long start, Context context) {
    long end = new Date().getTime();
    long stampMilli = end - start;
    Log.i("permission", "间隔:" + stampMilli + "ms");
    // For example, 120 ms between tap and result opens the settings page, while 2000 ms does
    // nothing.
    if (stampMilli < 500) {
      Intent intent = new Intent();
      intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      // The package: URI points the details screen at this app's own entry.
      Uri uri = Uri.parse("package:" + context.getPackageName());
      intent.setData(uri);
      context.startActivity(intent);
    }
  }
}
