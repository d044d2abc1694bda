/*
 * Holds one task row parsed from a reply, with only getters. Its int codes drive the row's labels
 * and actions. Any code the reply omits reads as 0, which for assessStatus means no assessment and
 * for IsAddFree means no disclaimer may be asked for.
 */
package com.syradex.app.entity;

/**
 * One task row of the my/subordinate task lists (MyTask.Data). priority 0-3 (urgent/important),
 * taskSource 1-4, taskState 1-6 (5 and 6 count timeBalance days left/overdue), assessStatus 0 none,
 * 1 penalty, 2 reward with performanceScore; IsAddFree 1 lets a disclaimer be asked for, else
 * IsAddFree_Msg tells why not.
 */
public class MyTask2 {

    private String taskId;
    private String taskName;
    private int priority;
    private int taskSource;
    private int taskState;
    private int assessStatus;
    /**
     * This counts days, read as days left when taskState is 5 and as days overdue when it is 6.
     * For example, state 6 with 3 means three days overdue.
     */
    private int timeBalance;
    /**
     * This is text, and it only has meaning when assessStatus is 2.
     */
    private String performanceScore;
    private String recentRecord;
    private String expectTime;
    private String endTime;
    private String chargeName;
    private String deptName;
    private String storeName;
    private int canEvaluateNow;
    /**
     * When this is not 1, show IsAddFree_Msg instead of the disclaimer action.
     */
    private int IsAddFree;
    private String IsAddFree_Msg;

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getPriority() {
        return priority;
    }

    public int getTaskSource() {
        return taskSource;
    }

    public int getTaskState() {
        return taskState;
    }

    public int getAssessStatus() {
        return assessStatus;
    }

    public int getTimeBalance() {
        return timeBalance;
    }

    public String getPerformanceScore() {
        return performanceScore;
    }

    public String getRecentRecord() {
        return recentRecord;
    }

    public String getExpectTime() {
        return expectTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getChargeName() {
        return chargeName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getStoreName() {
        return storeName;
    }

    public int getCanEvaluateNow() {
        return canEvaluateNow;
    }

    public int getIsAddFree() {
        return IsAddFree;
    }

    public String getIsAddFree_Msg() {
        return IsAddFree_Msg;
    }
}
