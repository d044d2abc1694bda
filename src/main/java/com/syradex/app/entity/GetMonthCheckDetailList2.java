/*
 * Holds one entry of a monthly check detail list as a plain bean. It has item and type ids and
 * names, two score strings, the checked department and store, the person in charge and their icon,
 * and the result, time and remark. It also has tracking and free ids and several status and
 * permission values. Only get/set pairs exist, so any rule about valid values or how fields relate
 * lives in the code that fills and reads it.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class GetMonthCheckDetailList2 extends BaseBean {

	private String itemId;
	private String typename;
	/**
	 * canDelete and canAddReulst are ints, while canFree and freeStatus are Strings. Flag checks
	 * must match each field's type, so compare ints with == and Strings with equals.
	 */
	private int canDelete;
	/**
	 * fraction and fraction_select are Strings, so no arithmetic happens here, and any sum or
	 * comparison of scores needs parsing first.
	 */
	private String fraction;
	private String fraction_select;
	private String bycheckdeptname;
	private String bycheckstorename;
	private String checkid;
	private String chargeId;
	private String chargeIcon;
	private String checkpersonname;
	private String result;
	private String checktime;
	private String checkremark;
	private String related;
	/**
	 * status is an int and statusstr a separate String, and nothing keeps them consistent. Setting
	 * one leaves the other unchanged, so both must be updated together when a status changes.
	 */
	private int status;
	private String statusstr;
	private String trackid;
	/**
	 * check_status is a third status-like field, a String independent of status and statusstr.
	 */
	private String check_status;
	private int canAddReulst;
	private String freeStatus;
	private String canFree;
	private String freeid;
	private String typeid;
	/**
	 * A row built without calling setAutoadd reads 0, the same value as one explicitly set to 0.
	 */
	private int autoadd;//自动增加,0手动增加,1自动加入

	public String getTypeid() {
		return typeid;
	}

	public void setTypeid(String typeid) {
		this.typeid = typeid;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public int getAutoadd() {
		return autoadd;
	}

	public void setAutoadd(int autoadd) {
		this.autoadd = autoadd;
	}

	public String getCheckid() {
		return checkid;
	}

	public void setCheckid(String checkid) {
		this.checkid = checkid;
	}

	public String getChargeId() {
		return chargeId;
	}

	public void setChargeId(String chargeId) {
		this.chargeId = chargeId;
	}

	public String getTypename() {
		return typename;
	}

	public void setTypename(String typename) {
		this.typename = typename;
	}

	public String getFraction() {
		return fraction;
	}

	public void setFraction(String fraction) {
		this.fraction = fraction;
	}

	public String getFraction_select() {
		return fraction_select;
	}

	public void setFraction_select(String fraction_select) {
		this.fraction_select = fraction_select;
	}

	public String getBycheckdeptname() {
		return bycheckdeptname;
	}

	public void setBycheckdeptname(String bycheckdeptname) {
		this.bycheckdeptname = bycheckdeptname;
	}

	public String getBycheckstorename() {
		return bycheckstorename;
	}

	public void setBycheckstorename(String bycheckstorename) {
		this.bycheckstorename = bycheckstorename;
	}

	public String getChargeIcon() {
		return chargeIcon;
	}

	public void setChargeIcon(String chargeIcon) {
		this.chargeIcon = chargeIcon;
	}

	public String getCheckpersonname() {
		return checkpersonname;
	}

	public void setCheckpersonname(String checkpersonname) {
		this.checkpersonname = checkpersonname;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getRelated() {
		return related;
	}

	public void setRelated(String related) {
		this.related = related;
	}

	public String getChecktime() {
		return checktime;
	}

	public void setChecktime(String checktime) {
		this.checktime = checktime;
	}

	public String getCheckremark() {
		return checkremark;
	}

	public void setCheckremark(String checkremark) {
		this.checkremark = checkremark;
	}

	public String getStatusstr() {
		return statusstr;
	}

	public void setStatusstr(String statusstr) {
		this.statusstr = statusstr;
	}

	public String getTrackid() {
		return trackid;
	}

	public void setTrackid(String trackid) {
		this.trackid = trackid;
	}

	public String getCheck_status() {
		return check_status;
	}

	public void setCheck_status(String check_status) {
		this.check_status = check_status;
	}

	public int getCanDelete() {
		return canDelete;
	}

	public void setCanDelete(int canDelete) {
		this.canDelete = canDelete;
	}

	public int getCanAddReulst() {
		return canAddReulst;
	}

	public void setCanAddReulst(int canAddReulst) {
		this.canAddReulst = canAddReulst;
	}

	public String getFreeStatus() {
		return freeStatus;
	}

	public void setFreeStatus(String freeStatus) {
		this.freeStatus = freeStatus;
	}

	public String getCanFree() {
		return canFree;
	}

	public void setCanFree(String canFree) {
		this.canFree = canFree;
	}

	public String getFreeid() {
		return freeid;
	}

	public void setFreeid(String freeid) {
		this.freeid = freeid;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
