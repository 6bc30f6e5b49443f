/*
 * Single callback that receives the FileInfo produced by a trim.
 */
package com.quavebex.trialops.camera.listener;

import com.quavebex.trialops.camera.state.FileInfo;

public interface OnTrimFilterListener {
    /**
     * 裁剪成功
     */
    void onTrimSuccess(FileInfo fileInfo);

}
