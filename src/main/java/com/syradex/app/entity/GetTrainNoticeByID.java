/*
 * Wraps a public Data list of GetTrainNoticeByID2 entries, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetTrainNoticeByID extends BaseBean {

    public ArrayList<GetTrainNoticeByID2> Data;
}
