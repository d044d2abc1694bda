/*
 * Holds one room booking of a day. There is no setter or constructor, so only reflection, such as
 * a JSON parser, fills the fields, and the getters simply hand them out.
 */
package com.syradex.app.entity;

/**
 * One booking of a meeting room on the asked day (Z_API_Get_MeetRoomUseListByDay.Data): room by
 * name, begin and end as "HH:mm", meettype 0/1/other, meetstatus 1-3, and who booked it.
 */
public class Z_API_Get_MeetRoomUseListByDay2 {

    private String meetid;
    private String title;
    private String roomname;
    /**
     * Times with two-digit hours, as "HH:mm", sort in time order when compared as strings.
     */
    private String begintime;
    private String endtime;
    private String personname;
    /**
     * These are plain ints, so a key missing from the reply leaves them at 0, which reads as
     * meettype 0.
     */
    private int meettype;
    private int meetstatus;

    public String getMeetid() {
        return meetid;
    }

    public String getTitle() {
        return title;
    }

    public String getRoomname() {
        return roomname;
    }

    public String getBegintime() {
        return begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getPersonname() {
        return personname;
    }

    public int getMeettype() {
        return meettype;
    }

    public int getMeetstatus() {
        return meetstatus;
    }
}
