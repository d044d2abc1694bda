/*
 * One record of the GetFreeByID result: the submitter with department, store, post and photo, the
 * handling manager, a status, pass time and remark, and attachments. Every field is a String that
 * stays null until set, and each getter returns exactly what its setter last stored. Because the
 * class extends BaseBean, each record also carries whatever BaseBean declares.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public class GetFreeByID2 extends BaseBean{
    /**
     * Static, so it is shared by every record and is never part of one record's values.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String free_id;
    /**
     * Read and written through getFree_type and setFree_type. Since those names differ from the
     * field's, code matching by bean property sees free_type, while code matching by field sees
     * free_typename.
     */
    private String free_typename;
    private String add_remark;
    private String add_reason;
    private String add_time;
    private String status_name;
    /**
     * The add_ fields from here on describe the submitting person. Their accessors are not in
     * field order: the department and store accessors come first in the class.
     */
    private String add_personname;
    private String add_deptname;
    private String add_storename;
    private String add_postname;
    private String add_personimage;
    /**
     * The manager_ group mirrors the add_ group for the handling person and adds
     * manager_companyname, which has no add_ counterpart.
     */
    private String manager_personname;
    private String manager_deptname;
    private String manager_storename;
    private String manager_postname;
    private String manager_companyname;
    /**
     * pass_time and pass_remark are plain strings with no date parsing or status check here, so an
     * unset pass stays null.
     */
    private String pass_time;
    private String pass_remark;
    /**
     * Attachment names and URLs are kept as two separate strings, and this class does no splitting
     * or pairing; matching a name to its URL is left to callers.
     */
    private String attachment_names;
    private String attachment_urls;

    public String getAdd_deptname() {
        return add_deptname;
    }

    public void setAdd_deptname(String add_deptname) {
        this.add_deptname = add_deptname;
    }

    public String getAdd_storename() {
        return add_storename;
    }

    public void setAdd_storename(String add_storename) {
        this.add_storename = add_storename;
    }

    public String getFree_id() {
        return free_id;
    }

    public void setFree_id(String free_id) {
        this.free_id = free_id;
    }

    public String getFree_type() {
        return free_typename;
    }

    /**
     * Stores into free_typename, not into a field named free_type.
     */
    public void setFree_type(String free_type) {
        this.free_typename = free_type;
    }

    public String getAdd_remark() {
        return add_remark;
    }

    public void setAdd_remark(String add_remark) {
        this.add_remark = add_remark;
    }

    public String getAdd_reason() {
        return add_reason;
    }

    public void setAdd_reason(String add_reason) {
        this.add_reason = add_reason;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getAdd_personname() {
        return add_personname;
    }

    public void setAdd_personname(String add_personname) {
        this.add_personname = add_personname;
    }

    public String getAdd_postname() {
        return add_postname;
    }

    public void setAdd_postname(String add_postname) {
        this.add_postname = add_postname;
    }
    public String getAdd_personimage() {
        return add_personimage;
    }

    public void setAdd_personimage(String add_personimage) {
        this.add_personimage = add_personimage;
    }

    public String getManager_personname() {
        return manager_personname;
    }

    public void setManager_personname(String manager_personname) {
        this.manager_personname = manager_personname;
    }

    public String getManager_deptname() {
        return manager_deptname;
    }

    public void setManager_deptname(String manager_deptname) {
        this.manager_deptname = manager_deptname;
    }

    public String getManager_storename() {
        return manager_storename;
    }

    public void setManager_storename(String manager_storename) {
        this.manager_storename = manager_storename;
    }

    public String getManager_postname() {
        return manager_postname;
    }

    public void setManager_postname(String manager_postname) {
        this.manager_postname = manager_postname;
    }

    public String getManager_companyname() {
        return manager_companyname;
    }

    public void setManager_companyname(String manager_companyname) {
        this.manager_companyname = manager_companyname;
    }

    public String getPass_time() {
        return pass_time;
    }

    public void setPass_time(String pass_time) {
        this.pass_time = pass_time;
    }

    public String getPass_remark() {
        return pass_remark;
    }

    public void setPass_remark(String pass_remark) {
        this.pass_remark = pass_remark;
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
}
