/*
 * A read-only row. time is text, so it must be converted to a long before it can be compared or
 * formatted as a time.
 */
package com.syradex.app.entity;

/**
 * One exposure row of GetExposureList: id, title and the time in milliseconds as text.
 */
public class GetExposureList2 {

    private String newsId;
    private String title;
    private String time;

    public String getNewsId() {
        return newsId;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }
}
