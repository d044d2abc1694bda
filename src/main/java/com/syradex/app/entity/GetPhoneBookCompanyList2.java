/*
 * Holds one person found by a phone book search: the person's id and name, a picture URL and the
 * company, department, store and post names. All fields are private strings with only getters, so
 * any key the reply omits stays null.
 */
package com.syradex.app.entity;

/**
 * One person found by the phone book search, with company, department or store, and post.
 */
public class GetPhoneBookCompanyList2 {

    private String personid;
    private String personname;
    private String imageurl;
    private String companyname;
    private String deptname;
    private String storename;
    private String postname;

    public String getPersonid() {
        return personid;
    }

    public String getPersonname() {
        return personname;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getCompanyname() {
        return companyname;
    }

    public String getDeptname() {
        return deptname;
    }

    public String getStorename() {
        return storename;
    }

    public String getPostname() {
        return postname;
    }
}
