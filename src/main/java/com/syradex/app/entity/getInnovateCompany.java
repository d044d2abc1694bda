/*
 * Response wrapper whose Data list holds getInnovateCompany2 rows; null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class getInnovateCompany extends BaseBean{

    public ArrayList<getInnovateCompany2> Data;
}
