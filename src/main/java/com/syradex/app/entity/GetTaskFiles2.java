/*
 * Holds one task attachment parsed from a reply, with name, URL, uploader and upload time, all as
 * read-only strings.
 */
package com.syradex.app.entity;

/**
 * One attachment of a task (GetTaskFiles.Data): its name, its URL, who uploaded it and when
 * (epoch milliseconds in text, may be empty).
 */
public class GetTaskFiles2 {

    private String attachmentNames;
    private String attachmentUrls;
    private String uploader;
    /**
     * Check for an empty value before formatting it, because Long.parseLong throws on an empty
     * string.
     */
    private String uploadTime;

    public String getAttachmentNames() {
        return attachmentNames;
    }

    public String getAttachmentUrls() {
        return attachmentUrls;
    }

    public String getUploader() {
        return uploader;
    }

    public String getUploadTime() {
        return uploadTime;
    }
}
