/*
 * Plain holder for one record, extending BaseBean, whose fields are read and written only through
 * pass-through getters and setters. Most values, including the dates and shichang, stay strings,
 * while type, status and duration are ints that read 0 when never set. The attachment data comes
 * as two separate strings, attachment_urls and attachment_names, which the class does not split or
 * pair.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public class GetYiChangKaoQinList2 extends BaseBean {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * id and yiChangId are separate string fields, and setting one leaves the other unchanged.
     */
    private String id;

    /**
     * date_kq and date are distinct strings, reached through getDate_kq and getDate respectively.
     */
    private String date_kq;
    private String yingQian;
    private String shiQian;
    private String shichang;
    private String date;
    private String yiChangId;
    /**
     * type and status have no range enforced here, so code that branches on them sees 0 until a
     * setter runs.
     */
    private int type;
    private String qingjiaType;
    private int status;
    private String shenSuReason;
    private String shenPi;
    /**
     * duration is an int while shichang is a string, and nothing in this class keeps the two
     * consistent.
     */
    private int duration;
    private String classid;
    /**
     * Any mapping of one URL to one name depends on how callers split these two strings. The class
     * does not compare their item counts.
     */
    private String attachment_urls;
    private String attachment_names;


    public String getAttachment_names() {
        return attachment_names;
    }

    public void setAttachment_names(String attachment_names) {
        this.attachment_names = attachment_names;
    }

    public String getAttachment_urls() {
        return attachment_urls;
    }

    public void setAttachment_urls(String attachment_urls) {
        this.attachment_urls = attachment_urls;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShichang() {
        return shichang;
    }

    public void setShichang(String shichang) {
        this.shichang = shichang;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getYiChangId() {
        return yiChangId;
    }

    public void setYiChangId(String yiChangId) {
        this.yiChangId = yiChangId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getQingjiaType() {
        return qingjiaType;
    }

    public void setQingjiaType(String qingjiaType) {
        this.qingjiaType = qingjiaType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getShenSuReason() {
        return shenSuReason;
    }

    public void setShenSuReason(String shenSuReason) {
        this.shenSuReason = shenSuReason;
    }

    public String getShenPi() {
        return shenPi;
    }

    public void setShenPi(String shenPi) {
        this.shenPi = shenPi;
    }

    public String getYingQian() {
        return yingQian;
    }

    public void setYingQian(String yingQian) {
        this.yingQian = yingQian;
    }

    public String getShiQian() {
        return shiQian;
    }

    public void setShiQian(String shiQian) {
        this.shiQian = shiQian;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getDate_kq() {
        return date_kq;
    }

    public void setDate_kq(String date_kq) {
        this.date_kq = date_kq;
    }
}
