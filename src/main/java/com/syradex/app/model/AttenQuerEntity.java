/*
 * Holds one person of the summary in text fields with no setters, so they are filled only by
 * reflection.
 */
package com.syradex.app.model;

/**
 * One person of the attendance summary: days attended, on leave and absent.
 */
public class AttenQuerEntity {
    private String personid;
    private String personname;
    private String imageurl;
    /**
     * The counts are text, so parse them before summing or comparing: as strings "10" sorts before
     * "9".
     */
    private String realattendance;
    private String realholiday;
    private String notcome;

    public String getPersonid() {
        return personid;
    }

    public String getPersonname() {
        return personname;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getRealattendance() {
        return realattendance;
    }

    public String getRealholiday() {
        return realholiday;
    }

    public String getNotcome() {
        return notcome;
    }
}
