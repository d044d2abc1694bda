/*
 * Describes one person entry as string fields with plain accessors, plus a boolean selection flag
 * that calling code can toggle. Setters store their arguments unchanged, and unset strings stay
 * null.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class GetPersonALL2 extends BaseBean {
    private String person_id;
    private String person_name;
    private String head_portrait;
    private String head_info;
    private String initial;
    private String post_name;

    /**
     * The accessors are named isSelect and setSelect, so bean-style introspection sees a property
     * called select rather than isSelect. The flag starts out false.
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
}
