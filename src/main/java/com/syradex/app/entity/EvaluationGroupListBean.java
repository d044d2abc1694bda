/*
 * Models a list of groups on top of BaseBeanNew, where each group has an id, a name, a leader and
 * a list of member records. Data runs down three levels: the outer bean holds DataBean groups, and
 * each group holds MemberArrBean entries that carry a person's self and leader scores in three
 * areas. Every class is a plain mutable holder: setters store the reference they are given, and
 * getters return it with no checks or copies.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBeanNew;

import java.util.List;

public class EvaluationGroupListBean extends BaseBeanNew {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until setData runs, so an absent group list and an empty one are distinct states.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, so adding or removing through it changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One group with its leader fields and members; it is static nested, so it can be built
     * without an outer instance.
     */
    public static class DataBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String gruopid;
        private String groupname;
        /**
         * The leader id and name are stored apart from memberArr. Members also carry their own
         * isgroupleader value, and this class does not keep the two in step or check that the
         * leader appears among the members.
         */
        private String groupleaderid;
        private String groupleadername;
        /**
         * Null until set. Each entry repeats the group id and name in its own fields.
         */
        private List<MemberArrBean> memberArr;

        public String getGruopid() {
            return gruopid;
        }

        public void setGruopid(String gruopid) {
            this.gruopid = gruopid;
        }

        public String getGroupname() {
            return groupname;
        }

        public void setGroupname(String groupname) {
            this.groupname = groupname;
        }

        public String getGroupleaderid() {
            return groupleaderid;
        }

        public void setGroupleaderid(String groupleaderid) {
            this.groupleaderid = groupleaderid;
        }

        public String getGroupleadername() {
            return groupleadername;
        }

        public void setGroupleadername(String groupleadername) {
            this.groupleadername = groupleadername;
        }

        public List<MemberArrBean> getMemberArr() {
            return memberArr;
        }

        public void setMemberArr(List<MemberArrBean> memberArr) {
            this.memberArr = memberArr;
        }

        /**
         * One member within a group; EvaluationGroupListBean1 also uses this type directly as its
         * list element.
         */
        public static class MemberArrBean {
            public static ChangeQuickRedirect changeQuickRedirect;
            private String groupid;
            private String gruopname;
            private String contentid;
            private String personid;
            private String personname;
            private String imageurl;
            private String uuid;
            /**
             * Time kept as text; no date format is parsed or checked.
             */
            private String contenttime;
            /**
             * Scores come in self and leader versions for three areas (prof, atti, done), and all
             * are held as text. Joining "8" and "7" as strings gives "87", not 15, so any total
             * needs parsing first, and a missing score is null, not 0.
             */
            private String profscoreself;
            private String profscoreleader;
            private String attiscoreself;
            private String attiscoreleader;
            private String donescoreself;
            private String donescoreleader;
            /**
             * Text rather than boolean, so testing it means comparing the string; this class gives
             * no meaning to any value.
             */
            private String isgroupleader;
            private String grouptype;

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getGroupid() {
                return groupid;
            }

            public void setGroupid(String groupid) {
                this.groupid = groupid;
            }

            public String getGruopname() {
                return gruopname;
            }

            public void setGruopname(String gruopname) {
                this.gruopname = gruopname;
            }

            public String getContentid() {
                return contentid;
            }

            public void setContentid(String contentid) {
                this.contentid = contentid;
            }

            public String getPersonid() {
                return personid;
            }

            public void setPersonid(String personid) {
                this.personid = personid;
            }

            public String getPersonname() {
                return personname;
            }

            public void setPersonname(String personname) {
                this.personname = personname;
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

            public String getIsgroupleader() {
                return isgroupleader;
            }

            public void setIsgroupleader(String isgroupleader) {
                this.isgroupleader = isgroupleader;
            }

            public String getGrouptype() {
                return grouptype;
            }

            public void setGrouptype(String grouptype) {
                this.grouptype = grouptype;
            }
        }
    }
}
