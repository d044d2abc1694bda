/*
 * Holds one parsed page of the goods list: a numeric code, a message and the rows in data.
 * InventoryRecommendBean extends this class without changes, so the recommend reply parses into
 * the same structure, and any change here affects both.
 */
package com.syradex.app.entity;

import java.util.List;

/**
 * One page of goods from get_inventory_goods_list: {"code":0,"msg":"…","data":[…]}. Prices and stock
 * are text as the server sends them ("12.50", "—" when unknown).
 */
public class InventoryListBean {

    private int code;
    private String msg;
    /**
     * This is null when the reply has no data key, so check it before use.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One goods row; is_prescription is non-empty for prescription goods.
     */
    public static class DataBean {
        private String goods_code;
        private String goods_name;
        private String goods_brand;
        private String goods_standard;
        private String factory_name;
        /**
         * Prices stay strings. Double.parseDouble turns "12.50" into 12.5 but throws on the "—"
         * placeholder, so check the text before doing arithmetic.
         */
        private String sell_price;
        private String sell_price_vip;
        private String goods_stock;
        /**
         * Test whether this is non-empty rather than comparing it to a set value, because only
         * emptiness marks goods that are not prescription goods.
         */
        private String is_prescription;

        public String getGoods_code() {
            return goods_code;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_brand() {
            return goods_brand;
        }

        public String getGoods_standard() {
            return goods_standard;
        }

        public String getFactory_name() {
            return factory_name;
        }

        public String getSell_price() {
            return sell_price;
        }

        public String getSell_price_vip() {
            return sell_price_vip;
        }

        public String getGoods_stock() {
            return goods_stock;
        }

        public String getIs_prescription() {
            return is_prescription;
        }
    }
}
