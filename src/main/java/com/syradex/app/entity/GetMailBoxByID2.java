/*
 * Holds one letter as a nested MailboxBean and its replies as a list of ReplyBean. Every field is
 * read-only, so the screen gets the letter and the thread exactly as parsed.
 */
package com.syradex.app.entity;

import java.util.List;

/**
 * One letter of the mail box with the replies to it.
 */
public class GetMailBoxByID2 {

    /**
     * This is null when the reply has no mailbox object, and then getMailbox().getTitle() throws
     * NullPointerException, so check it first.
     */
    private MailboxBean mailbox;
    /**
     * Null or empty while nobody has replied.
     */
    private List<ReplyBean> reply;

    public MailboxBean getMailbox() {
        return mailbox;
    }

    public List<ReplyBean> getReply() {
        return reply;
    }

    /**
     * The letter; bz is its HTML text, attachment_names and attachment_urls are parallel
     * comma-separated lists, manager_image is the head portrait of the one who replies.
     */
    public static class MailboxBean {
        private String title;
        private String personname;
        private String imageurl;
        private String createtime;
        private String bz;
        private String attachment_names;
        private String attachment_urls;
        private String is_status;
        private String manager_image;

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

        public String getBz() {
            return bz;
        }

        public String getAttachment_names() {
            return attachment_names;
        }

        public String getAttachment_urls() {
            return attachment_urls;
        }

        public String getIs_status() {
            return is_status;
        }

        public String getManager_image() {
            return manager_image;
        }
    }

    /**
     * One reply: its time and its text, both read-only strings. Several replies are kept in the
     * list in the order they were parsed.
     */
    public static class ReplyBean {
        private String reply_time;
        private String replybz;

        public String getReply_time() {
            return reply_time;
        }

        public String getReplybz() {
            return replybz;
        }
    }
}
