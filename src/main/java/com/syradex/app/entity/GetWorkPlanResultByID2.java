/*
 * Plain holder for one plan result that has no base class. Each private field has a getter and
 * setter that pass values through unchanged. The scores are strings while isReasonable, award and
 * resultid are ints, so any arithmetic on a score needs the caller to parse it first.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class GetWorkPlanResultByID2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both scores are strings, so they compare as text. For example, "10" sorts before "9", so
     * numeric ordering needs parsing.
     */
    private String accumulatedScore;
    private String performanceScore;
    private String explain;
    private String leaderIcon;
    private String leader;
    /**
     * leaderId and evaluatorId are string ids, kept separately from the display names and icon
     * strings for the same roles. Setting one of these fields never updates the others.
     */
    private String leaderId;
    private String commitTime;
    private String evaluatorId;
    private String evaluator;
    private String evaluatorIcon;
    private String evaluateInfo;
    private String evaluateDate;
    /**
     * isReasonable and award are ints with no range check in their setters. They read 0 until set.
     */
    private int isReasonable;
    private int award;
    /**
     * resultid is an int while the other ids in this class are strings, so comparing it with them
     * needs a conversion.
     */
    private int resultid;
    /**
     * is_task is a String, unlike the int flags beside it, so any test of it is a string
     * comparison. For example, "1".equals(1) is false.
     */
    private String is_task;

    public String getIs_task() {
        return is_task;
    }

    public void setIs_task(String is_task) {
        this.is_task = is_task;
    }

    public int getResultid() {
        return resultid;
    }

    public void setResultid(int resultid) {
        this.resultid = resultid;
    }


    public int getAward() {
        return award;
    }

    public void setAward(int award) {
        this.award = award;
    }

    public String getAccumulatedScore() {
        return accumulatedScore;
    }

    public void setAccumulatedScore(String accumulatedScore) {
        this.accumulatedScore = accumulatedScore;
    }

    public String getPerformanceScore() {
        return performanceScore;
    }

    public void setPerformanceScore(String performanceScore) {
        this.performanceScore = performanceScore;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getLeaderIcon() {
        return leaderIcon;
    }

    public void setLeaderIcon(String leaderIcon) {
        this.leaderIcon = leaderIcon;
    }

    public String getLeader() {
        return leader;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public String getLeaderId() {
        return leaderId;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }

    public String getCommitTime() {
        return commitTime;
    }

    public void setCommitTime(String commitTime) {
        this.commitTime = commitTime;
    }

    public String getEvaluatorId() {
        return evaluatorId;
    }

    public void setEvaluatorId(String evaluatorId) {
        this.evaluatorId = evaluatorId;
    }

    public String getEvaluator() {
        return evaluator;
    }

    public void setEvaluator(String evaluator) {
        this.evaluator = evaluator;
    }

    public String getEvaluatorIcon() {
        return evaluatorIcon;
    }

    public void setEvaluatorIcon(String evaluatorIcon) {
        this.evaluatorIcon = evaluatorIcon;
    }

    public String getEvaluateInfo() {
        return evaluateInfo;
    }

    public void setEvaluateInfo(String evaluateInfo) {
        this.evaluateInfo = evaluateInfo;
    }

    public String getEvaluateDate() {
        return evaluateDate;
    }

    public void setEvaluateDate(String evaluateDate) {
        this.evaluateDate = evaluateDate;
    }

    public int getIsReasonable() {
        return isReasonable;
    }

    public void setIsReasonable(int isReasonable) {
        this.isReasonable = isReasonable;
    }
}
