/*
 * Wraps a response whose public Data list holds GetCooperationDetails2 records, null until set.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetCooperationDetails  extends BaseBean {
    public ArrayList<GetCooperationDetails2> Data;
}
