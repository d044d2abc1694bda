/*
 * Holds one reward or punishment as parsed from a reply, with only getters. It carries both the
 * person judged and the person who judged, with title, content, performance value and two dates.
 * All values except the type are strings shown as received.
 */
package com.syradex.app.entity;

/**
 * One reward or punishment with its details: the person judged (person*, company, department)
 * and the person who judged (personFrom*).
 */
public class GetRewardAndPunishByAllDetails2 {

    private String personName;
    private String personImageUrl;
    private String companyName;
    private String deptName;
    private String personFromName;
    private String title;
    private String content;
    /**
     * This is text as received, so parse it before using it as a number.
     */
    private String performanceValue;
    /**
     * Both dates stay as text, and nothing here parses or formats them.
     */
    private String eventDate;
    private String judgeTime;
    //奖惩类型（0：奖励，1：惩罚）
    private int rewardType;

    public String getPersonName() {
        return personName;
    }

    public String getPersonImageUrl() {
        return personImageUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getPersonFromName() {
        return personFromName;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPerformanceValue() {
        return performanceValue;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getJudgeTime() {
        return judgeTime;
    }

    /**
     * Returns 0 for a reward and 1 for a punishment. A reply without the key also gives 0, so such
     * a row shows as a reward.
     */
    public int getRewardType() {
        return rewardType;
    }
}
