/*
 * Shows short or long toasts through the application context. Calls on the main thread show the
 * toast directly, and calls from other threads post it through a main-looper Handler.
 */
package com.quavebex.trialops.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.quavebex.trialops.app.Application;

/**
 * Toast工具类，可在任意线程调用(在主线程显示)
 */
public class ToastUtils {

    /**
     * Bound to the main looper when the class loads, so tasks posted from any thread run on the UI
     * thread.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void showShortSafe(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShortSafe(int resId) {
        // The resource id is resolved to text at once, on the calling thread, so an empty string
        // resource shows nothing.
        show(Application.getInstances().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLongSafe(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLongSafe(int resId) {
        show(Application.getInstances().getString(resId), Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        // 空消息不提示
        if (text == null || text.length() == 0) {
            return;
        }
        // On the main thread the toast is shown at once; elsewhere the captured text and duration
        // are shown when the main looper runs the posted task.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Application.getInstances(), text, duration).show();
        } else {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Application.getInstances(), text, duration).show();
                }
            });
        }
    }
}
