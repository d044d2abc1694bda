/*
 * Holds the reply's lot list, with one DataBean holding only a lotno per lot; the list is null
 * when the reply has none.
 */
package com.syradex.app.model;

import java.util.List;

/**
 * The lot numbers known for one goods (getInventory2AddLot), offered while a lot is typed in.
 */
public class Inventory2InfoLotBean extends BaseBeanNew {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String lotno;

        public String getLotno() {
            return lotno;
        }
    }
}
