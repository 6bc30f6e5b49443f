/*
 * Single callback signalling that filtering has finished.
 */
package com.quavebex.trialops.camera.listener;

public interface OnFilterListener {
    /**
     * 过滤完成
     */
    void onFilterFinish();

}
