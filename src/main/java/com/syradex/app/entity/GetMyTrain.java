/*
 * Wraps a public Data list of GetMyTrain2 entries, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetMyTrain extends BaseBean {
    public ArrayList<GetMyTrain2> Data;
}
