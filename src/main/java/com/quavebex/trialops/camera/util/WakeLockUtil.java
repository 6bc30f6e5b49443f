package com.quavebex.trialops.camera.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Keeps the screen on while a long job (trimming many pictures) runs.
 */
public class WakeLockUtil {

    public static void acquire(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public static void release(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
