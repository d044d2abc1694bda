/*
 * Holds the result of one stock-check detail lookup: an int count plus a single DataBean for one
 * checked goods entry, on top of whatever BaseBeanNew carries. Nothing here computes or validates
 * anything; values come back exactly as set, so unset Strings read as null and unset ints as 0.
 * DataBean has the same eighteen fields as Inventory2ListBean's CheckGoodsListBean, less its
 * lotdata list, but they are separate classes with no conversion between them.
 */
package com.syradex.app.model;

/**
 * Describe:库存盘点详情bean
 */
public class Inventory2ChildInfoBean extends BaseBeanNew {

    /**
     * Independent of data: nothing here sets it from or checks it against the single DataBean, so
     * it can hold any int, including 0 while data is non-null.
     */
    private int count;
    /**
     * Null until setData is called, so a chained read such as getData().getGoods_name() throws
     * NullPointerException unless the caller checks first.
     */
    private DataBean data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built without an outer instance; editing its fields does
     * not change CheckGoodsListBean, which repeats them separately.
     */
    public static class DataBean {

        private String check_goods_id;
        private String goods_name;
        private String goods_code;
        private String goods_brand;
        private String goods_standard;
        private String factory_name;
        /**
         * Held as a String here, unlike the int check_status in Inventory2ListBean.DataBean, so
         * tests on it are text comparisons.
         */
        private String check_goods_status;
        private String check_goods_status_name;
        private String lotno;
        /**
         * is_differences and is_moresite are Strings rather than booleans, so any check on them is
         * a string comparison that must also handle null.
         */
        private String is_differences;
        private String is_moresite;
        /**
         * store_stock and system_stock are both Strings and nothing here parses them; comparing
         * the two as numbers needs the caller to convert each and handle null or non-numeric text.
         */
        private String store_stock;
        private String system_stock;
        private String goods_unit;
        private String personname;
        private String month_day;
        private String goodsoptype;
        /**
         * The only int in DataBean; it defaults to 0, so a value never set reads the same as a
         * real zero.
         */
        private int checked_count;

        public String getCheck_goods_id() {
            return check_goods_id;
        }

        public void setCheck_goods_id(String check_goods_id) {
            this.check_goods_id = check_goods_id;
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

        public String getCheck_goods_status() {
            return check_goods_status;
        }

        public void setCheck_goods_status(String check_goods_status) {
            this.check_goods_status = check_goods_status;
        }

        public String getCheck_goods_status_name() {
            return check_goods_status_name;
        }

        public void setCheck_goods_status_name(String check_goods_status_name) {
            this.check_goods_status_name = check_goods_status_name;
        }

        public String getLotno() {
            return lotno;
        }

        public void setLotno(String lotno) {
            this.lotno = lotno;
        }

        public String getIs_differences() {
            return is_differences;
        }

        public void setIs_differences(String is_differences) {
            this.is_differences = is_differences;
        }

        public String getIs_moresite() {
            return is_moresite;
        }

        public void setIs_moresite(String is_moresite) {
            this.is_moresite = is_moresite;
        }

        public String getStore_stock() {
            return store_stock;
        }

        public void setStore_stock(String store_stock) {
            this.store_stock = store_stock;
        }

        public String getSystem_stock() {
            return system_stock;
        }

        public void setSystem_stock(String system_stock) {
            this.system_stock = system_stock;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public String getPersonname() {
            return personname;
        }

        public void setPersonname(String personname) {
            this.personname = personname;
        }

        public String getMonth_day() {
            return month_day;
        }

        public void setMonth_day(String month_day) {
            this.month_day = month_day;
        }

        public String getGoodsoptype() {
            return goodsoptype;
        }

        public void setGoodsoptype(String goodsoptype) {
            this.goodsoptype = goodsoptype;
        }

        public int getChecked_count() {
            return checked_count;
        }

        public void setChecked_count(int checked_count) {
            this.checked_count = checked_count;
        }
    }
}
