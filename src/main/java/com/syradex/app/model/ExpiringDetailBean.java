/*
 * Holds a single record's detail as a tree of mutable beans: the outer bean wraps one DataBean,
 * and that DataBean carries its own fields plus a list of OtherGoodsListBean entries with a
 * near-identical field set. Every value below the outer level is a String, so stock, count, day
 * and date fields arrive and leave as text with no parsing or checking here. Nothing is computed,
 * validated or defaulted: each getter returns exactly what its setter last stored, and anything
 * never set reads as null. The static ChangeQuickRedirect fields come from the imported Robust
 * library, and this file never assigns them.
 */
package com.syradex.app.model;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class ExpiringDetailBean extends BaseBeanNew {
    /**
     * Being static, it belongs to the class rather than to any bean, so one value is shared by
     * every ExpiringDetailBean at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The single detail payload; it stays null until setData is called, so callers of getData must
     * handle null before reading any field.
     */
    private DataBean data;

    /**
     * Returns the stored DataBean reference itself, not a copy, so changes made through it show up
     * in this bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer ExpiringDetailBean instance. It
     * declares no constructor, so Java supplies a public no-argument one and every field starts
     * out null.
     */
    public static class DataBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Each String here defaults to null, not to empty text, so display code that concatenates
         * or measures these values must check for null first.
         */
        private String stock_id;
        private String goods_name;
        private String goods_code;
        private String goods_brand;
        private String goods_unit;
        private String goods_standard;
        private String factory_name;
        private String lotno;
        /**
         * goods_stock and sell_count are text, not numbers; any arithmetic needs parsing, and a
         * null or non-numeric value would make Integer.parseInt throw, so the caller must guard
         * against that.
         */
        private String goods_stock;
        private String sell_count;
        /**
         * invaliddate, plan_date and remind_date are plain Strings with no format enforced here,
         * so ordering must happen after parsing; comparing the raw text only sorts correctly when
         * every value shares one fixed-width layout.
         */
        private String invaliddate;
        private String plan_date;
        /**
         * plan_status_name and plan_status are stored independently; no code here keeps the name
         * in step with the status value, so setting one does not update the other.
         */
        private String plan_status_name;
        private String plan_status;
        private String remind_date;
        private String plan_content;
        /**
         * use_days and lock_days are text like the other counts, so a value such as "7" must be
         * parsed before it can be used as a number.
         */
        private String use_days;
        private String lock_days;
        /**
         * Holds the related entries as a separate bean type, not as nested DataBean instances; it
         * starts null and no empty list is created, so iteration must check for null first.
         */
        private List<OtherGoodsListBean> other_goods_list;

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

        public String getRemind_date() {
            return remind_date;
        }

        public void setRemind_date(String remind_date) {
            this.remind_date = remind_date;
        }

        public String getPlan_content() {
            return plan_content;
        }

        public void setPlan_content(String plan_content) {
            this.plan_content = plan_content;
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

        /**
         * Returns the live list reference, so adding or removing entries through it changes this
         * bean's contents directly.
         */
        public List<OtherGoodsListBean> getOther_goods_list() {
            return other_goods_list;
        }

        /**
         * Stores the passed list as is without copying, so later changes the caller makes to that
         * list also appear here; passing null clears it.
         */
        public void setOther_goods_list(List<OtherGoodsListBean> other_goods_list) {
            this.other_goods_list = other_goods_list;
        }

        /**
         * Carries the same sixteen String fields as DataBean but leaves out remind_date,
         * plan_content and the nested list, so it cannot nest further. It shares no supertype with
         * DataBean, so moving values between the two means copying field by field.
         */
        public static class OtherGoodsListBean {
            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * As in the outer record, each field defaults to null and is a String, including
             * goods_stock, sell_count, use_days and lock_days.
             */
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
            private String plan_status_name;
            private String plan_status;
            private String use_days;
            private String lock_days;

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
        }
    }
}
