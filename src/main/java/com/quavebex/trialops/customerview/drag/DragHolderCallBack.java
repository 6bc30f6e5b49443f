/*
 * Lets a drag-enabled view holder react when it is picked up and released.
 */
package com.quavebex.trialops.customerview.drag;

public interface DragHolderCallBack {
    void onSelect();
    void onClear();
}
