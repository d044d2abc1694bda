/*
 * Holds a parsed instruction-book reply: a numeric code, a message and the titled sections in
 * data.
 */
package com.syradex.app.entity;

import java.util.List;

/**
 * The instruction book of one goods (get_inventory_goods_book): a list of titled sections.
 */
public class InventoryDetailBookBean {

    private int code;
    /**
     * This has no getter, so only code and data can be read outside this class.
     */
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One section of the book, e.g. title "用法用量" with its text in value.
     */
    public static class DataBean {
        private String title;
        private String value;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }
    }
}
