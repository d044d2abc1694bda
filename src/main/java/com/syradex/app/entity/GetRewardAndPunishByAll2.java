/*
 * Holds one reward or punishment entry as text fields plus an int type code, pairing the fields of
 * one person (person*) with those of a second (personFrom*). It is a plain holder: each setter
 * stores its argument unchanged and each getter returns it. The bracketed notes in this class sit
 * below the field they describe, not above the next one.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class GetRewardAndPunishByAll2 extends BaseBean {
    /**
     * Identifier of the entry, kept as given with no format or null check.
     */
    private String prizeOrPunishId;

    private String personId;

    private String personName;

    /**
     * Image location held as plain text; nothing here checks that it is a well-formed URL or
     * non-null.
     */
    private String personImageUrl;

    private String title;

    private String content;

    /**
     * Kept as text; callers that add or compare performance effects must parse it and handle null
     * or non-numeric values.
     */
    private String performanceValue;

    //（对被评人绩效的影响）

    private String eventDate;

    //（事件发生时间）

    private String postName;

    //（岗位名称）

    private String personFromId;

    private String personFromName;

    private String personFromImageUrl;

    /**
     * Primitive int, so it is 0 when never set, which is neither the reward code 1 nor the
     * punishment code 2 in the note below; code that branches on 1 and 2 must also handle 0.
     */
    private int rewardType;

    //奖惩类型（2：惩罚，1：奖励）

    public String getPrizeOrPunishId() {
        return prizeOrPunishId;
    }

    public void setPrizeOrPunishId(String prizeOrPunishId) {
        this.prizeOrPunishId = prizeOrPunishId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonImageUrl() {
        return personImageUrl;
    }

    public void setPersonImageUrl(String personImageUrl) {
        this.personImageUrl = personImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPerformanceValue() {
        return performanceValue;
    }

    public void setPerformanceValue(String performanceValue) {
        this.performanceValue = performanceValue;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getPersonFromId() {
        return personFromId;
    }

    public void setPersonFromId(String personFromId) {
        this.personFromId = personFromId;
    }

    public String getPersonFromName() {
        return personFromName;
    }

    public void setPersonFromName(String personFromName) {
        this.personFromName = personFromName;
    }

    public String getPersonFromImageUrl() {
        return personFromImageUrl;
    }

    public void setPersonFromImageUrl(String personFromImageUrl) {
        this.personFromImageUrl = personFromImageUrl;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }
}
