/*
 * A read-only pair of a shift's id and name, filled only from the parsed reply.
 */
package com.syradex.app.entity;

/**
 * One irregular shift the user may sign for (非常规班次).
 */
public class GetImproperWorkList2 {
    private String workId;
    private String workname;

    public String getWorkId() {
        return workId;
    }

    public String getWorkname() {
        return workname;
    }
}
