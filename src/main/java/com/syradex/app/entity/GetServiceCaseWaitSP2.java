/*
 * Holds one service case waiting for approval, with the news id, title, case_bz, type name,
 * submitter and time, all as read-only strings parsed from a reply.
 */
package com.syradex.app.entity;

/**
 * One service case waiting for approval (GetServiceCaseWaitSP).
 */
public class GetServiceCaseWaitSP2 {

    private String newsId;
    private String title;
    private String case_bz;
    private String typename;
    private String personName;
    private String time;

    public String getNewsId() {
        return newsId;
    }

    public String getTitle() {
        return title;
    }

    public String getCase_bz() {
        return case_bz;
    }

    public String getTypename() {
        return typename;
    }

    public String getPersonName() {
        return personName;
    }

    public String getTime() {
        return time;
    }
}
