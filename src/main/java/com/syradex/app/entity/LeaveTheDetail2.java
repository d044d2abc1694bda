/*
 * Holds one leave day or day of time off in lieu. It is filled either by parsing LeaveTheDetail or
 * by a screen through the setters for id, date and isAllDay. It implements Serializable so that it
 * can be passed between screens.
 */
package com.syradex.app.entity;

import java.io.Serializable;

/**
 * One leave day (请假/调休) of LeaveTheDetail; also built by the abnormal-attendance screen that
 * opens its appeal.
 */
public class LeaveTheDetail2 implements Serializable {
    private String id;
    private String date;
    private String week;
    /**
     * 0 the whole day, 1 the first part, 2 the second part.
     */
    private int isAllDay;
    /**
     * 1 when the day may be appealed.
     */
    private int isAppeal;
    private String explain;
    /**
     * 1 time off in lieu (调休); otherwise leave (请假) of the kind in leaveType.
     */
    private int type;
    private String leaveType;
    /**
     * Comma-separated attachment names, matched by position with attachment_urls.
     */
    private String attachment_names;
    private String attachment_urls;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public int getIsAllDay() {
        return isAllDay;
    }

    /**
     * Accepts any int, but only 0, 1 and 2 have a meaning.
     */
    public void setIsAllDay(int isAllDay) {
        this.isAllDay = isAllDay;
    }

    /**
     * type, isAppeal, explain and leaveType have no setters, so a record built by a screen keeps
     * isAppeal 0 and type 0. A type of 0 reads as leave, not time off in lieu.
     */
    public int getIsAppeal() {
        return isAppeal;
    }

    public String getExplain() {
        return explain;
    }

    public int getType() {
        return type;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public String getAttachment_names() {
        return attachment_names;
    }

    public String getAttachment_urls() {
        return attachment_urls;
    }
}
