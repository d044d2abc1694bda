/*
 * Wraps a response whose public Data list holds GetCompanyNewsList2 entries, null until set.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetCompanyNewsList extends BaseBean {
   public ArrayList<GetCompanyNewsList2> Data;

}
