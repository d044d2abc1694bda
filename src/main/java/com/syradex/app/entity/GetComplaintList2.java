/*
 * Holds one complaint-list row made of text fields plus a few int ids and a row count. Each value
 * is reached only through a plain getter and setter, with no checks, no conversion and no derived
 * values.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public class GetComplaintList2 extends BaseBean {
    /**
     * companyId : abc9s4ca-bs59-39ej-b6f5-223a3141f091,
     *      *rdt : 2016-01-i05,
     *      *title : 申请维修仓库项目款
     *      *personname :张三的那些事撒
     *      *port_sort:1,
     *      * oid : 999,
     *      * fk_flow:167,
     *      * url : http://www.baidu.com
     */

    private String companyid;
    /**
     * rdt is kept as raw text; nothing parses it, so its format is whatever was set.
     */
    private String rdt;
    private String title;
    private String personname;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * port_sortt is a String, so sorting by it compares text rather than numbers: "10" sorts
     * before "9".
     */
    private String port_sortt;
    /**
     * oid, fk_flow and rows are ints that read 0 when never set, so a missing id cannot be told
     * apart from a real id of 0.
     */
    private int oid;
    private int fk_flow;
    private String url;
    private int rows ;

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getRdt() {
        return rdt;
    }

    public void setRdt(String rdt) {
        this.rdt = rdt;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPersonname() {
        return personname;
    }

    public void setPersonname(String personname) {
        this.personname = personname;
    }

    public String getPort_sortt() {
        return port_sortt;
    }

    public void setPort_sortt(String port_sortt) {
        this.port_sortt = port_sortt;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public int getFk_flow() {
        return fk_flow;
    }

    public void setFk_flow(int fk_flow) {
        this.fk_flow = fk_flow;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
