/*
 * Exposes GetWorkPlanResultByID2 entries through the public Data list, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetWorkPlanResultByID extends BaseBean {
    public ArrayList<GetWorkPlanResultByID2> Data;
}
