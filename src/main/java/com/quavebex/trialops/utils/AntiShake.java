/*
 * Throttles repeated calls by keeping one OneClickUtil record per source key and handing each
 * check to that record. The key is the flag's toString, or, when the flag is null, a method name
 * read from a fixed depth of the current stack trace. The first check for a key creates and stores
 * its record, and later checks reuse it. Records are only ever added to the list, never removed.
 */
package com.quavebex.trialops.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：防抖功能
 */
public class AntiShake {

    /**
     * 存放所有需要防抖的方法调用时间信息
     */
    private List<OneClickUtil> utils = new ArrayList<>();

    /**
     * 检测方法调用是否过速
     *
     * @param flag 方法标志，因为多个调用同一方法区分不开，所以需要初始化一个flag进行区分，不要的对象设置为null
     * @return boolean 调用是否过速
     */
    public boolean check(Object flag) {
        // 获取事件源
        String sourceName;
        if (null == flag) {
            StackTraceElement[] stack = Thread.currentThread().getStackTrace();
            // Frame depth 2 is counted from this method's own getStackTrace call.
            sourceName = stack[2].getMethodName();
        } else {
            sourceName = flag.toString();
        }

        // 进行检测
        for (OneClickUtil dispatcher : utils) {
            // Linear scan; the first record whose name equals the key decides the result.
            if (dispatcher.getMethodName().equals(sourceName)) {
                return dispatcher.check();
            }
        }

        // 创建新的记录
        OneClickUtil util = new OneClickUtil(sourceName);
        // New keys are appended, so the list grows by one for each distinct key seen.
        utils.add(util);
        return util.check();
    }

    /**
     * 检测方法调用是否过速
     *
     * @return boolean 调用是否过速
     */
    public boolean check() {
        // Passes a non-null String, so the overload takes its flag.toString() branch with this
        // derived name.
        return check(Thread.currentThread().getStackTrace()[2].getMethodName());
    }

}
