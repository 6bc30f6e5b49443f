/*
 * Compares two timestamps at the precision of their date patterns, so values recorded with
 * different formats can still be ordered.
 */
package com.quavebex.trialops.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CompareUtils {

    /**
     * 根据不同的格式比较时间大小
     * @param modul1
     * @param oldValue
     * @param modul2
     * @param newValue
     * @return
     */
    public static int compareWithModlue(String modul1, Long oldValue, String modul2, Long newValue){
        try {
            if (!TextUtils.isEmpty(modul1) && !TextUtils.isEmpty(modul2)) {
                // SimpleDateFormat reads D as day of year and Y as week year, so the upper-case
                // day and year letters are mapped to dd and yyyy before the patterns are built.
                modul1 = modul1.replace("DD", "dd").replace("YYYY", "yyyy");
                modul2 = modul2.replace("DD", "dd").replace("YYYY", "yyyy");
                // The shorter pattern string is taken as the coarser one. Both timestamps are
                // formatted with it in the default time zone and parsed back, which drops the
                // finer fields. Example: patterns yyyy-MM-dd and yyyy-MM, old 2018-09-01 and new
                // 2018-09-20: both become 2018-09, and the result is 0.
                if (modul1.length() > modul2.length()){
                    //如 2018-09-01   2018-09
                    SimpleDateFormat sdf = new SimpleDateFormat(modul2);
                    //取相同的格式
                    String newDate = sdf.format(new Date(newValue));
                    String oldDate = sdf.format(new Date(oldValue));
                    //进行比较
                    Long modul1Time = sdf.parse(newDate).getTime();
                    Long modul2Time = sdf.parse(oldDate).getTime();
                    // Returns old compared to new: negative when the old value is earlier,
                    // positive when later, 0 when equal at this precision; modul1Time holds the
                    // new value.
                    return modul2Time.compareTo(modul1Time);
                } else if (modul1.length() < modul2.length()){
                    //如 2018-09-01   2018-09-01 13:12
                    SimpleDateFormat sdf = new SimpleDateFormat(modul1);
                    //取相同的格式
                    String newDate = sdf.format(new Date(newValue));
                    String oldDate = sdf.format(new Date(oldValue));
                    //进行比较
                    Long modul1Time = sdf.parse(newDate).getTime();
                    Long modul2Time = sdf.parse(oldDate).getTime();
                    return modul2Time.compareTo(modul1Time);
                } else {
                    //如 2018-09-01   2018-08-01
                    SimpleDateFormat sdf = new SimpleDateFormat(modul1);
                    //取相同的格式
                    String newDate = sdf.format(new Date(newValue));
                    String oldDate = sdf.format(new Date(oldValue));
                    //进行比较
                    Long modul1Time = sdf.parse(newDate).getTime();
                    Long modul2Time = sdf.parse(oldDate).getTime();
                    return modul2Time.compareTo(modul1Time);
                }
            }else {
                // With either pattern missing, the raw milliseconds are compared, and a null value
                // throws NullPointerException.
                return oldValue.compareTo(newValue);
            }
        }catch (ParseException e){
            Log.i("compareWithModlue", "比较失败");
            // A parse failure is reported as equal; an invalid pattern throws
            // IllegalArgumentException from SimpleDateFormat, which this catch does not handle.
            return 0;
        }
    }
}
