/*
 * Holds a list of employee groups, each with its leader, type, image URL and members, as plain
 * data with no logic of its own. The outer class adds only the public data list to what
 * BaseBeanNew provides. GetEmployeeGrouplistByStoreid2 describes one group, and GroupArrBean
 * describes one member of a group. Every field stays null until a setter or a field-based mapper
 * fills it, and no accessor checks or converts values.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBeanNew;

import java.util.ArrayList;
import java.util.List;

public class GetEmployeeGrouplistByStoreid extends BaseBeanNew {
        /**
         * This field is lowercase data, unlike the Data field of the BaseBean wrappers, so a
         * mapper matching by field name reads the key data here. It stays null, not empty, if it
         * is never filled.
         */
        public ArrayList<GetEmployeeGrouplistByStoreid2> data;


        public static class GetEmployeeGrouplistByStoreid2 {
            /**
             * Static, so it belongs to the class rather than to any group and carries no per-group
             * data.
             */
            public static ChangeQuickRedirect changeQuickRedirect;
            private String groupid;
            private String groupname;
            private String groupleaderid;
            private String groupleadername;
            private String grouptype;
            /**
             * Members of this group; setGroupArr stores the given list itself, so later edits to
             * that list show through getGroupArr.
             */
            private List<GroupArrBean> groupArr;
            private String imageurl;
            public String getGroupid() {
                return groupid;
            }

            public void setGroupid(String groupid) {
                this.groupid = groupid;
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

            public String getGrouptype() {
                return grouptype;
            }

            public void setGrouptype(String grouptype) {
                this.grouptype = grouptype;
            }

            public List<GroupArrBean> getGroupArr() {
                return groupArr;
            }

            public void setGroupArr(List<GroupArrBean> groupArr) {
                this.groupArr = groupArr;
            }

            public String getImageurl() {
                return imageurl;
            }

            public void setImageurl(String imageurl) {
                this.imageurl = imageurl;
            }

            /**
             * One member of a group; its imageurl is kept apart from the group's own imageurl of
             * the same name.
             */
            public static class GroupArrBean {
                /**
                 * groupmembersid :
                 * groupmembersname :
                 * imageurl :
                 */

                public static ChangeQuickRedirect changeQuickRedirect;
                private String groupmembersid;
                private String groupmembersname;
                private String imageurl;

                public String getGroupmembersid() {
                    return groupmembersid;
                }

                public void setGroupmembersid(String groupmembersid) {
                    this.groupmembersid = groupmembersid;
                }

                public String getGroupmembersname() {
                    return groupmembersname;
                }

                public void setGroupmembersname(String groupmembersname) {
                    this.groupmembersname = groupmembersname;
                }

                public String getImageurl() {
                    return imageurl;
                }

                public void setImageurl(String imageurl) {
                    this.imageurl = imageurl;
                }
            }
        }
    }
