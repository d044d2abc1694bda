/*
 * Holds one self-scored performance item. The app builds it through the setters and sends it
 * through the getters, so the getter names set the keys that are sent. All values are strings, so
 * a score such as "8.5" goes out as text.
 */
package com.syradex.app.entity;

/**
 * One self-scored performance item as staged or submitted (fastjson writes it through the getters).
 */
public class JIXiaoTiJiao {

    private String performanceItemID;
    private String score;
    private String scoreRemark;

    public String getPerformanceItemID() {
        return performanceItemID;
    }

    public void setPerformanceItemID(String performanceItemID) {
        this.performanceItemID = performanceItemID;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScoreRemark() {
        return scoreRemark;
    }

    public void setScoreRemark(String scoreRemark) {
        this.scoreRemark = scoreRemark;
    }
}
