/*
 * Response wrapper whose Data list holds Z_API_Get_MeetingRoomUse_My_Receive2 rows; the sample
 * shows two meetings, one with meetstatus 1 and one with 0, each carrying counts and a sign-in
 * flag.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class Z_API_Get_MeetingRoomUse_My_Receive extends BaseBean {

    /**
     * Data : [{"meetid":"9b75f96d181b41f39f5d4788ab2ec338","title":"测试会议","meettime":"2017-09-14周四 上午 11:00-11:54","meettype":2,"roomname":"CT2","personcount":1,"iscome":1,"notcome":1,"notreply":1,"ifcanreply":0,"meetstatus":1},{"meetid":"09969d6cd0d641218d4250070d74d236","title":"默认会议","meettime":"2017-09-14周四 上午 12:00-12:40","meettype":2,"roomname":"CT1","personcount":1,"iscome":2,"notcome":0,"notreply":2,"ifcanreply":0,"meetstatus":0}]
     */

    public ArrayList<Z_API_Get_MeetingRoomUse_My_Receive2> Data;

}
