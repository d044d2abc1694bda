/*
 * Holds a stock-check list result as a tree: a count and one DataBean, which carries an int
 * check_status, its name and a list of CheckGoodsListBean items, each with its own list of
 * LotdataBean entries. A reader walks getData(), then getCheck_goods_list(), then each item's
 * getLotdata(), and must null-check every level because nothing here creates those objects or
 * lists. Every getter returns the stored reference as is, with no defaults and no copies.
 */
package com.syradex.app.model;

import java.util.List;

/**
 * Describe:库存盘点列表bean
 */
public class Inventory2ListBean extends BaseBeanNew {

    /**
     * Not tied to the size of check_goods_list; nothing here keeps the two in step.
     */
    private int count;
    /**
     * Null until setData is called.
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
     * Static nested, like its own nested classes, so each level can be created on its own;
     * children hold no reference back to their parent.
     */
    public static class DataBean {

        /**
         * An int, so an unset value reads as 0; check_status_name is a separate String that
         * nothing here keeps consistent with it.
         */
        private int check_status;
        private String check_status_name;
        /**
         * Null if never set and may be empty; the getter hands back this same list object, so
         * adding or removing items through it changes this bean.
         */
        private List<CheckGoodsListBean> check_goods_list;

        public int getCheck_status() {
            return check_status;
        }

        public void setCheck_status(int check_status) {
            this.check_status = check_status;
        }

        public String getCheck_status_name() {
            return check_status_name;
        }

        public void setCheck_status_name(String check_status_name) {
            this.check_status_name = check_status_name;
        }

        public List<CheckGoodsListBean> getCheck_goods_list() {
            return check_goods_list;
        }

        public void setCheck_goods_list(List<CheckGoodsListBean> check_goods_list) {
            this.check_goods_list = check_goods_list;
        }

        /**
         * Same fields as Inventory2ChildInfoBean.DataBean plus lotdata; the two are distinct
         * classes, so an item from this list cannot be used where that type is expected without
         * copying its fields over.
         */
        public static class CheckGoodsListBean {

            private String check_goods_id;
            private String goods_name;
            private String goods_code;
            private String goods_brand;
            private String goods_standard;
            private String factory_name;
            /**
             * check_goods_status is a String here, while the enclosing DataBean holds check_status
             * as an int.
             */
            private String check_goods_status;
            private String check_goods_status_name;
            /**
             * The item carries its own lotno and store_stock besides the lotdata list; nothing
             * here relates them, for example by summing the lot entries into store_stock.
             */
            private String lotno;
            private String is_differences;
            private String is_moresite;
            /**
             * Stock values are Strings with no parsing here; convert and null-check them before
             * treating them as numbers.
             */
            private String store_stock;
            private String system_stock;
            private String goods_unit;
            private String personname;
            private String month_day;
            private String goodsoptype;
            /**
             * Defaults to 0 when never set, the same as a real zero.
             */
            private int checked_count;
            /**
             * Null if never set; each entry repeats lotno, store_stock, goods_unit and month_day
             * at the level of one lot.
             */
            private List<LotdataBean> lotdata;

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

            /**
             * Returns the stored list itself, so edits made through it change this item.
             */
            public List<LotdataBean> getLotdata() {
                return lotdata;
            }

            public void setLotdata(List<LotdataBean> lotdata) {
                this.lotdata = lotdata;
            }

            /**
             * All four fields are Strings, and its getters return null for unset values, unlike
             * Inventory2InfoNumBean, whose lotno and store_stock getters return an empty string.
             */
            public static class LotdataBean {
                private String lotno;
                private String store_stock;
                private String goods_unit;
                private String month_day;

                public String getLotno() {
                    return lotno;
                }

                public void setLotno(String lotno) {
                    this.lotno = lotno;
                }

                public String getStore_stock() {
                    return store_stock;
                }

                public void setStore_stock(String store_stock) {
                    this.store_stock = store_stock;
                }

                public String getGoods_unit() {
                    return goods_unit;
                }

                public void setGoods_unit(String goods_unit) {
                    this.goods_unit = goods_unit;
                }

                public String getMonth_day() {
                    return month_day;
                }

                public void setMonth_day(String month_day) {
                    this.month_day = month_day;
                }
            }
        }
    }
}
