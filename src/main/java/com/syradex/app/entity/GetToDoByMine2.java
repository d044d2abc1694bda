package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class GetToDoByMine2 extends BaseBean {

    /**
     * createTime : 2019-12-04 12:46:52
     * classType : 2
     * classType2 : 5
     * todoID : 59
     * bigType : 1
     * smallType : 22
     * linkID : 116843
     * bz : 提出的离职申请已提交，请确认！
     * Column1 : 2
     */

    private String createTime;


    private String classType;
    private String classType2;
    /**
     * Int fields here default to 0 when never set, which callers cannot tell apart from a real 0.
     */
    private int todoID;
    private int bigType;
    private String smallType;
    private String linkID;
    private String bz;
    /**
     * Capitalised field name; its setter assigns it without this. because the parameter column1
     * differs in case and does not shadow the field.
     */
    private String Column1;
    private String personId;
    /**
     * Also capitalised, and set the same way as Column1.
     */
    private String PerformanceDate;

    public String getClassType2() {
        return classType2;
    }

    public void setClassType2(String classType2) {
        this.classType2 = classType2;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public int getTodoID() {
        return todoID;
    }

    public void setTodoID(int todoID) {
        this.todoID = todoID;
    }

    public int getBigType() {
        return bigType;
    }

    public void setBigType(int bigType) {
        this.bigType = bigType;
    }

    public String getSmallType() {
        return smallType;
    }

    public void setSmallType(String smallType) {
        this.smallType = smallType;
    }

    public String getLinkID() {
        return linkID;
    }

    public void setLinkID(String linkID) {
        this.linkID = linkID;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getColumn1() {
        return Column1;
    }

    public void setColumn1(String column1) {
        Column1 = column1;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getPerformanceDate() {
        return PerformanceDate;
    }

    public void setPerformanceDate(String performanceDate) {
        PerformanceDate = performanceDate;
    }

    /**
     * Declared after the accessors above; like the other ints it reads 0 when never set, the value
     * its comment gives to the non-new case.
     */
    private int is_new;//1:新事务 0:原来事务

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }
}
