/*
 * BaseBean wrapper that holds WorklogAddBean1 items in a lower-case data list.
 */
package com.syradex.app.model;

import java.util.ArrayList;

public class WorklogAddBean2 extends BaseBean{
	public ArrayList<WorklogAddBean1> data;
}
