/*
 * Reads this app's version name and code from PackageManager, returning null or 0 on any
 * exception, and compares dotted version strings segment by segment.
 */
package com.quavebex.trialops.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class VersionUtils {

  public static synchronized String getVersionName(Context context) {
    try {
      PackageManager packageManager = context.getPackageManager();
      PackageInfo packageInfo =
          packageManager.getPackageInfo(context.getPackageName(), 0);
      return packageInfo.versionName;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public static synchronized int getVersionCode(Context context) {
    try {
      PackageManager packageManager = context.getPackageManager();
      PackageInfo packageInfo =
          packageManager.getPackageInfo(context.getPackageName(), 0);
      // A lookup failure also yields 0, which cannot be told apart from a real code of 0.
      return packageInfo.versionCode;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  /**
   * 版本号比较
   *
   * @return 0代表相等或无法比较，正数代表version1大于version2，负数代表version1小于version2
   */
  public static int compareVersion(String version1, String version2) {
    if (version1 == null || version2 == null)
      return 0;
    int res = 0;
    try {
      // Every V or v is removed, not only a leading one, so "v1.2" becomes "1.2".
      version1 = version1.replace("V", "").replace("v", "");
      version2 = version2.replace("V", "").replace("v", "");

      String[] str1 = version1.split("\\.");// 注意此处为正则匹配，不能用"."
      String[] str2 = version2.split("\\.");

      int minLength = Math.min(str1.length, str2.length);// 取最小长度值

      int diff = 0;
      for (int i = 0; i < minLength; i++) {
        diff = Integer.parseInt(str1[i]) - Integer.parseInt(str2[i]);// 逐段比较数值
        if (diff != 0) {
          break;
        }
      }
      // The result is the numeric gap at the first differing segment, else the difference in
      // segment count. For example, "1.10" vs "1.9" gives 1, and "1.2" vs "1.2.0" gives -1. A
      // non-numeric segment throws, which gives 0.
      res = (diff != 0) ? diff : str1.length - str2.length;
    } catch (Exception e) {
      res = 0;
    }
    return res;
  }
}
