/*
 * Fields sent by the server are read-only through getters. Only isSelect has a setter, so ticking
 * a row changes this object in place.
 */
package com.syradex.app.entity;

/**
 * One overtime request waiting for approval (加班审批).
 */
public class GetAddWorkShenPiList2 {
    private String addWorkId;
    private String name;
    private String headImage;
    private String reason;
    private String date;
    private String longTime;
    private String yingQianTime;
    private String shiQianTime;
    /**
     * Ticked for batch approval; not sent by the server, so every row starts unticked.
     */
    private boolean isSelect;

    public String getAddWorkId() {
        return addWorkId;
    }

    public String getName() {
        return name;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getReason() {
        return reason;
    }

    public String getDate() {
        return date;
    }

    public String getLongTime() {
        return longTime;
    }

    public String getYingQianTime() {
        return yingQianTime;
    }

    public String getShiQianTime() {
        return shiQianTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The setter is named setSelect for the field isSelect, so bean tools that go by setter names
     * see a property called select.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
