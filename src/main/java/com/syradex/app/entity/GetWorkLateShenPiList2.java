/*
 * Holds one late or early-leave appeal awaiting approval as parsed from a reply, with read-only
 * strings for the person, reason, date, banCi, longTime, type, yingQian, shiQian, add time and
 * attachments. Only the selection flag can be changed, and it lives only in this object.
 */
package com.syradex.app.entity;

/**
 * One late/early-leave appeal waiting for approval (迟到/早退审批).
 */
public class GetWorkLateShenPiList2 {
    private String lateId;
    private String name;
    private String headImage;
    private String reason;
    private String date;
    private String banCi;
    private String longTime;
    private String type;
    private String yingQian;
    private String shiQian;
    private String addTime;
    /**
     * Comma-separated attachment names, matched by position with attachment_urls.
     */
    private String attachment_names;
    /**
     * Split this and attachment_names on commas and pair the parts by index. For example,
     * "a.jpg,b.jpg" with two URLs gives two attachments.
     */
    private String attachment_urls;
    /**
     * Ticked for batch approval; not sent by the server, so every row starts unticked.
     */
    private boolean isSelect;

    public String getLateId() {
        return lateId;
    }

    public String getName() {
        return name;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getReason() {
        return reason;
    }

    public String getDate() {
        return date;
    }

    public String getBanCi() {
        return banCi;
    }

    public String getLongTime() {
        return longTime;
    }

    public String getType() {
        return type;
    }

    public String getYingQian() {
        return yingQian;
    }

    public String getShiQian() {
        return shiQian;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getAttachment_names() {
        return attachment_names;
    }

    public String getAttachment_urls() {
        return attachment_urls;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Called when a row's tick changes. A row parsed again from a reply starts at false, so ticks
     * do not survive a reload.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
