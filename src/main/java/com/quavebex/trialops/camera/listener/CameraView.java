/*
 * Camera view callbacks: reset or confirm state, show a captured bitmap, and handle focus taps.
 */
package com.quavebex.trialops.camera.listener;

import android.graphics.Bitmap;

public interface CameraView {

    void resetState(int type);

    void confirmState(int type);

    void showPicture(Bitmap bitmap, boolean verticalScreen);

    boolean handlerFocus(float x, float y);
}
