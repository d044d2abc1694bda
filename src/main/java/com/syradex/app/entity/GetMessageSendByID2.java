/*
 * Carries the full record of one sent message. It holds the sender, title and time, recipient
 * names, attachment name and URL strings, read and unread counts and person strings, int flags,
 * copy data and a list of HistorysBean entries. It is a plain bean of private fields and get/set
 * pairs, with no derived values or checks. It extends BaseBean and implements Serializable, so
 * instances can go through Java serialization; that also needs any non-null historys elements to
 * be serializable.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.io.Serializable;
import java.util.List;

public class GetMessageSendByID2 extends BaseBean implements Serializable {

	private String send_id;
	private String personid_send;
	private String personname_send;
	private String title;
	private String create_time;
	private String person_names;
	private String attachment_names;
	/**
	 * Attachment names and URLs are each one String, and this class does no splitting or pairing
	 * of them. Matching a name to its URL is left to whatever reads these values.
	 */
	private String attachment_urls;
	private String bz;
	/**
	 * person_total, readcount_no and readcount are set independently, and no setter updates the
	 * others. readcount plus readcount_no equals person_total only if the code filling the bean
	 * keeps it so.
	 */
	private int person_total;
	private int readcount_no;
	private int readcount;
	/**
	 * is_tag, is_secret and is_copy are primitive int flags, so each reads 0 when its setter was
	 * never called.
	 */
	private int is_tag;
	/**
	 * person_noread and person_read are plain Strings kept apart from the counts above, and
	 * changing one never changes the other.
	 */
	private String person_noread;
	private String person_read;
	private int is_secret;
	/**
	 * 是否抄送 0不抄送,1抄送
	 */
	private int is_copy;
	/**
	 * 抄送的人员信息
	 */
	private String copy_person;
	/**
	 * 审批信息历史
	 */
	private List<HistorysBean> historys;

	public String getSend_id() {
		return send_id;
	}

	public void setSend_id(String send_id) {
		this.send_id = send_id;
	}

	public String getPersonid_send() {
		return personid_send;
	}

	public void setPersonid_send(String personid_send) {
		this.personid_send = personid_send;
	}

	public String getPersonname_send() {
		return personname_send;
	}

	public void setPersonname_send(String personname_send) {
		this.personname_send = personname_send;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getPerson_names() {
		return person_names;
	}

	public void setPerson_names(String person_names) {
		this.person_names = person_names;
	}

	public String getAttachment_names() {
		return attachment_names;
	}

	public void setAttachment_names(String attachment_names) {
		this.attachment_names = attachment_names;
	}

	public String getAttachment_urls() {
		return attachment_urls;
	}

	public void setAttachment_urls(String attachment_urls) {
		this.attachment_urls = attachment_urls;
	}

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public int getPerson_total() {
		return person_total;
	}

	public void setPerson_total(int person_total) {
		this.person_total = person_total;
	}

	public int getReadcount_no() {
		return readcount_no;
	}

	public void setReadcount_no(int readcount_no) {
		this.readcount_no = readcount_no;
	}

	public int getReadcount() {
		return readcount;
	}

	public void setReadcount(int readcount) {
		this.readcount = readcount;
	}

	public int getIs_tag() {
		return is_tag;
	}

	public void setIs_tag(int is_tag) {
		this.is_tag = is_tag;
	}

	public String getPerson_noread() {
		return person_noread;
	}

	public void setPerson_noread(String person_noread) {
		this.person_noread = person_noread;
	}

	public String getPerson_read() {
		return person_read;
	}

	public void setPerson_read(String person_read) {
		this.person_read = person_read;
	}

	public int getIs_secret() {
		return is_secret;
	}

	public void setIs_secret(int is_secret) {
		this.is_secret = is_secret;
	}

	public int getIs_copy() {
		return is_copy;
	}

	public void setIs_copy(int is_copy) {
		this.is_copy = is_copy;
	}

	public String getCopy_person() {
		return copy_person;
	}

	public void setCopy_person(String copy_person) {
		this.copy_person = copy_person;
	}

	public List<HistorysBean> getHistorys() {
		return historys;
	}

	/**
	 * Stores the caller's list reference as given, null included. Later changes the caller makes
	 * to that list show through getHistorys.
	 */
	public void setHistorys(List<HistorysBean> historys) {
		this.historys = historys;
	}
}
