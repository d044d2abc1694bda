/*
 * Limits an EditText to a non-negative decimal with at most POINTER_LENGTH digits after the point
 * (two by default). filter runs on each edit: returning "" rejects the edit, returning sourceInput
 * inserts it unchanged, and "0" or "0." replaces it. The checks run in order: deletions first,
 * then the leading-zero rules, a pattern that allows only digits and points, and finally the point
 * rules, which depend on whether the current text already has a point.
 */
package com.syradex.app.views;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditInputFilter implements InputFilter {
    public static ChangeQuickRedirect changeQuickRedirect;
    //小数点后的数字的位数
    private int POINTER_LENGTH;
    //表示小数点
    private final String POINTER = ".";

    public EditInputFilter(int pointerLength) {
        this.POINTER_LENGTH = pointerLength;
    }

    public EditInputFilter() {
        this(2);
    }

    /**
     * @param source 新输入的字符串
     * @param start  新输入的字符串起始下标
     * @param end    新输入的字符串终点下标
     * @param dest   输入之前文本框内容
     * @param dstart 原内容起始坐标
     * @param dend   原内容终点坐标
     * @return 输入内容
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{source, new Integer(start), new Integer(end), dest, new Integer(dstart), new Integer(dend)}, this, changeQuickRedirect, false, 6368, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Spanned.class, Integer.TYPE, Integer.TYPE}, CharSequence.class);
        if (result.isSupported) {
            return (CharSequence) result.result;
        }

        String sourceInput = source.toString();
        String destText = dest.toString();

        // An empty source means a deletion. Deleting the first character of "3.5" (dstart 0, point
        // at index 1) returns "0", which gives "0.5" rather than ".5".
        if (TextUtils.isEmpty(sourceInput)) {
            if (dstart == 0 && destText.indexOf(POINTER) == 1)
                return "0";
            return "";
        }

        // Typing 0 right after a lone "0" would produce "00", so it is rejected.
        if ("0".equals(sourceInput) && "0".equals(destText) && dstart == 1) {
            return "";
        }

        //不允许在非小数点开头的内容前输入0
        if ("0".equals(sourceInput) && destText.isEmpty() == false && POINTER.equals(destText.subSequence(0, 1)) == false && dstart == 0) {
            return "";
        }
        Pattern pattern = Pattern.compile("([0-9]|\\.)*");
        Matcher matcher = pattern.matcher(source);

        // The pattern allows only digits and points, so any other character is rejected in both
        // branches.
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                //已有小数点时不能再输入小数点
                if (POINTER.equals(sourceInput)) {
                    return "";
                }
                int index = destText.indexOf(POINTER);
                int length = destText.trim().length();
                //限制小数点后的位数
                if (length - index > POINTER_LENGTH && dstart > index) {
                    return "";
                }
            }
        } else { //原内容不含小数点
            if (!matcher.matches()) {
                return "";
            }
            if (POINTER.equals(sourceInput)) {
                // With no point yet, a point can go only in the last two positions or later. For
                // dest "123", dstart 0 is rejected, while 1, 2 or 3 is accepted.
                if (dstart < destText.length() - 2) {
                    return "";
                }
                if (dstart == 0) {
                    // Only reachable when dest is at most two characters long. A point typed into
                    // an empty field becomes "0.".
                    return "0.";
                }
            }
        }

        // Returns the new text, which replaces the range dstart..dend. For plain insertion
        // dstart == dend, so nothing is replaced.
        return sourceInput;
    }
}
