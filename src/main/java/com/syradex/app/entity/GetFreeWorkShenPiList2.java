/*
 * Holds read-only request fields plus the isSelect tick. The attachments arrive as two
 * comma-separated strings that must be split together.
 */
package com.syradex.app.entity;

/**
 * One leave / time-off request waiting for approval (请假/调休审批).
 */
public class GetFreeWorkShenPiList2 {
    private String freeWorkId;
    private String name;
    private String headImage;
    private String reason;
    private String date;
    private String timeIndex;
    private String type;
    private String shenQingTime;
    /**
     * Comma-separated attachment names, matched by position with attachment_urls.
     */
    private String attachment_names;
    /**
     * Split this the same way as attachment_names and pair the two by index. Names "a.jpg,b.pdf"
     * with urls "u1,u2" give a.jpg with u1 and b.pdf with u2. If the lists differ in length, the
     * extra entries have no partner.
     */
    private String attachment_urls;
    /**
     * Ticked for batch approval; not sent by the server, so every row starts unticked.
     */
    private boolean isSelect;

    public String getFreeWorkId() {
        return freeWorkId;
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

    public String getTimeIndex() {
        return timeIndex;
    }

    public String getType() {
        return type;
    }

    public String getShenQingTime() {
        return shenQingTime;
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
     * The setter is named setSelect for the field isSelect, so bean tools see a property called
     * select.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
