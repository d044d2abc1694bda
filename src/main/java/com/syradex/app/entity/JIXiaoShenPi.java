/*
 * Holds a performanceItemID string, an isOK int and an adjusterMark string behind unchecked getter
 * and setter pairs; unlike its neighbours it extends no base class.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class JIXiaoShenPi {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String performanceItemID;
    /**
     * An int rather than a boolean, so any value is stored; it defaults to 0.
     */
    private int isOK;
    private String adjusterMark;

    public String getPerformanceItemID() {
        return performanceItemID;
    }

    public void setPerformanceItemID(String performanceItemID) {
        this.performanceItemID = performanceItemID;
    }

    public String getAdjusterMark() {
        return adjusterMark;
    }

    public void setAdjusterMark(String adjusterMark) {
        this.adjusterMark = adjusterMark;
    }

    public int getIsOK() {
        return isOK;
    }

    public void setIsOK(int isOK) {
        this.isOK = isOK;
    }
}
