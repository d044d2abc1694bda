/*
 * Holds one service case parsed from a reply: its title, time, author, department, content and
 * picture, who reported it and when, and its corporate culture text. All fields are strings with
 * only getters.
 */
package com.syradex.app.entity;

/**
 * One service case of GetServiceCase, with its author and the person it was reported by.
 */
public class GetServiceCase2 {

    private String title;
    private String time;
    private String name;
    private String department;
    private String content;
    /**
     * It is spelled headportrait here, unlike headportait in GetPersonByDeptID, so each class is
     * filled only from its own reply's key.
     */
    private String headportrait;
    private String reportperson;
    private String reporttime;
    private String corporateculture;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getDepartment() {
        return department;
    }

    public String getContent() {
        return content;
    }

    public String getHeadportrait() {
        return headportrait;
    }

    public String getReportperson() {
        return reportperson;
    }

    public String getReporttime() {
        return reporttime;
    }

    public String getCorporateculture() {
        return corporateculture;
    }
}
