/*
 * Holds every field any attendance reply may send, grouped by row kind, in public fields that a
 * parser or code can set directly. A reply fills only its own group, and the others stay null.
 */
package com.syradex.app.model;

/**
 * One attendance row: a sign record, a class (shift), an abnormal record or a leave record,
 * depending on the reply. Every value arrives as text; times are epoch milliseconds in text.
 */
public class AttendanceModel {
    public String personid;
    public String personname;
    public String rpersonimg;

    /**
     * 班次: id, name and its first and second sign settings.
     */
    public String classid;
    public String classname;
    public String firstset;
    public String secondset;
    public String shiduan;

    /**
     * 签到 (sign records).
     */
    public String signstatus;
    public String realtime;
    public String targettime;
    public String signaddress;
    /**
     * isup is text like every flag here, so test it with equals rather than as a boolean.
     */
    public String isup;

    /**
     * 考勤位置 (the store position check): isok "1" inside the range, positionid the place, acount a
     * count, "0" hiding the screen's to-do note.
     */
    public String isok;
    public String positionid;
    public String acount;

    /**
     * 异常 (abnormal records): type and state are codes such as "0" to "3".
     */
    public String abid;
    /**
     * These codes are strings, so compare them as strings, e.g. "0".equals(abnormaltype).
     */
    public String abnormaltype;
    public String abnormaldate;
    public String nowstatus;
    public String nowstatusname;
    public String reason;
    public String reasontypename;
    public String reasondatenew;
    public String examinepersonname;
    public String examineremark;
    public String examinedatenew;

    /**
     * 请假 (leave records); daycount is the length in days.
     */
    public String holidayid;
    public String fid;
    public String holidaytypeid;
    public String holidaytypename;
    public String holidaystatus;
    public String holidaydate;
    public String daycount;
}
