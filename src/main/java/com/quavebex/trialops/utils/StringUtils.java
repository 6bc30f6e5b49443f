/*
 * Null-tolerant string checks that treat null, the empty string and the literal text "null" alike
 * as empty.
 */
package com.quavebex.trialops.utils;

public class StringUtils {

  public static boolean isNotEmpty(String value) {
    return value != null && !"null".equals(value) && !"".equals(value);
  }

  public static boolean isEmpty(String value) {
    return !isNotEmpty(value);
  }


  public static String getString(String value) {
    return !isNotEmpty(value) ? "" : value;
  }

  /**
   * 判断字符是否相同
   */
  public static boolean isEqual(String value1, String value2) {
    // Both sides are normalised first, so isEqual(null, "null") and isEqual("", null) are both
    // true.
    return getString(value1).equals(getString(value2));
  }

  public static boolean isNotEqual(String value1, String value2) {
    return !isEqual(value1, value2);
  }
}
