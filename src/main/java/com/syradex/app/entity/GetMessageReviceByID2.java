/*
 * One received message from the GetMessageReviceByID response. It holds the revice and send ids,
 * title, creation time, bz, the sender's company, department, store, post, name and image, the
 * person_names, person_noread and person_read strings, attachments, three flags and a history
 * list. The flags mix types: is_secret and is_tag are ints, while is_todo is a String. Accessors
 * only store and return values, with no conversion or checks.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

import java.util.List;

public class GetMessageReviceByID2 extends BaseBean{

    /**
     * Static, so it is shared by every message and holds no message data.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * An int flag that reads 0 when never set, so an absent value looks the same as 0.
     */
    private int is_secret;
    private String revice_id;
    /**
     * send_id sits beside revice_id, and nothing here links or checks the pair.
     */
    private String send_id;
    private String title;
    private String create_time;
    private String bz;
    private String personid_send;
    private String company_send;
    private String dept_send;
    private String store_send;
    private String post_send;
    private String personname_send;
    private String personimage_send;
    /**
     * These three are single strings, not lists. Nothing here splits them or keeps person_read and
     * person_noread consistent with person_names.
     */
    private String person_names;
    private String person_noread;
    private String person_read;
    /**
     * Attachment names and URLs are two independent strings, and any pairing between them is left
     * to callers.
     */
    private String attachment_names;
    private String attachment_urls;
    /**
     * Unlike is_secret and is_tag, this flag is a String. It is null when unset, and callers must
     * compare it as text, not as a number.
     */
    private String is_todo;
    private int is_tag;
    /**
     * Null until set; setHistorys keeps the caller's list itself, so later changes to that list
     * show through getHistorys.
     */
    private List<HistorysBean> historys;

    public int getIs_secret() {
        return is_secret;
    }

    /**
     * Stores the value as given and accepts any int, not only 0 or 1.
     */
    public void setIs_secret(int is_secret) {
        this.is_secret = is_secret;
    }

    public String getRevice_id() {
        return revice_id;
    }

    public void setRevice_id(String revice_id) {
        this.revice_id = revice_id;
    }

    public String getSend_id() {
        return send_id;
    }

    public void setSend_id(String send_id) {
        this.send_id = send_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getPersonid_send() {
        return personid_send;
    }

    public void setPersonid_send(String personid_send) {
        this.personid_send = personid_send;
    }

    public String getCompany_send() {
        return company_send;
    }

    public void setCompany_send(String company_send) {
        this.company_send = company_send;
    }

    public String getDept_send() {
        return dept_send;
    }

    public void setDept_send(String dept_send) {
        this.dept_send = dept_send;
    }

    public String getStore_send() {
        return store_send;
    }

    public void setStore_send(String store_send) {
        this.store_send = store_send;
    }

    public String getPost_send() {
        return post_send;
    }

    public void setPost_send(String post_send) {
        this.post_send = post_send;
    }

    public String getPersonname_send() {
        return personname_send;
    }

    public void setPersonname_send(String personname_send) {
        this.personname_send = personname_send;
    }

    public String getPersonimage_send() {
        return personimage_send;
    }

    public void setPersonimage_send(String personimage_send) {
        this.personimage_send = personimage_send;
    }

    public String getPerson_names() {
        return person_names;
    }

    public void setPerson_names(String person_names) {
        this.person_names = person_names;
    }

    public String getPerson_noread() {
        return person_noread;
    }

    public void setPerson_noread(String person_noread) {
        this.person_noread = person_noread;
    }

    public String getPerson_read() {
        return person_read;
    }

    public void setPerson_read(String person_read) {
        this.person_read = person_read;
    }

    public String getAttachment_names() {
        return attachment_names;
    }

    public void setAttachment_names(String attachment_names) {
        this.attachment_names = attachment_names;
    }

    public String getAttachment_urls() {
        return attachment_urls;
    }

    public void setAttachment_urls(String attachment_urls) {
        this.attachment_urls = attachment_urls;
    }

    public String getIs_todo() {
        return is_todo;
    }

    public void setIs_todo(String is_todo) {
        this.is_todo = is_todo;
    }

    public int getIs_tag() {
        return is_tag;
    }

    public void setIs_tag(int is_tag) {
        this.is_tag = is_tag;
    }

    public List<HistorysBean> getHistorys() {
        return historys;
    }

    public void setHistorys(List<HistorysBean> historys) {
        this.historys = historys;
    }

}
