/*
 * Stand-in for the FuzzySearch library's PinyinUtil (com.tryy.fuzzysearchlibrary), written from this
 * app's callers: the spellings a name can be searched by, through pinyin4j: the whole name in pinyin
 * without tones ("chenhui" for 晨会) and the initials ("ch"). Other characters stay as they are,
 * lower-cased.
 */
package com.tryy.fuzzysearchlibrary;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PinyinUtil {

    public static List<String> getPinYinList(String text) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder full = new StringBuilder();
        StringBuilder initials = new StringBuilder();
        String source = text == null ? "" : text;
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            String[] readings = null;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // The format above is a valid combination.
            }
            if (readings != null && readings.length > 0) {
                full.append(readings[0]);
                initials.append(readings[0].charAt(0));
            } else if (!Character.isWhitespace(c)) {
                String plain = String.valueOf(c).toLowerCase(Locale.ROOT);
                full.append(plain);
                initials.append(plain);
            }
        }
        List<String> spellings = new ArrayList<>();
        spellings.add(full.toString());
        spellings.add(initials.toString());
        return spellings;
    }
}
