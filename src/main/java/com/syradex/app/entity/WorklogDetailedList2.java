/*
 * Holds one day of a daily report list. The fields are private, with no setter or constructor, so
 * only reflection, such as a JSON parser, can fill them. Every value stays text, including the
 * four percentages.
 */
package com.syradex.app.entity;

/**
 * One day of a person's daily report list (WorklogDetailedList): the report's id and day, whether
 * it was submitted ("是" when it was) and the shares of blank/high/middle/low time (percent).
 */
public class WorklogDetailedList2 {
    private String id;
    private String createdate;
    /**
     * This is text rather than a boolean, so a submitted check has to compare strings.
     */
    private String is_submit;
    /**
     * The percentages are text, so parse them before doing any arithmetic.
     */
    private String blanktime;
    private String high;
    private String middle;
    private String low;

    public String getId() {
        return id;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getIs_submit() {
        return is_submit;
    }

    public String getBlanktime() {
        return blanktime;
    }

    public String getHigh() {
        return high;
    }

    public String getMiddle() {
        return middle;
    }

    public String getLow() {
        return low;
    }
}
