/*
 * Carries the reply to saving a checked stock row. The shared reply fields come from BaseBeanNew
 * and the updated row is in data, which is null when the reply has no data key.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBeanNew;

/**
 * Reply to saving the real stock of one goods row of a stock check (save_goods_check_list): the
 * row as it now stands, in "data".
 */
public class Save_goods_check_list extends BaseBeanNew {

    public Save_goods_check_list2 data;

    /**
     * The saved row; both stocks are text, as in Get_goods_check_list_list2.
     */
    public static class Save_goods_check_list2 {
        private String id;
        private String goods_stock;
        private String goods_stock_real;

        public String getId() {
            return id;
        }

        public String getGoods_stock() {
            return goods_stock;
        }

        /**
         * This is text like goods_stock, so parse both before comparing them as numbers.
         */
        public String getGoods_stock_real() {
            return goods_stock_real;
        }
    }
}
