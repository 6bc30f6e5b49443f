/*
 * Fills a TextView used as a text avatar. It shows the last one or two characters of a name and
 * picks one of four background shapes from the pinyin of the last character, which HanziToPinyin
 * converts.
 */
package com.quavebex.trialops.utils;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.hyphenate.util.HanziToPinyin;
import com.quavebex.trialops.R;

import java.util.ArrayList;

public class HeaderUtils {

    public static void setHeaderText(TextView tv, String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        Log.i("HeaderUtils", "name:" + name);
        String s = "";
        ArrayList<HanziToPinyin.Token> l = null;
        // A one-character name is shown as it is. Longer names show their last two characters,
        // while the pinyin lookup uses only the last one; for a three-character name, the text is
        // characters 2–3 and the background comes from character 3.
        if (name.length() == 1) {
            s = name;
            l = HanziToPinyin.getInstance().get(s);
            tv.setText(name);
        } else {
            s = name.substring(name.length() - 1, name.length());
            tv.setText(name.substring(name.length() - 2, name.length()));
            l = HanziToPinyin.getInstance().get(s);
            Log.i("HeaderUtils", "s:" + s);
        }
        Log.i("HeaderUtils", "l:" + l.size());
        if (l != null && l.size() > 0) {
            HanziToPinyin.Token token = l.get(0);
            // An empty pinyin target leaves the background unchanged; only an empty token list
            // falls back to header4.
            if (token.target != null && token.target.length() > 0) {
                tv.setBackgroundResource(getBackground(token.target.substring(0, 1)));
            }
        } else {
            tv.setBackgroundResource(R.drawable.shape_default_header4);
        }
    }

    public static int getBackground(String s) {
        if (TextUtils.isEmpty(s)) {
            return R.drawable.shape_default_header4;
        }
        // Uses the first character's code modulo 4: 'z' is 122, and 122 % 4 = 2, which gives
        // header3.
        int mo4 = s.charAt(0) % 4;
        switch (mo4) {
            case 0:
                return R.drawable.shape_default_header1;
            case 1:
                return R.drawable.shape_default_header2;
            case 2:
                return R.drawable.shape_default_header3;
            default:
                return R.drawable.shape_default_header4;
        }
    }
}
