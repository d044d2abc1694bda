/*
 * A read-only person row for the points list; every field is text.
 */
package com.syradex.app.entity;

/**
 * One person in the points list, with the points gathered so far.
 */
public class GetIntegralPersonList2 {

    private String personid;
    private String personName;
    private String personNumber;
    private String postname;
    private String deptname;
    /**
     * This is text, not a number, so ranking or adding up points needs a parse first.
     * Integer.parseInt("120") gives 120, while a value that is not a number throws
     * NumberFormatException.
     */
    private String accumulatePoint;
    private String imageUrl;

    public String getPersonid() {
        return personid;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonNumber() {
        return personNumber;
    }

    public String getPostname() {
        return postname;
    }

    public String getDeptname() {
        return deptname;
    }

    public String getAccumulatePoint() {
        return accumulatePoint;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
