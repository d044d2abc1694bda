/*
 * Pairs a projectId with a persons String for a training submission; the only constructor takes
 * both, and no no-arg constructor exists.
 */
package com.syradex.app.entity;

/**
 * 培训提交传递jsonarray数据
 */
public class TrainPerson {
    private String projectId;
    private String persons;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getPersons() {
        return persons;
    }

    public void setPersons(String persons) {
        this.persons = persons;
    }

    public TrainPerson(String projectId, String persons) {
        this.projectId = projectId;
        this.persons = persons;
    }
}
