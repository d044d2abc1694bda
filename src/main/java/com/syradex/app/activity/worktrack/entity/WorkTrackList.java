/*
 * Wraps a list of summary rows on top of the inherited BaseBean data, each row a flat holder of
 * twenty-one values with one getter/setter pair per field. The accessors copy values straight in
 * and out of their fields with no validation, so unset strings read null and personfraction reads
 * 0.0 until set.
 */
package com.syradex.app.activity.worktrack.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

import java.util.List;

public class WorkTrackList extends BaseBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until setData is called. The getter returns the same list reference it was given, so
     * changes made through it show up in this object.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Replaces the reference outright: passing null clears it, and the previous list is not merged
     * with the new one.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * The summary row. It has the same fields as WorkTrackRecord and a subset of WorkTrackDetails.DataBean,
     * plus createdeptname, which WorkTrackRecord lacks. Keep shared field types in step across these classes.
     */
    public static class DataBean {
        /**
         * A static field of the Robust library's hook type, shared by every row rather than held
         * per row.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private String joint_personid;
        /**
         * Kept as a String while personfraction is a double, so the two cannot be compared without
         * parsing this one.
         */
        private String joint_personfraction;
        private String event_date;
        private String event_remark;
        private String personstorename;
        private String persondeptname;
        /**
         * A primitive double, so a row whose value was never set reads 0.0, the same as a real
         * zero.
         */
        private double personfraction;
        private String createdeptname;
        private String typename;
        /**
         * Free-form text with no enum or check here, so filtering rows by status means comparing
         * strings.
         */
        private String status;
        private String trackid;

        private String joint_personname;
        private String createname;
        private String createid;
        private String createIcon;
        /**
         * Times and dates in this row are all plain strings, so sorting by createtime or
         * event_date gives string order unless the caller parses them.
         */
        private String createtime;
        private String traceFrom;
        private String jointIcon;
        private String personname;
        private String personid;
        private String personIcon;


        /**
         * Like every setter in this row, the ones below overwrite without checks, so null is
         * accepted and the matching getter then returns null.
         */
        public String getCreatedeptname() {
            return createdeptname;
        }

        public void setCreatedeptname(String createdeptname) {
            this.createdeptname = createdeptname;
        }

        public String getTrackid() {
            return trackid;
        }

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
         * Returns the stored double directly; a fresh row gives 0.0.
         */
        public double getPersonfraction() {
            return personfraction;
        }

        public void setPersonfraction(double personfraction) {
            this.personfraction = personfraction;
        }

        /**
         * Returns the text as stored, possibly null, with no numeric conversion.
         */
        public String getJoint_personfraction() {
            return joint_personfraction;
        }

        public void setJoint_personfraction(String joint_personfraction) {
            this.joint_personfraction = joint_personfraction;
        }

        /**
         * Returns the raw status string; callers compare it themselves.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
