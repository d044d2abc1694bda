/*
 * Detail record of one item with news title and content, praise and view counts, attachment names
 * and URL, and vote settings, held in private fields behind getters and setters. Each accessor
 * reads or writes one field with no checks, so null or empty values pass through unchanged. It
 * does not implement Serializable, so it cannot go through Java serialization as it stands.
 */
package com.syradex.app.model;

import com.meituan.robust.ChangeQuickRedirect;

public class TopDetailBean {
	public static ChangeQuickRedirect changeQuickRedirect;
	private String newsid;
	private String newstitle;
	private String edittime;
	private String picurl;
	private String editorname;
	private String shortcontent;
	private String newscontent;
	private String deptname;
	/**
	 * The praise and view counts are Strings, so incrementing one means parsing and rewriting it,
	 * for example from "4" to "5".
	 */
	private String i_praise;
	private String i_view;
	private String channel_secondid;
	private String filenames;
	private String fileurl;
	
	/**
	 * This is the only primitive field, and it starts false, so getIs_show_vote returns false
	 * until it is set.
	 */
	private boolean is_show_vote;
	private String vote_title;
	/**
	 * is_vote is text while is_show_vote is a boolean, so the two flags have to be compared in
	 * different ways.
	 */
	private String is_vote;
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
	public String getI_praise() {
		return i_praise;
	}
	public void setI_praise(String i_praise) {
		this.i_praise = i_praise;
	}
	public String getI_view() {
		return i_view;
	}
	public void setI_view(String i_view) {
		this.i_view = i_view;
	}
	public String getChannel_secondid() {
		return channel_secondid;
	}
	public void setChannel_secondid(String channel_secondid) {
		this.channel_secondid = channel_secondid;
	}
	/**
	 * Uses the get prefix, which JavaBeans also accepts for booleans, and the derived property
	 * name is is_show_vote.
	 */
	public boolean getIs_show_vote() {
		return is_show_vote;
	}
	public void setIs_show_vote(boolean is_show_vote) {
		this.is_show_vote = is_show_vote;
	}
	public String getVote_title() {
		return vote_title;
	}
	public void setVote_title(String vote_title) {
		this.vote_title = vote_title;
	}
	public String getIs_vote() {
		return is_vote;
	}
	public void setIs_vote(String is_vote) {
		this.is_vote = is_vote;
	}
}
