/*
 * Holds the full detail of one task: its id, name, content, target result and latest record,
 * start, expected and end times, several int state and permission fields, a score and post name,
 * and two groups of person fields, one for the person in charge and one for the creator. Every
 * accessor stores or returns its value unchanged, so string fields read back null and int fields 0
 * until set, and callers cannot tell an unset int from a real 0. Four fields start with a capital
 * letter, and their setters rely on case to tell field from parameter.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public class MyTaskDetails2 extends BaseBean {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String taskId;
    private String taskName;
    private String recentRecord;
    private String recentRecordTime;
    /**
     * int, so an unset count reads as 0, the same as a task with no attachments.
     */
    private int attachmentCount;
    private int taskState;
    /**
     * int stored with its sign; nothing here computes it from the time fields.
     */
    private int timeBalance;
    private int assessStatus;
    private int taskSource;
    /**
     * Kept as a string even though it is a score, so it must be parsed before any arithmetic.
     */
    private String performanceScore;
    private String postName;

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    /**
     * 是否能加免
     */
    private int IsAddFree;
    /**
     * Separate int from IsAddFree; no code here keeps the two consistent.
     */
    private int is_relief;

    public int getIsAddFree() {
        return IsAddFree;
    }

    /**
     * Parameter isAddFree differs from field IsAddFree only in case, so the bare assignment
     * reaches the field; renaming the parameter to IsAddFree without adding this. would turn it
     * into a self-assignment.
     */
    public void setIsAddFree(int isAddFree) {
        IsAddFree = isAddFree;
    }

    public int getIs_relief() {
        return is_relief;
    }

    public void setIs_relief(int is_relief) {
        this.is_relief = is_relief;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Plain int with no range check; any value given to setPriority is kept.
     */
    private int priority;
    private String taskContent;
    private String targetResult;
    private String startTime;
    /**
     * All three times are raw strings; nothing parses them or orders startTime, expectTime and
     * endTime.
     */
    private String expectTime;

    public String getTaskContent() {
        return taskContent;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    public String getTargetResult() {
        return targetResult;
    }

    public void setTargetResult(String targetResult) {
        this.targetResult = targetResult;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getExpectTime() {
        return expectTime;
    }

    public void setExpectTime(String expectTime) {
        this.expectTime = expectTime;
    }

    public String getIsAddFree_Msg() {
        return IsAddFree_Msg;
    }

    /**
     * Same case trick as setIsAddFree: the field is IsAddFree_Msg, the parameter isAddFree_Msg.
     */
    public void setIsAddFree_Msg(String isAddFree_Msg) {
        IsAddFree_Msg = isAddFree_Msg;
    }

    private String IsAddFree_Msg;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    private String endTime;

    public String getChargeId() {
        return chargeId;
    }

    public void setChargeId(String chargeId) {
        this.chargeId = chargeId;
    }

    public String getChargeName() {
        return chargeName;
    }

    public void setChargeName(String chargeName) {
        this.chargeName = chargeName;
    }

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

    public String getChargeIcon() {
        return chargeIcon;
    }

    public void setChargeIcon(String chargeIcon) {
        this.chargeIcon = chargeIcon;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getCreaterDeptName() {
        return createrDeptName;
    }

    public void setCreaterDeptName(String createrDeptName) {
        this.createrDeptName = createrDeptName;
    }

    public String getCreaterStoreName() {
        return createrStoreName;
    }

    public void setCreaterStoreName(String createrStoreName) {
        this.createrStoreName = createrStoreName;
    }

    public String getCreaterIcon() {
        return createrIcon;
    }

    public void setCreaterIcon(String createrIcon) {
        this.createrIcon = createrIcon;
    }

    /**
     * Fields for the person in charge; they are set one by one, so a partially filled group is
     * possible.
     */
    private String chargeId;
    private String chargeName;
    private String deptName;
    private String storeName;
    private String chargeIcon;

    /**
     * Creator fields mirror the charge group, and nothing here compares createId with chargeId.
     */
    private String createId;
    private String creater;
    private String createrDeptName;
    private String createrStoreName;
    private String createrIcon;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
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

    public int getAttachmentCount() {
        return attachmentCount;
    }

    public void setAttachmentCount(int attachmentCount) {
        this.attachmentCount = attachmentCount;
    }

    public int getTaskState() {
        return taskState;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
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

    public int getTaskSource() {
        return taskSource;
    }

    public void setTaskSource(int taskSource) {
        this.taskSource = taskSource;
    }

    public String getPerformanceScore() {
        return performanceScore;
    }

    public void setPerformanceScore(String performanceScore) {
        this.performanceScore = performanceScore;
    }

    public int getCanJudgeNow() {
        return CanJudgeNow;
    }

    /**
     * Field CanJudgeNow is reached without this. only because the parameter is lower-case
     * canJudgeNow.
     */
    public void setCanJudgeNow(int canJudgeNow) {
        CanJudgeNow = canJudgeNow;
    }

    public int getCanEvaluateNow() {
        return CanEvaluateNow;
    }

    public void setCanEvaluateNow(int canEvaluateNow) {
        CanEvaluateNow = canEvaluateNow;
    }

    /**
     * Both are ints, not booleans, so callers compare against numbers and unset reads as 0.
     */
    private int CanJudgeNow;
    private int CanEvaluateNow;
}
