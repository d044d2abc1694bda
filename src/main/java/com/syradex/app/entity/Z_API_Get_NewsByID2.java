/*
 * Mutable bean for one news item: id, title, edit time, picture link, editor name, short and full
 * content, department, and attached file names and link. All fields are Strings passed through
 * their getters and setters unchanged, so any formatting inside them is left for whatever displays
 * them.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public class Z_API_Get_NewsByID2 extends BaseBean {

    /**
     * Static and never assigned in this class, so it holds null unless other code sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * newsid : fbc564109790446dbc4d2ff56b3f2175
     * edittime : 2018-01-31 14:07
     * shortcontent : 资讯中心
     * newscontent : &nbsp;&nbsp;这是内容啊
     * deptname : 测试单位001
     * filenames : 未读数为显示
     * fileurl : 点击打开文件
     */

    private String newsid;
    private String newstitle;
    /**
     * Stored as text, not a date type; nothing here parses or orders it.
     */
    private String edittime;
    private String picurl;
    private String editorname;
    private String shortcontent;
    /**
     * The sample value holds HTML entities, so this text may need HTML handling before plain
     * display.
     */
    private String newscontent;
    private String deptname;
    /**
     * A single String even though the name is plural; no splitting into several names happens
     * here.
     */
    private String filenames;
    private String fileurl;

    public String getNewsid() {
        return newsid;
    }

    public void setNewsid(String newsid) {
        this.newsid = newsid;
    }

    public String getNewstitle() {
        return newstitle;
    }

    public void setNewstitle(String newstitle) {
        this.newstitle = newstitle;
    }

    public String getEdittime() {
        return edittime;
    }

    public void setEdittime(String edittime) {
        this.edittime = edittime;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getEditorname() {
        return editorname;
    }

    public void setEditorname(String editorname) {
        this.editorname = editorname;
    }

    public String getShortcontent() {
        return shortcontent;
    }

    public void setShortcontent(String shortcontent) {
        this.shortcontent = shortcontent;
    }

    public String getNewscontent() {
        return newscontent;
    }

    public void setNewscontent(String newscontent) {
        this.newscontent = newscontent;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getFilenames() {
        return filenames;
    }

    public void setFilenames(String filenames) {
        this.filenames = filenames;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }
}
