/*
 * Reports whether a call comes within 500 ms of the previous one, across all callers.
 */
package com.quavebex.trialops.utils;

/**
 * 功能：拦截双击
 */
public class NoDoubleClickUtils {

    private static final int SPACE_TIME = 500; // 间隔500毫秒
    private static long lastClickTime;

    public synchronized static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isClick2;
        if (currentTime - lastClickTime > SPACE_TIME) {
            isClick2 = false;
        } else {
            isClick2 = true;
        }
        // Stored on every call, so taps 400 ms apart keep returning true.
        lastClickTime = currentTime;
        return isClick2;
    }
}
