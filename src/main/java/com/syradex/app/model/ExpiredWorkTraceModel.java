/*
 * Holds one step in public text fields. Codes such as dolevel, dostatus and big_type are strings,
 * so compare them with equals.
 */
package com.syradex.app.model;

/**
 * One handling step of an overdue-work trace (Later/GetLaterByID): who handled it at which level
 * (dolevel "0".."5"), its state, and what it links to (linkid for a plan/task by big_type "1"/"2",
 * do_link for a work track or a reward/penalty record).
 */
public class ExpiredWorkTraceModel {

	public String personname;
	public String imageurl;
	public String companyname;
	public String deptname;
	public String storename;
	public String postname;
	public String dolevel;
	public String dostatus;
	public String big_type;
	/**
	 * linkid and do_link are separate keys. Which one a step fills depends on what it links to.
	 */
	public String linkid;
	public String do_link;
}
