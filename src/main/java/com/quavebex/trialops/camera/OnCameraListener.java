package com.quavebex.trialops.camera;

import com.quavebex.trialops.camera.state.FileInfo;

/**
 * Gets the result of a capture: the picture saved as a file, or null when none was taken.
 */
public interface OnCameraListener {
    void onCall(FileInfo fileInfo);
}
