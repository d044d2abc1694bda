/*
 * Holds one entry: project name, time, address and id strings, the ints isToTurnArchives and
 * integral, and a string performance, each exposed by a plain getter and setter with no checks.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class GetMyTrain2 extends BaseBean {

    private String projectName;
    private String projectTime;
    private String trainAddress;
    private String projectId;
    /**
     * isToTurnArchives and integral read 0 when never set, the same as an explicit 0.
     */
    private int isToTurnArchives;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectTime() {
        return projectTime;
    }

    public void setProjectTime(String projectTime) {
        this.projectTime = projectTime;
    }

    public String getTrainAddress() {
        return trainAddress;
    }

    public void setTrainAddress(String trainAddress) {
        this.trainAddress = trainAddress;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public int getIsToTurnArchives() {
        return isToTurnArchives;
    }

    public void setIsToTurnArchives(int isToTurnArchives) {
        this.isToTurnArchives = isToTurnArchives;
    }

    /**
     * performance and integral are declared after the accessors above but behave like the other
     * fields; performance stays text while integral is an int.
     */
    private String performance;
    private int integral;

    public String getPerformance() {
        return performance;
    }

    public void setPerformance(String performance) {
        this.performance = performance;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
