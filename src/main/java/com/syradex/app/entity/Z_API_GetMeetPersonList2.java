/*
 * Mutable bean for one meeting participant: identity, department and post, name, avatar link,
 * attendance reply and read state, reply time and reply note. Every field is private and reached
 * through a plain getter and setter with no validation or conversion, so whatever a caller stores
 * comes back unchanged.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public class Z_API_GetMeetPersonList2 extends BaseBean {

    /**
     * Static, so one value is shared by every instance; this class never assigns it, so it holds
     * null unless other code sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * personid : 17764
     * deptname : null
     * postname : null
     * ifcome : 1
     * replytime : null
     * replybz: null
     * */

    private String deptname;
    private String postname;
    private String personid;//人员id
    private String personname;
//    1.来  2.不来
    private int ifcome;
    private String imageurl;
//    0.未读 1.已读
    private int ifread;

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getPostname() {
        return postname;
    }

    public void setPostname(String postname) {
        this.postname = postname;
    }

    public String getPersonid() {
        return personid;
    }

    public void setPersonid(String personid) {
        this.personid = personid;
    }

    public String getPersonname() {
        return personname;
    }

    public void setPersonname(String personname) {
        this.personname = personname;
    }

    public int getIfcome() {
        return ifcome;
    }

    public void setIfcome(int ifcome) {
        this.ifcome = ifcome;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public int getIfread() {
        return ifread;
    }

    public void setIfread(int ifread) {
        this.ifread = ifread;
    }

    public String getReplytime() {
        return replytime;
    }

    public void setReplytime(String replytime) {
        this.replytime = replytime;
    }

    private String replytime;
//    0未回复
//    1来
//    2不来
    private int ifcome1;

    public int getIfcome1() {
        return ifcome1;
    }

    public void setIfcome1(int ifcome1) {
        this.ifcome1 = ifcome1;
    }

    public String getReplybz() {
        return replybz;
    }

    public void setReplybz(String replybz) {
        this.replybz = replybz;
    }

    private String replybz;
}
