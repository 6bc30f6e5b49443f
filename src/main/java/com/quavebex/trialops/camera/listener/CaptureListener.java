/*
 * Single callback used to request taking a picture.
 */
package com.quavebex.trialops.camera.listener;

public interface CaptureListener {
    void takePictures();
}
