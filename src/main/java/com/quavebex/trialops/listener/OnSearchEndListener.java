package com.quavebex.trialops.listener;

/**
 * Called with the search text once the user ends the input.
 */
public interface OnSearchEndListener {
    void onSearch(String content);
}
