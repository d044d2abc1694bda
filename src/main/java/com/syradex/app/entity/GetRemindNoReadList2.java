/*
 * Holds one reminder row parsed from a reply, with only getters. The int codes choose the row's
 * icon, its target screen and its unread mark.
 */
package com.syradex.app.entity;

/**
 * One reminder row of GetRemindList. messagetype picks the row's icon, msgindex the screen a tap
 * opens (with mainid or linkid as its key); time is a date text or epoch milliseconds in text;
 * is_new is 1 for an unread reminder.
 */
public class GetRemindNoReadList2 {

    private String messageid;
    private int messagetype;
    private int msgindex;
    private String mainid;
    private String linkid;
    private String title;
    private String time;
    /**
     * A reply without this key leaves it at 0, which is not 1, so the row shows as already read.
     */
    private int is_new;

    public String getMessageid() {
        return messageid;
    }

    public int getMessagetype() {
        return messagetype;
    }

    public int getMsgindex() {
        return msgindex;
    }

    public String getMainid() {
        return mainid;
    }

    public String getLinkid() {
        return linkid;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public int getIs_new() {
        return is_new;
    }
}
