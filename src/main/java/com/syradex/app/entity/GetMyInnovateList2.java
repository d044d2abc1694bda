/*
 * Holds one innovate list entry as a plain bean. It has ids, a title, source company, target
 * department and section, an opinion summary, type and level strings, creator name, icon, store
 * and section, a creation time, a reply value and a statue string. All access goes through get/set
 * pairs with no checks and no derived fields.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class GetMyInnovateList2 extends BaseBean {

	private String innovateId;
	private String title;
	private String sourceCompany;
	private String fordepartment;
	private String involvingSectionId;
	private String opinionIntro;
	/**
	 * type and level are free Strings; no set of allowed values is enforced here.
	 */
	private String type;
	private String level;
	/**
	 * personid and createid are separate fields with separate setters, and nothing here requires
	 * them to match.
	 */
	private String personid;
	private String creater;
	private String createrIcon;
	private String createrStoreName;
	private String createrSectionName;
	/**
	 * createtime is kept as an unparsed String, so ordering entries by time needs parsing
	 * elsewhere.
	 */
	private String createtime;
	/**
	 * sectionReply is typed Object, so the setter accepts any value and the getter returns it
	 * unchanged. Readers must check its runtime type with instanceof before casting, or a
	 * ClassCastException follows.
	 */
	private Object sectionReply;
	private String createid;
	/**
	 * statue is a String, not a number or enum, so comparisons against it must use equals rather
	 * than ==.
	 */
	private String statue;

	public String getCreateid() {
		return createid;
	}

	public void setCreateid(String createid) {
		this.createid = createid;
	}

	public String getInnovateId() {
		return innovateId;
	}

	public void setInnovateId(String innovateId) {
		this.innovateId = innovateId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSourceCompany() {
		return sourceCompany;
	}

	public void setSourceCompany(String sourceCompany) {
		this.sourceCompany = sourceCompany;
	}

	public String getFordepartment() {
		return fordepartment;
	}

	public void setFordepartment(String fordepartment) {
		this.fordepartment = fordepartment;
	}

	public String getInvolvingSectionId() {
		return involvingSectionId;
	}

	public void setInvolvingSectionId(String involvingSectionId) {
		this.involvingSectionId = involvingSectionId;
	}

	public String getOpinionIntro() {
		return opinionIntro;
	}

	public void setOpinionIntro(String opinionIntro) {
		this.opinionIntro = opinionIntro;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getPersonid() {
		return personid;
	}

	public void setPersonid(String personid) {
		this.personid = personid;
	}

	public String getCreaterIcon() {
		return createrIcon;
	}

	public void setCreaterIcon(String createrIcon) {
		this.createrIcon = createrIcon;
	}

	public String getCreater() {
		return creater;
	}

	public void setCreater(String creater) {
		this.creater = creater;
	}

	public String getCreaterStoreName() {
		return createrStoreName;
	}

	public void setCreaterStoreName(String createrStoreName) {
		this.createrStoreName = createrStoreName;
	}

	public String getCreaterSectionName() {
		return createrSectionName;
	}

	public void setCreaterSectionName(String createrSectionName) {
		this.createrSectionName = createrSectionName;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public Object getSectionReply() {
		return sectionReply;
	}

	public void setSectionReply(Object sectionReply) {
		this.sectionReply = sectionReply;
	}

	public String getStatue() {
		return statue;
	}

	public void setStatue(String statue) {
		this.statue = statue;
	}
}
