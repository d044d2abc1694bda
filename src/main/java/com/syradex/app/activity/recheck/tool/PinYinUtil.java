/*
 * Static helper that turns text into an upper-case, toneless pinyin string one char at a time with
 * pinyin4j.
 */
package com.syradex.app.activity.recheck.tool;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin of store names, for sorting them and matching the index bar's capital letters.
 */
public class PinYinUtil {

    /**
     * Each Chinese character becomes its first pinyin reading in capitals without tone; other
     * characters are kept, with letters in capitals. "南山店" gives "NANSHANDIAN", null gives "".
     */
    public static String getPinYin(String text) {
        if (text == null) {
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as V, so 绿 comes out as LV.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] readings = null;
            try {
                // pinyin4j returns null for chars that are not Chinese, and those go through the
                // upper-case branch. This format combination is not one that throws, so the catch
                // is not reached.
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            if (readings != null && readings.length > 0) {
                // Only the first reading is used, so a char with several readings always gets the
                // same one whatever its context.
                builder.append(readings[0]);
            } else {
                builder.append(Character.toUpperCase(c));
            }
        }
        return builder.toString();
    }
}
