/*
 * Holds one complaint and its three reply steps in public fields. The opinion fields and ifok are
 * ints, so a missing key reads as 0, the same as not replied.
 */
package com.syradex.app.model;

/**
 * One complaint with its three reply steps: the person complained about (reply_*), the supervisor
 * (supervisor_reply_*) and the inspection department (result_reply_*, ifok). Times are epoch
 * milliseconds as text; opinions are 0 not replied, 1 agree, 2 disagree.
 */
public class ComplaintModel {
    /**
     * complainId and complaintid are separate fields. Each is filled only when the reply uses that
     * exact key.
     */
    public String complainId;
    public String complaintid;
    public String type;
    public String typename;
    public String status;
    public String personid;
    public String personname;
    public String personIcon;
    public String createId;
    public String createIcon;
    public String createtime;
    public String event_date;
    public String intro;
    public String details;
    public String attachmentnames;
    public String attachmenturls;

    public String reply_personid;
    public String reply_personname;
    /**
     * Use the int for checks and the matching ...str field for display.
     */
    public int reply_opinion;
    public String reply_opinionstr;
    public String reply_content;
    public String reply_date;
    public String reply_time;

    public String supervisor_reply_personid;
    public String supervisor_reply_personname;
    public int supervisor_reply_opinion;
    public String supervisor_reply_opinionstr;
    public String supervisor_reply_content;
    public String supervisor_reply_date;
    public String supervisor_reply_time;

    public String result_reply_personname;
    /**
     * ifok is an int and ifokstr its text. A missing key leaves ifok at 0.
     */
    public int ifok;
    public String ifokstr;
    public String result_reply_content;
    public String result_reply_date;
    public String result_reply_time;

    /**
     * Counts that default to 0 when the reply omits them.
     */
    public int okcount;
    public int score_num;
}
