/*
 * The read-only id and name of one company; with no setters, they keep the parsed values.
 */
package com.syradex.app.entity;

/**
 * One company of the phone book.
 */
public class GetCompanyALL2 {

    private String company_id;
    private String company_name;

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }
}
