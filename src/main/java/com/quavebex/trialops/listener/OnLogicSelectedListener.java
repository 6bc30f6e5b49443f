package com.quavebex.trialops.listener;

/**
 * A report item's selection changed, so the form's display logic must be evaluated again.
 */
public interface OnLogicSelectedListener {
    void onLogicSelected();
}
