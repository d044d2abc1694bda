/*
 * Keeps a text and a value fixed by the constructor, plus a mutable pick flag. The flag is a
 * boolean field, so it defaults to false and every entry starts unpicked.
 */
package com.syradex.app.entity;

/**
 * One entry of the corporate culture list on FuwuanliCultureActivity: the text shown, the value
 * returned when it is picked, and whether it is picked.
 */
public class FuwuanliCultureBean {

    private String culture;
    private String value;
    private boolean select;

    public FuwuanliCultureBean(String culture, String value) {
        this.culture = culture;
        this.value = value;
    }

    public String getCulture() {
        return culture;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
