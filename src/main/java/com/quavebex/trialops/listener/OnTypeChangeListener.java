package com.quavebex.trialops.listener;

/**
 * Type filter chosen: the selected type, and whether the list must be loaded again.
 */
public interface OnTypeChangeListener {
    void setType(int type, boolean isRefresh);
}
