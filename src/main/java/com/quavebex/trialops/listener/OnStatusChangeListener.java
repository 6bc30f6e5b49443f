package com.quavebex.trialops.listener;

import java.util.ArrayList;

/**
 * Status filter chosen: the selected status ids, and whether the list must be loaded again.
 */
public interface OnStatusChangeListener {
    void setStatus(ArrayList<String> status, boolean isRefresh);
}
