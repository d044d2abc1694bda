/*
 * Holds a list of supervision-task entries, each a serializable bean of counters, ids, names,
 * times and String-coded status values with plain accessors. The only fixed values are two
 * constants naming the codes stored in if_del. Every other field is kept exactly as set, with no
 * parsing or checks. Because entries implement Serializable, a whole entry can be written out and
 * read back, and CheckDetails.DataBean holds a reference to one.
 */
package com.syradex.app.activity.recheck.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 督导 列表
 */

public class ReCheckList extends BaseBean {
    /**
     * Static hook slot for the Robust hot-patch library; no method in this class reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until setData runs; the getter returns the stored list itself, not a copy.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * No serialVersionUID is declared, so the runtime derives one from the class's members.
     * Adding, removing or retyping a field changes it, and entries serialized before such a change
     * then fail to read back. The static hook field and the two constants are not part of the
     * serialized state.
     */
    public static class DataBean implements Serializable{
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Six counters held as ints; each reads 0 until set, and nothing here keeps them
         * consistent with one another, so complete plus undone need not equal allnum.
         */
        private int freepend;
        private int freeback;
        private int allnum;
        private int undone;
        private int complete;
        private int free;
        private String dutypersonname;
        private String addtime;
        private String recheckid;
        private String typename;
        private String deptid;
        private String deptname;
        private String execcyclestr;
        /**
         * fraction, end_rate, statusstr and is_wentistr are Strings here, unlike the int or float
         * forms used in CheckDetails and ReCheckDetails. Any numeric use must parse them and
         * handle null or non-numeric text.
         */
        private String fraction;
        private String bycheckstoreid;
        private String bycheckstorename;
        private String bycheckdeptid;
        private String bycheckdeptname;
        private String personid;
        private String imageurl;
        private String checktime;
        private String checkpersonname;
        private String is_wentistr;
        private String checkremark;

        private String bycheckperson;
        private String bycheckpersonimg;

        /**
         * Compare against IF_DEL_1_COMPLETE and IF_DEL_2_NO with equals, since the values are
         * Strings; any other value, including null, matches neither.
         */
        private String if_del;//1已完成 2已否决

        /**
         * Start and end of the cycle are kept as separate Strings; nothing here checks their
         * format or that the start comes before the end.
         */
        private String execcycletimestart;
        private String execcycletimeend;
        private String detailid;

        private String end_rate;
        private String typeid;
        private String createIcon;
        private String itemName;
        private String createtime;
        private String Unqualified;
        private String statusstr;
        private String checkdeptname;
        private String check_method;

        public String getBycheckperson() {
            return bycheckperson;
        }

        public void setBycheckperson(String bycheckperson) {
            this.bycheckperson = bycheckperson;
        }

        public String getBycheckpersonimg() {
            return bycheckpersonimg;
        }

        public void setBycheckpersonimg(String bycheckpersonimg) {
            this.bycheckpersonimg = bycheckpersonimg;
        }

        public String getIf_del() {
            return if_del;
        }

        public void setIf_del(String if_del) {
            this.if_del = if_del;
        }

        public String getTypeid() {
            return typeid;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public String getExeccycletimestart() {
            return execcycletimestart;
        }

        public void setExeccycletimestart(String execcycletimestart) {
            this.execcycletimestart = execcycletimestart;
        }

        public String getExeccycletimeend() {
            return execcycletimeend;
        }

        public void setExeccycletimeend(String execcycletimeend) {
            this.execcycletimeend = execcycletimeend;
        }

        public String getDetailid() {
            return detailid;
        }

        public void setDetailid(String detailid) {
            this.detailid = detailid;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getBycheckstorename() {
            return bycheckstorename;
        }

        public void setBycheckstorename(String bycheckstorename) {
            this.bycheckstorename = bycheckstorename;
        }

        public String getBycheckstoreid() {
            return bycheckstoreid;
        }

        public void setBycheckstoreid(String bycheckstoreid) {
            this.bycheckstoreid = bycheckstoreid;
        }

        public String getBycheckdeptname() {
            return bycheckdeptname;
        }

        public void setBycheckdeptname(String bycheckdeptname) {
            this.bycheckdeptname = bycheckdeptname;
        }

        public String getBycheckdeptid() {
            return bycheckdeptid;
        }

        public void setBycheckdeptid(String bycheckdeptid) {
            this.bycheckdeptid = bycheckdeptid;
        }

        public String getStatusstr() {
            return statusstr;
        }

        public void setStatusstr(String statusstr) {
            this.statusstr = statusstr;
        }

        public String getCheckpersonname() {
            return checkpersonname;
        }

        public void setCheckpersonname(String checkpersonname) {
            this.checkpersonname = checkpersonname;
        }

        public String getCheckdeptname() {
            return checkdeptname;
        }

        public void setCheckdeptname(String checkdeptname) {
            this.checkdeptname = checkdeptname;
        }

        public String getPersonid() {
            return personid;
        }

        public void setPersonid(String personid) {
            this.personid = personid;
        }

        public String getImageurl() {
            return imageurl;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }

        public String getChecktime() {
            return checktime;
        }

        public void setChecktime(String checktime) {
            this.checktime = checktime;
        }

        public String getIs_wentistr() {
            return is_wentistr;
        }

        public void setIs_wentistr(String is_wentistr) {
            this.is_wentistr = is_wentistr;
        }

        public String getCheckremark() {
            return checkremark;
        }

        public void setCheckremark(String checkremark) {
            this.checkremark = checkremark;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getCreateIcon() {
            return createIcon;
        }

        public void setCreateIcon(String createIcon) {
            this.createIcon = createIcon;
        }

        /**
         * Getter and setter drop the capital U of the field name Unqualified, so JavaBeans-style
         * tools that go by the accessors see the property as unqualified.
         */
        public String getUnqualified() {
            return Unqualified;
        }

        public void setUnqualified(String Unqualified) {
            this.Unqualified = Unqualified;
        }

        public String getRecheckid() {
            return recheckid;
        }

        public void setRecheckid(String recheckid) {
            this.recheckid = recheckid;
        }

        public String getTypename() {
            return typename;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public String getExeccyclestr() {
            return execcyclestr;
        }

        public void setExeccyclestr(String execcyclestr) {
            this.execcyclestr = execcyclestr;
        }

        public String getFraction() {
            return fraction;
        }

        public void setFraction(String fraction) {
            this.fraction = fraction;
        }

        public String getDeptid() {
            return deptid;
        }

        public void setDeptid(String deptid) {
            this.deptid = deptid;
        }

        public String getDeptname() {
            return deptname;
        }

        public void setDeptname(String deptname) {
            this.deptname = deptname;
        }


        /**
         * The counter getters return the raw int, and end_rate is a separate stored String, not
         * computed from these counters here.
         */
        public int getAllnum() {
            return allnum;
        }

        public void setAllnum(int allnum) {
            this.allnum = allnum;
        }

        public int getUndone() {
            return undone;
        }

        public void setUndone(int undone) {
            this.undone = undone;
        }

        public int getComplete() {
            return complete;
        }

        public void setComplete(int complete) {
            this.complete = complete;
        }

        public int getFree() {
            return free;
        }

        public void setFree(int free) {
            this.free = free;
        }

        public int getFreepend() {
            return freepend;
        }

        public void setFreepend(int freepend) {
            this.freepend = freepend;
        }

        public int getFreeback() {
            return freeback;
        }

        public void setFreeback(int freeback) {
            this.freeback = freeback;
        }


        public String getEnd_rate() {
            return end_rate;
        }

        public void setEnd_rate(String end_rate) {
            this.end_rate = end_rate;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getDutypersonname() {
            return dutypersonname;
        }

        public void setDutypersonname(String dutypersonname) {
            this.dutypersonname = dutypersonname;
        }

        public String getCheck_method() {
            return check_method;
        }

        /**
         * check_method is a String here as in ReCheckDetails, so values from the two beans can be
         * passed across without conversion.
         */
        public void setCheck_method(String check_method) {
            this.check_method = check_method;
        }

        /**
         * String codes for if_del; comparing with == instead of equals can miss matching values
         * built at runtime rather than taken from these literals.
         */
        public static final String IF_DEL_1_COMPLETE = "1";
        public static final String IF_DEL_2_NO = "2";
    }
}
