/*
 * Carries a list of evaluation entries under BaseBeanNew. Each entry has a uuid, a time string,
 * and self and leader scores in three areas, with no name, post or image fields. Getters return
 * the stored references, and setters replace them unchecked.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBeanNew;

import java.util.List;

public class EvaluationStaffMineBean extends BaseBeanNew {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until setData runs, so an empty list and a missing one stay distinct.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Per-entry record; it is static nested, so instances need no outer bean.
     */
    public static class DataBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String uuid;
        /**
         * Time held as text and never parsed here.
         */
        private String contenttime;
        /**
         * Score pairs are strings, so a blank or missing score is "" or null rather than 0.
         * Integer.parseInt throws on either, so any arithmetic must handle both cases.
         */
        private String profscoreself;
        private String profscoreleader;
        private String attiscoreself;
        private String attiscoreleader;
        private String donescoreself;
        private String donescoreleader;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getContenttime() {
            return contenttime;
        }

        public void setContenttime(String contenttime) {
            this.contenttime = contenttime;
        }

        public String getProfscoreself() {
            return profscoreself;
        }

        public void setProfscoreself(String profscoreself) {
            this.profscoreself = profscoreself;
        }

        public String getProfscoreleader() {
            return profscoreleader;
        }

        public void setProfscoreleader(String profscoreleader) {
            this.profscoreleader = profscoreleader;
        }

        public String getAttiscoreself() {
            return attiscoreself;
        }

        public void setAttiscoreself(String attiscoreself) {
            this.attiscoreself = attiscoreself;
        }

        public String getAttiscoreleader() {
            return attiscoreleader;
        }

        public void setAttiscoreleader(String attiscoreleader) {
            this.attiscoreleader = attiscoreleader;
        }

        public String getDonescoreself() {
            return donescoreself;
        }

        public void setDonescoreself(String donescoreself) {
            this.donescoreself = donescoreself;
        }

        public String getDonescoreleader() {
            return donescoreleader;
        }

        public void setDonescoreleader(String donescoreleader) {
            this.donescoreleader = donescoreleader;
        }
    }
}
