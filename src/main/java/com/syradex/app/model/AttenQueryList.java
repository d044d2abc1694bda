/*
 * Adds the summary rows to BaseBean. Check that Code is 0 before reading Data, which may be null.
 */
package com.syradex.app.model;

import java.util.List;

/**
 * Reply holding a list of attendance summary, one row a person.
 */
public class AttenQueryList extends BaseBean {
    private List<AttenQuerEntity> Data;

    public List<AttenQuerEntity> getData() {
        return Data;
    }
}
