/*
 * Builds a horizontal, centred row of a small indeterminate spinner and a label, both in one
 * colour, with 12 dp padding above and below; the one-argument constructor gives the grey variant.
 */
package com.quavebex.trialops.customerview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The pull-to-refresh header given to XRefreshView: a spinner and "正在刷新…", shown while the list
 * refreshes.
 */
public class XRefreshViewHeader extends LinearLayout {

    public XRefreshViewHeader(Context context) {
        this(context, false);
    }

    /**
     * @param lightText white spinner and text, for a header over a dark or coloured background
     */
    public XRefreshViewHeader(Context context, boolean lightText) {
        super(context);
        // Spinner and text share this colour; without lightText it is the same grey the footer
        // uses.
        int color = lightText ? Color.WHITE : Color.parseColor("#99A0AD");
        int padding = dp(12);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setPadding(0, padding, 0, padding);

        ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        // Tints the indeterminate drawable, which is what a spinner with no progress value draws.
        progress.setIndeterminateTintList(ColorStateList.valueOf(color));
        addView(progress, new LayoutParams(dp(18), dp(18)));

        TextView text = new TextView(context);
        text.setText("正在刷新…");
        text.setTextColor(color);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = dp(8);
        addView(text, textParams);
    }

    private int dp(float value) {
        // Converts dp to pixels for this screen's density and truncates: 18 dp at density 2.75
        // gives 49.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
