/*
 * Holds one proposal summary for the lists SearchInnovateList wraps: id, title, level, deadline
 * text, source, target departments, description, proposer with image, store and section, creation
 * time, department reply and a status string. Every field is a String except sectionReply, and the
 * class has only accessors.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

/**
 * Extends BaseBean even though it serves as a list item, so each item also carries BaseBean's
 * members.
 */
public class SearchInnovateList2 extends BaseBean {

    /**
     * {
     "innovateId":"3Bc7a13e582a4f129b162bc376c0e02a",//提案ID
     "title":"S级顾客开发"  ,//提案标题
     "level":"A级",//提案等级
     "type":"原则上不超过一周",//完成期限
     "sourceCompany":"服务手册提案",//提案来源
     "fordepartment":"教培部、人事部",//部门改善
     "opinionIntro":"具体问题为：洗护中心小物件太多，没有统一收纳的地方，技师拿取不方便，严重浪费时间，影响工作效率",//提案说明
     "person":"",//提案人
     "personimage":"http://0.0.0.0/",//提案人头像
     "createrStoreName":"",//提案人所在店
     "createrSectionName":"品质监察一部",//提案人所在区部
     "createTime":"2017-07-26 14:30",//发起时间
     "sectionReply":null,//部门回复
     "statue":"state icon"//节点的状态图标  有等待我处理(待处理提案节点id=A1bedfa6a542a47acbd8d550f6131dbdc),部门处理中(待处理提案节点id=5F6f9c7c07a5446fba2fb2c9553bc85d),沟通中(待处理提案节点id=F3dfbfe4e2a446ab94176c01ad05b681),等待我议(待处理提案节点id=V269e61Q541)
     */

    private String innovateId;
    private String title;
    private String level;
    /**
     * type holds the completion-deadline text, per the sample, not a type code.
     */
    private String type;
    private String sourceCompany;
    /**
     * fordepartment may name several departments in one String, as the sample does; it is not
     * split here.
     */
    private String fordepartment;
    private String opinionIntro;
    /**
     * person can be an empty String, as in the sample.
     */
    private String person;
    private String personimage;
    private String createrStoreName;
    private String createrSectionName;
    /**
     * createTime is text in the sample's date-time form and is never parsed here.
     */
    private String createTime;
    /**
     * Declared Object because the sample shows null; check for null and the runtime type before
     * using it.
     */
    private Object sectionReply;
    /**
     * statue carries the node's status-icon value; the sample lists several states, so compare it
     * as a String.
     */
    private String statue;

    public String getInnovateId() {
        return innovateId;
    }

    public void setInnovateId(String innovateId) {
        this.innovateId = innovateId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSourceCompany() {
        return sourceCompany;
    }

    public void setSourceCompany(String sourceCompany) {
        this.sourceCompany = sourceCompany;
    }

    public String getFordepartment() {
        return fordepartment;
    }

    public void setFordepartment(String fordepartment) {
        this.fordepartment = fordepartment;
    }

    public String getOpinionIntro() {
        return opinionIntro;
    }

    public void setOpinionIntro(String opinionIntro) {
        this.opinionIntro = opinionIntro;
    }

    public String getPersonimage() {
        return personimage;
    }

    public void setPersonimage(String personimage) {
        this.personimage = personimage;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getCreaterStoreName() {
        return createrStoreName;
    }

    public void setCreaterStoreName(String createrStoreName) {
        this.createrStoreName = createrStoreName;
    }

    public String getCreaterSectionName() {
        return createrSectionName;
    }

    public void setCreaterSectionName(String createrSectionName) {
        this.createrSectionName = createrSectionName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getSectionReply() {
        return sectionReply;
    }

    public void setSectionReply(Object sectionReply) {
        this.sectionReply = sectionReply;
    }

    public String getStatue() {
        return statue;
    }

    public void setStatue(String statue) {
        this.statue = statue;
    }
}
