/*
 * Holds one person's row of the daily report summary as read-only strings parsed from a reply.
 * Every number arrives as text and must be parsed before it is charted or added up.
 */
package com.syradex.app.entity;

/**
 * One person's row of the daily report summary (GetWorkDaily_Summary): who, where, the shares of
 * blank/high/middle/low time (percent), the days without a report and the overtime (minutes).
 */
public class WorklogAll2 {
    private String personid;
    private String personname;
    private String imageUrl;
    private String company;
    private String deptname;
    /**
     * blanktime, high, middle and low are percent shares as text. For example, "25" parses to 25,
     * meaning a quarter of the time.
     */
    private String blanktime;
    private String unday;
    private String high;
    private String middle;
    private String low;
    /**
     * This is minutes as text. For example, "90" is an hour and a half.
     */
    private String overtime;

    public String getPersonid() {
        return personid;
    }

    public String getPersonname() {
        return personname;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCompany() {
        return company;
    }

    public String getDeptname() {
        return deptname;
    }

    public String getBlanktime() {
        return blanktime;
    }

    public String getUnday() {
        return unday;
    }

    public String getHigh() {
        return high;
    }

    public String getMiddle() {
        return middle;
    }

    public String getLow() {
        return low;
    }

    public String getOvertime() {
        return overtime;
    }
}
