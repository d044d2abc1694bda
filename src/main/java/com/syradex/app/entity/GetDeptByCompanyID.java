package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

/**
 * List wrapper whose Data holds GetDeptByCompanyID2 rows.
 */
public class GetDeptByCompanyID   extends BaseBean{
    public ArrayList<GetDeptByCompanyID2> Data;
}
