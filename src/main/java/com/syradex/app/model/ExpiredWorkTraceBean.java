/*
 * Adds the public list of trace steps to the Code/Msg head of BaseBean.
 */
package com.syradex.app.model;

import java.util.ArrayList;

/**
 * Response wrapper whose Data list holds the steps of an overdue-work trace.
 */
public class ExpiredWorkTraceBean extends BaseBean {
	public ArrayList<ExpiredWorkTraceModel> Data;
}
