/*
 * Holds one task result row as private fields with getter and setter pairs and no logic:
 * identifiers, names, times and evaluation texts as strings, and a single int flag.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class GetTaskResult2 extends BaseBean {

    /**
     * taskId is a String, so ids compare with equals, not by numeric value.
     */
    private String taskId;
    private String taskName;
    /**
     * Both finish times are unparsed strings, so any comparison between them is left to callers.
     */
    private String expectFinishTime;
    private String finishTime;
    private String responsiblePerson;
    private String systemAdvice;//系统建议
    /**
     * performance is a String rather than a number, so any arithmetic on it needs parsing first.
     */
    private String performance;
    private String appraiser;//评价人
    private String evaluateExplain;// 考核说明
    /**
     * Like the other times, evaluateTime is a raw string with no format check.
     */
    private String evaluateTime;// 评价时间
    /**
     * Primitive int, read as 0 when never set, so 0 is also what callers see when the value was
     * missing.
     */
    private int is_addourcut;//是否可加扣分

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

    public String getExpectFinishTime() {
        return expectFinishTime;
    }

    public void setExpectFinishTime(String expectFinishTime) {
        this.expectFinishTime = expectFinishTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getResponsiblePerson() {
        return responsiblePerson;
    }

    public void setResponsiblePerson(String responsiblePerson) {
        this.responsiblePerson = responsiblePerson;
    }

    public String getSystemAdvice() {
        return systemAdvice;
    }

    public void setSystemAdvice(String systemAdvice) {
        this.systemAdvice = systemAdvice;
    }

    public String getPerformance() {
        return performance;
    }

    public void setPerformance(String performance) {
        this.performance = performance;
    }

    public String getAppraiser() {
        return appraiser;
    }

    public void setAppraiser(String appraiser) {
        this.appraiser = appraiser;
    }

    public String getEvaluateExplain() {
        return evaluateExplain;
    }

    public void setEvaluateExplain(String evaluateExplain) {
        this.evaluateExplain = evaluateExplain;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public void setEvaluateTime(String evaluateTime) {
        this.evaluateTime = evaluateTime;
    }

    public int getIs_addourcut() {
        return is_addourcut;
    }

    public void setIs_addourcut(int is_addourcut) {
        this.is_addourcut = is_addourcut;
    }
}
