/*
 * Plain record of one meeting with public fields only and no methods: every scalar value is a
 * String, alongside lists for topics, time slots, attendees and people.
 */
package com.syradex.app.model;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 类描述：会议
 */

public class MeetModel{
    public String title;//*标题
    public String hadorderinfo;//0-没预订，1-预订
    public String ifread;//1
    public String dotime;//发布时间
    /**
     * ifcome and iscome are separate fields; nothing here keeps them in step.
     */
    public String ifcome;//会议等待列表：0(等待)，3(参加了)
    public String okremark;
    public String meetname;//会议主题
    public String meetType;//会议类型
    public String imageurl;//头标像
    public String hadordertime;//0
    public String personname;//姓名
    public String rid;//表会议主id 如果这个值为null，则意味着当前会议已经被撤销
    public String personid;//用户id
    public String deptname;//姓名+所在公司+所在组别+岗位
    public String iscome;
    public String meetingtypename;//会议类型名称
    public String delname;//删除人姓名
    public String replytime;//答复时间
    public String ifok;//日程安排
    public String begintime;//开始时间
    public String meetroomname;//会议室
    public String personcount;//参会人总数
    public String readcount;//未读人数
    public String replycount;//未答复人数
    public String readtime;//0
    public String roomid;//会议室ID
    
    public String bz;
    public String replybz;
    public String meetingtype;//会议类型Id
    public String douser;//删除人Id
    public String room_status;
    public String meetname1;
    public String endtime;//结束时间
    public String useid;
    /**
     * Only this list is created up front, so it starts empty; topicList, timeList, attendeesList
     * and personList stay null until assigned.
     */
    public ArrayList<HashMap<String,String>> mListData = new ArrayList<>();
    public ArrayList<TopicListModel> topicList;
    public ArrayList<MeetTimeModel> timeList;
    /**
     * attendeesList and personList use different element types, MeetAttendeesModel and
     * MeetPersonListModel, which both have personid, personname and imageurl fields.
     */
    public ArrayList<MeetAttendeesModel> attendeesList;
    public ArrayList<MeetPersonListModel> personList;
    public String meetRoomImage;
}
