/*
 * Record of one training notice with sign-up, location, teacher and attendance fields as public
 * Strings, plus a nested subcourse list. No logic ties the values together.
 */
package com.syradex.app.model;

import java.util.ArrayList;

public class TrainInformModel {
	public String trainTypeId;
	public String trainId;
	public String trainTitle;
	public String trainTypeName;
	public String needAll;
	public String isAll;
	public String isGSP;
	public String myMark;
	public String personCount;
	public String bz;
	public String personname;
	public String deptId;
	public String deptname;

	public String signFrom;
	public String signTo;
	public String address;
	public String teacherName;
	public String subcourseName;
	public String subcourseContent;
	public String subcourseId;
	public String personid;
	public String isSpecified;
	public String isTrain;
	public String signTime;
	public String signStatus;

	/**
	 * These flat subcourse times sit beside the subcourse list, and nothing here keeps them equal
	 * to the times of any list entry.
	 */
	public String subcourseTo;
	public String subcourseFrom;
	public ArrayList<TrainSubcourseModel> subcourse;

	public String trainFrom;
	public String trainTo;
	public String createUser;
	public String myAccumulatePoints;
	public String is_remind;
	public String trainAddress;
	public String itemChosen;
	public String myPeople;
	public String excuse;
	public String comment;
	public String subcourseTitle;
	/**
	 * Attachment names and URLs are each one String, left for the caller to split.
	 */
	public String attachmentNames;
	public String attachmentUrls;
	public String imageUrl;
}
