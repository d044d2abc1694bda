/*
 * Carries a list of goods entries in the public data field. Each entry is the static nested
 * Get_goods_check_list_list2, whose twelve private string fields are read and written through
 * pass-through accessors. goods_stock and goods_stock_real are both strings, so comparing them,
 * for example to find a difference, needs parsing first.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBeanNew;

import java.util.List;

public class Get_goods_check_list_list extends BaseBeanNew {

    /**
     * Null until assigned. The wrapper does not check or transform the entries it holds.
     */
    public List<Get_goods_check_list_list2> data;

    /**
     * Static nested, so it can be built as new
     * Get_goods_check_list_list.Get_goods_check_list_list2() without an outer instance.
     */
    public static class Get_goods_check_list_list2 {

        public static ChangeQuickRedirect changeQuickRedirect;
        private String goods_code;
        private String factory_name;
        private String id;
        private String goods_standard;
        private String goods_brand;
        /**
         * goods_stock and goods_stock_real sit side by side as text. Compared without parsing,
         * "10" orders before "9", so numeric checks between the two must convert them first.
         */
        private String goods_stock;
        /**
         * is_prescription is a string, so a flag test against it must compare strings. For
         * example, "1".equals(1) is false.
         */
        private String is_prescription;
        private String goods_unit;
        /**
         * store_number is kept as a string, so any leading zeros it carries are preserved.
         */
        private String store_number;
        private String goods_name;
        private String goods_stock_real;
        private String lotno;

        public String getLotno() {
            return lotno;
        }

        public void setLotno(String lotno) {
            this.lotno = lotno;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStore_number() {
            return store_number;
        }

        public void setStore_number(String store_number) {
            this.store_number = store_number;
        }

        public String getIs_prescription() {
            return is_prescription;
        }

        public void setIs_prescription(String is_prescription) {
            this.is_prescription = is_prescription;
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

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public String getFactory_name() {
            return factory_name;
        }

        public void setFactory_name(String factory_name) {
            this.factory_name = factory_name;
        }

        public String getGoods_stock() {
            return goods_stock;
        }

        public void setGoods_stock(String goods_stock) {
            this.goods_stock = goods_stock;
        }

        public String getGoods_stock_real() {
            return goods_stock_real;
        }

        public void setGoods_stock_real(String goods_stock_real) {
            this.goods_stock_real = goods_stock_real;
        }
    }

}
