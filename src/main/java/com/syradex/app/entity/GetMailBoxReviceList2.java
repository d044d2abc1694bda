/*
 * A read-only row of a received letter. To test for an unread letter, compare as text:
 * "未阅".equals(row.getIs_status()) also gives false, without throwing, when the status is null.
 */
package com.syradex.app.entity;

/**
 * One received letter of the mail box, with its sender; is_status is "未阅" until it is read.
 */
public class GetMailBoxReviceList2 {

    private String msg_id;
    private String title;
    private String personname;
    private String imageurl;
    private String createtime;
    private String is_status;

    public String getMsg_id() {
        return msg_id;
    }

    public String getTitle() {
        return title;
    }

    public String getPersonname() {
        return personname;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getIs_status() {
        return is_status;
    }
}
