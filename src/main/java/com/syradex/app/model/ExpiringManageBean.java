/*
 * Puts the setting under a nested data object, beneath the lowercase head of BaseBeanNew.
 */
package com.syradex.app.model;

/**
 * The expiry-remind setting (getExpiringMonth): how many months before expiry goods are reminded.
 */
public class ExpiringManageBean extends BaseBeanNew {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The month count is text, so parse it before arithmetic. A missing key leaves it null.
         */
        private String goods_invalid_remind;

        public String getGoods_invalid_remind() {
            return goods_invalid_remind;
        }
    }
}
