package com.quavebex.trialops.listener;

/**
 * Tells a list screen that its filter changed and the data must be loaded again.
 */
public interface OnDataRefreshListener {
    void refreshData();
}
