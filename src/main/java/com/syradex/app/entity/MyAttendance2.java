/*
 * Holds one attendance summary: counts of attendance, rest, late, early-leave and missed sign-in
 * and sign-out, remaining cunxiu, annual leave and legal-holiday values, plus allRestDays and
 * legalHoliday, each behind a plain getter and setter. Every value is a String, so sums or
 * comparisons need parsing by the caller, and nothing derives one value from another.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public class MyAttendance2 extends BaseBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Counts are strings; a value such as "3" must be parsed before use, and non-numeric text is
     * stored without complaint.
     */
    private String attendanceDays;
    private String restDays;
    private String beLateNum;
    private String leaveEarlyNum;
    //缺卡次数
    private String notSignInNum;
    /**
     * Kept separate from notSignInNum; no total of missed punches is computed here.
     */
    private String notSignOutNum;

    //剩余存休
    private String residueCunxiu;

    //剩余年假
    private String residueAnnualLeave;
    //剩余法定节假日天数

    private String residueLegalHoliday;

    //休息时间
    private String allRestDays;

    //法定节假日
    private String legalHoliday;

    public String getLegalHoliday() {
        return legalHoliday;
    }

    public void setLegalHoliday(String legalHoliday) {
        this.legalHoliday = legalHoliday;
    }

    public String getAllRestDays() {
        return allRestDays;
    }

    public void setAllRestDays(String allRestDays) {
        this.allRestDays = allRestDays;
    }

    /**
     * Returned as stored; nothing recomputes it from legalHoliday when that one changes.
     */
    public String getResidueLegalHoliday() {
        return residueLegalHoliday;
    }

    public void setResidueLegalHoliday(String residueLegalHoliday) {
        this.residueLegalHoliday = residueLegalHoliday;
    }

    public String getResidueCunxiu() {
        return residueCunxiu;
    }

    public void setResidueCunxiu(String residueCunxiu) {
        this.residueCunxiu = residueCunxiu;
    }

    public String getResidueAnnualLeave() {
        return residueAnnualLeave;
    }

    public void setResidueAnnualLeave(String residueAnnualLeave) {
        this.residueAnnualLeave = residueAnnualLeave;
    }

    /**
     * attendanceDays and restDays are independent; nothing checks their sum.
     */
    public String getAttendanceDays() {
        return attendanceDays;
    }

    public void setAttendanceDays(String attendanceDays) {
        this.attendanceDays = attendanceDays;
    }

    public String getRestDays() {
        return restDays;
    }

    public void setRestDays(String restDays) {
        this.restDays = restDays;
    }

    public String getBeLateNum() {
        return beLateNum;
    }

    public void setBeLateNum(String beLateNum) {
        this.beLateNum = beLateNum;
    }

    public String getLeaveEarlyNum() {
        return leaveEarlyNum;
    }

    public void setLeaveEarlyNum(String leaveEarlyNum) {
        this.leaveEarlyNum = leaveEarlyNum;
    }

    public String getNotSignInNum() {
        return notSignInNum;
    }

    public void setNotSignInNum(String notSignInNum) {
        this.notSignInNum = notSignInNum;
    }

    public String getNotSignOutNum() {
        return notSignOutNum;
    }

    public void setNotSignOutNum(String notSignOutNum) {
        this.notSignOutNum = notSignOutNum;
    }
}
