/*
 * Mutable bean for one meeting row: id, title, time text, type, room, attendance counts, a person
 * name, a sign-in flag, status code and avatar link. Accessors store and return values as given
 * with no checks, so the 0/1/2 status codes listed above and the flag values are conventions that
 * callers must keep themselves.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public class Z_API_Get_MeetingRoomUse_My_Receive2 extends BaseBean {

    /**
     * Static and never assigned in this class, so it holds null unless other code sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * meetid : 9b75f96d181b41f39f5d4788ab2ec338
     * title : 测试会议
     * meettime : 2017-09-14周四 上午 11:00-11:54
     * meettype : 2
     * roomname : CT2
     * personcount : 1
     * iscome : 1
     * notcome : 1
     * notreply : 1
     * ifcanreply : 0
     * meetstatus : 1
     */
    /*0	int Waitting	未开始
        1	int Meetting	进行中
        2	int Ended	已结束*/

    private String meetid;
    private String title;
    /**
     * A single display String, as the sample shows; it is never split into date and time here.
     */
    private String meettime;
    /**
     * 2内部会议
     */
    private int meettype;
    private String roomname;
    /**
     * 参会人数
     */
    private int personcount;
    /**
     * 已来人数
     */
    private int iscome;
    /**
     * 未回复人数
     */
    private int notcome;
    /**
     * 未签到人数
     */
    private int notreply;
    /**
     * Not among the sample keys; remains null unless a setter call supplies it.
     */
    private String personname;
    /**
     * 0不能签到
     * 1可以签到
     */
    private int ifcanreply;
    /**
     * 会议状态
     */
    private int meetstatus;


    /**
     * Also absent from the sample, so null by default.
     */
    private String imageurl;

    public String getMeetid() {
        return meetid;
    }

    public void setMeetid(String meetid) {
        this.meetid = meetid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMeettime() {
        return meettime;
    }

    public void setMeettime(String meettime) {
        this.meettime = meettime;
    }

    public int getMeettype() {
        return meettype;
    }

    public void setMeettype(int meettype) {
        this.meettype = meettype;
    }

    public String getRoomname() {
        return roomname;
    }

    public void setRoomname(String roomname) {
        this.roomname = roomname;
    }

    /**
     * Returns the raw int; an unset bean reports 0, which the list above treats as not started.
     */
    public int getMeetstatus() {
        return meetstatus;
    }

    public void setMeetstatus(int meetstatus) {
        this.meetstatus = meetstatus;
    }

    /**
     * Counts are copied straight through; no getter computes one from another, and nothing checks
     * iscome against personcount.
     */
    public int getPersoncount() {
        return personcount;
    }

    public void setPersoncount(int personcount) {
        this.personcount = personcount;
    }

    public int getIscome() {
        return iscome;
    }

    public void setIscome(int iscome) {
        this.iscome = iscome;
    }

    public int getNotcome() {
        return notcome;
    }

    public void setNotcome(int notcome) {
        this.notcome = notcome;
    }

    public int getNotreply() {
        return notreply;
    }

    public void setNotreply(int notreply) {
        this.notreply = notreply;
    }

    public String getPersonname() {
        return personname;
    }

    public void setPersonname(String personname) {
        this.personname = personname;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public int getIfcanreply() {
        return ifcanreply;
    }

    public void setIfcanreply(int ifcanreply) {
        this.ifcanreply = ifcanreply;
    }
}
