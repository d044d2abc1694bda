/*
 * One class covers both kinds of approval item, so any row fills only part of its fields and the
 * rest stay null. Most fields are private with getters only. nowstatus and the three examine
 * fields are public and have no getter, so callers read them directly.
 */
package com.syradex.app.model;

/**
 * One attendance approval item: an abnormal-attendance appeal or a leave request, with its
 * approval. reasondate, reasondatenew, submitTime, holidaydate and examinedate are epoch
 * milliseconds in text.
 */
public class ExaminEntity {
    private String abid;
    private String fid;
    private String holidayid;
    private String personid;
    private String personname;
    /**
     * rpersonimg and imageurl are two separate image keys. Which one is filled depends on the
     * reply.
     */
    private String rpersonimg;
    private String imageurl;
    private String reason;
    private String reasontypename;
    private String reasondate;
    private String reasondatenew;
    /**
     * submitTime keeps camel case while the others are lowercase. The key must match that spelling
     * exactly.
     */
    private String submitTime;
    private String abnormal;
    private String abnormaldate;
    /**
     * Kind of the abnormal record as a number in text.
     */
    private String abnormaltype;
    /**
     * 0 late, 1 early leave, 2 no sign-in, 3 no sign-out.
     */
    private int property;
    private String targettime;
    private String realtime;
    private String holidaydate;
    private String typename;
    /**
     * 1 not handled, 2 agreed, 3 rejected.
     */
    public String nowstatus;
    /**
     * Public with no getters, like nowstatus, so callers read these fields directly.
     */
    public String examinedate;
    public String examinepersonname;
    public String examineremark;

    public String getAbid() {
        return abid;
    }

    public String getFid() {
        return fid;
    }

    public String getHolidayid() {
        return holidayid;
    }

    public String getPersonid() {
        return personid;
    }

    public String getPersonname() {
        return personname;
    }

    public String getRpersonimg() {
        return rpersonimg;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getReason() {
        return reason;
    }

    public String getReasontypename() {
        return reasontypename;
    }

    public String getReasondate() {
        return reasondate;
    }

    public String getReasondatenew() {
        return reasondatenew;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getAbnormal() {
        return abnormal;
    }

    public String getAbnormaldate() {
        return abnormaldate;
    }

    public String getAbnormaltype() {
        return abnormaltype;
    }

    public int getProperty() {
        return property;
    }

    public String getTargettime() {
        return targettime;
    }

    public String getRealtime() {
        return realtime;
    }

    public String getHolidaydate() {
        return holidaydate;
    }

    public String getTypename() {
        return typename;
    }
}
