/*
 * Response wrapper whose public Data list of GetPersonByCompanyID2 entries stays null until
 * assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetPersonByCompanyID extends BaseBean {
    public ArrayList<GetPersonByCompanyID2> Data;
}
