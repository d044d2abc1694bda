/*
 * Holds a list of check records in the public data field. Each record is a Get_goods_check_Record2
 * with four string values and matching accessors.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBeanNew;

import java.util.List;

public class Get_goods_check_Record extends BaseBeanNew {

    /**
     * data is null until assigned, so callers must treat a missing list differently from an empty
     * one.
     */
    public List<Get_goods_check_Record2> data;

    /**
     * Static nested, so it can be created as new Get_goods_check_Record.Get_goods_check_Record2()
     * without an enclosing instance.
     */
    public static class Get_goods_check_Record2 {

        public static ChangeQuickRedirect changeQuickRedirect;
        private String personname;
        private String createtime;
        /**
         * check_stock is a string, so any quantity arithmetic on it needs the caller to parse it.
         */
        private String check_stock;

        private String personphoto;

        public String getPersonphoto() {
            return personphoto;
        }

        public void setPersonphoto(String personphoto) {
            this.personphoto = personphoto;
        }

        public String getCheck_stock() {
            return check_stock;
        }

        public void setCheck_stock(String check_stock) {
            this.check_stock = check_stock;
        }

        public String getPersonname() {
            return personname;
        }

        public void setPersonname(String personname) {
            this.personname = personname;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

    }

}
