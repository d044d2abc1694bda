/*
 * Carries one message entry's fields as a plain bean: two ids, sender id, name and image, a title,
 * a read flag, a creation time and bz. It only stores values through matching get/set pairs, with
 * no validation or links between fields.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class GetMessageReviceList2 extends BaseBean {

	/**
	 * revice_id : 收件后的id
	 * send_id : 发件后的id
	 * personid_send : 通讯录中的人员编号
	 * personname_send : 人员名称
	 * personimage_send : 人员头像
	 * title : 标题
	 * is_read : 是否已读，1为已读
	 * create_time : 发信时间
	 * bz : 备注
	 */

	private String revice_id;
	private String send_id;
	private String personid_send;
	private String personname_send;
	private String personimage_send;
	private String title;
	/**
	 * is_read is a primitive int, so an instance whose setter was never called reports 0, not
	 * null, and a reader cannot tell "never set" from an explicit 0.
	 */
	private int is_read;
	/**
	 * create_time is stored as a raw String with no parsing or format check, so sorting or
	 * comparing by time needs parsing elsewhere.
	 */
	private String create_time;
	private String bz;

	public String getRevice_id() {
		return revice_id;
	}

	public void setRevice_id(String revice_id) {
		this.revice_id = revice_id;
	}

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

	public String getPersonimage_send() {
		return personimage_send;
	}

	public void setPersonimage_send(String personimage_send) {
		this.personimage_send = personimage_send;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getIs_read() {
		return is_read;
	}

	public void setIs_read(int is_read) {
		this.is_read = is_read;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}
}
