/*
 * Holds one row of a check-manager list: who did the checking, which department and store were
 * checked, a set of integer tallies for the check items, a progress value, a finish date and a
 * selection flag. Every value sits in a private field that is read and written only through its
 * own getter and setter, with no logic between them. No call order is needed, and nothing is
 * validated or derived, so each getter returns exactly what was last set. Unset String fields read
 * as null and unset int fields read as 0.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public class GetCheckManagerListByKW2 extends BaseBean {
    /**
     * id : 04255d52-f444-4eac-bb89-1822ec19c639,
     * personid : 12c9e7f2-ec83-4a75-abc0-6b35e2cea76f,
     * personname : 张三
     * deptname : xxx1区
     * bycheckdeptid : 12t0a5c7-ba34-4095-bb0a-980xa623eqwld,
     * bycheckdeptname: abc部-被检查
     * bycheckstoreid: 32d12et7-nf32-42hf-b3mv-rfu349t8w9ll,
     * bycheckstorename:xxx2区店-被检查门店，【注：店长登录时，他管理的门店可以多个以逗号分隔】;
     * leader: 主管领导,
     * checkItemCount: 检查项数（整数类型）
     * autonum:已完成自动评分(整数类型)
     * unautonum:尚未完成评分(整数类型)
     * undone:尚未完成，需要复检(整数类型)
     * complete:已完成所有检查项(整数类型)
     * free:自由复检(整数类型)
     * freepend:自由复检-未完成(整数类型)
     * freeback:自由复检-完成  (整数类型)
     * allnum:所有事项总数(整数类型)
     * end_rate:检查进度
     * endtime:检查完成日期
     */

    private String id;
    private String personid;
    public static ChangeQuickRedirect changeQuickRedirect;
    private String personname;
    private String deptname;
    private String bycheckdeptid;
    private String bycheckdeptname;
    private String bycheckstoreid;
    /**
     * bycheckstorename stays one String even when it lists several stores separated by commas;
     * nothing here splits it, so callers that need single store names must split it themselves.
     */
    private String bycheckstorename;
    /**
     * departType is not among the keys listed above; as an int it reads 0 when never set, and that
     * cannot be told apart from an explicit 0.
     */
    private int departType;
    private String leader;
    /**
     * The counts from checkItemCount through allnum are independent ints. No method relates one
     * count to another or to allnum, so any totals shown from them are only as consistent as the
     * values that were set.
     */
    private int checkItemCount;
    private int autonum;
    private int unautonum;
    private int undone;
    private int complete;
    private int free;
    private int freepend;
    private int freeback;
    private int allnum;
    /**
     * end_rate is an int, so progress can only be a whole number: a progress of 66.7 must be
     * rounded, to 67 for example, before setEnd_rate can take it.
     */
    private int end_rate;
    /**
     * endtime is raw text; nothing parses or checks it as a date.
     */
    private String endtime;
    /**
     * zhuiZongNum is not among the keys listed above and reads 0 until setZhuiZongNum is called.
     */
    private int zhuiZongNum;

    /**
     * isSelect is not among the listed keys and defaults to false. Because the getter is isSelect
     * and the setter is setSelect, bean tools see a boolean property named select, not isSelect.
     */
    private boolean isSelect;

    public int getZhuiZongNum() {
        return zhuiZongNum;
    }

    public void setZhuiZongNum(int zhuiZongNum) {
        this.zhuiZongNum = zhuiZongNum;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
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
}
