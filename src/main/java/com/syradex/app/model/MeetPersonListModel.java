package com.syradex.app.model;

/**
 * 类描述：参会人员列表
 */

public class MeetPersonListModel{
	/**
	 * Any field may be null.
	 */
	public String personid;//当前参会人员的id
	public String personname;//当前参会人员的名字
	public String imageurl;//当前参会人员的头像路径
}
