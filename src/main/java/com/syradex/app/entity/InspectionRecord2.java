/*
 * Mutable holder for one inspection record: a plan record id, an attachment and its name, the
 * adder's id, name and icon, an add time, start and end times, a finishing rate and three
 * free-text notes, each behind a plain getter and setter. No accessor checks or converts its
 * value, so strings read back null and the two int fields read back 0 until set.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

/**
 * 单个 巡检记录
 */

public class InspectionRecord2 extends BaseBean {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Plain int, so an unset id reads back as 0 and cannot be told apart from a real id of 0.
     */
    private int planRecordId;//巡店计划记录id
    private String attachment;//附件
    private String addTime;//添加日期
    private String adderid;//添加者id

    public String getAdder() {
        return adder;
    }

    public void setAdder(String adder) {
        this.adder = adder;
    }

    public String getAdderid() {
        return adderid;
    }

    public void setAdderid(String adderid) {
        this.adderid = adderid;
    }

    private String adder;//添加者

    public String getAttachmentName() {
        return attachmentName;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    private String attachmentName;//附件名
    public int getPlanRecordId() {
        return planRecordId;
    }

    public void setPlanRecordId(int planRecordId) {
        this.planRecordId = planRecordId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getTotalFinishingRate() {
        return totalFinishingRate;
    }

    /**
     * Stored as given; nothing clamps it, so negative or very large values pass through unchanged.
     */
    public void setTotalFinishingRate(int totalFinishingRate) {
        this.totalFinishingRate = totalFinishingRate;
    }

    public String getProblemIntro() {
        return problemIntro;
    }

    public void setProblemIntro(String problemIntro) {
        this.problemIntro = problemIntro;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getWorkIntro() {
        return workIntro;
    }

    public void setWorkIntro(String workIntro) {
        this.workIntro = workIntro;
    }

    /**
     * Times are raw strings: nothing here parses them or checks that startTime comes before
     * endTime.
     */
    private String startTime;//开始时间
    private String endTime;//停止时间
    private int totalFinishingRate;//完成率
    private String problemIntro;//介绍
    private String solution;//解决
    /**
     * Kept next to problemIntro and solution as a third text note, stored unchanged like them.
     */
    private String workIntro;

    public String getAdderIcon() {
        return adderIcon;
    }

    public void setAdderIcon(String adderIcon) {
        this.adderIcon = adderIcon;
    }

    private String adderIcon;//头像

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }
}
