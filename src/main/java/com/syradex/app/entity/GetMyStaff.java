/*
 * Wraps a public Data list of GetMyStaff2 entries, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetMyStaff extends BaseBean {
    public ArrayList<GetMyStaff2> Data;
}
