/*
 * Carries one or more full track records on top of the inherited BaseBean data: the outer object
 * only wraps a list, and each DataBean is a flat holder with a private field and a matching
 * getter/setter pair per value. The accessors read or write their own field directly, with no
 * checks or conversion, so unset strings stay null, the two int fields stay 0 and personfraction
 * stays 0.0. Beyond the person, creator and joint-person fields, a record also holds cancel,
 * reply, pass and attachment values.
 */
package com.syradex.app.activity.worktrack.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

import java.util.List;

public class WorkTrackDetails extends BaseBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The field keeps its capital D while the accessors are getData/setData, so a mapper that
     * matches by field name and one that matches by property name see different spellings. It is
     * null until set, so callers should not assume an empty list.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Each field that WorkTrackList.DataBean also declares has the same name and type here, so a
     * list row's values can be copied across one by one. The extra fields hold the cancel, reply,
     * pass and attachment data.
     */
    public static class DataBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Attachment names and URLs are two separate strings. Nothing in this class splits them or
         * checks that they line up, so any pairing is up to whoever reads both.
         */
        private String attachment_names;
        private String cancel;
        private String cancelremark;
        private String cancelname;
        /**
         * The four cancel fields are independent strings, and setting one does not touch the
         * others. canceltime is stored as text with no date parsing.
         */
        private String canceltime;

        private String traceFromMainID;

        /**
         * Kept as an int rather than a boolean, so whatever value is set is held unchanged; a
         * fresh object reads 0.
         */
        private int is_reply; //是否有回复

        private String reply_info;

        private String replyTime;

        private String joint_personid;
        private String joint_personname;
        private String createname;
        private String createid;
        private String createIcon;
        private String jointIcon;//被议人

        /**
         * Typed Object, unlike the String fields createIcon and jointIcon, so callers of
         * getPassIcon must check the runtime type before treating it as text.
         */
        private Object passIcon;//审核人

        /**
         * Also an Object, while createdeptname and persondeptname are Strings; a caller building
         * display text needs a type check or an explicit conversion.
         */
        private Object jointdeptname;//被议人部门

        private String createdeptname;
        private String event_date;
        private String event_remark;
        private String pass_personname;

        /**
         * Stored as raw text like the other time fields, so comparing or ordering records by it
         * requires parsing it first.
         */
        private String pass_infoTime; //处理结果时间

        private String createtime;//创建时间
        private String traceFrom;
        private String joint_personstorename;
        /**
         * Held as text while personfraction is a double, so a caller comparing the two values has
         * to parse this one first.
         */
        private String joint_personfraction;
        private String status;
        private String traceFromID;
        private String pass_info;
        private String typename;
        private String trackid;
        private String personname;
        private String personid;
        private String personIcon;
        private String persondeptname;
        private String personstorename;
        private String attachment_urls;

        /**
         * A plain int with no constants or range checks here, so the meaning of each value rests
         * with whoever sets and reads it; unset it is 0.
         */
        private int handleResult;//审核结果
        /**
         * A primitive double, so a value that was never set cannot be told apart from a real 0.0.
         */
        private double personfraction;

        public String getAttachment_names() {
            return attachment_names;
        }

        public void setAttachment_names(String attachment_names) {
            this.attachment_names = attachment_names;
        }

        public String getAttachment_urls() {
            return attachment_urls;
        }

        public void setAttachment_urls(String attachment_urls) {
            this.attachment_urls = attachment_urls;
        }


        public String getCancel() {
            return cancel;
        }

        public void setCancel(String cancel) {
            this.cancel = cancel;
        }

        public String getCancelremark() {
            return cancelremark;
        }

        public void setCancelremark(String cancelremark) {
            this.cancelremark = cancelremark;
        }

        public String getCancelname() {
            return cancelname;
        }

        public void setCancelname(String cancelname) {
            this.cancelname = cancelname;
        }

        public String getCanceltime() {
            return canceltime;
        }

        public void setCanceltime(String canceltime) {
            this.canceltime = canceltime;
        }

        public String getTraceFromMainID() {
            return traceFromMainID;
        }

        public void setTraceFromMainID(String traceFromMainID) {
            this.traceFromMainID = traceFromMainID;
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

        public String getPersondeptname() {
            return persondeptname;
        }

        public void setPersondeptname(String persondeptname) {
            this.persondeptname = persondeptname;
        }

        public String getPersonstorename() {
            return personstorename;
        }

        public void setPersonstorename(String personstorename) {
            this.personstorename = personstorename;
        }

        /**
         * Returns the stored int unchanged. No helper here turns it into a yes/no answer, so that
         * test lives with the caller.
         */
        public int getIs_reply() {
            return is_reply;
        }

        public void setIs_reply(int is_reply) {
            this.is_reply = is_reply;
        }

        public String getReply_info() {
            return reply_info;
        }

        public void setReply_info(String reply_info) {
            this.reply_info = reply_info;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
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

        public String getCreatedeptname() {
            return createdeptname;
        }

        public void setCreatedeptname(String createdeptname) {
            this.createdeptname = createdeptname;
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

        /**
         * Hands back whatever object was stored, possibly null; there is no String view of this
         * value in the class.
         */
        public Object getJointdeptname() {
            return jointdeptname;
        }

        public void setJointdeptname(Object jointdeptname) {
            this.jointdeptname = jointdeptname;
        }


        public String getPass_personname() {
            return pass_personname;
        }

        public void setPass_personname(String pass_personname) {
            this.pass_personname = pass_personname;
        }


        /**
         * Like getJointdeptname, this returns the Object exactly as it was set, with no
         * conversion.
         */
        public Object getPassIcon() {
            return passIcon;
        }

        public void setPassIcon(Object passIcon) {
            this.passIcon = passIcon;
        }

        public String getPass_infoTime() {
            return pass_infoTime;
        }

        public void setPass_infoTime(String pass_infoTime) {
            this.pass_infoTime = pass_infoTime;
        }

        public int getHandleResult() {
            return handleResult;
        }

        public void setHandleResult(int handleResult) {
            this.handleResult = handleResult;
        }



        public String getPass_info() {
            return pass_info;
        }

        public void setPass_info(String pass_info) {
            this.pass_info = pass_info;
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

        /**
         * traceFromID and traceFromMainID are set separately, and neither setter fills in the
         * other.
         */
        public String getTraceFromID() {
            return traceFromID;
        }

        public void setTraceFromID(String traceFromID) {
            this.traceFromID = traceFromID;
        }

        public String getJoint_personstorename() {
            return joint_personstorename;
        }

        public void setJoint_personstorename(String joint_personstorename) {
            this.joint_personstorename = joint_personstorename;
        }
    }



}
