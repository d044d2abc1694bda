/*
 * Response wrapper whose Data list holds Z_API_GetMeetPersonList2 rows, one per person.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class Z_API_GetMeetPersonList extends BaseBean {

	public ArrayList<Z_API_GetMeetPersonList2> Data;
}
