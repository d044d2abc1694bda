/*
 * Holds one work plan's details as private fields behind getters and setters that store and return
 * values unchanged, with no validation and no defaults. It is Serializable, so an instance can be
 * written and read back as a whole object. Types are mixed: fields such as isOverdue and award are
 * ints, startTime and planerId are Strings, and accumulatedScore is an untyped Object.
 */
package com.syradex.app.model;

import java.io.Serializable;

/**
 * Describe:工作计划详情实体类
 */
public class PlanDetails implements Serializable {

    /**
     * String fields such as planId are null until set, and their getters pass null through rather
     * than substituting an empty string.
     */
    private String planId;
    private String planName;
    private String planKind;
    /**
     * Unlike planKind, planType is an int, so an unset value reads as 0, the same as a real 0.
     */
    private int planType;
    private String planCycle;
    private String recentRecord;
    private String recentRecordTime;
    /**
     * Every int field, such as isOverdue, assessStatus and is_relief, defaults to 0, and its
     * setter accepts any int, negatives included; nothing here limits it to a set of values.
     */
    private int isOverdue;
    private int timeBalance;
    private int assessStatus;
    private int is_performance_plan;
    private String postTime;
    private String startTime;
    private String endTime;
    /**
     * An int with no range enforced here, so a fractional value must be rounded by the caller
     * before it is stored.
     */
    private int totalFinishingRate;
    private int is_relief;
    private String purpose;
    private String targetResult;
    private String cooperationSection;
    private String planNote;
    /**
     * IsAddFree, CanEvaluateNow and CanJudgeNow start with a capital letter while their accessors
     * are getIsAddFree and so on; field-based mapping sees the capitalized names, while JavaBeans
     * introspection of the accessors sees isAddFree, canEvaluateNow and canJudgeNow.
     */
    private int IsAddFree;
    private String planerCompanyName;
    private String planerSectionName;
    private String planerStoreName;
    private String planerName;
    private String imageUrl;
    private String planerId;
    private String managerId;
    private int award;
    private int recordNum;
    private int CanEvaluateNow;
    private int CanJudgeNow;
    /**
     * Typed as Object, so callers must check the runtime type before using it; serializing a
     * PlanDetails throws NotSerializableException if this holds an object that is not
     * Serializable.
     */
    private Object accumulatedScore;
    /**
     * A String, while accumulatedScore is an Object, so the two scores need different handling.
     */
    private String performanceScore;
    private String strategy;

    /**
     * Accessors are not in field order: strategy's come first and endTime's follow getPlanerId, so
     * look each one up by name.
     */
    public String getStrategy() {
        return strategy;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanKind() {
        return planKind;
    }

    public void setPlanKind(String planKind) {
        this.planKind = planKind;
    }

    public int getPlanType() {
        return planType;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public String getPlanCycle() {
        return planCycle;
    }

    public void setPlanCycle(String planCycle) {
        this.planCycle = planCycle;
    }

    public String getRecentRecord() {
        return recentRecord;
    }

    public void setRecentRecord(String recentRecord) {
        this.recentRecord = recentRecord;
    }

    public String getRecentRecordTime() {
        return recentRecordTime;
    }

    public void setRecentRecordTime(String recentRecordTime) {
        this.recentRecordTime = recentRecordTime;
    }

    public int getIsOverdue() {
        return isOverdue;
    }

    public void setIsOverdue(int isOverdue) {
        this.isOverdue = isOverdue;
    }

    public int getTimeBalance() {
        return timeBalance;
    }

    public void setTimeBalance(int timeBalance) {
        this.timeBalance = timeBalance;
    }

    public int getAssessStatus() {
        return assessStatus;
    }

    public void setAssessStatus(int assessStatus) {
        this.assessStatus = assessStatus;
    }

    public int getIs_performance_plan() {
        return is_performance_plan;
    }

    public void setIs_performance_plan(int is_performance_plan) {
        this.is_performance_plan = is_performance_plan;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getTotalFinishingRate() {
        return totalFinishingRate;
    }

    public void setTotalFinishingRate(int totalFinishingRate) {
        this.totalFinishingRate = totalFinishingRate;
    }

    public int getIs_relief() {
        return is_relief;
    }

    public void setIs_relief(int is_relief) {
        this.is_relief = is_relief;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getTargetResult() {
        return targetResult;
    }

    public void setTargetResult(String targetResult) {
        this.targetResult = targetResult;
    }

    public String getCooperationSection() {
        return cooperationSection;
    }

    public void setCooperationSection(String cooperationSection) {
        this.cooperationSection = cooperationSection;
    }

    public String getPlanNote() {
        return planNote;
    }

    public void setPlanNote(String planNote) {
        this.planNote = planNote;
    }

    public String getPlanerCompanyName() {
        return planerCompanyName;
    }

    public void setPlanerCompanyName(String planerCompanyName) {
        this.planerCompanyName = planerCompanyName;
    }

    public String getPlanerSectionName() {
        return planerSectionName;
    }

    public void setPlanerSectionName(String planerSectionName) {
        this.planerSectionName = planerSectionName;
    }

    public String getPlanerStoreName() {
        return planerStoreName;
    }

    public void setPlanerStoreName(String planerStoreName) {
        this.planerStoreName = planerStoreName;
    }

    public String getPlanerName() {
        return planerName;
    }

    public void setPlanerName(String planerName) {
        this.planerName = planerName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPlanerId() {
        return planerId;
    }

    public void setPlanerId(String planerId) {
        this.planerId = planerId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getAward() {
        return award;
    }

    public void setAward(int award) {
        this.award = award;
    }

    public int getRecordNum() {
        return recordNum;
    }

    public void setRecordNum(int recordNum) {
        this.recordNum = recordNum;
    }

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public int getCanEvaluateNow() {
        return CanEvaluateNow;
    }

    /**
     * The parameter shares the capitalized field name, so "this." is what makes the assignment
     * reach the field.
     */
    public void setCanEvaluateNow(int CanEvaluateNow) {
        this.CanEvaluateNow = CanEvaluateNow;
    }

    public int getCanJudgeNow() {
        return CanJudgeNow;
    }

    public void setCanJudgeNow(int CanJudgeNow) {
        this.CanJudgeNow = CanJudgeNow;
    }

    public int getIsAddFree() {
        return IsAddFree;
    }

    public void setIsAddFree(int IsAddFree) {
        this.IsAddFree = IsAddFree;
    }

    /**
     * Returns the stored object itself with no cast; the caller decides how to read it.
     */
    public Object getAccumulatedScore() {
        return accumulatedScore;
    }

    public void setAccumulatedScore(Object accumulatedScore) {
        this.accumulatedScore = accumulatedScore;
    }

    public String getPerformanceScore() {
        return performanceScore;
    }

    public void setPerformanceScore(String performanceScore) {
        this.performanceScore = performanceScore;
    }
}
