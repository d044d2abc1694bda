/*
 * Wraps a public Data list of GetMyTrainByID2 entries, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetMyTrainByID extends BaseBean {
    public ArrayList<GetMyTrainByID2> Data;
}
