/*
 * Response wrapper whose public Data list of GetPersonTotlePerformance2 entries stays null until
 * assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetPersonTotlePerformance extends BaseBean {
    public ArrayList<GetPersonTotlePerformance2> Data;
}
