/*
 * A read-only row of one innovation. No code here maps statue to a status value, and createtime is
 * plain text with no conversion.
 */
package com.syradex.app.entity;

/**
 * One innovation waiting for the user's reply. statue is the status text shown as is.
 */
public class GetInnovateReply2 {
	private String innovateId;
	private String title;
	private String type;
	private String fordepartment;
	private String createtime;
	private String statue;

	public String getInnovateId() {
		return innovateId;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public String getFordepartment() {
		return fordepartment;
	}

	public String getCreatetime() {
		return createtime;
	}

	public String getStatue() {
		return statue;
	}
}
