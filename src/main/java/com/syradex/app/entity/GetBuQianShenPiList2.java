/*
 * Holds one record on BaseBean with twelve string fields, covering an id, a reason, dates and
 * times, the person's name and image, and attachment urls and names, plus a boolean isSelect. All
 * are private and reached through getters and setters that store values unchecked.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public class GetBuQianShenPiList2 extends BaseBean {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String buQianId;
    private String reason;
    private String date;
    private String banCi;
    /**
     * timeIndex is a String, not a number, so it must be parsed before any arithmetic.
     */
    private String timeIndex;
    private String shenQingTime;

    private String personname;
    private String headImage;
    private String yingqianTime;
    private String buqianTime;
    /**
     * False until setSelect runs. isSelect() and setSelect form the bean property select, and the
     * flag lives on the record itself, so it goes with the object wherever that object is shared.
     */
    private boolean isSelect;

    /**
     * Returns attachment_names, which is declared further down; Java allows methods to use fields
     * declared later in the class body.
     */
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

    /**
     * attachment_urls and attachment_names are separate strings, and this class does not tie one
     * to the other.
     */
    private String attachment_urls;
    private String attachment_names;

    public String getYingqianTime() {
        return yingqianTime;
    }

    public void setYingqianTime(String yingqianTime) {
        this.yingqianTime = yingqianTime;
    }

    public String getBuqianTime() {
        return buqianTime;
    }

    public void setBuqianTime(String buqianTime) {
        this.buqianTime = buqianTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getPersonname() {
        return personname;
    }

    public void setPersonname(String personname) {
        this.personname = personname;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getBuQianId() {
        return buQianId;
    }

    public void setBuQianId(String buQianId) {
        this.buQianId = buQianId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBanCi() {
        return banCi;
    }

    public void setBanCi(String banCi) {
        this.banCi = banCi;
    }

    public String getTimeIndex() {
        return timeIndex;
    }

    public void setTimeIndex(String timeIndex) {
        this.timeIndex = timeIndex;
    }

    public String getShenQingTime() {
        return shenQingTime;
    }

    public void setShenQingTime(String shenQingTime) {
        this.shenQingTime = shenQingTime;
    }
}
