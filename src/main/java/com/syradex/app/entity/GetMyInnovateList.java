/*
 * Wraps a list of GetMyInnovateList2 entries in the public Data field, which starts null.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetMyInnovateList extends BaseBean {
    public ArrayList<GetMyInnovateList2> Data;
}
