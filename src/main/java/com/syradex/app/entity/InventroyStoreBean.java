/*
 * Holds one parsed page of the stores that have a goods in stock: a code, a message and the store
 * rows in data. The class name is spelled as it stands.
 */
package com.syradex.app.entity;

import java.util.List;

/**
 * One page of the stores that hold a goods (get_inventory_store_list), nearest first.
 */
public class InventroyStoreBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One store with its stock of the goods; juli is the distance from the user in metres.
     */
    public static class DataBean {
        private String store_name;
        private String goods_tel;
        private String goods_address;
        private String goods_stock;
        /**
         * This is an int, so a missing distance reads as 0 metres, the same as a store right where
         * the user is. A value of 1500 means 1.5 km.
         */
        private int juli;

        public String getStore_name() {
            return store_name;
        }

        public String getGoods_tel() {
            return goods_tel;
        }

        public String getGoods_address() {
            return goods_address;
        }

        public String getGoods_stock() {
            return goods_stock;
        }

        public int getJuli() {
            return juli;
        }
    }
}
