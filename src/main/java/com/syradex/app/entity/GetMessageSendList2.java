/*
 * A read-only row of a sent paging; person_names is one string that holds all the recipients.
 */
package com.syradex.app.entity;

/**
 * One sent paging row; is_read is 0 while some recipient has not read it.
 */
public class GetMessageSendList2 {

    private String msg_id;
    private String title;
    private String person_names;
    private String create_time;
    /**
     * This is an int, so a key missing from the parsed reply leaves 0, which reads as not yet read
     * by everyone.
     */
    private int is_read;

    public String getMsg_id() {
        return msg_id;
    }

    public String getTitle() {
        return title;
    }

    public String getPerson_names() {
        return person_names;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getIs_read() {
        return is_read;
    }
}
