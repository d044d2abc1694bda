package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

/**
 * 申请会议室时，获取某段时间内会议室的使用情况
 */
public class Z_API_Get_MeetingRoomCanUseTime extends BaseBean {

    /**
     * Data : [{"beginTime":"清扫时间","endTime":24,"meetingroomcode":1},{"beginTime":"08:00","endTime":30,"meetingroomcode":2}]
     */


    public ArrayList<Z_API_Get_MeetingRoomCanUseTime2> Data;
}
