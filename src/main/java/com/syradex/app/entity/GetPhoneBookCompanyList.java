/*
 * Response wrapper whose public Data list of GetPhoneBookCompanyList2 entries stays null until
 * assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetPhoneBookCompanyList extends BaseBean {
    public ArrayList<GetPhoneBookCompanyList2> Data;
}
