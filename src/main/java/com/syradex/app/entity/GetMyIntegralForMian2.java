/*
 * Holds a total_fraction string together with a list of IntgralRecordListBean rows, each row
 * carrying its own text, icon, name and time strings, an int addnum and a boolean isShow. The list
 * getter returns the very list that was set, not a copy, so edits through it change this bean, and
 * it is null until setIntgralRecordList is called.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.List;

public class GetMyIntegralForMian2 extends BaseBean {

    /**
     * total_fraction is text and is not computed from the addnum values of the rows, so the two
     * can disagree unless whoever sets them keeps them matched.
     */
    private String total_fraction;
    private List<IntgralRecordListBean> intgralRecordList;

    public String getTotal_fraction() {
        return total_fraction;
    }

    public void setTotal_fraction(String total_fraction) {
        this.total_fraction = total_fraction;
    }

    public List<IntgralRecordListBean> getIntgralRecordList() {
        return intgralRecordList;
    }

    public void setIntgralRecordList(List<IntgralRecordListBean> intgralRecordList) {
        this.intgralRecordList = intgralRecordList;
    }

    public static class IntgralRecordListBean {
        private String remark;
        private String personIcon;
        /**
         * The explicit false equals the default; the getter is isShow and the setter is setShow,
         * so by JavaBeans naming the property is show.
         */
        private boolean isShow=false;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPersonIcon() {
            return personIcon;
        }

        public void setPersonIcon(String personIcon) {
            this.personIcon = personIcon;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        private String personName;
        private String time;
        private int addnum;
        private String context;
        private String dotime;

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getAddnum() {
            return addnum;
        }

        public void setAddnum(int addnum) {
            this.addnum = addnum;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getDotime() {
            return dotime;
        }

        public void setDotime(String dotime) {
            this.dotime = dotime;
        }
    }
}
