/*
 * Holds one row of the study file list, with its id, title, type, creation and change times, and
 * file URL, all as read-only strings.
 */
package com.syradex.app.entity;

/**
 * One study file of GetStudyList; changeTime is empty while the file was never changed.
 */
public class GetStudyList2 {

    private String studyid;
    private String title;
    private String typeName;
    private String creatTime;
    /**
     * A check for null alone misses a file that was never changed, since that case arrives as an
     * empty string.
     */
    private String changeTime;
    private String fileUrl;

    public String getStudyid() {
        return studyid;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
