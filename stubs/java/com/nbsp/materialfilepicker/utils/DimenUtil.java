// Stand-in for the MaterialFilePicker library (not served by any registry here).
package com.nbsp.materialfilepicker.utils;

import android.content.Context;
import android.util.TypedValue;

public final class DimenUtil {

    private DimenUtil() {
    }

    public static float dp2px(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
