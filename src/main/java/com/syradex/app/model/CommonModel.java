/*
 * Holds person fields as public text. Several fields come in two spellings, so replies using
 * either key case fill the same object.
 */
package com.syradex.app.model;

import java.io.Serializable;

/**
 * Person fields shared by the person rows and the logged-in user (UserModel). Serializable so
 * that these fields are kept when the user is saved to the preferences.
 */
public class CommonModel implements Serializable {
    public String personid;
    public String personname;
    /**
     * Same person under the camel-case keys some replies use.
     */
    public String personId;
    public String personName;
    /**
     * imageurl and imageUrl are separate keys. Check both, since only one may be filled.
     */
    public String imageurl;
    public String imageUrl;
    /**
     * Phone numbers; several are joined with commas.
     */
    public String contact;
    /**
     * Phone fields kept apart from contact; each holds whatever the reply sends.
     */
    public String deptcontact;
    public String fixed_phone;

    /**
     * The person's place in the organisation, with each id stored beside its name.
     */
    public String companyid;
    public String companyname;
    public String deptparentid;
    public String deptname;
    public String storeid;
    public String storename;
    public String postid;
    public String postname;
    public String jobid;
    public String jobname;
    /**
     * status is text, so compare it as a string.
     */
    public String status;

    /**
     * Login token; after login it holds MD5(server token + "_troms"), and tokenXG keeps the
     * server's own token.
     */
    public String token;
    public String tokenXG;
}
