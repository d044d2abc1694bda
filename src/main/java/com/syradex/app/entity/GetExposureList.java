/*
 * Response wrapper; its public Data list carries GetExposureList2 entries, null until filled.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetExposureList extends BaseBean {

	public ArrayList<GetExposureList2> Data;

}
