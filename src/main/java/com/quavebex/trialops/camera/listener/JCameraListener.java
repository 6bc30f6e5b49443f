/*
 * Single callback that hands over a captured bitmap.
 */
package com.quavebex.trialops.camera.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);
}
