/*
 * Stand-in for the FuzzySearch library's item contract (com.tryy.fuzzysearchlibrary), written from
 * this app's callers: an item of a FuzzySearchBaseAdapter gives the text it is found by (its name) and
 * the spellings of that text (from PinyinUtil.getPinYinList) that a search may also match.
 */
package com.tryy.fuzzysearchlibrary;

import java.util.List;

public interface IFuzzySearchItem {
    String getSourceKey();

    List<String> getFuzzyKey();
}
