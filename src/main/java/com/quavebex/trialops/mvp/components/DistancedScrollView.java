/*
 * Reports the current scroll offsets to one optional listener each time the scroll position
 * changes, passing x and y only and dropping the old offsets.
 */
package com.quavebex.trialops.mvp.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class DistancedScrollView extends ScrollView {
    OnScrollListener mListener;

    public DistancedScrollView(Context context) {
        super(context);
    }

    public DistancedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnScrollListener {
        void onScroll(int x, int y);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        // Replaces any earlier listener; passing null stops the callbacks.
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (mListener != null) {
            mListener.onScroll(x, y);
        }
    }
}
