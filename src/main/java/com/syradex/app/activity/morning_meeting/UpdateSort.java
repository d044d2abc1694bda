/*
 * Immutable pair of an id and a sort position, both kept as text; the constructor sets them and
 * the getters only read them.
 */
package com.syradex.app.activity.morning_meeting;

/**
 * One kind of morning meeting content with its new place in the order (from 1), as UpdateSort
 * sends it.
 */
public class UpdateSort {
    private String id;
    private String sort;

    public UpdateSort(String id, String sort) {
        this.id = id;
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public String getSort() {
        return sort;
    }
}
