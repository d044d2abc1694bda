/*
 * Wraps a response whose public Data list holds GetCooperationList2 rows, null until set.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetCooperationList extends BaseBean {
   public ArrayList<GetCooperationList2> Data;
}
