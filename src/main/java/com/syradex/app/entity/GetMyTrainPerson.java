/*
 * Wraps a public Data list of GetMyTrainPerson2 entries, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetMyTrainPerson extends BaseBean {
    public ArrayList<GetMyTrainPerson2> Data;
}
