/*
 * Two-level holder for one goods record with its batches: the outer object carries a count and a
 * single DataBean, DataBean carries the goods' descriptive, price, stock and flag strings plus a
 * list of LotnoListBean entries, and each entry carries a lotno, its own goods_stock and an
 * invaliddate. Data is reached only downward, through getData() and then getLotno_list(), and no
 * method computes anything, so callers must null-check data and lotno_list before walking them.
 * Prices, stock and is_prescription are all strings, so any numeric or yes/no reading is left to
 * the caller.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBeanNew;

import java.util.List;

public class InventoryDetailBean extends BaseBeanNew {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * count is stored beside data and is not derived from it; since data is a single DataBean,
     * nothing here ties count to the number of lots.
     */
    private int count;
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
     * Static nested class, so it can be created without an InventoryDetailBean instance and used
     * on its own.
     */
    public static class DataBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String goods_name;
        private String goods_code;
        private String goods_brand;
        private String goods_standard;
        private String factory_name;
        /**
         * Both prices are strings: comparing them or doing arithmetic needs parsing, and a
         * non-numeric value is stored without complaint.
         */
        private String sell_price;
        private String sell_price_vip;
        /**
         * Stock for the whole goods record; each LotnoListBean has its own goods_stock, and
         * nothing here checks that the lot values add up to this one.
         */
        private String goods_stock;
        private String goods_gongxiao;
        private String goods_yongfa;
        private String goods_huodong;
        private String is_prescription;
        private String store_number;
        /**
         * Null until setLotno_list runs; the setter stores the caller's list reference itself, so
         * later changes to that list show through getLotno_list().
         */
        private List<LotnoListBean> lotno_list;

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

        public String getFactory_name() {
            return factory_name;
        }

        public void setFactory_name(String factory_name) {
            this.factory_name = factory_name;
        }

        public String getSell_price() {
            return sell_price;
        }

        public void setSell_price(String sell_price) {
            this.sell_price = sell_price;
        }

        public String getSell_price_vip() {
            return sell_price_vip;
        }

        public void setSell_price_vip(String sell_price_vip) {
            this.sell_price_vip = sell_price_vip;
        }

        public String getGoods_stock() {
            return goods_stock;
        }

        public void setGoods_stock(String goods_stock) {
            this.goods_stock = goods_stock;
        }

        public String getGoods_gongxiao() {
            return goods_gongxiao;
        }

        public void setGoods_gongxiao(String goods_gongxiao) {
            this.goods_gongxiao = goods_gongxiao;
        }

        public String getGoods_yongfa() {
            return goods_yongfa;
        }

        public void setGoods_yongfa(String goods_yongfa) {
            this.goods_yongfa = goods_yongfa;
        }

        public String getGoods_huodong() {
            return goods_huodong;
        }

        public void setGoods_huodong(String goods_huodong) {
            this.goods_huodong = goods_huodong;
        }

        public List<LotnoListBean> getLotno_list() {
            return lotno_list;
        }

        public void setLotno_list(List<LotnoListBean> lotno_list) {
            this.lotno_list = lotno_list;
        }

        /**
         * Static nested inside DataBean, so a lot entry can be built without any enclosing object.
         */
        public static class LotnoListBean {
            public static ChangeQuickRedirect changeQuickRedirect;

            private String lotno;
            private String goods_stock;
            /**
             * Kept as a raw string; no date parsing or expiry check happens in this class.
             */
            private String invaliddate;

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

            public String getInvaliddate() {
                return invaliddate;
            }

            public void setInvaliddate(String invaliddate) {
                this.invaliddate = invaliddate;
            }
        }
    }
}
