/*
 * A LinearLayoutManager whose programmatic smooth scrolls go through
 * AdvertiseLinearSmoothScroller, so a scroll to a position uses that scroller's fixed speed and
 * start-edge alignment. The constructors only pass their arguments to the parent.
 */
package com.quavebex.trialops.mvp.components.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <pre>
 *     desc   : 滚动到下一条广告的速度
 * </pre>
 */

public class AdvertiseLinearLayoutManager extends LinearLayoutManager {

    public AdvertiseLinearLayoutManager(Context context) {
        super(context);
    }

    public AdvertiseLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public AdvertiseLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
            int position) {
        // A fresh scroller is built for each call, aimed at position and handed to
        // startSmoothScroll, which stops any smooth scroll still running; the RecyclerView's
        // context supplies it.
        AdvertiseLinearSmoothScroller scroller
                = new AdvertiseLinearSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

}
