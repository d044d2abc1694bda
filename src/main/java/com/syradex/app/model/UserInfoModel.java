/*
 * Person profile whose contact, department and manager details are held as public String fields.
 */
package com.syradex.app.model;

public class UserInfoModel {
	public String personid;
	public String company;
	public String deptname;
	public String jobphone;
	public String email;
	public String postname;
	public String personname;
	public String imageurl;
	public String ifin;
	public String managerusername;
	public String contact;
}
