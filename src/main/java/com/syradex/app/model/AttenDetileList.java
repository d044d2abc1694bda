/*
 * Adds the detail rows to the Code/Msg head. Data is null when the reply has none.
 */
package com.syradex.app.model;

import java.util.List;

/**
 * Reply holding a list of attendance detail rows.
 */
public class AttenDetileList extends BaseBean {
    private List<AttenDetileEntity> Data;

    public List<AttenDetileEntity> getData() {
        return Data;
    }
}
