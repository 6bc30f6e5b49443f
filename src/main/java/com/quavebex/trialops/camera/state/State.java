package com.quavebex.trialops.camera.state;

import android.view.SurfaceHolder;

import com.quavebex.trialops.camera.view.CameraInterface;

/**
 * 状态模式
 */
public interface State {
    /**
     * 开始
     */
    void start(SurfaceHolder holder);

    /**
     * 停止
     */
    void stop();

    /**
     * 拍照
     */
    void capture();

    /**
     * 取消
     */
    void cancel(SurfaceHolder holder);

    /**
     * 重新开始
     */
    void restart();

    /**
     * 聚焦
     */
    void focus(float x, float y, CameraInterface.FocusCallback callback);

    /**
     * 闪光灯
     */
    void flash(String mode);

    /**
     * 缩放
     */
    void zoom(float y, int type);

}
