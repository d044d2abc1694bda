/*
 * Wraps GetServiceCaseByNewID2 records in the public Data list, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetServiceCaseByNewID extends BaseBean {
    public ArrayList<GetServiceCaseByNewID2> Data;
}
