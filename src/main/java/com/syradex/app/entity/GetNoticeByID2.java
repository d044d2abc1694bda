/*
 * Holds one notice read from a server reply: its level, title, edit time, editor, department, body
 * text and attachment lists. Every field is private and has only a getter, so values arrive by
 * parsing and the rest of the app can only read them.
 */
package com.syradex.app.entity;

/**
 * One notice of GetNoticeByID; filenames and fileurl hold comma separated lists of the same length.
 */
public class GetNoticeByID2 {

    /**
     * This is an int, so a reply without this key leaves it at 0, which looks the same as a level
     * of 0 that was sent.
     */
    private int noticelevel;
    private String noticetitle;
    private String edittime;
    private String editorname;
    private String deptname;
    private String noticecontext;
    private String filenames;
    private String fileurl;

    public int getNoticelevel() {
        return noticelevel;
    }

    public String getNoticetitle() {
        return noticetitle;
    }

    public String getEdittime() {
        return edittime;
    }

    public String getEditorname() {
        return editorname;
    }

    public String getDeptname() {
        return deptname;
    }

    public String getNoticecontext() {
        return noticecontext;
    }

    public String getFilenames() {
        return filenames;
    }

    public String getFileurl() {
        return fileurl;
    }
}
