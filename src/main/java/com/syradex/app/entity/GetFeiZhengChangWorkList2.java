/*
 * A read-only day row with one mutable view flag. signInTime and abnormalIndex line up by
 * position: with signInTime "08:58,12:03,13:31,18:00" and abnormalIndex "2,4", the second and
 * fourth times are abnormal, and num is 2.
 */
package com.syradex.app.entity;

/**
 * One day of the irregular shifts (非常规班) list.
 */
public class GetFeiZhengChangWorkList2 {
    /**
     * Day with its week day in full-width brackets, e.g. "2018-01-05（周五）".
     */
    private String date;
    /**
     * Name of the shift.
     */
    private String name;
    /**
     * Comma-separated sign times of the day.
     */
    private String signInTime;
    /**
     * 1-based positions (1 to 4) of the abnormal sign times, comma-separated, e.g. "2,4".
     */
    private String abnormalIndex;
    /**
     * Number of abnormal sign times.
     */
    private int num;
    /**
     * Whether the row is expanded on screen; not sent by the server.
     */
    private boolean isShang;

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getSignInTime() {
        return signInTime;
    }

    public String getAbnormalIndex() {
        return abnormalIndex;
    }

    public int getNum() {
        return num;
    }

    public boolean isShang() {
        return isShang;
    }

    /**
     * The setter is named setShang for the field isShang, so bean tools see a property called
     * shang.
     */
    public void setShang(boolean shang) {
        isShang = shang;
    }
}
