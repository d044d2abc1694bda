/*
 * Stand-in for LFilePicker's string helpers (com.leon.lfilepickerlibrary.utils.StringUtils),
 * written from this app's callers.
 */
package com.leon.lfilepickerlibrary.utils;

public class StringUtils {

    /** true for null and "". */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** true for a plain decimal number such as "12" or "3.5". */
    public static boolean isNumber(String text) {
        return text != null && text.matches("\\d+(\\.\\d+)?");
    }
}
