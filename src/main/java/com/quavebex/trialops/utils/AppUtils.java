/*
 * Static helpers that read two stored login flags, rebuild a partial date-time string in a fixed
 * layout with unknown parts written as 未知, and mask phone numbers and email addresses for display.
 */
package com.quavebex.trialops.utils;

import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.easeui.utils.PreferenceUtils;
import com.quavebex.trialops.app.Application;

public class AppUtils {

    public static boolean isLetterAudit() {

        // Falls back to false when the key was never stored.
        return PreferenceUtils.getPrefBoolean(Application.getInstances(), "key_is_letter_audit", false);
    }

    public static String getAuthType() {
        return PreferenceUtils.getPrefString(Application.getInstances(), "auth_type", "");
    }

    /**
     * 功能描述:根据时间类型 返回对应的时间格式，缺失部分显示为"未知"
     *
     * @param time
     * @param format
     * @return java.lang.String
     */
    public static String getInCompletedDate(String time, String format) {

        // Each piece starts empty and is filled only if the input supplies it. Empty pieces later
        // become the marker "uk", which is then replaced with 未知.
        String Y = "";
        String M = "";
        String D = "";
        String H = "";
        String m = "";
        String s = "";
        String fm = "";

        String[] day_time_arr;
        String first;
        String last;
        // An empty time or empty format returns "" before any parsing.
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(format)) {
            return "";
        }
        day_time_arr = time.split(" ");

        Log.i("INCOMPLETE_DATE", "day_time_arr:" + day_time_arr.length);

        // The date part and time part are split on spaces. Three or more space-separated parts
        // leave both halves empty, so every piece ends up unknown.
        if (day_time_arr.length == 2) {
            first = day_time_arr[0];
            last = day_time_arr[1];
        } else if (day_time_arr.length == 1) {
            first = day_time_arr[0];
            last = "";
        } else {
            first = "";
            last = "";
        }

        Log.i("INCOMPLETE_DATE", "day_time_arr first -> " + first);
        Log.i("INCOMPLETE_DATE", "day_time_arr last -> " + last);

        if (!TextUtils.isEmpty(first)) {
            String[] time_arr = first.split("-");
            // One to three dash-separated pieces fill year, month and day in order. Four or more
            // pieces fill nothing.
            if (time_arr.length == 1) {
                Y = time_arr[0];
            } else if (time_arr.length == 2) {
                Y = time_arr[0];
                M = time_arr[1];
            } else if (time_arr.length == 3) {
                Y = time_arr[0];
                M = time_arr[1];
                D = time_arr[2];
            }

        }

        if (!TextUtils.isEmpty(last)) {
            // Colon pieces fill hour, minute and second in the same positional way.
            String[] time_arr = last.split(":");
            if (time_arr.length == 1) {
                H = time_arr[0];
            } else if (time_arr.length == 2) {
                H = time_arr[0];
                m = time_arr[1];
            } else if (time_arr.length == 3) {
                H = time_arr[0];
                m = time_arr[1];
                s = time_arr[2];
            }
        }

        if (TextUtils.isEmpty(Y)) {
            Y = "uk";
        }

        if (TextUtils.isEmpty(M)) {
            M = "uk";
        }

        if (TextUtils.isEmpty(D)) {
            D = "uk";
        }

        if (TextUtils.isEmpty(H)) {
            H = "uk";
        }

        if (TextUtils.isEmpty(m)) {
            m = "uk";
        }

        if (TextUtils.isEmpty(s)) {
            s = "uk";
        }

        // Only these four layouts are recognised. Any other format leaves fm as "", so the method
        // returns "".
        switch (format) {
            case "YYYY-MM-DD":
                fm = Y + "-" + M + "-" + D;
                break;
            case "YYYY-MM-DD HH:mm:ss":
                fm = Y + "-" + M + "-" + D + " " + H + ":" + m + ":" + s;
                break;
            case "YYYY-MM-DD HH":
                fm = Y + "-" + M + "-" + D + " " + H;
                break;
            case "YYYY-MM-DD HH:mm":
                fm = Y + "-" + M + "-" + D + " " + H + ":" + m;
                break;
        }

        // Example: time "A-B" with format "YYYY-MM-DD" gives "A-B-uk" and then "A-B-未知".
        fm = fm.replace("uk", "未知");

        return fm;
    }

    /**
     * 对手机号加密
     *
     * @param mobile
     * @return
     */
    public static String mobileEncryption(String mobile) {
        if (TextUtils.isEmpty(mobile))
            return "";
        else {
            // Numbers shorter than 11 characters are returned unmasked. Otherwise the first 3 and
            // last 2 characters are kept, with exactly six stars between them, e.g. "12345678901"
            // becomes "123******01".
            if (mobile.length() < 11)
                return mobile;
            else
                return mobile.substring(0, 3) + "******" + mobile.substring(mobile.length() - 2);
        }
    }

    /**
     * 邮箱加密
     *
     * @param mail
     * @return
     */
    public static String emailEncryption(String mail) {
        if (TextUtils.isEmpty(mail))
            return "";
        else {
            String star = "";
            int index = mail.indexOf("@");
            // With no "@", or "@" at position 0, the address is returned as is. A local part of 1
            // to 3 characters is fully starred.
            if (index <= 0)
                return mail;
            else if (index == 1)
                return "*" + mail.substring(index);
            else if (index == 2)
                return "**" + mail.substring(index);
            else if (index == 3)
                return "***" + mail.substring(index);
            else {
                // Longer local parts keep their first 3 characters and star the rest, e.g.
                // "abcdef@x" (index 6) gives "abc" plus 3 stars plus "@x".
                int nums = index - 3;
                for (int i = 0; i < nums; i++) {
                    star += "*";
                }
                return mail.substring(0, 3) + star + mail.substring(index);
            }
        }
    }
}
