package com.quavebex.trialops.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Screen sizes and dp/sp conversions from the system display metrics.
 */
public class DimenUtil {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics());
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : (int) dp2px(24);
    }

    /**
     * True when the text drawn at textSizeSp would be wider than the screen less a 15dp margin
     * on each side.
     */
    public static boolean isWidthOverScreen(String text, int textSizeSp) {
        if (text == null) {
            return false;
        }
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, metrics()));
        return paint.measureText(text) > getScreenWidth() - dp2px(30);
    }

    /**
     * Where to show contentView as a pop-up next to anchor: below it, or above it when the space
     * below is too small. Returns {x, y} in screen coordinates.
     */
    public static int[] calculatePopWindowPos(TextView anchor, View contentView) {
        int[] anchorLoc = new int[2];
        anchor.getLocationOnScreen(anchorLoc);
        int anchorHeight = anchor.getHeight();
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int windowHeight = contentView.getMeasuredHeight();
        int windowWidth = contentView.getMeasuredWidth();
        boolean showUp = getScreenHeight() - anchorLoc[1] - anchorHeight < windowHeight;
        int[] pos = new int[2];
        pos[0] = getScreenWidth() - windowWidth;
        pos[1] = showUp ? anchorLoc[1] - windowHeight : anchorLoc[1] + anchorHeight;
        return pos;
    }
}
