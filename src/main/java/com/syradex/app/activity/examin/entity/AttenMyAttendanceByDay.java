/*
 * Describes one reply holding a person's attendance for a day. Data holds one item per period, and
 * each item has an overall state code, punch counts, a duration, a date, a finer type code and
 * appeal fields. Items are plain holders with getters and setters and no logic. Every int field
 * reads 0 and every String reads null until set. So a 0 state or type falls outside both
 * documented code sets, while a 0 appealState already means not appealed.
 */
package com.syradex.app.activity.examin.entity;

import com.syradex.app.model.BaseBean;

import java.util.List;

public class AttenMyAttendanceByDay extends BaseBean {
    /**
     * Public and capitalised like the lists in the other replies; it is null, not empty, until
     * assigned.
     */
    public List<AttenMyAttendanceByDayItem> Data;

    /**
     * Static nested, so an item holds no reference to an outer reply and can be created on its
     * own.
     */
    public static class AttenMyAttendanceByDayItem {

        /**
         * Codes 1 to 4 sum up the whole period, while type below gives the finer per-punch code.
         */
        private int state;//整个工时的状态 1 已签到且正常 2 异常 3 旷工 4 未签到
        private int clockInNum;//已打卡数
        private int checkin_part;
        private String classes;
        private String classid;

        public String getClassid() {
            return classid;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public int getCheckin_part() {
            return checkin_part;
        }

        public void setCheckin_part(int checkin_part) {
            this.checkin_part = checkin_part;
        }

        /**
         * duration and date are Strings, so no format is checked here; callers parse them if they
         * need numbers.
         */
        private String duration;//出勤时长
        private String date;//出勤日期
        private String lateId;

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getLateId() {
            return lateId;
        }

        public void setLateId(String lateId) {
            this.lateId = lateId;
        }

        public String getClasses() {
            return classes;
        }

        public void setClasses(String classes) {
            this.classes = classes;
        }

        public int getClockInNum() {
            return clockInNum;
        }

        public void setClockInNum(int clockInNum) {
            this.clockInNum = clockInNum;
        }

        public int getAbnormalNum() {
            return abnormalNum;
        }

        public void setAbnormalNum(int abnormalNum) {
            this.abnormalNum = abnormalNum;
        }

        /**
         * Declared after its accessors; Java allows fields anywhere in the class body, so the
         * order changes nothing.
         */
        private int abnormalNum;//异常数

        /**
         * 状态 1:上午签到异常 2:上午签到正常 3: 未上午签到异常  4:上午签退异常 5:上午签退正常 6:上午未签退异常
         * 7 : 下午签到异常 8: 下午签到正常 9: 下午未签到异常 10:下午签退异常 11:下午签退正常 12下午未签退异常
         * 13 : 旷工 14:工作日未安排排班 15:未签到 16可签到 17: 休息日未安排
         */
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSignInTime() {
            return signInTime;
        }

        public void setSignInTime(String signInTime) {
            this.signInTime = signInTime;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getAppealState() {
            return appealState;
        }

        public void setAppealState(int appealState) {
            this.appealState = appealState;
        }

        public String getAppealReason() {
            return appealReason;
        }

        public void setAppealReason(String appealReason) {
            this.appealReason = appealReason;
        }

        public String getRejectedReason() {
            return rejectedReason;
        }

        public void setRejectedReason(String rejectedReason) {
            this.rejectedReason = rejectedReason;
        }

        public int getIsDispose() {
            return isDispose;
        }

        public void setIsDispose(int isDispose) {
            this.isDispose = isDispose;
        }

        public int getIsNeglect() {
            return isNeglect;
        }

        public void setIsNeglect(int isNeglect) {
            this.isNeglect = isNeglect;
        }

        /**
         * Like abnormalNum, these fields sit below the methods that read and write them.
         */
        private String time;//签到时间（其实是出勤时间）
        private int appealState;//申诉状态 0未申诉 1待审批  2审批通过  3审批不通过
        private String signInTime;
        private String appealReason;//申诉事由
        private String rejectedReason;//拒绝理由
        /**
         * isDispose and isNeglect are ints rather than booleans, so callers compare them to
         * numbers; unset, they read 0.
         */
        private int isDispose;//是否处理
        private int isNeglect;//是否忽略
    }
}
