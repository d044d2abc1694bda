/*
 * Holds the details of one study file parsed from a reply: title, type, detail and remark text,
 * and the path of the file to open. All fields are read-only strings.
 */
package com.syradex.app.entity;

/**
 * The details of one study file (GetStudyDetail); filepath is the file the viewer opens.
 */
public class GetStudyDetail2 {

    private String title;
    private String typeName;
    private String detail;
    private String remark;
    private String filepath;

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getDetail() {
        return detail;
    }

    public String getRemark() {
        return remark;
    }

    public String getFilepath() {
        return filepath;
    }
}
