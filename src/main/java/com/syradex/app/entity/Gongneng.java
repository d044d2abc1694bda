/*
 * Describes one function-menu entry and feeds it to the fuzzy search library. getSourceKey
 * supplies the label to match and getFuzzyKey supplies the extra spellings. Set the keys through
 * setmFuzzySearchKey before the entry is searched, because until then getFuzzyKey returns null.
 */
package com.syradex.app.entity;

import com.tryy.fuzzysearchlibrary.IFuzzySearchItem;

import java.util.List;

/**
 * One entry of the function menu: its icon, its label and its group (1 opens a sub-menu dialog,
 * 2 opens the screen). The search page finds it by its label and the label's pinyin spellings.
 */
public class Gongneng implements IFuzzySearchItem {

    private int img;
    private String name;
    private int type;
    private List<String> mFuzzySearchKey;

    public Gongneng(int img, String name) {
        this.img = img;
        this.name = name;
    }

    /**
     * An entry built with the two-argument constructor keeps type 0, which is neither group 1 nor
     * group 2.
     */
    public Gongneng(int img, String name, int type) {
        this(img, name);
        this.type = type;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setmFuzzySearchKey(List<String> fuzzySearchKey) {
        mFuzzySearchKey = fuzzySearchKey;
    }

    @Override
    public String getSourceKey() {
        return name;
    }

    @Override
    public List<String> getFuzzyKey() {
        return mFuzzySearchKey;
    }
}
