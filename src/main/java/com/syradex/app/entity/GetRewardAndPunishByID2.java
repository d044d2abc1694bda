/*
 * Holds one reward or punishment entry, with personFromName, title, effect, two times, a type code
 * and detail text, each kept as given behind a getter and setter. The bracketed notes sit below
 * the fields they describe.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class GetRewardAndPunishByID2 extends BaseBean{

    private String prizeOrPunishId;

    private String personFromName;

    private String title;

    /**
     * Text rather than a number; parse it before any arithmetic.
     */
    private String performanceValue;

    //（对被评人绩效的影响）

    private String judgeTime;

    /**
     * Defaults to 0 when never set, which is neither 1 nor 2 from the note below, so branching
     * code needs a case for it.
     */
    private int rewardType;

    //奖惩类型（2：惩罚，1：奖励）

    private String content;

    //（则列详情）

    private String date;

    public String getPrizeOrPunishId() {
        return prizeOrPunishId;
    }

    public void setPrizeOrPunishId(String prizeOrPunishId) {
        this.prizeOrPunishId = prizeOrPunishId;
    }

    public String getPersonFromName() {
        return personFromName;
    }

    public void setPersonFromName(String personFromName) {
        this.personFromName = personFromName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPerformanceValue() {
        return performanceValue;
    }

    public void setPerformanceValue(String performanceValue) {
        this.performanceValue = performanceValue;
    }

    public String getJudgeTime() {
        return judgeTime;
    }

    public void setJudgeTime(String judgeTime) {
        this.judgeTime = judgeTime;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        // Stored independently of judgeTime; nothing here keeps the two consistent or ordered.
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
