/*
 * Carries the draft-box detail response: a public Data list whose PagingDraftsDetails2 items each
 * describe one saved draft, with subject, remark, type id, main and copy recipients by id, name
 * and image, secret and copy flags, a timed-send flag and time, and a url and name. The class
 * holds only data and accessors. The flags mix types: is_secret and is_copy are int, but is_timing
 * is a String.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

/**
 * 草稿箱详情数据
 */

public class PagingDraftsDetails extends BaseBean {
    /**
     * Public field named Data with a capital D; it stays null until assigned, so check it before
     * iterating.
     */
    public ArrayList<PagingDraftsDetails2> Data;

    /**
     * Not static, so every instance holds a reference to an enclosing PagingDraftsDetails;
     * creating one outside the outer class needs outer.new PagingDraftsDetails2().
     */
    public class PagingDraftsDetails2 {
        private String tempid;//ID
        private String title;//主题
        private String bz;//备注
        private String pid;//类型ID
        /**
         * is_secret and is_copy are int flags and read 0 until set.
         */
        private int is_secret;//是否密送
        /**
         * Recipient ids, names and images are three separate Strings; nothing here keeps their
         * counts or order aligned.
         */
        private String targetids;//主送人ID
        private String targetnames;//主送人名字
        private String copy_person;//抄送人ID
        private String copy_personname;//抄送人名字
        private int is_copy;//是否抄送
        private String copy_personimg;//抄送人头像
        private String targetimgs;//主送人头像
        /**
         * is_timing is a String, unlike the int flags, so test it with equals, not ==, and expect
         * null when unset.
         */
        private String is_timing;//是否设置定时发送
        /**
         * fasongtime is kept as raw text; no format is parsed or checked.
         */
        private String fasongtime;
        private String url;
        private String name;

        public String getIs_timing() {
            return is_timing;
        }

        public void setIs_timing(String is_timing) {
            this.is_timing = is_timing;
        }

        public String getFasongtime() {
            return fasongtime;
        }

        public void setFasongtime(String fasongtime) {
            this.fasongtime = fasongtime;
        }

        public String getCopy_personimg() {
            return copy_personimg;
        }

        public void setCopy_personimg(String copy_personimg) {
            this.copy_personimg = copy_personimg;
        }

        public String getTargetimgs() {
            return targetimgs;
        }

        public void setTargetimgs(String targetimgs) {
            this.targetimgs = targetimgs;
        }

        public String getTempid() {
            return tempid;
        }

        public void setTempid(String tempid) {
            this.tempid = tempid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBz() {
            return bz;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getTargetids() {
            return targetids;
        }

        public void setTargetids(String targetids) {
            this.targetids = targetids;
        }

        public String getTargetnames() {
            return targetnames;
        }

        public void setTargetnames(String targetnames) {
            this.targetnames = targetnames;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getIs_secret() {
            return is_secret;
        }

        public void setIs_secret(int is_secret) {
            this.is_secret = is_secret;
        }

        public int getIs_copy() {
            return is_copy;
        }

        public void setIs_copy(int is_copy) {
            this.is_copy = is_copy;
        }

        public String getCopy_person() {
            return copy_person;
        }

        public void setCopy_person(String copy_person) {
            this.copy_person = copy_person;
        }

        public String getCopy_personname() {
            return copy_personname;
        }

        public void setCopy_personname(String copy_personname) {
            this.copy_personname = copy_personname;
        }
    }
}
