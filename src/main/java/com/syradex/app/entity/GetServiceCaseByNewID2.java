/*
 * Holds one service case record of eleven text fields, with a getter and setter each and no logic.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class GetServiceCaseByNewID2 extends BaseBean {
    private String newsId;
    /**
     * Named with a capital T, while its accessors stay getTitle and setTitle.
     */
    private String Title;
    private String caseTime;
    private String caseBz;
    private String creator;
    /**
     * Image reference held as plain text with no format check.
     */
    private String creatorImg;
    /**
     * createTime and caseTime are stored separately; nothing here relates or orders the two.
     */
    private String createTime;
    private String caseManager;
    private String culture;
    private String typename;
    private String storename;

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        // Field Title and parameter title differ in case, so they are different identifiers and
        // this assigns the field without this. If the field is ever renamed to title, this line
        // must become this.title = title, since title = title would only assign the parameter to
        // itself.
        Title = title;
    }

    public String getCaseTime() {
        return caseTime;
    }

    public void setCaseTime(String caseTime) {
        this.caseTime = caseTime;
    }

    public String getCaseBz() {
        return caseBz;
    }

    public void setCaseBz(String caseBz) {
        this.caseBz = caseBz;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreatorImg() {
        return creatorImg;
    }

    public void setCreatorImg(String creatorImg) {
        this.creatorImg = creatorImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCaseManager() {
        return caseManager;
    }

    public void setCaseManager(String caseManager) {
        this.caseManager = caseManager;
    }

    public String getCulture() {
        return culture;
    }

    public void setCulture(String culture) {
        this.culture = culture;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getStorename() {
        return storename;
    }

    public void setStorename(String storename) {
        this.storename = storename;
    }
}
