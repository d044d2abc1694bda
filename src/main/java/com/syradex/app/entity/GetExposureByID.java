/*
 * Response wrapper whose public Data list holds GetExposureByID2 items, null until filled.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetExposureByID extends BaseBean {

	public ArrayList<GetExposureByID2> Data;
}
