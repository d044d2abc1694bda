/*
 * Compares two UserModels by sortLetters, upper-cased, treating a null key as empty. Keys that
 * start with A-Z come before all others; when both are on the same side of that test, plain string
 * order decides.
 */
package com.syradex.app.widget.pinyinRightBar;

import com.syradex.app.model.UserModel;

import java.util.Comparator;
import java.util.Locale;

/**
 * Orders models by the pinyin in sortLetters, A to Z; names not starting with a letter ("#")
 * come last.
 */
public class CountryComparator implements Comparator<UserModel> {

    @Override
    public int compare(UserModel o1, UserModel o2) {
        String a = o1.sortLetters == null ? "" : o1.sortLetters.toUpperCase(Locale.CHINESE);
        String b = o2.sortLetters == null ? "" : o2.sortLetters.toUpperCase(Locale.CHINESE);
        // An empty key has no first letter, so a null sortLetters sorts with the non-letter group
        // at the end.
        boolean aLetter = a.matches("^[A-Z].*");
        boolean bLetter = b.matches("^[A-Z].*");
        if (aLetter != bLetter) {
            // For example, "ZHANG" against "#1": aLetter is true and bLetter is false, so -1 puts
            // ZHANG first.
            return aLetter ? -1 : 1;
        }
        return a.compareTo(b);
    }
}
