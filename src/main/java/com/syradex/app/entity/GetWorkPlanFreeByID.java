/*
 * Wraps a public Data list of GetWorkPlanFreeByID2 entries, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetWorkPlanFreeByID extends BaseBean {

    public ArrayList<GetWorkPlanFreeByID2> Data;
}
