// Stand-in for the chat UI kit's emoji helper (the kit is not served in this form). There are no
// emoji images here, so the text comes back as a Spannable unchanged.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public final class EaseSmileUtils {

    private EaseSmileUtils() {
    }

    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text == null ? "" : text);
    }
}
