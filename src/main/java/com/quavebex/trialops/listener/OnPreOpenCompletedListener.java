package com.quavebex.trialops.listener;

/**
 * The file preview has been prepared.
 */
public interface OnPreOpenCompletedListener {
    void onPreOpenCompleted(boolean completed);
}
