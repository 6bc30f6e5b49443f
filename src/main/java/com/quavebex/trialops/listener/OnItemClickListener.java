package com.quavebex.trialops.listener;

/**
 * Click on the item at a position (of a list, a dialog or a pop window).
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
