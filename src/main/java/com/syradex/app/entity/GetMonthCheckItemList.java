/*
 * Wraps a list of GetMonthCheckItemList2 entries in the public Data field, which starts null.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetMonthCheckItemList extends BaseBean {
    public ArrayList<GetMonthCheckItemList2> Data;
}
