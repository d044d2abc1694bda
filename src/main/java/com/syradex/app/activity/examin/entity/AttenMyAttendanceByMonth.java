/*
 * Holds a month of attendance badges: Data lists one entry per day number, each with a state code
 * from the set below.
 */
package com.syradex.app.activity.examin.entity;

import com.syradex.app.model.BaseBean;

import java.util.List;

/**
 * 考勤角标（月）
 */

public class AttenMyAttendanceByMonth extends BaseBean {
    public List<AttenMyAttendanceByMonthItem> Data;

    public static class AttenMyAttendanceByMonthItem {

        /**
         * 状态： 1 : 已签到 2 : 有异常 3 : 本月旷工 4 : 未安排 5 : 未签到  6 : 休息日
         */
        public int state;
        public int day;

    }
}
