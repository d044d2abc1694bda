package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

/**
 * List wrapper whose Data holds GetCooperationReason2 rows.
 */
public class GetCooperationReason  extends BaseBean {

    public ArrayList<GetCooperationReason2> Data;
}
