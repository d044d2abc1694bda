/*
 * Holds, on top of BaseBeanNew, a list of per-person evaluation records. Each DataBean carries the
 * person's name, post and image, self and leader scores in three areas, and free-text target, plan
 * and performance fields. The outer bean only stores and returns the list reference. Each record
 * is a mutable holder whose setters assign values without checks.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBeanNew;

import java.util.List;

public class EvaluationStaffEvaluationBean extends BaseBeanNew {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until setData runs. getData hands back this same list, so edits made through it change
     * this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested record for one person. Compared with the group member type, it adds postname,
     * target, liftplan and performance and lacks the group, content and person ids.
     */
    public static class DataBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String personname;
        private String postname;
        private String imageurl;
        private String uuid;
        /**
         * Time kept as unparsed text with no format check.
         */
        private String contenttime;
        /**
         * Scores are strings in self and leader pairs for prof, atti and done. "9".compareTo("10")
         * is positive, so sorting them as text puts 9 after 10; they must be parsed before they
         * are compared or summed.
         */
        private String profscoreself;
        private String profscoreleader;
        private String attiscoreself;
        private String attiscoreleader;
        /**
         * target, liftplan and performance are free text with no length or content checks.
         */
        private String target;
        private String liftplan;
        private String performance;
        private String donescoreself;
        private String donescoreleader;
        /**
         * Text; this class attaches no meaning to any value.
         */
        private String grouptype;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getPersonname() {
            return personname;
        }

        public void setPersonname(String personname) {
            this.personname = personname;
        }

        public String getPostname() {
            return postname;
        }

        public void setPostname(String postname) {
            this.postname = postname;
        }

        public String getImageurl() {
            return imageurl;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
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

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getLiftplan() {
            return liftplan;
        }

        public void setLiftplan(String liftplan) {
            this.liftplan = liftplan;
        }

        public String getPerformance() {
            return performance;
        }

        public void setPerformance(String performance) {
            this.performance = performance;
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

        public String getGrouptype() {
            return grouptype;
        }

        public void setGrouptype(String grouptype) {
            this.grouptype = grouptype;
        }
    }
}
