/*
 * Response wrapper whose public Data list of GetPhoneBookByPersonID2 entries stays null until
 * assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetPhoneBookByPersonID extends BaseBean {
    public ArrayList<GetPhoneBookByPersonID2> Data;
}
