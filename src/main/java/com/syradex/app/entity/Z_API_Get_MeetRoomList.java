package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

/**
 * 会议室VO列表,公共 接口
 */
public class Z_API_Get_MeetRoomList extends BaseBean {

    /**
     * Data : [{"meetroomname":"循环会议室1","iscomputer":1,"istouying":1},{"meetroomname":"循环会议室5","iscomputer":1,"istouying":1},{"meetroomname":"测试2","iscomputer":1,"istouying":0},{"meetroomname":"会议室码","iscomputer":0,"istouying":1},{"meetroomname":"循环会议室2","iscomputer":1,"istouying":1},{"meetroomname":"循环会议室3","iscomputer":1,"istouying":1},{"meetroomname":"测试会议室","iscomputer":1,"istouying":1}]
     */


    public ArrayList<Z_API_Get_MeetRoomList2> Data;

}
