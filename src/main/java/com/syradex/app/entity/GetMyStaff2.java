/*
 * Read-only person fields plus the isSelect pick flag, which starts false for every parsed row.
 */
package com.syradex.app.entity;

/**
 * One of the caller's staff; isSelect is the pick state of the selection list, not sent by the
 * server.
 */
public class GetMyStaff2 {

    private String personId;
    private String personName;
    private String imageUrl;
    private boolean isSelect;

    public String getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The setter is named setSelect for the field isSelect, so bean tools see a property called
     * select.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
