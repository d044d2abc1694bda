/*
 * Maps a sort key to one index letter by looking only at its first non-blank character.
 */
package com.syradex.app.widget.pinyinRightBar;

import java.util.Locale;

/**
 * Finds the index letter a sort key (a name's pinyin) is filed under.
 */
public class GetCountryNameSort {

    /**
     * The upper-case first letter when the key starts with A-Z, "#" for any other first
     * character, null for a null or empty key.
     */
    public String getSortLetterBySortKey(String sortKey) {
        if (sortKey == null || sortKey.trim().length() == 0) {
            return null;
        }
        // trim drops leading spaces first, so " li" files under L, while "3d" gives "#".
        String letter = sortKey.trim().substring(0, 1).toUpperCase(Locale.CHINESE);
        return letter.matches("[A-Z]") ? letter : "#";
    }
}
