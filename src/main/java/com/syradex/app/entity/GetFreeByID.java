/*
 * Response wrapper whose public Data list holds GetFreeByID2 records, null until filled.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetFreeByID extends BaseBean {
    public ArrayList<GetFreeByID2> Data;
}
