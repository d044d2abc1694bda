/*
 * Holds one access record of a study file: the person's picture, name and department, when it
 * happened, what was changed and the total reading time. All are read-only strings parsed from a
 * reply.
 */
package com.syradex.app.entity;

/**
 * One record of who downloaded, changed or read a study file (GetStudyRecordList).
 */
public class GetStudyRecordList2 {

    private String headImage;
    private String personName;
    private String department;
    private String time;
    private String changeContext;
    private String readTotleTime;

    public String getHeadImage() {
        return headImage;
    }

    public String getPersonName() {
        return personName;
    }

    public String getDepartment() {
        return department;
    }

    public String getTime() {
        return time;
    }

    public String getChangeContext() {
        return changeContext;
    }

    public String getReadTotleTime() {
        return readTotleTime;
    }
}
