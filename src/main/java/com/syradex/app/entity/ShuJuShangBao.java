/*
 * Holds one performance item's provided data and attachment name and path. The app builds it
 * through the setters and sends it through the getters, so the getter names set the keys that are
 * sent.
 */
package com.syradex.app.entity;

/**
 * One performance item's provided data with its attachment, as staged or reported by the data
 * provider (fastjson writes it through the getters; the data goes under the key date).
 */
public class ShuJuShangBao {

    private String performanceItemID;
    private String date;
    private String filename;
    private String filepath;

    public String getPerformanceItemID() {
        return performanceItemID;
    }

    public void setPerformanceItemID(String performanceItemID) {
        this.performanceItemID = performanceItemID;
    }

    /**
     * Renaming this getter would change the key under which the data is sent.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }
}
