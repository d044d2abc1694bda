/*
 * Holds one company as an id and a name, set once through the constructor and read through the
 * getters. Nothing changes them afterwards.
 */
package com.syradex.app.entity;

/**
 * One company an innovation can be assigned to.
 */
public class getInnovateCompany2 {

    private String companyid;
    private String companyname;

    public getInnovateCompany2(String companyid, String companyname) {
        this.companyid = companyid;
        this.companyname = companyname;
    }

    public String getCompanyid() {
        return companyid;
    }

    public String getCompanyname() {
        return companyname;
    }
}
