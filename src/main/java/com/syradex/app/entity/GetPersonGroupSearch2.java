/*
 * One search-result entry holding an id, phone, name, post, department, store, image and company
 * text, plus an integer type code. Each field has a matching getter and setter that store and
 * return values unchanged. The class implements Serializable, so its instances can go through Java
 * object serialization together with the wrapper list that holds them.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.io.Serializable;

public class GetPersonGroupSearch2 extends BaseBean implements Serializable {
    private String info_id;
    /**
     * Phone number kept as text, so leading zeros or separators in the value are preserved exactly
     * as set.
     */
    private String phone;
    private String name_first;
    private String info_name;
    private String info_post;
    private String info_dept;
    private String info_store;

    /**
     * Here the accessors keep the underscore (getImage_url and setImage_url), so the field name
     * and the property name match.
     */
    private String image_url;
    private String info_company;
    /**
     * Type code that is 0 when unset. Its values are not interpreted in this class.
     */
    private int info_type;


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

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

    public String getInfo_dept() {
        return info_dept;
    }

    public void setInfo_dept(String info_dept) {
        this.info_dept = info_dept;
    }

    public String getInfo_store() {
        return info_store;
    }

    public void setInfo_store(String info_store) {
        this.info_store = info_store;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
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
