/*
 * Exposes GetWorkPlanModelList2 entries through the public Data list, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetWorkPlanModelList extends BaseBean {
    public ArrayList<GetWorkPlanModelList2> Data;
}
