package com.syradex.app.utils;

import android.text.TextUtils;

/**
 * Format checks of the find-password form.
 */
public class JudgeUtil {

    /**
     * A mainland mobile number: 11 digits starting with 1, e.g. "13800138000".
     */
    public static boolean isPhoneNum(String str) {
        return !TextUtils.isEmpty(str) && str.matches("^1\\d{10}$");
    }

    /**
     * A code of 4 to 6 digits as the SMS brings it.
     */
    public static boolean isVerification(String str) {
        return !TextUtils.isEmpty(str) && str.matches("^\\d{4,6}$");
    }

    /**
     * 6 to 16 letters and digits.
     */
    public static boolean isPassWord(String str) {
        return !TextUtils.isEmpty(str) && str.matches("^[A-Za-z0-9]{6,16}$");
    }
}
