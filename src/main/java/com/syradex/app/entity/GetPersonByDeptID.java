/*
 * Holds one person of a department as parsed from a reply, read only through getters. The field
 * headportait is spelled as it stands, and renaming it would stop a parser that matches keys by
 * field name from filling it.
 */
package com.syradex.app.entity;

/**
 * One person of a department: name, head picture and where the person works.
 */
public class GetPersonByDeptID {

    private String personid;
    private String personname;
    private String headportait;
    private String post;
    private String company;
    private String department;
    private String store;

    public String getPersonid() {
        return personid;
    }

    public String getPersonname() {
        return personname;
    }

    public String getHeadportait() {
        return headportait;
    }

    public String getPost() {
        return post;
    }

    public String getCompany() {
        return company;
    }

    public String getDepartment() {
        return department;
    }

    public String getStore() {
        return store;
    }
}
