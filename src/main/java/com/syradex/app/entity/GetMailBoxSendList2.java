/*
 * A read-only row of a sent letter; it holds no full text and no attachments, only msg_id to
 * identify the letter.
 */
package com.syradex.app.entity;

/**
 * One sent letter of the mail box; remark_short is the start of its text.
 */
public class GetMailBoxSendList2 {

    private String msg_id;
    private String title;
    private String remark_short;
    private String createtime;

    public String getMsg_id() {
        return msg_id;
    }

    public String getTitle() {
        return title;
    }

    public String getRemark_short() {
        return remark_short;
    }

    public String getCreatetime() {
        return createtime;
    }
}
