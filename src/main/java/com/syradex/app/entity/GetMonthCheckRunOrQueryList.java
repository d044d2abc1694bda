/*
 * Wraps a list of GetMonthCheckRunOrQueryList2 entries in the public Data field, which starts
 * null.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetMonthCheckRunOrQueryList extends BaseBean {
    public ArrayList<GetMonthCheckRunOrQueryList2> Data;
}
