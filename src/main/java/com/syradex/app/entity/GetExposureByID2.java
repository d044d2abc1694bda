/*
 * Holds one exposure record, read-only.
 */
package com.syradex.app.entity;

/**
 * The exposure record GetExposureByID returns; time is milliseconds as text.
 */
public class GetExposureByID2 {

    private String title;
    private String time;
    /**
     * The field and its getter are spelled CONTENT, so the bean property is named CONTENT, not
     * content.
     */
    private String CONTENT;
    private String creator;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public String getCreator() {
        return creator;
    }
}
