/*
 * Reads device facts: whether a network is connected, the ANDROID_ID, the model name and the SDK
 * level.
 */
package com.quavebex.trialops.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.quavebex.trialops.app.Application;

/**
 * 系统信息工具类
 */
public class SystemTool {

    /**
     * 网络是否可用
     */
    public static boolean isNetworkAvailable() {
        // Uses the application instance, so a caller needs no Context.
        ConnectivityManager manager = (ConnectivityManager) Application.getInstances()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null and the result is false; a network that is still
        // connecting also gives false.
        return info != null && info.isConnected();
    }

    /**
     * 设备ANDROID_ID，取不到时为空串
     */
    public static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null from the settings provider becomes an empty string, so callers never get null.
        return androidId == null ? "" : androidId;
    }

    /**
     * 手机型号
     */
    public static String getTem_Model() {
        return Build.MODEL;
    }

    /**
     * 系统SDK版本号
     */
    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }
}
