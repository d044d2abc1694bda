/*
 * Mutable bean for one meeting returned by a room usage query: meeting id and title, a department
 * name, a person name and avatar link, time text, type, room, remark, content, status, four
 * attendance counts, a reply flag and a nested list of reply records. Getters and setters pass the
 * value or reference straight through, with no checks. The nested MeetingpersoninfoBean describes
 * one reply record per list entry and is returned through getMeetingpersoninfo.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

import java.util.List;

public class Z_API_Get_MeetRoomUseByID2 extends BaseBean {

    /**
     * Static and never assigned in this class, so it holds null unless other code sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * meetid : bf02e4270898435fbb8f2c7fd63e82bc
     * title : 测试会议室预定流程
     * meettime : 2017-12-26周二&14:00-14:34
     * meettype :
     * roomname : CT3
     * dotime :
     * remark :
     * meetingcontext : 测试会议室预定流程
     * meetstatus : 2
     * personcount : 1
     * iscome : 1
     * notcome : 0
     * notreply : 0
     * ifcanreply : 1
     */
    private String meetid;
    /**
     * 发起人所属单位名称
     */
    private String deptname;
    private String personname;
    private String imageurl;
    private String title;
    /**
     * Kept as one raw String; the sample joins a day, weekday and time range with an ampersand,
     * and nothing here splits or parses it.
     */
    private String meettime;
    /**
     * 2内部会议
     */
    private int meettype;
    private String roomname;
    private String dotime;
    private String remark;
    private String meetingcontext;
    /**
     * 0未开始
     * 1进行中
     * 2已结束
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
     * 1可以回复
     * 0不能回复
     */
    private int ifcanreply;
    /**
     * Null until setMeetingpersoninfo is called; the getter returns this same list object, so
     * changes made through it change this bean.
     */
    private List<MeetingpersoninfoBean> meetingpersoninfo;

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

    public String getDotime() {
        return dotime;
    }

    public void setDotime(String dotime) {
        this.dotime = dotime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMeetingcontext() {
        return meetingcontext;
    }

    public void setMeetingcontext(String meetingcontext) {
        this.meetingcontext = meetingcontext;
    }

    public int getMeetstatus() {
        return meetstatus;
    }

    public void setMeetstatus(int meetstatus) {
        this.meetstatus = meetstatus;
    }

    /**
     * Each count is stored and returned as given; nothing here ties personcount to iscome, notcome
     * or notreply, or checks one against another.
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

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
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

    public List<MeetingpersoninfoBean> getMeetingpersoninfo() {
        return meetingpersoninfo;
    }

    /**
     * Stores the caller's list reference without copying, so later edits by the caller show up
     * here too.
     */
    public void setMeetingpersoninfo(List<MeetingpersoninfoBean> meetingpersoninfo) {
        this.meetingpersoninfo = meetingpersoninfo;
    }

    /**
     * Static nested type, so it needs no enclosing instance; unlike the outer class it does not
     * extend BaseBean.
     */
    public static class MeetingpersoninfoBean {
        /**
         * A separate static from the outer class's field of the same name; also never assigned
         * here.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Defaults to 0 when never set; it is the only int identifier here, while personid is a
         * String.
         */
        private int rid;
        /**
         * 回复人名称
         */
        private String rpersonname;
        private String rimageurl;
        /**
         * No code here limits the values; 0 is the default if never set.
         */
        private int ifcome;

        public String getPersonid() {
            return personid;
        }

        public void setPersonid(String personid) {
            this.personid = personid;
        }

        private String personid;

        public String getRpersonname() {
            return rpersonname;
        }

        public void setRpersonname(String rpersonname) {
            this.rpersonname = rpersonname;
        }

        public int getIfcome() {
            return ifcome;
        }

        public void setIfcome(int ifcome) {
            this.ifcome = ifcome;
        }

        public String getRimageurl() {
            return rimageurl;
        }

        public void setRimageurl(String rimageurl) {
            this.rimageurl = rimageurl;
        }

        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }
    }
}
