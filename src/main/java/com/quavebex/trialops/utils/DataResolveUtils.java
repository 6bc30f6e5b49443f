/*
 * Decides from a field display type whether that field's value needs splitting.
 */
package com.quavebex.trialops.utils;

public class DataResolveUtils {
    /***
     * 该类型的数据不需要处理
     * @param type
     * @return
     */
    public static boolean canSplit(String type) {
        // The seven listed types return false and any other returns true; a null type throws
        // NullPointerException from the string switch.
        switch (type) {
            case "label":
            case "single_line_text":
            case "multi_line_text":
            case "single_line_number":
            case "dropdown":
            case "attachment":
            case "readonly":
                return false;
        }
        return true;
    }
}
