/*
 * Holds one entry as a flat set of public String fields with no methods, so every value, counts
 * and flags included, is text and null until assigned.
 */
package com.syradex.app.model;

public class IntegralModel {
    public String id;
    public String accumulatePoint;
    public String jobname;
    public String companyname;
    public String deptname;
    public String postname;
    public String name;
    public String personid;
    public String storeid;
    public String hasDirectMember;
    public String hasChildDept;
    public String personName;
    public String deptid;
    public String typeid;
    public String fraction;
    public String title;
    public String context;
    public String imageurl;
    public String edittime;
    public String editorname;
    public String reasonId;
    public String reasonTitle;
    public String noticetitle;
    public String noticecontext;
    public String noticesource;
    public String fileurl;
    public String filenames;
    public String pid;
    public String noticeid;

    /**
     * imageUrl is a separate field from imageurl above, since Java names are case sensitive; each
     * holds its own value.
     */
    public String imageUrl;
    public String pname;
    public String storename;
    public String personNumber;
}
