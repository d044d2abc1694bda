/*
 * Flattens the daily report into list rows of one class: the constructor used decides which fields
 * a row has. getItemType hands type to the adapter as the row's kind. Title and group rows keep
 * listBean null and index 0; only entry rows carry an entry and a number.
 */
package com.syradex.app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the daily report list: type 0 the title row, 1 a time group, 2 an entry, 3 an entry
 * under the last group. Entries carry their slot's time, their entry and their number in the group
 * (from 1); groups carry whether they are the last one.
 */
public class WorklogAddBean implements MultiItemEntity {
    private String time;
    private WorklogAddBean1.ListBean listBean;
    private int type;
    private int index;
    private boolean isLast;

    /**
     * For the title row; listBean stays null, index stays 0 and isLast stays false.
     */
    public WorklogAddBean(String time, int type) {
        this.time = time;
        this.type = type;
    }

    /**
     * For group rows, which carry the slot's time and the last-group flag but no entry.
     */
    public WorklogAddBean(String time, int type, boolean isLast) {
        this.time = time;
        this.type = type;
        this.isLast = isLast;
    }

    public WorklogAddBean(String time, WorklogAddBean1.ListBean listBean, int type, int index) {
        this.time = time;
        this.listBean = listBean;
        this.type = type;
        this.index = index;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public WorklogAddBean1.ListBean getListBean() {
        return listBean;
    }

    public int getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Lets the numbers be redone in place: with entries 1, 2 and 3, removing the second means
     * setting the third to 2.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isLast() {
        return isLast;
    }
}
