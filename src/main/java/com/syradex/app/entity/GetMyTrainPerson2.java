/*
 * Read-only person fields, with an int isAssign flag from the server and a select tick that exists
 * only on the screen.
 */
package com.syradex.app.entity;

/**
 * One person of a training's staff list (GetMyTrainPerson). isAssign 1 means the person is already
 * signed up for the training; select is only the tick set on the selection screen.
 */
public class GetMyTrainPerson2 {

    private String personId;
    private String personName;
    private String personPost;
    private String personHeadPortrait;
    private String personJobNumber;
    private String phone;
    /**
     * Only the value 1 means signed up. 0 is also what a missing key leaves, so a row without the
     * key reads as not signed up.
     */
    private int isAssign;
    /**
     * This does not depend on isAssign: a person who is already signed up still starts with select
     * false.
     */
    private boolean select;

    public String getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonPost() {
        return personPost;
    }

    public String getPersonHeadPortrait() {
        return personHeadPortrait;
    }

    public String getPersonJobNumber() {
        return personJobNumber;
    }

    public String getPhone() {
        return phone;
    }

    public int getIsAssign() {
        return isAssign;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
