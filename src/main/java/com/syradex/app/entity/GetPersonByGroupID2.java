/*
 * Carries one person entry in two separate field sets. The first is the person_*, head_*, initial
 * and post_name fields. The second is the info_* fields together with name_first and image_url.
 * The class never copies values between the sets, so a reader must use whichever set the filling
 * code populated; the other set stays null, or 0 for info_type. A boolean selection flag sits
 * alongside both sets for calling code to toggle.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class GetPersonByGroupID2 extends BaseBean {
    private String person_id;
    private String person_name;
    private String head_portrait;
    private String head_info;
    private String initial;
    private String post_name;

    /**
     * The accessors isSelect and setSelect expose this flag to bean introspection as a property
     * named select. It defaults to false.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getPerson_id() {
        return person_id;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public String getHead_info() {
        return head_info;
    }

    public void setHead_info(String head_info) {
        this.head_info = head_info;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public String getPost_name() {
        return post_name;
    }

    public void setPost_name(String post_name) {
        this.post_name = post_name;
    }

    /**
     * Start of the second field set. None of these fields is derived from, or kept in step with,
     * the person_* fields above.
     */
    private String info_id;
    private String name_first;
    private String info_name;
    private String info_post;
    private String info_dept;
    private String info_store;

    /**
     * The accessors for this field are getImageurl and setImageurl, without the underscore.
     * Field-based mapping therefore sees image_url, while accessor-based mapping sees imageurl.
     */
    private String image_url;
    private String info_company;
    /**
     * Integer type code that is 0 when unset. This class does not interpret its values.
     */
    private int info_type;


    public String getInfo_id() {
        return info_id;
    }

    public void setInfo_id(String info_id) {
        this.info_id = info_id;
    }

    public String getName_first() {
        return name_first;
    }

    public void setName_first(String name_first) {
        this.name_first = name_first;
    }

    public String getInfo_name() {
        return info_name;
    }

    public void setInfo_name(String info_name) {
        this.info_name = info_name;
    }

    public String getInfo_post() {
        return info_post;
    }

    public void setInfo_post(String info_post) {
        this.info_post = info_post;
    }

    public String getInfo_store() {
        return info_store;
    }

    public void setInfo_store(String info_store) {
        this.info_store = info_store;
    }

    public String getInfo_dept() {
        return info_dept;
    }

    public void setInfo_dept(String info_dept) {
        this.info_dept = info_dept;
    }

    public String getImageurl() {
        return image_url;
    }

    public void setImageurl(String image_url) {
        this.image_url = image_url;
    }

    public String getInfo_company() {
        return info_company;
    }

    public void setInfo_company(String info_company) {
        this.info_company = info_company;
    }

    public int getInfo_type() {
        return info_type;
    }

    public void setInfo_type(int info_type) {
        this.info_type = info_type;
    }
}
