/*
 * Holds one phone-book entry made of a phone string and an integer type code.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class GetPhoneBookByPersonID2 extends BaseBean {
    /**
     * Capitalised field name. setPhone assigns it without "this." because its parameter is
     * lowercase phone.
     */
    private String Phone;
    private int info_type;

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public int getInfo_type() {
        return info_type;
    }

    public void setInfo_type(int info_type) {
        this.info_type = info_type;
    }

    /**
     * Sets both fields in one step. The no-argument constructor below is still available for
     * creating an empty instance and filling it through the setters.
     */
    public GetPhoneBookByPersonID2(String phone, int info_type) {
        Phone = phone;
        this.info_type = info_type;
    }

    public GetPhoneBookByPersonID2() {
    }
}
