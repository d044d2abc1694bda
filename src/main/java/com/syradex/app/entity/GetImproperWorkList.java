/*
 * Response wrapper; its public Data list carries GetImproperWorkList2 entries, null until set.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetImproperWorkList extends BaseBean {

	public ArrayList<GetImproperWorkList2> Data;

}
