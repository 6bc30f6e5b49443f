/*
 * Holds static checks for form input: a length test for phone numbers, an empty-string test, an
 * http-prefix test, and four detectors that decide whether a field's edited values differ from the
 * values stored for it. Each detector finds the stored entry whose column id matches, treats null
 * and all-empty lists as equal, and compares the two lists position by position. Numeric
 * single-line fields are compared after getSingleLineText cuts them to one decimal, so edits past
 * the first decimal do not count as changes. No state is kept between calls.
 */
package com.quavebex.trialops.utils;

import android.text.TextUtils;
import android.util.Log;

import com.quavebex.trialops.mvp.entity.InspectEntity;
import com.quavebex.trialops.mvp.entity.PdResolvedDetailEntity;
import com.quavebex.trialops.mvp.entity.QuestionInitEntity;
import com.quavebex.trialops.mvp.entity.SubjectResolvedDetailEntity;

import java.util.ArrayList;

public class CheckValidUtil {
    /**
     * 检查手机号是否有效
     *
     * @param phone
     * @return
     */
    public static boolean isPhone(String phone) {
        // Only the length is tested, so any 11-character string passes whether or not it is all
        // digits; a null phone throws NullPointerException.
        if (phone.length() == 11) {
            return true;
        }
        return false;
    }

    /**
     * 判断字符串是否为空
     *
     * @param str
     * @return
     */
    public static boolean isEmptyString(String str) {
        // Only null and the zero-length string count as empty; a string holding only spaces does
        // not.
        if (null == str || str.equals("")) {
            return true;
        }
        return false;
    }

    /***
     * 判断是否是网络图片，若是，则不需要拼接
     *
     * @param url
     * @return
     */
    public static boolean isNet(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取单行数字类型字段
     * @return
     */
    public static String getSingleLineText(String value) {
        // The first dot is used, and a null value throws NullPointerException.
        int index = value.indexOf(".");
        // The test index <= length-3 holds when at least two characters follow the dot, and the
        // cut keeps exactly one: "12.345" (dot at 2, length 6) becomes "12.3", and "12.34" also
        // becomes "12.3", while "12.3" and "12" come back unchanged. The extra digits are dropped,
        // not rounded.
        if (index >= 0 && index <= value.length()-3) {
            value = value.substring(0,index+2);
        }
        return value;
    }

    /**
     * An empty list also counts as all empty, so null, [] and ["", null] are treated alike by the
     * detectors.
     */
    private static boolean isAllEmpty(ArrayList<String> list) {
        if (list != null) {
            for (String s : list) {
                if (!TextUtils.isEmpty(s)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 判断入组中的检查数值是否修改过
     *
     * @param id
     * @param values
     * @return
     */
    public static boolean isInspectValueChanged(String id, ArrayList<String> values, ArrayList<InspectEntity.DataEntity> data) {
        // An empty id never matches, so no change is reported and data is not scanned.
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        ArrayList<String> oldValues = null;
        // data must be non-null. Only the first entry whose column id equals id is compared,
        // because the method returns from inside that match.
        for (int i = 0; i < data.size(); i++) {
            InspectEntity.DataEntity resolvedDetailEntity = data.get(i);
            if (id.equals(resolvedDetailEntity.getColdetail().getId())) {
                oldValues = resolvedDetailEntity.getValues();
                // Each match logs both lists, the id and the field name at info level.
                Log.i("isInspectVC", "values:"+values);
                Log.i("isInspectVC", "oldValues:"+oldValues);
                Log.i("isInspectVC", "id:"+id);
                Log.i("isInspectVC", "name:"+resolvedDetailEntity.getColdetail().getName());
                // A list counts as empty when it is null or every element is empty.
                if (isAllEmpty(values) && isAllEmpty(oldValues)) {
                    Log.i("isInspectVC", "111");
                    //两个都为空
                    return false;
                } else {
                    // Reached only when at least one side holds a non-empty value. Pairwise
                    // comparison needs both lists non-empty and of equal size; any size
                    // difference, or one side null or empty, counts as a change, e.g. values ["1"]
                    // against oldValues ["1", ""] returns true.
                    if (values != null && values.size() > 0 && oldValues != null
                            && oldValues.size() > 0 && values.size() == oldValues.size()) {
                        //判断值是否相等
                        for (int j = 0; j < values.size(); j++) {
                            String newValue = values.get(j);
                            String oldValue = oldValues.get(j);
                            Log.i("isInspectVC", "newValue:"+newValue);
                            Log.i("isInspectVC", "oldValue:"+oldValue);
                            // A position that is empty on only one side is a change; a position
                            // empty on both sides is skipped and the loop goes on.
                            if (TextUtils.isEmpty(newValue) && !TextUtils.isEmpty(oldValue)) {
                                //新值为空，老值不空
                                return true;
                            } else if (!TextUtils.isEmpty(newValue) && TextUtils.isEmpty(oldValue)) {
                                //新值不为空，老值空
                                return true;
                            } else if (!TextUtils.isEmpty(newValue) && !TextUtils.isEmpty(oldValue)) {
                                // For numeric fields both sides are cut to one decimal first, so
                                // "5.12" against "5.18" becomes "5.1" against "5.1" and is not a
                                // change.
                                if (resolvedDetailEntity.getColdetail().getDispType().equals("single_line_number")) {
                                    newValue = getSingleLineText(newValue);
                                    oldValue = getSingleLineText(oldValue);
                                }
                                // Any other field type needs an exact, case-sensitive string
                                // match.
                                if (!newValue.equals(oldValue)) {
                                    Log.i("isInspectVC", "222");
                                    //新值和老值
                                    return true;
                                }
                            }
                        }
                        // Every position matched after trimming, so the field is unchanged.
                        Log.i("isInspectVC", "333");
                        return false;
                    } else {
                        Log.i("isInspectVC", "444");
                        //新值或者老值其中之一为空
                        return true;
                    }
                }
            }
        }
        // Also reached when data is empty or holds no entry with this id; a field absent from the
        // stored data is never reported as changed.
        return false;
    }

    /**
     * 判断病历记录的值是否发生修改
     *
     * @param id
     * @param values
     * @return
     */
    public static boolean isSubjectValueChanged(String id, ArrayList<String> values, ArrayList<SubjectResolvedDetailEntity> data) {
        // Same algorithm as isInspectValueChanged, run over case-history entries.
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        ArrayList<String> oldValues = null;
        for (int i = 0; i < data.size(); i++) {
            SubjectResolvedDetailEntity resolvedDetailEntity = data.get(i);
            if (id.equals(resolvedDetailEntity.getColdetail().getId())) {
                oldValues = resolvedDetailEntity.getValues();
                Log.i("isSubjectVC", "values:"+values);
                Log.i("isSubjectVC", "oldValues:"+oldValues);
                Log.i("isSubjectVC", "id:"+id);
                Log.i("isSubjectVC", "name:"+resolvedDetailEntity.getColdetail().getName());
                if (isAllEmpty(values) && isAllEmpty(oldValues)) {
                    //两个都为空
                    return false;
                } else {
                    if (values != null && values.size() > 0 && oldValues != null
                            && oldValues.size() > 0 && values.size() == oldValues.size()) {
                        //判断值是否相等
                        for (int j = 0; j < values.size(); j++) {
                            String newValue = values.get(j);
                            String oldValue = oldValues.get(j);
                            if (TextUtils.isEmpty(newValue) && !TextUtils.isEmpty(oldValue)) {
                                //新值为空，老值不空
                                return true;
                            } else if (!TextUtils.isEmpty(newValue) && TextUtils.isEmpty(oldValue)) {
                                //新值不为空，老值空
                                return true;
                            } else if (!TextUtils.isEmpty(newValue) && !TextUtils.isEmpty(oldValue)) {
                                // Here the field type is read through getDisplayType rather than
                                // getDispType.
                                if (resolvedDetailEntity.getColdetail().getDisplayType().equals("single_line_number")) {
                                    newValue = getSingleLineText(newValue);
                                    oldValue = getSingleLineText(oldValue);
                                }
                                if (!newValue.equals(oldValue)) {
                                    //新值和老值
                                    return true;
                                }
                            }
                        }
                        return false;
                    } else {
                        //新值或者老值其中之一为空
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断受试者信息的值是否发生修改
     *
     * @param id
     * @param values
     * @return
     */
    public static boolean isQuestionValueChanged(String id, ArrayList<String> values, ArrayList<QuestionInitEntity.DataEntity.InnerData> data) {
        // Same algorithm as isInspectValueChanged, with the column read through getColumnDTO.
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        ArrayList<String> oldValues = null;
        for (int i = 0; i < data.size(); i++) {
            QuestionInitEntity.DataEntity.InnerData resolvedDetailEntity = data.get(i);
            if (id.equals(resolvedDetailEntity.getColumnDTO().getId())) {
                oldValues = resolvedDetailEntity.getValues();
                Log.i("isQuestionVC", "values:"+values);
                Log.i("isQuestionVC", "oldValues:"+oldValues);
                Log.i("isQuestionVC", "id:"+id);
                Log.i("isQuestionVC", "name:"+resolvedDetailEntity.getColumnDTO().getName());
                if (isAllEmpty(values) && isAllEmpty(oldValues)) {
                    //两个都为空
                    Log.i("isQuestionVC", "都为空");
                    return false;
                } else {
                    if (values != null && values.size() > 0 && oldValues != null
                            && oldValues.size() > 0 && values.size() == oldValues.size()) {
                        //判断值是否相等
                        for (int j = 0; j < values.size(); j++) {
                            String newValue = values.get(j);
                            String oldValue = oldValues.get(j);
                            if (TextUtils.isEmpty(newValue) && !TextUtils.isEmpty(oldValue)) {
                                //新值为空，老值不空
                                return true;
                            } else if (!TextUtils.isEmpty(newValue) && TextUtils.isEmpty(oldValue)) {
                                //新值不为空，老值空
                                return true;
                            } else if (!TextUtils.isEmpty(newValue) && !TextUtils.isEmpty(oldValue)) {
                                if (resolvedDetailEntity.getColumnDTO().getDispType().equals("single_line_number")) {
                                    newValue = getSingleLineText(newValue);
                                    oldValue = getSingleLineText(oldValue);
                                }
                                if (!newValue.equals(oldValue)) {
                                    //新值和老值
                                    return true;
                                }
                            }
                        }
                        Log.i("isQuestionVC", "值相同");
                        return false;
                    } else {
                        //新值或者老值其中之一为空
                        return true;
                    }
                }
            }
        }
        // Reached when no stored entry carries this id.
        Log.i("isQuestionVC", "其他情况不同");
        return false;
    }


    /**
     * 判断项目配置的值是否发生修改
     *
     * @param id
     * @param values
     * @return
     */
    public static boolean isPdValueChanged(String id, ArrayList<String> values, ArrayList<PdResolvedDetailEntity> data) {
        // Same comparison as isInspectValueChanged over project configuration entries, without the
        // logging.
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        ArrayList<String> oldValues = null;
        for (int i = 0; i < data.size(); i++) {
            PdResolvedDetailEntity resolvedDetailEntity = data.get(i);
            if (id.equals(resolvedDetailEntity.getColdetail().getId())) {
                oldValues = resolvedDetailEntity.getValues();
                if (isAllEmpty(values) && isAllEmpty(oldValues)) {
                    //两个都为空
                    return false;
                } else {
                    if (values != null && values.size() > 0 && oldValues != null
                            && oldValues.size() > 0 && values.size() == oldValues.size()) {
                        //判断值是否相等
                        for (int j = 0; j < values.size(); j++) {
                            String newValue = values.get(j);
                            String oldValue = oldValues.get(j);
                            if (TextUtils.isEmpty(newValue) && !TextUtils.isEmpty(oldValue)) {
                                //新值为空，老值不空
                                return true;
                            } else if (!TextUtils.isEmpty(newValue) && TextUtils.isEmpty(oldValue)) {
                                //新值不为空，老值空
                                return true;
                            } else if (!TextUtils.isEmpty(newValue) && !TextUtils.isEmpty(oldValue)) {
                                if (resolvedDetailEntity.getColdetail().getDispType().equals("single_line_number")) {
                                    newValue = getSingleLineText(newValue);
                                    oldValue = getSingleLineText(oldValue);
                                }
                                if (!newValue.equals(oldValue)) {
                                    //新值和老值
                                    return true;
                                }
                            }
                        }
                        return false;
                    } else {
                        //新值或者老值其中之一为空
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
