/*
 * Holds the data text of one reply; with no setter, getData returns only what the reply filled in,
 * or null.
 */
package com.syradex.app.model;

/**
 * Newly expiring goods that are already sold out (getExpiringSoldList); data is their names in one
 * text, empty when there are none.
 */
public class ExpiringSoldBean extends BaseBeanNew {

    private String data;

    public String getData() {
        return data;
    }
}
