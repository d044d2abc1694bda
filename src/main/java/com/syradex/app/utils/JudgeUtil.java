/*
 * Checks form input against fixed patterns; each check is false for null or empty text, and the
 * anchored regexes must match the whole string.
 */
package com.syradex.app.utils;

import android.text.TextUtils;

/**
 * Format checks of the find-password form.
 */
public class JudgeUtil {

    /**
     * A mainland mobile number: 11 digits starting with 1, e.g. "13800138000".
     */
    public static boolean isPhoneNum(String phone) {
        // isEmpty runs first so matches is never called on null; e.g. "1380013800", with ten
        // digits, gives false.
        return !TextUtils.isEmpty(phone) && phone.matches("^1\\d{10}$");
    }

    /**
     * A code of 4 to 6 digits as the SMS brings it.
     */
    public static boolean isVerification(String code) {
        return !TextUtils.isEmpty(code) && code.matches("^\\d{4,6}$");
    }

    /**
     * 6 to 16 letters and digits.
     */
    public static boolean isPassWord(String password) {
        return !TextUtils.isEmpty(password) && password.matches("^[A-Za-z0-9]{6,16}$");
    }
}
