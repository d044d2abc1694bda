/*
 * Response wrapper whose public Data list of GetPersonByGroupID2 entries stays null until
 * assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetPersonByGroupID extends BaseBean {
    public ArrayList<GetPersonByGroupID2> Data;
}
