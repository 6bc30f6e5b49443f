package com.quavebex.trialops.listener;

/**
 * Called when a delay or countdown has run out.
 */
public interface TimerCallback {
    void onTimerEnd();
}
