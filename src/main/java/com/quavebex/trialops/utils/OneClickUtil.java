/*
 * Throttles one named action: check accepts a call and stores its time, or rejects it when it
 * comes too soon after the last accepted call.
 */
package com.quavebex.trialops.utils;

/**
 * 单个方法的防抖记录
 */
public class OneClickUtil {

    /**
     * 两次调用的最小间隔(毫秒)
     */
    public static final long MIN_INTERVAL = 1000L;

    private final String methodName;
    private long lastTime;

    public OneClickUtil(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * 检测是否调用过快
     *
     * @return true 距上次有效调用不足MIN_INTERVAL(本次忽略)；false 本次有效并记录时间
     */
    public boolean check() {
        long now = System.currentTimeMillis();
        // lastTime 0 means nothing was accepted yet, so the first call passes. Rejected calls do
        // not move lastTime: accepted at 5000, calls at 5600 and 5999 are rejected, and 6000 is
        // accepted.
        if (lastTime != 0 && now - lastTime < MIN_INTERVAL) {
            return true;
        }
        lastTime = now;
        return false;
    }
}
