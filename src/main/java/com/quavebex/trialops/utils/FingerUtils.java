/*
 * Wraps a fingerprint library and per-user preference flags to decide whether fingerprint login is
 * offered. Both flags are stored under keys that put the saved user id in front of a fixed suffix,
 * so each user keeps separate settings; with no saved id the prefix is empty.
 */
package com.quavebex.trialops.utils;

import android.content.Context;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;

public class FingerUtils {

    /**
     * 创建并初始化指纹识别实例
     */
    public static FingerprintIdentify getInstance(Context context) {
        // Each call builds and initialises a new instance, so isFingerAvailable and
        // isHardwareEnable pay that setup cost every time they run.
        FingerprintIdentify identify = new FingerprintIdentify(context);
        identify.setSupportAndroidL(true);
        identify.init();
        return identify;
    }

    /**
     * 用户主动对指纹设置进行了关闭操作
     * @return false未进行操作
     * true 进行了操作
     */
    public static boolean isUserSetOff(Context context){
        // Defaults to false for a user who never changed the setting.
        return PreferenceUtils.getPrefBoolean(context, PreferenceUtils.getPrefString(context,
                "key_user_id", ""
        ) + "key_finger_set_close", false);

    }

    /**
     * 设置用户设置指纹开关的状态
     * @param userSet
     */
    public static void userSetOff(Context context, boolean userSet){
        PreferenceUtils.setPrefBoolean(context, PreferenceUtils.getPrefString(context,
                "key_user_id", ""
        ) + "key_finger_set_close", userSet);
    }

    /**
     * 指纹按钮是否已打开
     * @return false 未打开
     * true 已打开
     */
    public static boolean isFingerStatusOpen(Context context){
        return PreferenceUtils.getPrefBoolean(context, PreferenceUtils.getPrefString(context,
                "key_user_id", ""
        ) + "key_finger_status", false);
    }

    /**
     * 设置用户指纹按钮开启的状态
     * @param status
     */
    public static void setFingerStatusOpen(Context context,boolean status){
        PreferenceUtils.setPrefBoolean(context, PreferenceUtils.getPrefString(
                context, "key_user_id", ""
        ) + "key_finger_status", status);
    }

    /**
     * 当前手机是否有指纹设备（不考虑系统设置）
     * @return false 无指纹设备
     *          true 有指纹设备
     */
    public static boolean isFingerAvailable(Context context){
        return getInstance(context).isFingerprintEnable();
    }

    /**
     * 硬件系统是否有异常或者过热
     * @return false 系统出现异常
     *          true  正常使用
     */
    public static boolean isHardwareEnable(Context context){
        return getInstance(context).isHardwareEnable();
    }

    /**
     * 判断是否要弹出询问是否打开指纹解锁
     *
     * @return
     */
    public static boolean isShowAskWin(Context context) {
        // Offer to turn on fingerprint unlock only when the user has not switched it off, the
        // device has a usable fingerprint, and it is not already on.
        return !isUserSetOff(context) && isFingerAvailable(context) && !isFingerStatusOpen(context);
    }

    /**
     * 是否展示指纹登录选择窗口
     * @return false 不展示
     *              true 展示
     */
    public static boolean isShowFingerWin(Context context){
        // Unlike the ask check, this one does not read the user's switched-off flag.
        return isFingerAvailable(context) && isFingerStatusOpen(context);
    }
}
