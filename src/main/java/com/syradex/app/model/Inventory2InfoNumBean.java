/*
 * Pairs one lotno with one store_stock String; the constructor sets both, and the getters never
 * return null.
 */
package com.syradex.app.model;

/**
 * Describe:盘点批次数量bean
 */
public class Inventory2InfoNumBean {
    private String lotno;
    private String store_stock;

    public Inventory2InfoNumBean(String lotno, String store_stock) {
        this.lotno = lotno;
        this.store_stock = store_stock;
    }

    public String getLotno() {
        // A null lotno, whether passed to the constructor or to setLotno, reads back as an empty
        // string; getStore_stock does the same.
        return lotno == null ? "" : lotno;
    }

    public void setLotno(String lotno) {
        this.lotno = lotno;
    }

    public String getStore_stock() {
        return store_stock == null ? "" : store_stock;
    }

    public void setStore_stock(String store_stock) {
        this.store_stock = store_stock;
    }
}
