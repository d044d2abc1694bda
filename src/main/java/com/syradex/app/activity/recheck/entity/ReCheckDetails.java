/*
 * Holds a list of detailed re-check records, each a mutable bean carrying the checked store and
 * department, the checker, the responsible person and their department, pass data and scores.
 * Every member is a plain field with a getter and setter. Nothing is computed, validated or
 * cross-checked between fields, so values stay exactly as set.
 */
package com.syradex.app.activity.recheck.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

import java.util.List;

public class ReCheckDetails extends BaseBean {
    /**
     * Static slot for the Robust hot-patch library; no method in this class reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until setData runs; the getter returns the stored list itself rather than a copy.
     */
    private List<ReCheckDetailsDataBean> Data;

    public List<ReCheckDetailsDataBean> getData() {
        return Data;
    }

    public void setData(List<ReCheckDetailsDataBean> Data) {
        this.Data = Data;
    }

    /**
     * One record; its int and float fields read 0 and its object fields read null until set.
     */
    public static class ReCheckDetailsDataBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String detailid;
        private String addtime;
        private String bycheckstoreid;
        private String bycheckdeptid;
        /**
         * Score kept as a float, while personfraction below is a String and ReCheckList.DataBean
         * holds fraction as a String. Arithmetic, or moving values between the beans, therefore
         * needs a parse.
         */
        private float fraction;
        private String checkpersonid;
        private String checkpersonname;
        private String checktime;
        private String imageurl;
        /**
         * The responsible person's department id is an int, unlike the String ids beside it, so an
         * unset value reads 0 rather than null.
         */
        private int dutypersondeptid;
        private String checkremark;
        private String dutypersonid;
        private String dutypersonname;
        private int is_koufen;
        private String bycheckdeptname;
        private String bycheckstorename;
        /**
         * statusstr and is_koufen are ints here, while ReCheckList.DataBean keeps statusstr as a
         * String.
         */
        private int statusstr;

        private String typeName;

        /**
         * These pass fields are set and read one by one, and none is derived from another, so any
         * of them may be null while the rest are filled.
         */
        private String pass_personid;
        private String pass_personname;
        private String passurl;
        private String pass_info;
        private String pass_time;
        private String checkdeptname;
        /**
         * Plain int with no range check; it stays 0 unless setRelated is called.
         */
        private int related;
        /**
         * is_direct and check_method are Strings, so flag values must be compared as text with
         * equals.
         */
        private String is_direct;
        private String check_method;
        private String pass_deptname;//整改部门名称
        private String dutypersondeptname;
        private String personfraction;//督导分数
        private String execcyclestr; //执行周期名称

        public String getPersonfraction() {
            return personfraction;
        }

        public void setPersonfraction(String personfraction) {
            this.personfraction = personfraction;
        }

        public String getIs_direct() {
            return is_direct;
        }

        public void setIs_direct(String is_direct) {
            this.is_direct = is_direct;
        }

        public String getCheck_method() {
            return check_method;
        }

        public void setCheck_method(String check_method) {
            this.check_method = check_method;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getPass_deptname() {
            return pass_deptname;
        }

        public void setPass_deptname(String pass_deptname) {
            this.pass_deptname = pass_deptname;
        }

        public String getDetailid() {
            return detailid;
        }

        public void setDetailid(String detailid) {
            this.detailid = detailid;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getBycheckdeptid() {
            return bycheckdeptid;
        }

        public void setBycheckdeptid(String bycheckdeptid) {
            this.bycheckdeptid = bycheckdeptid;
        }

        public String getBycheckdeptname() {
            return bycheckdeptname;
        }

        public void setBycheckdeptname(String bycheckdeptname) {
            this.bycheckdeptname = bycheckdeptname;
        }

        public String getBycheckstoreid() {
            return bycheckstoreid;
        }

        public void setBycheckstoreid(String bycheckstoreid) {
            this.bycheckstoreid = bycheckstoreid;
        }

        public String getBycheckstorename() {
            return bycheckstorename;
        }

        public void setBycheckstorename(String bycheckstorename) {
            this.bycheckstorename = bycheckstorename;
        }



        public int getStatusstr() {
            return statusstr;
        }

        public void setStatusstr(int statusstr) {
            this.statusstr = statusstr;
        }

        public String getCheckpersonid() {
            return checkpersonid;
        }

        public void setCheckpersonid(String checkpersonid) {
            this.checkpersonid = checkpersonid;
        }

        public String getCheckpersonname() {
            return checkpersonname;
        }

        public void setCheckpersonname(String checkpersonname) {
            this.checkpersonname = checkpersonname;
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

        public int getIs_wentistr() {
            return is_wentistr;
        }

        public void setIs_wentistr(int is_wentistr) {
            this.is_wentistr = is_wentistr;
        }

        /**
         * Field declared among the accessors; where a field sits in the class does not change its
         * default or behaviour, so it reads 0 until set.
         */
        private int is_wentistr;

        public String getDutypersonid() {
            return dutypersonid;
        }

        public void setDutypersonid(String dutypersonid) {
            this.dutypersonid = dutypersonid;
        }

        public String getDutypersonname() {
            return dutypersonname;
        }

        public void setDutypersonname(String dutypersonname) {
            this.dutypersonname = dutypersonname;
        }

        public String getExeccyclestr() {
            return execcyclestr;
        }

        public void setExeccyclestr(String execcyclestr) {
            this.execcyclestr = execcyclestr;
        }

        /**
         * Returns the float as stored with no rounding, so a value such as 0.1 carries binary
         * float error when printed or summed.
         */
        public float getFraction() {
            return fraction;
        }

        public void setFraction(float fraction) {
            this.fraction = fraction;
        }

        public String getCheckremark() {
            return checkremark;
        }

        public void setCheckremark(String checkremark) {
            this.checkremark = checkremark;
        }

        public int getIs_koufen() {
            return is_koufen;
        }

        public void setIs_koufen(int is_koufen) {
            this.is_koufen = is_koufen;
        }

        public String getPass_personid() {
            return pass_personid;
        }

        public void setPass_personid(String pass_personid) {
            this.pass_personid = pass_personid;
        }

        /**
         * The field is a String but the declared return type is Object, so callers that need
         * String methods must cast the result.
         */
        public Object getPass_personname() {
            return pass_personname;
        }

        public void setPass_personname(String pass_personname) {
            this.pass_personname = pass_personname;
        }

        public String getPassurl() {
            return passurl;
        }

        public void setPassurl(String passurl) {
            this.passurl = passurl;
        }

        public String getPass_info() {
            return pass_info;
        }

        public void setPass_info(String pass_info) {
            this.pass_info = pass_info;
        }

        public String getPass_time() {
            return pass_time;
        }

        public void setPass_time(String pass_time) {
            this.pass_time = pass_time;
        }

        public int getRelated() {
            return related;
        }

        public void setRelated(int related) {
            this.related = related;
        }

        public int getDutypersondeptid() {
            return dutypersondeptid;
        }

        public void setDutypersondeptid(int dutypersondeptid) {
            this.dutypersondeptid = dutypersondeptid;
        }

        public String getDutypersondeptname() {
            return dutypersondeptname;
        }

        public void setDutypersondeptname(String dutypersondeptname) {
            this.dutypersondeptname = dutypersondeptname;
        }

        public String getCheckdeptname() {
            return checkdeptname;
        }

        public void setCheckdeptname(String checkdeptname) {
            this.checkdeptname = checkdeptname;
        }
    }
}
