/*
 * Holds one free span as two text times that only reflection fills. A caller joins them, e.g.
 * "09:00" and "10:30" become "09:00-10:30".
 */
package com.syradex.app.entity;

/**
 * One free span of a meeting room on the asked day (Z_API_Get_MeetingRoomCanUseTime.Data), offered
 * in the time wheel as "begintime-endtime".
 */
public class Z_API_Get_MeetingRoomCanUseTime2 {

    private String begintime;
    private String endtime;

    public String getBegintime() {
        return begintime;
    }

    public String getEndtime() {
        return endtime;
    }
}
