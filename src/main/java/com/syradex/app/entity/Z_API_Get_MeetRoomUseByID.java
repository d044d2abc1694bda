package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

/**
 * The sample shows the Data list as meetings that are not started, in progress and ended, in that
 * order.
 */
public class Z_API_Get_MeetRoomUseByID extends BaseBean {

    /**
     * Data [{" meetid ":"b65d08ec48a444c29aa0fbc1fb8ca39f",
    " title ":"移动办公测试",
    " meettime ":"2017-12-10",
    " meettype ":1,
    " roomname ":" CT1 ",
    " dotime ":"未设置",
    " meetingcontext ":"移动办公测试",
    " meetstatus ":1,
    " personcount ":2,
    " iscome ":1,
    " notcome ":1,
    " notreply ":1}, {召开中的会...},
    { 已结束的会...}
    ]
     */

    public ArrayList<Z_API_Get_MeetRoomUseByID2> Data;


}
