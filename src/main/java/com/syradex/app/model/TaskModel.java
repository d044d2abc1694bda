/*
 * Flat record of one task with its leader, evaluator, charge person, relief and attachment
 * details, all as public String fields, plus two lists of DynamicEnvolveModel. No method reads or
 * checks the values, so states and times are whatever text was stored.
 */
package com.syradex.app.model;

import java.util.ArrayList;

public class TaskModel {
	
	public String taskContent;
	public String leaderName;
	public String performanceValue;
	public String performanceScore;
	public String imageUrl;
	public String createPerson;
	public String commitTime;
	
	public String chargeId;
	public String createTime;
	public String startTime;
	public String endTime;
	public String personid;
	public String evaluatorIcon;
	public String evaluatorId;
	public String evaluateInfo;

	
	public String expectTime;
	public String taskId;
	public String evaluateDate;
	public String createImageUrl;
	public String priority;
	public String targetResult;
	public String leaderId;
	public String decisionIntro;
	public String taskName;
	public String createId;
	public String explain;
	public String judgeTime;
	public String isReasonable;
	public String accumulatedScore;
	public String reliefIntro;
	public String reliefReason;
	public String creater;
	public String score;
	public String reliefId;
	public String resultIntro;
	/**
	 * imageurl and imageUrl are separate fields that differ only by case, so filling one leaves
	 * the other null.
	 */
	public String imageurl;
	public String status;
	public String taskState;
	public String evaluator;
	public String leader;
	public String prizeOrPunish;
	public String msg;
	public String leaderIcon;
	public String monthTime;
	public String CanJudgeNow;//判断当前是否能进行绩效打分或评价
	public String CanEvaluateNow;
	public String handler;
	public String overTime;
	public String okTime;
	public String chargeName;
	public String chargeIamgeUrl;
	public String chargeIcon;
	/**
	 * Attachment names and URLs each arrive as a single String, and nothing here splits them or
	 * pairs names with URLs.
	 */
	public String attachmentNames;
	public String attachmentUrls;
	public String attachmentId;
	public String accumulateValue;//累计绩效值
	public String IsAddFree;//是否能追加负面事件
	public String handleTime;
	public String uploader;
	public String uploadTime;
	public String uploaderId;
	public String createIcon;
	
	/**
	 * dynamic and evolve share one element type but are independent lists.
	 */
	public ArrayList<DynamicEnvolveModel> dynamic;
	public ArrayList<DynamicEnvolveModel> evolve;
}
