/*
 * Listener for drag reordering, selection, release and item clicks in a list.
 */
package com.quavebex.trialops.customerview.drag;

import android.view.View;

public interface RecycleCallBack {
    void onMove(int fromPosition, int toPosition);
    void onSelect(int adapterPosition);
    void onClear();
    void onMoving();
    void itemOnClick(int position, View view);
}
