/*
 * Holds one row of a mixed list, and which fields are filled depends on the row's kind, so for any
 * one row most getters return null. The five public fields can be read and written directly by any
 * code. The private fields have only getters and are set by parsing.
 */
package com.syradex.app.entity;

/**
 * One row of the home and notice lists, which mix several kinds: notices (noticeid,
 * noticetitle, edittime), news (newsid, newstitle, creattime), exposures (newsId, title, time),
 * shared cases (fk_flow, title, createtime, id, url) and rated innovations (innovateId, title,
 * proposalTypeName, creater, level, createTime). Times are epoch milliseconds in text, except the
 * cases' createtime, which is shown as it comes.
 */
public class GetNoticeList2 {

    /**
     * This is a public int, so it reads 0 for any row whose reply has no such key.
     */
    public int fk_flow;
    public String id;
    public String title;
    public String createtime;
    public String url;

    private String noticeid;
    private String noticetitle;
    private String noticecontext;
    private String edittime;
    private String newsid;
    private String newstitle;
    private String creattime;
    /**
     * It differs from newsid only in letter case. Exposures fill this one and news rows fill the
     * other, so call the getter that matches the row's kind.
     */
    private String newsId;
    private String time;
    private String innovateId;
    private String proposalTypeName;
    private String creater;
    private String level;
    /**
     * It differs from the public createtime only in letter case. The innovations' value here is
     * epoch milliseconds in text, while the cases' createtime is shown as it comes, so the two
     * need different formatting.
     */
    private String createTime;

    public String getNoticeid() {
        return noticeid;
    }

    public String getNoticetitle() {
        return noticetitle;
    }

    public String getNoticecontext() {
        return noticecontext;
    }

    public String getEdittime() {
        return edittime;
    }

    public String getNewsid() {
        return newsid;
    }

    public String getNewstitle() {
        return newstitle;
    }

    public String getCreattime() {
        return creattime;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getTime() {
        return time;
    }

    public String getInnovateId() {
        return innovateId;
    }

    public String getProposalTypeName() {
        return proposalTypeName;
    }

    public String getCreater() {
        return creater;
    }

    public String getLevel() {
        return level;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the same public title field that callers may also read or overwrite directly.
     * Exposures, cases and innovations share this field, while notices and news keep their titles
     * in noticetitle and newstitle.
     */
    public String getTitle() {
        return title;
    }
}
