/*
 * Response wrapper for meeting-room usage records; Data is a public list of
 * Z_API_Get_MeetingRoomUseRecordList2 rows, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class Z_API_Get_MeetingRoomUseRecordList extends BaseBean {


    /**
     * Data : [{"meetid":"9a8dedc736cd4bc592e49b4a7612b07a","title":"新测试","meettime":"2017-09-12周二 下午 06:00-07:00","meettype":2,"roomname":"CT1","personcount":2,"iscome":2,"notcome":0,"notreply":2,"ifcanreply":0,"meetstatus":0}]
     */


    public ArrayList<Z_API_Get_MeetingRoomUseRecordList2> Data;
}
