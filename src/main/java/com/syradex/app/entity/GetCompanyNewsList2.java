/*
 * Holds one news row read-only; every field is text, including the time.
 */
package com.syradex.app.entity;

/**
 * One company news row; creattime is epoch milliseconds in text.
 */
public class GetCompanyNewsList2 {

    private String newsid;
    private String newstitle;
    /**
     * This is text, so it must be turned into a long, for example with Long.parseLong, before it
     * is formatted. A value that is not a number makes that throw NumberFormatException.
     */
    private String creattime;
    private String picurl;
    /**
     * "1" when the news is from today.
     */
    private String is_today;

    public String getNewsid() {
        return newsid;
    }

    public String getNewstitle() {
        return newstitle;
    }

    public String getCreattime() {
        return creattime;
    }

    public String getPicurl() {
        return picurl;
    }

    public String getIs_today() {
        return is_today;
    }
}
