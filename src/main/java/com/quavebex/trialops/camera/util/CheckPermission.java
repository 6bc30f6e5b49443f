package com.quavebex.trialops.camera.util;

import android.Manifest;

import com.quavebex.trialops.mvp.ui.activity.base.BaseActivity;
import com.quavebex.trialops.utils.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Asks for the camera (and storage) permission before the camera opens.
 */
public class CheckPermission {

    /**
     * Calls listener.allow() at once when the camera permission is held; otherwise explains and
     * asks for it (see PermissionUtils.checkRequestPermission).
     */
    public static void checkCameraPermission(BaseActivity activity, PermissionUtils.OnPermissionResultListener listener) {
        PermissionUtils.checkRequestPermission(activity, Manifest.permission.CAMERA, new RxPermissions(activity), listener);
    }
}
