/*
 * Mutable bean for one meeting-room usage record: id, title, time text, type, room, status, four
 * attendance counts, an initiator name, a sign-in permission flag and an avatar link. Each field
 * is private and passes through its getter and setter unchanged, with no range checks, so codes
 * outside the documented values are stored as given.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public class Z_API_Get_MeetingRoomUseRecordList2 extends BaseBean {

    /**
     * Static and never assigned in this class, so it holds null unless other code sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * meetid : 9a8dedc736cd4bc592e49b4a7612b07a
     * title : 新测试
     * meettime : 2017-09-12周二 下午 06:00-07:00
     * meettype : 2
     * roomname : CT1
     * personcount : 2
     * iscome : 2
     * notcome : 0
     * notreply : 2
     * ifcanreply : 0
     * meetstatus : 0
     */

    private String meetid;
    private String title;
    /**
     * One raw String mixing day, weekday, half-day marker and time range, as in the sample;
     * nothing here parses it.
     */
    private String meettime;
    /**
     * 1对外会议
     * 2内部会议
     */
    private int meettype;
    private String roomname;
    /**
     * No meaning is documented here for its values; as an int it is 0 when never set, the same
     * value the sample record carries.
     */
    private int meetstatus;
    /**
     * 参会人总数
     */
    private int personcount;
    /**
     * 已经来的人数
     */
    private int iscome;
    /**
     * 未回复的人数
     */
    private int notcome;
    /**
     * 未签到人数
     */
    private int notreply;
    /**
     * 发起人名称
     */
    private String personname;
    /**
     * 1可以签到
     * 0不能签到
     */
    private int ifcanreply;
    /**
     * Not among the sample keys above; stays null unless set.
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

    public int getMeetstatus() {
        return meetstatus;
    }

    public void setMeetstatus(int meetstatus) {
        this.meetstatus = meetstatus;
    }

    /**
     * Counts are returned exactly as stored; the sample's personcount 2 with iscome 2 and notreply
     * 2 shows they need not add up to the total.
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
