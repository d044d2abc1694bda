/*
 * Holds a list of check-detail records, each a mutable bean of ids, names, a remark, a time, an
 * image address and integer flags, read and written only through getters and setters. Each record
 * can also carry a reference to a ReCheckList.DataBean, plus a selection flag that starts false
 * and an empty flag. No method here computes or checks any value; everything stays exactly as set.
 */
package com.syradex.app.activity.recheck.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

import java.util.List;

public class CheckDetails extends BaseBean {
    /**
     * Static hook slot for the Robust hot-patch library; no method in this class reads it, so it
     * has no effect on the accessors below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until setData is called; the getter hands back the stored list itself, so changes made
     * through it show up in this bean.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One record; its int fields read 0 and its object fields read null until their setters run.
     */
    public static class DataBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String detailid;
        private String bycheckstoreid;
        private String bycheckdeptid;
        private String freeid;

        /**
         * is_koufen, is_wentistr and statusstr are ints here, while ReCheckList.DataBean keeps
         * is_wentistr and statusstr as Strings, so moving values between the two needs a
         * conversion.
         */
        private int is_koufen;
        private String checkremark;
        private String checktime;
        private int is_wentistr;
        private String imageurl;
        private String checkpersonname;
        private int statusstr;

        private String bycheckstorename;
        private String bycheckdeptname;
        private String checkdeptname;
        /**
         * Reference to an entry of ReCheckList; the setter stores the given object itself, so
         * edits made to it through either holder are seen by both.
         */
        private ReCheckList.DataBean dataBean;

        private boolean isSelect = false;//是否选中

        /**
         * Starts false and changes only through setEmpty; nothing else in this bean reads it or
         * derives it from other fields.
         */
        private boolean empty;
        public boolean isEmpty() {
            return empty;
        }

        public void setEmpty(boolean empty) {
            this.empty = empty;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public ReCheckList.DataBean getDataBean() {
            return dataBean;
        }

        public void setDataBean(ReCheckList.DataBean dataBean) {
            this.dataBean = dataBean;
        }

        public String getDetailid() {
            return detailid;
        }

        public void setDetailid(String detailid) {
            this.detailid = detailid;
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


        public int getStatusstr() {
            return statusstr;
        }

        public void setStatusstr(int statusstr) {
            this.statusstr = statusstr;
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

        public String getCheckdeptname() {
            return checkdeptname;
        }

        public void setCheckdeptname(String checkdeptname) {
            this.checkdeptname = checkdeptname;
        }

        public String getFreeid() {
            return freeid;
        }

        public void setFreeid(String freeid) {
            this.freeid = freeid;
        }
    }
}
