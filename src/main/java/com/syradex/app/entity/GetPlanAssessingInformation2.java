/*
 * Carries one plan evaluation record as plain text fields plus an int, each with a getter and
 * setter and no logic, so every value is stored and returned exactly as given.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class GetPlanAssessingInformation2 extends BaseBean {
    /**
     * Primitive int, so it reads 0 until setIs_addourcut is called; nothing here can tell an unset
     * value from an explicit 0.
     */
    private int is_addourcut;

    /**
     * planId : 实施计划id
     * planName : 实施计划名称
     * executionCycle : 执行周期
     * responsiblePerson : 责任人
     * systemAdvice : 系统建议
     * performance : 绩效
     * appraiser : 评估人名
     * evaluateExplain : 评估说明
     * evaluateTime : 评估时间*/

    private String planId;
    private String planName;
    /**
     * Kept as free text; nothing here parses it into a length or count of days.
     */
    private String executionCycle;
    private String responsiblePerson;
    private String systemAdvice;
    /**
     * Held as a String, not a number, so callers that compare or add performance values must parse
     * it and handle null or non-numeric text.
     */
    private String performance;
    private String appraiser;
    private String evaluateExplain;
    /**
     * Stored as text with no format check, so any ordering or date arithmetic on evaluation times
     * has to parse it first.
     */
    private String evaluateTime;

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        // No validation: a null or empty id is stored as given.
        this.planId = planId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getExecutionCycle() {
        return executionCycle;
    }

    public void setExecutionCycle(String executionCycle) {
        this.executionCycle = executionCycle;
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
