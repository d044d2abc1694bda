/*
 * Wraps a response whose public Data list holds GetComplaintList2 rows, null until set.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetComplaintList extends BaseBean {
   public ArrayList<GetComplaintList2> Data;
}
