/*
 * Wraps a list of draft entries in the public Data field, null until assigned; each entry is an
 * inner PagingDrafts2 holding tempid, title, create_time, bz, personnames and two int flags.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class PagingDrafts extends BaseBean {
    public ArrayList<PagingDrafts2> Data;

    /**
     * Not static, so each PagingDrafts2 keeps a hidden reference to a PagingDrafts and must be
     * created as outer.new PagingDrafts2(), unlike the static nested beans in this package.
     */
    public class PagingDrafts2 {

        private String tempid;
        private String title;
        private String create_time;
        private String bz;
        private String personnames;
        /**
         * Both flags are ints defaulting to 0, so any number is stored, not only 0 or 1.
         */
        private int is_secret;
        private int is_copy;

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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getBz() {
            return bz;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public String getPersonnames() {
            return personnames;
        }

        public void setPersonnames(String personnames) {
            this.personnames = personnames;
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
    }

}
