/*
 * Plain holder for one plan model entry that has no base class. Getters and setters pass values
 * through unchanged, and the isSelect flag starts false and changes only through setSelect.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class GetWorkPlanModelList2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String planModelId;
    private String planModelName;
    /**
     * checkType and checkDate are ints that read 0 until set, while zhiXingDate and lastTime are
     * strings kept unparsed.
     */
    private int checkType;
    private String zhiXingDate;
    private int checkDate;
    private String lastTime;
    /**
     * The field is named isSelect, but its accessors are isSelect() and setSelect().
     * JavaBeans-based tools therefore see a property named select, not isSelect.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getPlanModelId() {
        return planModelId;
    }

    public void setPlanModelId(String planModelId) {
        this.planModelId = planModelId;
    }

    public String getPlanModelName() {
        return planModelName;
    }

    public void setPlanModelName(String planModelName) {
        this.planModelName = planModelName;
    }

    public int getCheckType() {
        return checkType;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public String getZhiXingDate() {
        return zhiXingDate;
    }

    public void setZhiXingDate(String zhiXingDate) {
        this.zhiXingDate = zhiXingDate;
    }

    public int getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(int checkDate) {
        this.checkDate = checkDate;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}
