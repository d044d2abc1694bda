/*
 * Holds one attendance detail row for three kinds of list, so any one row fills only the fields of
 * its own kind. Every value is text, including counts and dates, and there are no setters, so only
 * reflection, such as a JSON parser, fills them.
 */
package com.syradex.app.model;

/**
 * One row of the attendance detail lists: a sign record, a day of a class or a leave record.
 * The ...date fields are epoch milliseconds in text.
 */
public class AttenDetileEntity {
    /**
     * Parse this as a long before formatting it as a date.
     */
    private String attendancedate;
    /**
     * Kind of the day; holds "补签" for a day signed afterwards.
     */
    private String singtype;
    /**
     * Fields of a class row. daycount is a count kept as text.
     */
    private String classname;
    private String daycount;
    private String sign1;
    private String sign2;
    private String sign3;
    private String sign4;
    /**
     * signtype differs from singtype above by one letter. They are separate keys, and each is
     * filled only by its own name.
     */
    private String signtype;
    private String signtime;
    private String adddate;
    /**
     * Fields of a leave row, with type and state as display names rather than codes.
     */
    private String holidaydate;
    private String holidaytypename;
    private String holidaystatusname;
    private String reason;
    private String reasondate;
    private String examineremark;
    private String examinedate;

    public String getAttendancedate() {
        return attendancedate;
    }

    public String getSingtype() {
        return singtype;
    }

    public String getClassname() {
        return classname;
    }

    public String getDaycount() {
        return daycount;
    }

    public String getSign1() {
        return sign1;
    }

    public String getSign2() {
        return sign2;
    }

    public String getSign3() {
        return sign3;
    }

    public String getSign4() {
        return sign4;
    }

    public String getSigntype() {
        return signtype;
    }

    public String getSigntime() {
        return signtime;
    }

    public String getAdddate() {
        return adddate;
    }

    public String getHolidaydate() {
        return holidaydate;
    }

    public String getHolidaytypename() {
        return holidaytypename;
    }

    public String getHolidaystatusname() {
        return holidaystatusname;
    }

    public String getReason() {
        return reason;
    }

    public String getReasondate() {
        return reasondate;
    }

    public String getExamineremark() {
        return examineremark;
    }

    public String getExaminedate() {
        return examinedate;
    }
}
