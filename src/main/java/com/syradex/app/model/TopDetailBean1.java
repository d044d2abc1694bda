/*
 * Response wrapper that extends BaseBean with a public Data list of TopDetailBean records.
 */
package com.syradex.app.model;

import java.util.ArrayList;

public class TopDetailBean1 extends BaseBean{
	public ArrayList<TopDetailBean> Data;
}
