/*
 * Holds a single read-only value; with no setter, it keeps whatever the parsed reply held.
 */
package com.syradex.app.entity;

/**
 * The start time the server recorded when a study file was opened (BeginLookStudyById).
 */
public class BeginLookStudyById2 {

    private String begintime;

    public String getBegintime() {
        return begintime;
    }
}
