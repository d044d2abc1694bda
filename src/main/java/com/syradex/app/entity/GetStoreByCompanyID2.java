/*
 * Pairs a store's id with its name, as read-only strings parsed from a reply.
 */
package com.syradex.app.entity;

/**
 * One store of a company.
 */
public class GetStoreByCompanyID2 {

    private String storeid;
    private String storename;

    public String getStoreid() {
        return storeid;
    }

    public String getStorename() {
        return storename;
    }
}
