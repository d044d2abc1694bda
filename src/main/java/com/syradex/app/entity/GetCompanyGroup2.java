/*
 * The read-only id and name of one class; with no setters, both keep the values from the parsed
 * reply.
 */
package com.syradex.app.entity;

/**
 * One class of a company's persons under a grouping (department, store, position or post).
 */
public class GetCompanyGroup2 {

    private String classify_id;
    private String classify_name;

    public String getClassify_id() {
        return classify_id;
    }

    public String getClassify_name() {
        return classify_name;
    }
}
