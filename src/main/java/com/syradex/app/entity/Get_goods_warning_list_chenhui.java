/*
 * Models one response whose single data object holds three string counts and two goods lists.
 * Today_listBean and Month_listBean declare the same thirteen string fields with identical
 * accessors but share no supertype, so code that treats them alike must be changed for both.
 * Because they are distinct types, a List<Today_listBean> cannot be passed where a
 * List<Month_listBean> is expected.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBeanNew;

import java.util.List;

public class Get_goods_warning_list_chenhui extends BaseBeanNew {

    /**
     * A single object, not a list. It is null until assigned, so reading any count through it
     * needs a null check first.
     */
    public Get_goods_warning_list_chenhui2 data;

    /**
     * This is a static nested class, so an instance is not tied to an enclosing
     * Get_goods_warning_list_chenhui and can be created on its own.
     * Today_listBean and Month_listBean are static as well.
     */
    public static class Get_goods_warning_list_chenhui2{

        /**
         * Static, so one value is shared by the class and not held by each instance.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * All three counts are strings, so summing or comparing them needs parsing. They are set
         * independently of the lists, so today_count need not equal today_list.size().
         */
        private String selling_count;
        private String today_count;
        private String month_count;
        /**
         * The two lists are private and reachable only through their accessors.
         */
        private List<Today_listBean> today_list;
        private List<Month_listBean> month_list;

        public String getToday_count() {
            return today_count;
        }

        public void setToday_count(String today_count) {
            this.today_count = today_count;
        }

        public String getMonth_count() {
            return month_count;
        }

        public void setMonth_count(String month_count) {
            this.month_count = month_count;
        }

        public String getSelling_count() {
            return selling_count;
        }

        public void setSelling_count(String selling_count) {
            this.selling_count = selling_count;
        }

        /**
         * Returns the stored list reference itself, so a caller who adds to or removes from it
         * changes this object's contents.
         */
        public List<Today_listBean> getToday_list() {
            return today_list;
        }

        /**
         * Stores the given list reference as is. Passing null makes getToday_list return null, and
         * later edits to the passed list show through this object.
         */
        public void setToday_list(List<Today_listBean> today_list) {
            this.today_list = today_list;
        }

        public List<Month_listBean> getMonth_list() {
            return month_list;
        }

        public void setMonth_list(List<Month_listBean> month_list) {
            this.month_list = month_list;
        }

    }

    /**
     * Element type of today_list. Being static, it is built without an outer instance.
     */
    public static class Today_listBean {

        public static ChangeQuickRedirect changeQuickRedirect;
        private String goods_code;
        private String factory_name;
        private String stock_id;
        private String goods_standard;
        private String goods_brand;
        private String goods_stock;
        private String lotno;
        private String goods_unit;
        /**
         * invaliddate and plan_date are strings with no format enforced here. Comparing them as
         * text gives the correct order only when both use one fixed-width pattern.
         */
        private String invaliddate;
        private String plan_date;
        private String goods_name;
        /**
         * sell_count is a string like goods_stock, so a total across entries requires parsing each
         * value.
         */
        private String sell_count;

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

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

        /**
         * Declared after the accessors above it, but it is stored and read the same way as the
         * other fields.
         */
        private String goods_status_name;

        public String getGoods_status_name() {
            return goods_status_name;
        }

        public void setGoods_status_name(String goods_status_name) {
            this.goods_status_name = goods_status_name;
        }
    }

    /**
     * Element type of month_list, with the same fields and accessors as Today_listBean. Because
     * the two types are separate, code cannot handle both through one declared type.
     */
    public static class Month_listBean {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String goods_code;
        private String factory_name;
        private String stock_id;
        private String goods_standard;
        private String goods_brand;
        private String goods_stock;
        private String lotno;
        private String goods_unit;
        private String invaliddate;
        private String plan_date;
        private String goods_name;
        /**
         * sell_count and goods_stock are strings here as well, so parse them before any
         * arithmetic.
         */
        private String sell_count;
        private String goods_status_name;

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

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

        /**
         * Like every setter in these beans, it stores the value unchanged, and passing null clears
         * the field.
         */
        public void setPlan_date(String plan_date) {
            this.plan_date = plan_date;
        }

        public String getGoods_status_name() {
            return goods_status_name;
        }

        public void setGoods_status_name(String goods_status_name) {
            this.goods_status_name = goods_status_name;
        }
    }

}
