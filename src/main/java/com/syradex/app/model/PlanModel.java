/*
 * Flat record of one plan with its evaluation, adjustment, relief and performance figures, held as
 * public mutable fields with no logic. Nearly every value, including dates, scores and yes/no
 * flags, is stored as a String, so callers must parse them. Only addorcut and totalFinishingRate
 * are ints.
 */
package com.syradex.app.model;

public class PlanModel {

	public String adderid;
	public String adder;
	public String adderIcon;
	public String addTime;
	/**
	 * This is a primitive int, so it reads 0 when never assigned rather than null.
	 */
	public int addorcut;

	/**
	 * These are held as text, not booleans, so checks must compare string values.
	 */
	public String CanEvaluateNow;//是否可进行评价
	public String CanJudgeNow;//是否可进行打分

	public String score;
	public String page;
	public String imageUrl;
	public String chargeId;
	public String type;
	public String order;
	public String count;
	public String planId;
	public String planRecordId;

	public String planerId;
	public String planType;
	public String planContent;
	public String planName;
	public String createTime;
	public String createId;
	public String planerSectionName;
	public String planerStoreName;
	public String planerCompanyName;
	public String planerName;
	public String accumulatedScore;
	public String endTime;

	public String targetResult;
	public String evaluatorId;
	public String evaluatorIcon;
	public String evaluator;
	public String evaluateDate;
	public String evaluateInfo;
	public String isReasonable;
	public String solution;
	public String handleTime;

	public String handleResultIntro;//绩效总结
    public String deleteReason;//删除原因

	public String judgeTime;
	public String judgePerson;
	public String planCycle;
	/**
	 * These are two separate score strings, and nothing here links one to the other or computes
	 * either.
	 */
	public String score_jx;
	public String score_jx_fact;

	public String problemIntro;
	public String performanceScore;
	public String planKind;
	public String asadjuster;
	public String adjuster;
	public String adjusterIcon;
	public String planNote;
	public String is_relief;
	public String is_pass;
	public String is_coutinue;
	public String personid;
	public String personname;
	public String personImageUrl;

	public String postTime;
	public String commitTime; //绩效目标审批时间
	public String startTime;
	public String date;

	public String reason;//调岗原因
	public String purpose;
	public String managerId;//主管领导Id
	public String leader;//主管领导
	public String leaderIcon;
	public String leaderId;

	public String cooperationSection;//合作部门

	public String msg;

	public String workIntro;
	public String reliefReason;
	public String planReliefId;
	/**
	 * is_performance_plan and isPerformancePlan are distinct fields, so setting one leaves the
	 * other untouched.
	 */
	public String is_performance_plan;
	public String isPerformancePlan;
	public String prizeOrPunish;//当前绩效得奖金/罚款
	/**
	 * Like addorcut, this defaults to 0, and an int cannot hold a fractional value such as 87.5.
	 */
	public int totalFinishingRate;//总完成率
	public String performanceValue;//当月绩效值
	public String explain;//说明
	public String leaderName;//主管领导
	public String downrightEndTime;//下属待办结束时间
	public String accumulateValue;//累积绩效值
	public String award;//待办奖惩
	public String IsAddFree;//是否能追加负面事件
	public String recordNum;//绩效评价记录行

}
