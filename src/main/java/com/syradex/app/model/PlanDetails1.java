/*
 * Response wrapper that extends BaseBean with a public Data list of PlanDetails records.
 */
package com.syradex.app.model;

import java.util.ArrayList;

public class PlanDetails1 extends BaseBean{
	public ArrayList<PlanDetails> Data;
}
