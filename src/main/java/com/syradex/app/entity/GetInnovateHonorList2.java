/*
 * One innovation honor record from the GetInnovateHonorList response: creator details, title,
 * source company, section, proposal type, level, creation time and section reply. Every field is a
 * String except involvingSectionId, which is an int. Getters return the stored value unchanged,
 * and setters store values without checks.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public class GetInnovateHonorList2 extends BaseBean
{
	/**
	 * Static, so it is shared by every record and holds no record data.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	private String createid;//创始人Id
	private String InnovateId;//创新荣耀ID
	private String title;//创新荣耀标题
	private String sourceCompany;//来源公司
	private String involvingSectionName;//适用部门
	/**
	 * An int, so when never set it reads 0, and that cannot be told apart from a real id of 0.
	 */
	private int involvingSectionId;//适用部门Id
	private String opinionIntro;//建议简介
	private String proposalTypeName;//建议类型
	private String level;//级别
	/**
	 * Kept apart from createid; nothing here copies one into the other, so the two can differ.
	 */
	private String personid;//创始人Id
	private String createrIcon;//创始人头像
	private String creater;//创始人名字
	private String createrStoreName;//创始人科室
	private String createrSectionName;//创始人部门
	private String createTime;//创建时间
	private String sectionReply;//部门回复

	/**
	 * Returns createid only and does not fall back to personid.
	 */
	public String getCreateid() {
		return createid;
	}

	public void setCreateid(String createid) {
		this.createid = createid;
	}

	public String getInnovateId() {
		return InnovateId;
	}

	/**
	 * The parameter has the same capitalised name as the field, InnovateId, so this. is what
	 * reaches the field. Without it the parameter would be assigned to itself and the field would
	 * stay null.
	 */
	public void setInnovateId(String InnovateId) {
		this.InnovateId = InnovateId;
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

	public String getInvolvingSectionName() {
		return involvingSectionName;
	}

	public void setInvolvingSectionName(String involvingSectionName) {
		this.involvingSectionName = involvingSectionName;
	}

	public int getInvolvingSectionId() {
		return involvingSectionId;
	}

	public void setInvolvingSectionId(int involvingSectionId) {
		this.involvingSectionId = involvingSectionId;
	}

	public String getOpinionIntro() {
		return opinionIntro;
	}

	public void setOpinionIntro(String opinionIntro) {
		this.opinionIntro = opinionIntro;
	}

	public String getProposalTypeName() {
		return proposalTypeName;
	}

	public void setProposalTypeName(String proposalTypeName) {
		this.proposalTypeName = proposalTypeName;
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

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getSectionReply() {
		return sectionReply;
	}

	public void setSectionReply(String sectionReply) {
		this.sectionReply = sectionReply;
	}
}
