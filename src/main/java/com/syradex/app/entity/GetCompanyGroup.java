/*
 * Wraps a response whose public Data list holds GetCompanyGroup2 entries, null until set.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetCompanyGroup extends BaseBean {
    public ArrayList<GetCompanyGroup2> Data;
}
