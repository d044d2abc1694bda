/*
 * Mutable holder for one work track entry, with plain getters and setters over private fields and
 * no checks, defaults or logic. Each String starts null and personfraction starts at 0.0 until a
 * setter or a field-based mapper fills it. Three people appear as id, name and icon trios: the
 * person, the joint person and the creator. Nothing keeps the fields of a trio consistent with one
 * another.
 */
package com.syradex.app.activity.worktrack.entity;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * A flat track record with the same fields as WorkTrackList.DataBean except createdeptname. It
 * does not extend BaseBean, unlike the other entity classes.
 */
public class WorkTrackRecord {
    /**
     * Static hook slot for the Robust patching library. Nothing here assigns it, and it is shared
     * by all instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Starts the joint person's trio, with joint_personname and jointIcon declared further down.
     * All three are set separately, so an id can be present while the name is null.
     */
    private String joint_personid;
    /**
     * A String score, while personfraction is a double. Parse this one before any arithmetic, and
     * allow for null or empty text.
     */
    private String joint_personfraction;
    /**
     * Kept as text like createtime; nothing here parses or validates it.
     */
    private String event_date;
    private String event_remark;
    private String personstorename;
    private String persondeptname;
    /**
     * A primitive double, so it reads 0.0 when never set. A real score of zero looks the same as a
     * missing one.
     */
    private double personfraction;
    private String typename;
    /**
     * A String status with no allowed values checked here. Compare it with equals, not ==.
     */
    private String status;
    /**
     * Track identifier as text. The class has no equals or hashCode, so two records with the same
     * trackid still compare as different objects.
     */
    private String trackid;



    /**
     * Creator trio: createname, createid and createIcon, with createtime further down.
     */
    private String createname;
    private String createid;
    private String createIcon;
    /**
     * Creation time, kept as raw text. Ordering by this String is only chronological if every
     * value uses one format.
     */
    private String createtime;
    /**
     * Free text; no fixed set of values is checked here.
     */
    private String traceFrom;
    private String joint_personname;
    private String jointIcon;
    private String personname;
    private String personid;
    private String personIcon;



    public String getTrackid() {
        return trackid;
    }

    /**
     * Setters store the value as given, null included, and the getters hand it back unchanged.
     */
    public void setTrackid(String trackid) {
        this.trackid = trackid;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getEvent_date() {
        return event_date;
    }

    public void setEvent_date(String event_date) {
        this.event_date = event_date;
    }

    public String getEvent_remark() {
        return event_remark;
    }

    public void setEvent_remark(String event_remark) {
        this.event_remark = event_remark;
    }

    public String getPersonname() {
        return personname;
    }

    public void setPersonname(String personname) {
        this.personname = personname;
    }

    public String getPersonid() {
        return personid;
    }

    public void setPersonid(String personid) {
        this.personid = personid;
    }

    public String getPersonIcon() {
        return personIcon;
    }

    public void setPersonIcon(String personIcon) {
        this.personIcon = personIcon;
    }

    public String getPersonstorename() {
        return personstorename;
    }

    public void setPersonstorename(String personstorename) {
        this.personstorename = personstorename;
    }

    public String getPersondeptname() {
        return persondeptname;
    }

    public void setPersondeptname(String persondeptname) {
        this.persondeptname = persondeptname;
    }

    public String getCreatename() {
        return createname;
    }

    public void setCreatename(String createname) {
        this.createname = createname;
    }

    public String getCreateid() {
        return createid;
    }

    public void setCreateid(String createid) {
        this.createid = createid;
    }

    public String getCreateIcon() {
        return createIcon;
    }

    public void setCreateIcon(String createIcon) {
        this.createIcon = createIcon;
    }


    public String getJoint_personname() {
        return joint_personname;
    }

    public void setJoint_personname(String joint_personname) {
        this.joint_personname = joint_personname;
    }

    public String getJoint_personid() {
        return joint_personid;
    }

    public void setJoint_personid(String joint_personid) {
        this.joint_personid = joint_personid;
    }

    public String getJointIcon() {
        return jointIcon;
    }

    public void setJointIcon(String jointIcon) {
        this.jointIcon = jointIcon;
    }


    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getTraceFrom() {
        return traceFrom;
    }

    public void setTraceFrom(String traceFrom) {
        this.traceFrom = traceFrom;
    }

    /**
     * Parse getJoint_personfraction before comparing the two scores: Double.parseDouble("2.5")
     * gives 2.5, while null throws NullPointerException and "" throws NumberFormatException.
     */
    public double getPersonfraction() {
        return personfraction;
    }

    public void setPersonfraction(double personfraction) {
        this.personfraction = personfraction;
    }

    public String getJoint_personfraction() {
        return joint_personfraction;
    }

    public void setJoint_personfraction(String joint_personfraction) {
        this.joint_personfraction = joint_personfraction;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
