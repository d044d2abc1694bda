/*
 * Extends BaseBean with a public Data list of GetPersonByDeptID entries.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class DataModel2 extends BaseBean {
    public ArrayList<GetPersonByDeptID> Data;
}
