/*
 * Response wrapper; its public Data list carries GetInnovateReplyDetail2 entries, null until set.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetInnovateReplyDetail extends BaseBean {

	public ArrayList<GetInnovateReplyDetail2> Data;


}
