/*
 * A LinearSmoothScroller with a fixed scroll speed that always lines the target up with the start
 * edge.
 */
package com.quavebex.trialops.mvp.components.common;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * <pre>
 *     desc   : 广告轮询转换到下一条信息所需的滚动速度
 * </pre>
 */

public class AdvertiseLinearSmoothScroller extends LinearSmoothScroller {

    public AdvertiseLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel, independent of screen density; e.g. a 1000 px scroll takes about
        // 30 ms.
        return 0.03f;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
            int snapPreference) {
        // snapPreference is ignored; e.g. a view starting at 300 in a box starting at 0 gives
        // -300.
        return (boxStart - viewStart);
    }

}
