/*
 * Adds a private Data list with only a getter, so reflection fills it. It is null when the reply
 * has no Data.
 */
package com.syradex.app.model;

import java.util.List;

/**
 * Reply holding a list of attendance approval items (abnormal appeals or leave requests).
 */
public class ExaminModel extends BaseBean {
    private List<ExaminEntity> Data;

    public List<ExaminEntity> getData() {
        return Data;
    }
}
