/*
 * Holds one disclaimer request in private fields with getters only, so only reflection, such as a
 * JSON parser, fills it.
 */
package com.syradex.app.model;

/**
 * One disclaimer (免责) request. free_type tells what it is about: 0 a free-standing request
 * (free_id), 1 a task and 2 a plan (both by linkid).
 */
public class DisclaimerModel {
    private String free_id;
    /**
     * This is an int, so a missing key gives 0, which is read as a free-standing request keyed by
     * free_id.
     */
    private int free_type;
    private String free_typename;
    private String linkid;
    /**
     * A display name for the state; no state code is kept here.
     */
    private String status_name;
    private String add_remark;
    private String add_reason;
    /**
     * The time is kept as sent and is not parsed here.
     */
    private String add_time;
    private String add_personname;
    private String add_personimage;
    /**
     * Where the adder sits: department, store and post names, all as text.
     */
    private String add_deptname;
    private String add_storename;
    private String add_postname;

    public String getFree_id() {
        return free_id;
    }

    public int getFree_type() {
        return free_type;
    }

    public String getFree_typename() {
        return free_typename;
    }

    public String getLinkid() {
        return linkid;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getAdd_remark() {
        return add_remark;
    }

    public String getAdd_reason() {
        return add_reason;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getAdd_personname() {
        return add_personname;
    }

    public String getAdd_personimage() {
        return add_personimage;
    }

    public String getAdd_deptname() {
        return add_deptname;
    }

    public String getAdd_storename() {
        return add_storename;
    }

    public String getAdd_postname() {
        return add_postname;
    }
}
