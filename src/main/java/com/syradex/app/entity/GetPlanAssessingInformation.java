/*
 * Response wrapper whose public Data list of GetPlanAssessingInformation2 entries stays null until
 * assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetPlanAssessingInformation extends BaseBean {
    public ArrayList<GetPlanAssessingInformation2> Data;
}
