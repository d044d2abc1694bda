/*
 * Holds one late arrival or early leave. It is filled either by parsing LateForDetail or by a
 * screen through the setters. It implements Serializable so that Java serialization can pass it
 * between screens, and because every field is a String or an int, default serialization covers it.
 */
package com.syradex.app.entity;

import java.io.Serializable;

/**
 * One late arrival or early leave (迟到/早退) of LateForDetail; also built by the screens that
 * open its handling.
 */
public class LateForDetail2 implements Serializable {
    private String id;
    private String date;
    /**
     * This has no setter, so a record built by a screen keeps week null.
     */
    private String week;
    /**
     * The time that should have been signed, "HH:mm".
     */
    private String time;
    /**
     * The time actually signed.
     */
    private String signInTime;
    /**
     * How long late or early, as text.
     */
    private String duration;
    /**
     * Which clock point of the shift the record is for.
     */
    private int checkin_part;
    /**
     * 1 when the record may be handled or ignored.
     */
    private int isDispose;
    /**
     * 1 pending, 2 in appeal, 3 rejected, 4 approved, 5 confirmed.
     */
    private int appealState;
    private String appealReason;
    private String rejectedReason;
    /**
     * Comma-separated attachment names, matched by position with attachment_urls.
     */
    private String attachment_names;
    private String attachment_urls;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getCheckin_part() {
        return checkin_part;
    }

    public void setCheckin_part(int checkin_part) {
        this.checkin_part = checkin_part;
    }

    /**
     * Returns 0 for a record built by a screen, because the field has no setter.
     */
    public int getIsDispose() {
        return isDispose;
    }

    /**
     * A record built by a screen keeps 0 here, which is outside the 1 to 5 range, so any switch on
     * this value needs a case for 0.
     */
    public int getAppealState() {
        return appealState;
    }

    public String getAppealReason() {
        return appealReason;
    }

    public String getRejectedReason() {
        return rejectedReason;
    }

    /**
     * Split the names and URLs on commas and pair them by index. For example, "a.jpg,b.jpg" with
     * two URLs gives two attachments.
     */
    public String getAttachment_names() {
        return attachment_names;
    }

    public String getAttachment_urls() {
        return attachment_urls;
    }
}
