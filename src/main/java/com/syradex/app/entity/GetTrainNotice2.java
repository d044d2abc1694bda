/*
 * Holds one list row with an id, title, date and apply time as strings and an int status, each
 * behind a plain getter and setter pair.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class GetTrainNotice2 extends BaseBean {
    private String trainId;
    private String trainTitle;
    private String trainDate;
    private String trainApplyTime;
    /**
     * An int, so it reads 0 when never set; trainId stays a String, so ids compare with equals.
     */
    private int trainStatus;

    public String getTrainId() {
        return trainId;
    }

    public void setTrainId(String trainId) {
        this.trainId = trainId;
    }

    public String getTrainTitle() {
        return trainTitle;
    }

    public void setTrainTitle(String trainTitle) {
        this.trainTitle = trainTitle;
    }

    public String getTrainDate() {
        return trainDate;
    }

    public void setTrainDate(String trainDate) {
        this.trainDate = trainDate;
    }

    public String getTrainApplyTime() {
        return trainApplyTime;
    }

    public void setTrainApplyTime(String trainApplyTime) {
        this.trainApplyTime = trainApplyTime;
    }

    public int getTrainStatus() {
        return trainStatus;
    }

    public void setTrainStatus(int trainStatus) {
        this.trainStatus = trainStatus;
    }
}
