/*
 * Wraps a public Data list of GetTrainNotice2 entries, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetTrainNotice extends BaseBean {
    public ArrayList<GetTrainNotice2> Data;
}
