/*
 * Describes the shifts assigned to the current person, one item per shift. Each item carries four
 * punch slots: onStart, onEnd, underStart and underEnd. Each slot has the same six fields: a
 * record id, a time window, an int state, the actual clock-in time, an int appeal code and a sign
 * address. Two more ints say whether the person is in an attendance group and which clock mode
 * applies, and sort_time is a plain string. Items are plain holders with no logic.
 */
package com.syradex.app.activity.examin.entity;

import com.syradex.app.model.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取当前人的班次
 */

public class AttenSginShfit extends BaseBean {
    /**
     * Public, capitalised list matching the other replies; null until assigned.
     */
    public List<AttenSginShfitItem> Data;

    /**
     * Serializable so an item can go into a Bundle through putSerializable. As a static nested
     * class it carries no hidden reference to the outer reply, which is not Serializable, and
     * every field is a String or an int.
     */
    public static class AttenSginShfitItem implements Serializable{
        /**
         * classid : d17c4e1f19124a4a9106edcaa6b41f0a
         * classname : 平班
         * onStartId : kaoqingid
         * onStartTime : 09:30:18:00
         * isOnStartState : 0
         * onStartClockInTime : 09:30
         * onStartAppeal : 0
         * onEndId : kaoqingid
         * onEndTime : 11:30:11:30
         * isOnEndState : 1
         * onEndClockInTime : 09:25
         * onEndAppeal : 2
         * underStartId : kaoqingid
         * underStartTime : 12:30:14:00
         * isUnderStartState : 0
         * underStartClockInTime : 12:35
         * underStartAppeal : 0
         * underEndId : kaoqingid
         * underEndTime : 18:30:18:30
         * isUnderEndState : 1
         * underEndClockInTime : 08:20
         * underEndAppeal : 0
         * sort_time : 09:30
         */

        private String classid;
        private String classname;
        private String onStartId;
        /**
         * In the sample, onStartTime is 09:30:18:00, four colon-separated fields, while
         * onStartClockInTime is a single 09:30, so the window and the clock-in time need different
         * parsing.
         */
        private String onStartTime;
        /**
         * The four is…State fields have sample values of 0 and 1; as ints they read 0 when unset,
         * and this class fixes no meaning for the codes.
         */
        private int isOnStartState;
        private String onStartClockInTime;
        /**
         * Appeal codes are ints too; the sample has 0 for onStartAppeal and 2 for onEndAppeal, and
         * the codes are not spelled out here.
         */
        private int onStartAppeal;
        /**
         * onEnd, underStart and underEnd repeat the onStart layout field for field; there is no
         * shared slot type, so code that walks the slots must handle each of the four groups by
         * name.
         */
        private String onEndId;
        private String onEndTime;
        private int isOnEndState;
        private String onEndClockInTime;
        private int onEndAppeal;
        private String underStartId;
        private String underStartTime;
        private int isUnderStartState;
        private String underStartClockInTime;
        private int underStartAppeal;
        private String underEndId;
        private String underEndTime;
        private int isUnderEndState;
        private String underEndClockInTime;
        private int underEndAppeal;
        /**
         * Unlike the fields above, these four address strings have no sample value; each stays
         * null until its setter runs.
         */
        private String onStartsignaddress;
        private String onEndsignaddress;
        private String underStartsignaddress;
        private String underEndsignaddress;
        /**
         * As a String, any ordering by it is by text, so only zero-padded values like 09:30 sort
         * in time order.
         */
        private String sort_time;
        /**
         * Left at 0 it reads as not in a group, so an unset value cannot be told apart from a real
         * 0.
         */
        private int is_kq;//当前是否在考勤组内（0，不在  1 ，在）
        /**
         * Three modes share one int; an unset value reads as 0, the normal mode.
         */
        private int isFieldClock;//0正常模式，1外勤模式，2休息日模式

        /**
         * Plain get and set with no range check, so values outside 0 to 2 pass straight through.
         */
        public int getIsFieldClock() {
            return isFieldClock;
        }

        public void setIsFieldClock(int isFieldClock) {
            this.isFieldClock = isFieldClock;
        }

        public String getClassid() {
            return classid;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getOnStartId() {
            return onStartId;
        }

        public void setOnStartId(String onStartId) {
            this.onStartId = onStartId;
        }

        public String getOnStartTime() {
            return onStartTime;
        }

        public void setOnStartTime(String onStartTime) {
            this.onStartTime = onStartTime;
        }

        public int getIsOnStartState() {
            return isOnStartState;
        }

        public void setIsOnStartState(int isOnStartState) {
            this.isOnStartState = isOnStartState;
        }

        public String getOnStartClockInTime() {
            return onStartClockInTime;
        }

        public void setOnStartClockInTime(String onStartClockInTime) {
            this.onStartClockInTime = onStartClockInTime;
        }

        public String getOnStartsignaddress() {
            return onStartsignaddress;
        }

        public void setOnStartsignaddress(String onStartsignaddress) {
            this.onStartsignaddress = onStartsignaddress;
        }

        public int getOnStartAppeal() {
            return onStartAppeal;
        }

        public void setOnStartAppeal(int onStartAppeal) {
            this.onStartAppeal = onStartAppeal;
        }

        public String getOnEndId() {
            return onEndId;
        }

        public void setOnEndId(String onEndId) {
            this.onEndId = onEndId;
        }

        public String getOnEndTime() {
            return onEndTime;
        }

        public void setOnEndTime(String onEndTime) {
            this.onEndTime = onEndTime;
        }

        public int getIsOnEndState() {
            return isOnEndState;
        }

        public void setIsOnEndState(int isOnEndState) {
            this.isOnEndState = isOnEndState;
        }

        public String getOnEndClockInTime() {
            return onEndClockInTime;
        }

        public void setOnEndClockInTime(String onEndClockInTime) {
            this.onEndClockInTime = onEndClockInTime;
        }

        public String getOnEndsignaddress() {
            return onEndsignaddress;
        }

        public void setOnEndsignaddress(String onEndsignaddress) {
            this.onEndsignaddress = onEndsignaddress;
        }

        public int getOnEndAppeal() {
            return onEndAppeal;
        }

        public void setOnEndAppeal(int onEndAppeal) {
            this.onEndAppeal = onEndAppeal;
        }

        public String getUnderStartId() {
            return underStartId;
        }

        public void setUnderStartId(String underStartId) {
            this.underStartId = underStartId;
        }

        public String getUnderStartTime() {
            return underStartTime;
        }

        public void setUnderStartTime(String underStartTime) {
            this.underStartTime = underStartTime;
        }

        public int getIsUnderStartState() {
            return isUnderStartState;
        }

        public void setIsUnderStartState(int isUnderStartState) {
            this.isUnderStartState = isUnderStartState;
        }

        public String getUnderStartClockInTime() {
            return underStartClockInTime;
        }

        public void setUnderStartClockInTime(String underStartClockInTime) {
            this.underStartClockInTime = underStartClockInTime;
        }

        public String getUnderStartsignaddress() {
            return underStartsignaddress;
        }

        public void setUnderStartsignaddress(String underStartsignaddress) {
            this.underStartsignaddress = underStartsignaddress;
        }

        public int getUnderStartAppeal() {
            return underStartAppeal;
        }

        public void setUnderStartAppeal(int underStartAppeal) {
            this.underStartAppeal = underStartAppeal;
        }

        public String getUnderEndId() {
            return underEndId;
        }

        public void setUnderEndId(String underEndId) {
            this.underEndId = underEndId;
        }

        public String getUnderEndTime() {
            return underEndTime;
        }

        public void setUnderEndTime(String underEndTime) {
            this.underEndTime = underEndTime;
        }

        public int getIsUnderEndState() {
            return isUnderEndState;
        }

        public void setIsUnderEndState(int isUnderEndState) {
            this.isUnderEndState = isUnderEndState;
        }

        public String getUnderEndClockInTime() {
            return underEndClockInTime;
        }

        public void setUnderEndClockInTime(String underEndClockInTime) {
            this.underEndClockInTime = underEndClockInTime;
        }

        public String getUnderEndsignaddress() {
            return underEndsignaddress;
        }

        public void setUnderEndsignaddress(String underEndsignaddress) {
            this.underEndsignaddress = underEndsignaddress;
        }

        public int getUnderEndAppeal() {
            return underEndAppeal;
        }

        public void setUnderEndAppeal(int underEndAppeal) {
            this.underEndAppeal = underEndAppeal;
        }

        /**
         * The accessors keep the underscore in sort_time and is_kq, matching the field names.
         */
        public String getSort_time() {
            return sort_time;
        }

        public void setSort_time(String sort_time) {
            this.sort_time = sort_time;
        }

        /**
         * Returns 1 when the person is in an attendance group and 0 otherwise, including when the
         * value was never set.
         */
        public int getIs_kq() {
            return is_kq;
        }

        public void setIs_kq(int is_kq) {
            this.is_kq = is_kq;
        }
    }
}
