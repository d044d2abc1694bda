/*
 * Holds GetStoreByCompanyID2 rows in the public Data list, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetStoreByCompanyID extends BaseBean {
    public ArrayList<GetStoreByCompanyID2> Data;
}
