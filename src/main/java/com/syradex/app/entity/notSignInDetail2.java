/*
 * Holds one missed sign record and is Serializable, so it can travel as an Intent extra. Fields
 * that come from the reply are read-only. id, time, classid and checkin_part also have setters, so
 * a screen can build a record itself before opening an appeal.
 */
package com.syradex.app.entity;

import java.io.Serializable;

/**
 * One missed sign-in or sign-out (未签到/未签退) of notSignInDetail; also built by the screens
 * that open the appeal, which read id, time, classid and checkin_part.
 */
public class notSignInDetail2 implements Serializable {
    /**
     * This comes from the reply, or is set through setId when a screen builds the record itself.
     */
    private String id;
    /**
     * Day of the record, e.g. "2017-10-19".
     */
    private String date;
    /**
     * The weekday label is sent as text next to date. Nothing here derives it from date.
     */
    private String week;
    /**
     * The time that should have been signed, "HH:mm".
     */
    private String time;
    private String classid;
    /**
     * Which clock point of the shift the record is for.
     */
    private int checkin_part;
    /**
     * 1 when the record may be appealed.
     */
    private int isDispose;
    /**
     * 1 pending, 2 in appeal, 3 rejected, 4 approved.
     */
    private int appealState;
    private String appealReason;
    private String rejectedReason;
    /**
     * Comma-separated attachment names, matched by position with attachment_urls.
     */
    private String attachment_names;
    /**
     * Comma-separated like attachment_names, and the n-th url belongs to the n-th name. Both
     * strings must therefore hold the same number of items.
     */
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

    public String getWeek() {
        return week;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public int getCheckin_part() {
        return checkin_part;
    }

    public void setCheckin_part(int checkin_part) {
        this.checkin_part = checkin_part;
    }

    public int getIsDispose() {
        return isDispose;
    }

    public int getAppealState() {
        return appealState;
    }

    public String getAppealReason() {
        return appealReason;
    }

    public String getRejectedReason() {
        return rejectedReason;
    }

    public String getAttachment_names() {
        return attachment_names;
    }

    public String getAttachment_urls() {
        return attachment_urls;
    }
}
