/*
 * Horizontal scroll view that reports each new horizontal scroll offset to one optional listener
 * after the framework has handled the change.
 */
package com.quavebex.trialops.mvp.components.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class ScrollMonitorHorizontalScrollView extends HorizontalScrollView {

    /**
     * Null until set; scroll changes are then not reported.
     */
    private OnScrollListener listener;

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    public ScrollMonitorHorizontalScrollView(Context context) {
        super(context);
    }

    public ScrollMonitorHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Only the new x offset is passed on; the vertical and previous offsets are dropped.
        if (listener != null)
            listener.onScrollChanged(l);
    }

    public interface OnScrollListener {
        void onScrollChanged(int scrollX);
    }
}
