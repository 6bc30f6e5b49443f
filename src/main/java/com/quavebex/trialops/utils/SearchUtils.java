package com.quavebex.trialops.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Highlights the search text inside a result.
 */
public class SearchUtils {
    private static final int HIGHLIGHT = Color.parseColor("#2D7CF6");

    /**
     * Every case-insensitive occurrence of search in content is coloured.
     */
    public static SpannableString getSearchResult(String content, String search) {
        SpannableString result = new SpannableString(content == null ? "" : content);
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(search)) {
            return result;
        }
        String lower = content.toLowerCase();
        String key = search.toLowerCase();
        int start = lower.indexOf(key);
        while (start >= 0) {
            result.setSpan(new ForegroundColorSpan(HIGHLIGHT), start, start + key.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = lower.indexOf(key, start + key.length());
        }
        return result;
    }

    /**
     * Shows a chat line that matched the search: the highlighted text in content, and the hint
     * view hidden. A long line is cut so the first match stays in view.
     */
    public static void setChatHistory(Context context, String history, String search,
                                      TextView content, TextView hint) {
        String text = history == null ? "" : history;
        int index = TextUtils.isEmpty(search) ? -1 : text.toLowerCase().indexOf(search.toLowerCase());
        if (index > 10) {
            text = "..." + text.substring(index - 5);
        }
        content.setText(getSearchResult(text, search));
        if (hint != null) {
            hint.setVisibility(View.GONE);
        }
    }
}
