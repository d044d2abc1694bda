/*
 * Serializable topic list row with public String fields, in which taskid and taskid1 are two
 * separate identifiers.
 */
package com.syradex.app.model;

import java.io.Serializable;

public class TopicListModel implements Serializable {

	public String taskid;
	public String taskid1;
	public String iftask;
	public String username;
	public String begintime;
	public String endtime;
	public String title;
	public String userid;
	public String bz;
}
