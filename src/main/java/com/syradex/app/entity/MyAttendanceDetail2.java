/*
 * Holds one day's attendance row: date and week strings, an abnormal count and abnormalIndex,
 * sign-in time, a detail string, an all-day int and an isShang flag, all behind unchecked
 * accessors.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public class MyAttendanceDetail2 extends BaseBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String date;
    private String week;
    /**
     * int, default 0; nothing keeps it in step with abnormalIndex.
     */
    private int abnormalNum;
    /**
     * 全天
     */
    private int isAllDay;

    public String getAbnormalIndex() {
        return abnormalIndex;
    }

    public void setAbnormalIndex(String abnormalIndex) {
        this.abnormalIndex = abnormalIndex;
    }

    private String signInTime;
    private String abnormalIndex;

    public String getAttendaceDetail() {
        return attendaceDetail;
    }

    public void setAttendaceDetail(String attendaceDetail) {
        this.attendaceDetail = attendaceDetail;
    }

    private String attendaceDetail;

    /**
     * Accessors follow the boolean convention isShang()/setShang(), so tools deriving property
     * names from them see shang, not isShang.
     */
    public boolean isShang() {
        return isShang;
    }

    public void setShang(boolean shang) {
        isShang = shang;
    }

    private boolean isShang;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public int getAbnormalNum() {
        return abnormalNum;
    }

    public void setAbnormalNum(int abnormalNum) {
        this.abnormalNum = abnormalNum;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }

    /**
     * An int rather than a boolean, so values other than 0 and 1 are stored unchanged.
     */
    public int getIsAllDay() {
        return isAllDay;
    }

    public void setIsAllDay(int isAllDay) {
        this.isAllDay = isAllDay;
    }
}
