/*
 * Record that holds news, notice, proposal and online-course fields side by side as public
 * Strings, plus an fData list of FDataModel.
 */
package com.syradex.app.model;

import java.util.ArrayList;

public class ResourceModel {
	public String time;
	public String title;
	public String text;
	public String picurl;
	public String newsid;
	public String newstitle;
	public String creater;
	public String content;
	public String createTime;
	public String addtime;
	public String level;
	public String noticeid;
	public String noticetitle;
	public String noticecontext;
	public String adddate;
	/**
	 * newsId, CONTENT and Title differ from newsid, content and title only by case, so Java treats
	 * each as a separate field.
	 */
	public String newsId;
	public String imageUrl;
	public String personname;
	public String CONTENT;
	public String InnovateId;
	public String Title;
	public String createrIcon;
	public String createid;
	public String detailcontent;
	public String attachmentUrl;
	public String creator;
	
	public String proposalTypeName;
	
	public String onlineCourseTypeName;
	public String onlineCourseTypeId;
	public String onlineCourseTitle;
	
	public ArrayList<FDataModel> fData;
	
}
