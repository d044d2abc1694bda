/*
 * Wraps a list of GetMonthCheckDetailList2 entries in the public Data field, which starts null.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetMonthCheckDetailList extends BaseBean {
    public ArrayList<GetMonthCheckDetailList2> Data;
}
