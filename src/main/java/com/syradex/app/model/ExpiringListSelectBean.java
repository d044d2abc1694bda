/*
 * Pairs a label with a days value and a selection flag; the constructor fixes the first two, and
 * select starts false until setSelect is called.
 */
package com.syradex.app.model;

import com.meituan.robust.ChangeQuickRedirect;

public class ExpiringListSelectBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String labelName;
    private String days;
    private boolean select;

    /**
     * This two-argument constructor is the only one, so every instance is built with both values
     * given; days is kept as text and never parsed here.
     */
    public ExpiringListSelectBean(String labelName, String days) {
        this.labelName = labelName;
        this.days = days;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
