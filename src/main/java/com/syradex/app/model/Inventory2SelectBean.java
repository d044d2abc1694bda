/*
 * Mirrors a page of goods for the stock check, with one DataBean per goods in data. A DataBean
 * either comes from the reply or is built by a list from its own rows through the setters. It then
 * travels to the next screen as a Serializable extra. Fields without setters stay null on a built
 * one.
 */
package com.syradex.app.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of goods to pick for the stock check (getInventory2Select / MultSelect / MultList).
 */
public class Inventory2SelectBean extends BaseBeanNew {

    /**
     * Null when the reply has no data array; check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One goods. Serializable, because it is handed to Inventory2ChildInfoActivity as "goodsBean";
     * the lists build one from their own rows through the setters. person_names names the staff
     * who have already counted it this month, empty when nobody has.
     */
    public static class DataBean implements Serializable {
        /**
         * Every field is a String, which is Serializable, so the whole object can be written as an
         * extra. There is no setter for id, so a DataBean built through the setters keeps it null;
         * only one read from the reply has it.
         */
        private String id;
        /**
         * Settable, so a built copy carries it along with the code, name and other settable
         * fields.
         */
        private String check_goods_id;
        private String goods_code;
        private String goods_name;
        private String goods_brand;
        private String goods_standard;
        private String factory_name;
        private String goodsoptype;
        /**
         * "1" when the goods stands on more than one shelf.
         */
        private String is_moresite;
        /**
         * No setter either, so a built copy leaves it null, unlike the empty text the reply sends
         * when nobody has counted.
         */
        private String person_names;

        public String getId() {
            return id;
        }

        public String getCheck_goods_id() {
            return check_goods_id;
        }

        public void setCheck_goods_id(String check_goods_id) {
            this.check_goods_id = check_goods_id;
        }

        public String getGoods_code() {
            return goods_code;
        }

        public void setGoods_code(String goods_code) {
            this.goods_code = goods_code;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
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

        public String getGoodsoptype() {
            return goodsoptype;
        }

        public void setGoodsoptype(String goodsoptype) {
            this.goodsoptype = goodsoptype;
        }

        public String getIs_moresite() {
            return is_moresite;
        }

        public void setIs_moresite(String is_moresite) {
            this.is_moresite = is_moresite;
        }

        public String getPerson_names() {
            return person_names;
        }
    }
}
