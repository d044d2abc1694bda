/*
 * Holds one plan entry as a mutable bean with a getter and setter per private field and no logic
 * of its own. Values mix Strings, ints and one double. Values named is..., such as isOverdue,
 * is_relief and is_edit, are ints, so an unset one reads 0 and cannot be told apart from an
 * explicit 0. The recent record time is exposed under an accessor name that differs from its
 * field, while recentRecord is a separate String with its own accessors.
 */
package com.syradex.app.model;

import com.meituan.robust.ChangeQuickRedirect;

public class GetWorkPlan2Model {
    /**
     * Static, so one value is shared across all plan entries rather than held by each one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String planId;
    private String planName;
    private String planKind;
    private String planCycle;
    private String recentRecord;
    private int isOverdue;
    /**
     * timeBalance, assessStatus and recordNum are ints, so a missing value and a real 0 look the
     * same to any code reading them.
     */
    private int timeBalance;
    private int assessStatus;
    private int accumulatedScore;
    /**
     * performanceScore is the only double; accumulatedScore and totalFinishingRate are ints, so
     * they cannot hold a fractional value, and arithmetic that mixes them with this score widens
     * to double.
     */
    private double performanceScore;
    /**
     * endTime, createTime and startTime are Strings with no format imposed here, so ordering or
     * duration arithmetic needs parsing first.
     */
    private String endTime;
    private int recordNum;
    private int totalFinishingRate;
    private int is_relief;
    /**
     * personid is a String, so matching it against another id must use equals; == would compare
     * references, not text.
     */
    private String personid;
    private String planerName;
    private int isPerformancePlan;
    private String createTime;
    private String startTime;
    private String imageUrl;
    private String postName;
    /**
     * IsAddFree and CanEvaluateNow start with a capital letter, unlike the other fields. Their
     * setters take a parameter of the same name, so the this. qualifier is what makes the
     * assignment reach the field.
     */
    private int IsAddFree;
    /**
     * Text kept alongside IsAddFree; nothing here keeps the two consistent when one of them is
     * set.
     */
    private String IsAddFree_Msg;
    private int is_edit;
    private int CanEvaluateNow;

    private String deptName;
    private String storeName;
    /**
     * Read and written only through getRecentRecordTime and setRecentRecordTime, so code that
     * binds by field name sees timeCheck, while code that binds by accessor name sees
     * recentRecordTime.
     */
    private String timeCheck;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    // the recent record time is held in timeCheck
    public String getRecentRecordTime() {
        return timeCheck;
    }

    public void setRecentRecordTime(String timeCheck) {
        this.timeCheck = timeCheck;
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

    public String getPlanCycle() {
        return planCycle;
    }

    public void setPlanCycle(String planCycle) {
        this.planCycle = planCycle;
    }

    /**
     * recentRecord is its own String, separate from getRecentRecordTime; setting either one leaves
     * the other as it was.
     */
    public String getRecentRecord() {
        return recentRecord;
    }

    public void setRecentRecord(String recentRecord) {
        this.recentRecord = recentRecord;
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

    public int getAccumulatedScore() {
        return accumulatedScore;
    }

    public void setAccumulatedScore(int accumulatedScore) {
        this.accumulatedScore = accumulatedScore;
    }

    public double getPerformanceScore() {
        return performanceScore;
    }

    public void setPerformanceScore(double performanceScore) {
        this.performanceScore = performanceScore;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getRecordNum() {
        return recordNum;
    }

    public void setRecordNum(int recordNum) {
        this.recordNum = recordNum;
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

    public String getPersonid() {
        return personid;
    }

    public void setPersonid(String personid) {
        this.personid = personid;
    }

    public String getPlanerName() {
        return planerName;
    }

    public void setPlanerName(String planerName) {
        this.planerName = planerName;
    }

    public int getIsPerformancePlan() {
        return isPerformancePlan;
    }

    public void setIsPerformancePlan(int isPerformancePlan) {
        this.isPerformancePlan = isPerformancePlan;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public int getIsAddFree() {
        return IsAddFree;
    }

    public void setIsAddFree(int IsAddFree) {
        this.IsAddFree = IsAddFree;
    }

    public String getIsAddFree_Msg() {
        return IsAddFree_Msg;
    }

    public void setIsAddFree_Msg(String IsAddFree_Msg) {
        this.IsAddFree_Msg = IsAddFree_Msg;
    }

    public int getIs_edit() {
        return is_edit;
    }

    public void setIs_edit(int is_edit) {
        this.is_edit = is_edit;
    }

    public int getCanEvaluateNow() {
        return CanEvaluateNow;
    }

    public void setCanEvaluateNow(int CanEvaluateNow) {
        this.CanEvaluateNow = CanEvaluateNow;
    }
}
