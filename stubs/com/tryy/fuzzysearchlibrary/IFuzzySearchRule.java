/*
 * Stand-in for the FuzzySearch library's matching rule (com.tryy.fuzzysearchlibrary), written from
 * this app's callers: decides whether an item matches the typed text. A FuzzySearchBaseAdapter given
 * no rule uses its own (see there).
 */
package com.tryy.fuzzysearchlibrary;

import java.util.List;

public interface IFuzzySearchRule {
    boolean accept(CharSequence constraint, String sourceKey, List<String> fuzzyKey);
}
