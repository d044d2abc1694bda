/*
 * Serializable record of one entry made of private fields with pass-through accessors. Through
 * Gson's @SerializedName, the JSON key title maps to the field titleX.
 */
package com.syradex.app.entity;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class HistorysBean implements Serializable {
    /**
     * Static, so both Java serialization and Gson's default settings skip it, and it is never part
     * of a stored or sent entry.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Gson uses the key "title" for this field, while Java code reaches it through getTitleX and
     * setTitleX. Renaming the field keeps the JSON key, but changing the annotation value breaks
     * the mapping.
     */
    @SerializedName("title")
    private String titleX;


    private String createtime;
    private String remark;
    /**
     * file_ids, file_names and file_urls are each a single string, and filecount is a separate
     * int. Nothing here ties filecount to how many items those strings hold.
     */
    private String file_ids;
    private String file_names;
    private String file_urls;
    private int filecount;
    /**
     * is_own is an int flag that reads 0 when the input leaves it out or it is never set.
     */
    private int is_own;
    private String personname;

    public String getTitleX() {
        return titleX;
    }

    public void setTitleX(String titleX) {
        this.titleX = titleX;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getFilecount() {
        return filecount;
    }

    public void setFilecount(int filecount) {
        this.filecount = filecount;
    }

    public int getIs_own() {
        return is_own;
    }

    public void setIs_own(int is_own) {
        this.is_own = is_own;
    }


    public String getPersonname() {
        return personname;
    }

    public void setPersonname(String personname) {
        this.personname = personname;
    }

    public String getFile_ids() {
        return file_ids;
    }

    public void setFile_ids(String file_ids) {
        this.file_ids = file_ids;
    }

    public String getFile_names() {
        return file_names;
    }

    public void setFile_names(String file_names) {
        this.file_names = file_names;
    }

    public String getFile_urls() {
        return file_urls;
    }

    public void setFile_urls(String file_urls) {
        this.file_urls = file_urls;
    }
}
