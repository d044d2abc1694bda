/*
 * Holds a list response made of a count and a list of DataBean rows, each row a Serializable set
 * of String fields plus a boolean selection flag. Rows are plain mutable holders with one getter
 * and setter per field; nothing is computed or validated. The select flag lives on the row object
 * itself, so marking a row changes it for every holder of that same object, and because the row is
 * Serializable the flag travels with it when it is serialized.
 */
package com.syradex.app.model;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class ExpiringListGoodsBean extends BaseBeanNew {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * count is an int kept apart from data; nothing here sets it from data.size() or checks it
     * against that, so the two can disagree, and it reads 0 when never set.
     */
    private int count;

    /**
     * Null until setData is called; getData hands back this same list, not a copy.
     */
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, so a row can be written out whole, for example to pass it on. Every instance
     * field is a String or a boolean, and both types serialize without extra work.
     */
    public static class DataBean implements Serializable {
        /**
         * Static, so Java serialization skips it and it is never part of a row's serialized state.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        private String stock_id;
        private String goods_name;
        private String goods_code;
        private String goods_brand;
        private String goods_unit;
        private String goods_standard;
        private String factory_name;
        private String lotno;
        private String goods_stock;
        private String sell_count;
        private String invaliddate;
        private String plan_date;
        /**
         * goods_status and goods_status_name are separate from plan_status and plan_status_name;
         * each pair is stored independently, with no link kept between a status and its name.
         */
        private String goods_status_name;
        private String goods_status;
        private String plan_content;
        private String plan_status_name;
        private String plan_status;
        private String use_days;
        private String lock_days;

        /**
         * Unlike the text fields, select defaults to false. It is not transient, so it is written
         * out with the rest of the row during serialization.
         */
        private boolean select;

        public String getStock_id() {
            return stock_id;
        }

        public void setStock_id(String stock_id) {
            this.stock_id = stock_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_code() {
            return goods_code;
        }

        public void setGoods_code(String goods_code) {
            this.goods_code = goods_code;
        }

        public String getGoods_brand() {
            return goods_brand;
        }

        public void setGoods_brand(String goods_brand) {
            this.goods_brand = goods_brand;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public String getGoods_standard() {
            return goods_standard;
        }

        public void setGoods_standard(String goods_standard) {
            this.goods_standard = goods_standard;
        }

        public String getFactory_name() {
            return factory_name;
        }

        public void setFactory_name(String factory_name) {
            this.factory_name = factory_name;
        }

        public String getLotno() {
            return lotno;
        }

        public void setLotno(String lotno) {
            this.lotno = lotno;
        }

        public String getGoods_stock() {
            return goods_stock;
        }

        public void setGoods_stock(String goods_stock) {
            this.goods_stock = goods_stock;
        }

        public String getSell_count() {
            return sell_count;
        }

        public void setSell_count(String sell_count) {
            this.sell_count = sell_count;
        }

        public String getInvaliddate() {
            return invaliddate;
        }

        public void setInvaliddate(String invaliddate) {
            this.invaliddate = invaliddate;
        }

        public String getPlan_date() {
            return plan_date;
        }

        public void setPlan_date(String plan_date) {
            this.plan_date = plan_date;
        }

        public String getGoods_status_name() {
            return goods_status_name;
        }

        public void setGoods_status_name(String goods_status_name) {
            this.goods_status_name = goods_status_name;
        }

        public String getGoods_status() {
            return goods_status;
        }

        public void setGoods_status(String goods_status) {
            this.goods_status = goods_status;
        }

        public String getPlan_content() {
            return plan_content;
        }

        public void setPlan_content(String plan_content) {
            this.plan_content = plan_content;
        }

        public String getPlan_status_name() {
            return plan_status_name;
        }

        public void setPlan_status_name(String plan_status_name) {
            this.plan_status_name = plan_status_name;
        }

        public String getPlan_status() {
            return plan_status;
        }

        public void setPlan_status(String plan_status) {
            this.plan_status = plan_status;
        }

        public String getUse_days() {
            return use_days;
        }

        public void setUse_days(String use_days) {
            this.use_days = use_days;
        }

        public String getLock_days() {
            return lock_days;
        }

        public void setLock_days(String lock_days) {
            this.lock_days = lock_days;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
