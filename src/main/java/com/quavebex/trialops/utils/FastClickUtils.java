/*
 * Throttles clicks with one static timestamp that every caller shares.
 */
package com.quavebex.trialops.utils;

public class FastClickUtils {
    public static long lastClickTime;
    public static final int DELAY = 500;   // 两次连续点击间隔，单位毫秒

    /**
     * 判断距上次点击是否已超过间隔
     *
     * @return true 已超过间隔并记录本次点击时间，false 快速单击
     */
    public static boolean isFast() {
        long nowTime = System.currentTimeMillis();
        // True only when more than 500 ms have passed since the last accepted click. Rejected
        // clicks do not move the timer, and the first call always passes.
        if (nowTime - lastClickTime > DELAY) {
            lastClickTime = nowTime;
            return true;
        } else {
            return false;
        }
    }
}
