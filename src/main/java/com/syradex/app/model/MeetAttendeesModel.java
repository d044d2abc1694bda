/*
 * Plain holder of five public String fields, with no methods or checks.
 */
package com.syradex.app.model;

/**
 * 类描述：参会人员列表
 */

public class MeetAttendeesModel {
	public String ifcome;
	public String imageurl;//头像
	public String personname;//姓名
	public String rid;
	public String personid;
}
