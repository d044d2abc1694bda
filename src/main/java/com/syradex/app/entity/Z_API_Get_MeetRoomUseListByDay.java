/*
 * Response wrapper whose Data list holds Z_API_Get_MeetRoomUseListByDay2 rows; the sample shows
 * each row as one meeting with attendance counts and an empty participant-info array.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class Z_API_Get_MeetRoomUseListByDay extends BaseBean {

    /**
     * Data : [{"meetid":"190bs393d2f14bbe98bf730840f35geb","deptname":"测试单位002","title":"30小时空调测试","meettime":"2017-11-16周四&09:00-09:30","meettype":2,"roomname":"循环会议室1","dotime":"两个星期","meetingcontext":"30小时空调测试","meetstatus":0,"personcount":2,"iscome":2,"notcome":0,"notreply":2,"ifcanreply":0,"meetingpersoninfo":[]}]
     */


    public ArrayList<Z_API_Get_MeetRoomUseListByDay2> Data;
}
