/*
 * Holds one row of the shared case list read-only. The class offers no setters, so the fields keep
 * what the parsed reply gave.
 */
package com.syradex.app.entity;

/**
 * One shared case: fk_flow 0 is a service case (opened by id), otherwise a shared
 * complaint whose detail page is url.
 */
public class API_Get_NoticeListALL2 {

    /**
     * This is an int, so a row whose reply lacks fk_flow reads as 0 and is handled as a service
     * case.
     */
    private int fk_flow;
    private String id;
    private String title;
    private String createtime;
    private String personname;
    private String storename;
    private String url;

    public int getFk_flow() {
        return fk_flow;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getPersonname() {
        return personname;
    }

    public String getStorename() {
        return storename;
    }

    public String getUrl() {
        return url;
    }
}
