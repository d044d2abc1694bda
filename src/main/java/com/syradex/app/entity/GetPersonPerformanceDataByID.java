/*
 * Response wrapper whose public Data list of GetPersonPerformanceDataByID2 entries stays null
 * until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetPersonPerformanceDataByID extends BaseBean {
    public ArrayList<GetPersonPerformanceDataByID2> Data;
}
