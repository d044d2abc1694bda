/*
 * Holds one row of a monthly check run or query result as a plain bean. It records the checking
 * person and department, the checked department and store with their ids, a check year-month and
 * end time, and a set of int counters plus end_rate. Fields are private with get/set pairs only.
 * Nothing here computes one counter from another, so every value reads exactly as last set.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class GetMonthCheckRunOrQueryList2 extends BaseBean {

	private String id;
	private String personid;
	private String personname;
	private String deptname;
	private String bycheckdeptid;
	private String bycheckdeptname;
	private String bycheckstoreid;
	private String bycheckstorename;
	/**
	 * departType is an int with no range check, so its setter accepts any int, negatives included.
	 */
	private int departType;
	/**
	 * checkItemCount is a separate int from allnum, and no code here links the two.
	 */
	private int checkItemCount;
	private String leader;
	/**
	 * autonum, unautonum, undone, complete, free, freepend, freeback and allnum are independent
	 * ints, and no setter recalculates the others. A total such as allnum stays at its last set
	 * value even when the parts change.
	 */
	private int autonum;
	private int unautonum;
	private int undone;
	private int complete;
	private int free;
	private int freepend;
	private int freeback;
	private int allnum;
	/**
	 * end_rate is an int and holds whole numbers only. A value like 66.7 must be converted before
	 * setting, and an explicit (int) cast turns it into 66.
	 */
	private int end_rate;
	/**
	 * endtime and checkyearmonth are raw Strings with no parsing or format check here.
	 */
	private String endtime;
	private String checkyearmonth;
	/**
	 * zhuiZongNum is a primitive int, so it reads 0 when no value was set.
	 */
	private int zhuiZongNum;//异常追踪项

	public String getCheckyearmonth() {
		return checkyearmonth;
	}

	public void setCheckyearmonth(String checkyearmonth) {
		this.checkyearmonth = checkyearmonth;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPersonid() {
		return personid;
	}

	public void setPersonid(String personid) {
		this.personid = personid;
	}

	public String getPersonname() {
		return personname;
	}

	public void setPersonname(String personname) {
		this.personname = personname;
	}

	public String getDeptname() {
		return deptname;
	}

	public void setDeptname(String deptname) {
		this.deptname = deptname;
	}

	public String getBycheckdeptid() {
		return bycheckdeptid;
	}

	public void setBycheckdeptid(String bycheckdeptid) {
		this.bycheckdeptid = bycheckdeptid;
	}

	public String getBycheckdeptname() {
		return bycheckdeptname;
	}

	public void setBycheckdeptname(String bycheckdeptname) {
		this.bycheckdeptname = bycheckdeptname;
	}

	public String getBycheckstoreid() {
		return bycheckstoreid;
	}

	public void setBycheckstoreid(String bycheckstoreid) {
		this.bycheckstoreid = bycheckstoreid;
	}

	public String getBycheckstorename() {
		return bycheckstorename;
	}

	public void setBycheckstorename(String bycheckstorename) {
		this.bycheckstorename = bycheckstorename;
	}

	public int getDepartType() {
		return departType;
	}

	public void setDepartType(int departType) {
		this.departType = departType;
	}

	public String getLeader() {
		return leader;
	}

	public void setLeader(String leader) {
		this.leader = leader;
	}

	public int getCheckItemCount() {
		return checkItemCount;
	}

	public void setCheckItemCount(int checkItemCount) {
		this.checkItemCount = checkItemCount;
	}

	public int getAutonum() {
		return autonum;
	}

	public void setAutonum(int autonum) {
		this.autonum = autonum;
	}

	public int getUnautonum() {
		return unautonum;
	}

	public void setUnautonum(int unautonum) {
		this.unautonum = unautonum;
	}

	public int getUndone() {
		return undone;
	}

	public void setUndone(int undone) {
		this.undone = undone;
	}

	public int getComplete() {
		return complete;
	}

	public void setComplete(int complete) {
		this.complete = complete;
	}

	public int getFree() {
		return free;
	}

	public void setFree(int free) {
		this.free = free;
	}

	public int getFreepend() {
		return freepend;
	}

	public void setFreepend(int freepend) {
		this.freepend = freepend;
	}

	public int getFreeback() {
		return freeback;
	}

	public void setFreeback(int freeback) {
		this.freeback = freeback;
	}

	public int getAllnum() {
		return allnum;
	}

	public void setAllnum(int allnum) {
		this.allnum = allnum;
	}

	public int getEnd_rate() {
		return end_rate;
	}

	public void setEnd_rate(int end_rate) {
		this.end_rate = end_rate;
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public int getZhuiZongNum() {
		return zhuiZongNum;
	}

	public void setZhuiZongNum(int zhuiZongNum) {
		this.zhuiZongNum = zhuiZongNum;
	}
}
