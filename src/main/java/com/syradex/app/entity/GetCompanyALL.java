/*
 * Wraps a response whose public Data list holds GetCompanyALL2 entries, null until set.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetCompanyALL extends BaseBean {
   public ArrayList<GetCompanyALL2> Data;
}
