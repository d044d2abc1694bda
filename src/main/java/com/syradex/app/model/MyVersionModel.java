/*
 * Public fields with no methods: whatever reads the reply writes them directly, and any key the
 * reply leaves out stays null.
 */
package com.syradex.app.model;

/**
 * The newest app version as Z_APPVersion/GetAPPVersion gives it. verCode and verName are dotted
 * numbers such as "2.8.5", which MainActivity compares with the dots taken out.
 */
public class MyVersionModel {
    public String verCode;
    public String verName;
    /**
     * Update notes shown in the update dialog.
     */
    public String content;
    public String downloadUrl;
    /**
     * Address of a hot-fix patch to download; empty when there is none.
     */
    public String hotupdate;
}
