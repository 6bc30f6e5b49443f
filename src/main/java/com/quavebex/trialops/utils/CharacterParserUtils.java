/*
 * One lazily created shared instance holds a pinyin output format that is configured once, and
 * getSelling reuses that format for every character it looks up.
 */
package com.quavebex.trialops.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Spells Chinese characters in pinyin (lower case, no tones) for sorting and index letters;
 * other characters are kept as they are.
 */
public class CharacterParserUtils {
    private static CharacterParserUtils sInstance;
    private final HanyuPinyinOutputFormat mFormat;

    private CharacterParserUtils() {
        mFormat = new HanyuPinyinOutputFormat();
        mFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        mFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    /**
     * Synchronized so that two threads calling this for the first time cannot each build an
     * instance.
     */
    public static synchronized CharacterParserUtils getInstance() {
        if (sInstance == null) {
            sInstance = new CharacterParserUtils();
        }
        return sInstance;
    }

    /**
     * Null gives an empty string. Each character in the basic ideograph range is replaced by the
     * first reading the library returns, so a character with several readings always takes the
     * first. Every other character, and any lookup that fails, is appended unchanged. For example,
     * "A张" becomes "Azhang".
     */
    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : chs.toCharArray()) {
            String[] spell = null;
            // Only U+4E00 to U+9FA5 is looked up. Letters, digits, punctuation and ideographs
            // outside this block skip the library call.
            if (Character.toString(c).matches("[\\u4E00-\\u9FA5]")) {
                try {
                    spell = PinyinHelper.toHanyuPinyinStringArray(c, mFormat);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    spell = null;
                }
            }
            // The library can return null or an empty array for a character it has no reading for.
            if (spell != null && spell.length > 0) {
                sb.append(spell[0]);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
