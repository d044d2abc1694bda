/*
 * Detail of one innovation reply: company and department ids, title, type, the zhuangKuang, jianyi
 * and gusuan texts, a file, the posting person, systemSoucre, and a list of transfer records. It
 * uses Gson's SerializedName on one field only. Under Gson's default naming, every other field
 * binds from a JSON key spelled exactly like the field, case included. TransferRecordBean holds
 * one transfer record: a set of string fields plus an int type.
 */
package com.syradex.app.entity;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

import java.util.List;

public class GetInnovateReplyDetail2 extends BaseBean {

	/**
	 * Static, so Gson skips it by default and it never appears in parsed or serialized JSON.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	private String involve_companyid;
	private String involve_deptid;
	private String forcompany;
	private String id;
	/**
	 * This innovateId is lowercase, so under Gson's default naming its key is innovateId, not the
	 * InnovateId spelling of GetInnovateHonorList2's field.
	 */
	private String innovateId;
	private String title;
	private String type;
	private String fordepartment;
	private String zhuangKuang;
	private String jianyi;
	private String gusuan;
	private String createtime;
	private String fileurl;
	private String fileName;
	/**
	 * Capital P: the JSON key must be Person exactly, and a key spelled person would leave this
	 * null.
	 */
	private String Person;
	private String personimage;
	private String personpost;
	private String systemSoucre;
	/**
	 * Null when the key is absent and empty when the JSON holds an empty array. setTransferRecord
	 * keeps the caller's list itself rather than a copy.
	 */
	private List<TransferRecordBean> transferRecord;

	public String getInvolve_companyid() {
		return involve_companyid;
	}

	public void setInvolve_companyid(String involve_companyid) {
		this.involve_companyid = involve_companyid;
	}

	public String getInvolve_deptid() {
		return involve_deptid;
	}

	public void setInvolve_deptid(String involve_deptid) {
		this.involve_deptid = involve_deptid;
	}


	public String getForcompany() {
		return forcompany;
	}

	public void setForcompany(String forcompany) {
		this.forcompany = forcompany;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getFordepartment() {
		return fordepartment;
	}

	public void setFordepartment(String fordepartment) {
		this.fordepartment = fordepartment;
	}

	public String getZhuangKuang() {
		return zhuangKuang;
	}

	public void setZhuangKuang(String zhuangKuang) {
		this.zhuangKuang = zhuangKuang;
	}

	public String getJianyi() {
		return jianyi;
	}

	public void setJianyi(String jianyi) {
		this.jianyi = jianyi;
	}

	public String getGusuan() {
		return gusuan;
	}

	public void setGusuan(String gusuan) {
		this.gusuan = gusuan;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getFileurl() {
		return fileurl;
	}

	public void setFileurl(String fileurl) {
		this.fileurl = fileurl;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getPerson() {
		return Person;
	}

	/**
	 * The parameter has the field's name, so this. is needed to assign the field.
	 */
	public void setPerson(String Person) {
		this.Person = Person;
	}

	public String getPersonimage() {
		return personimage;
	}

	public void setPersonimage(String personimage) {
		this.personimage = personimage;
	}

	public String getPersonpost() {
		return personpost;
	}

	public void setPersonpost(String personpost) {
		this.personpost = personpost;
	}

	public String getSystemSoucre() {
		return systemSoucre;
	}

	public void setSystemSoucre(String systemSoucre) {
		this.systemSoucre = systemSoucre;
	}

	public List<TransferRecordBean> getTransferRecord() {
		return transferRecord;
	}

	public void setTransferRecord(List<TransferRecordBean> transferRecord) {
		this.transferRecord = transferRecord;
	}

	/**
	 * Static nested, so instances can be created without any outer GetInnovateReplyDetail2.
	 */
	public static class TransferRecordBean {
		/**
		 * companyfromt :
		 * deptfromt :
		 * companytot :
		 * depttot :
		 * empfrom :
		 * empfromt :
		 * emptot :
		 * rdt :
		 * msg :
		 * EmpTo :
		 * type : 0
		 */

		public static ChangeQuickRedirect changeQuickRedirect;
		private String companyfromt;
		private String deptfromt;
		private String companytot;
		private String depttot;
		/**
		 * empfrom and empfromt are distinct keys, as are emptot and the later EmpTo; each binds
		 * only to its own exact spelling.
		 */
		private String empfrom;
		private String empfromt;
		private String emptot;
		private String rdt;
		private String msg;
		/**
		 * Binds the JSON key type to the int typeX. A missing key leaves 0, a numeric string such
		 * as "2" still parses, and a non-numeric value makes Gson fail the whole parse.
		 */
		@SerializedName("type")
		private int typeX;

		public String getCompanyfromt() {
			return companyfromt;
		}

		public void setCompanyfromt(String companyfromt) {
			this.companyfromt = companyfromt;
		}

		public String getDeptfromt() {
			return deptfromt;
		}

		public void setDeptfromt(String deptfromt) {
			this.deptfromt = deptfromt;
		}

		public String getCompanytot() {
			return companytot;
		}

		public void setCompanytot(String companytot) {
			this.companytot = companytot;
		}

		public String getDepttot() {
			return depttot;
		}

		public void setDepttot(String depttot) {
			this.depttot = depttot;
		}

		public String getEmpfrom() {
			return empfrom;
		}

		public void setEmpfrom(String empfrom) {
			this.empfrom = empfrom;
		}

		public String getEmpfromt() {
			return empfromt;
		}

		public void setEmpfromt(String empfromt) {
			this.empfromt = empfromt;
		}

		public String getEmptot() {
			return emptot;
		}

		public void setEmptot(String emptot) {
			this.emptot = emptot;
		}

		public String getRdt() {
			return rdt;
		}

		public void setRdt(String rdt) {
			this.rdt = rdt;
		}

		public String getMsg() {
			return msg;
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}

		/**
		 * Declared after the accessors above but bound like any other field, because Gson does not
		 * depend on field order within the class.
		 */
		private String EmpTo;

		public String getEmpTo() {
			return EmpTo;
		}

		public void setEmpTo(String EmpTo) {
			this.EmpTo = EmpTo;
		}

		public int getTypeX() {
			return typeX;
		}

		public void setTypeX(int typeX) {
			this.typeX = typeX;
		}
	}
}
