package com.quavebex.trialops.customerview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The load-more row given to a list's adapter (setCustomLoadMoreView): the last row of the list,
 * telling that pulling up (or scrolling to the end) loads more.
 */
public class XRefreshViewFooter extends TextView {

    public XRefreshViewFooter(Context context) {
        super(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        setText("上拉加载更多");
        setTextColor(Color.parseColor("#99A0AD"));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
    }
}
