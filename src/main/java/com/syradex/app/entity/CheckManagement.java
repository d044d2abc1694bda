/*
 * Mutable holder for two strings, keyword and personId, with plain getters and setters. Both stay
 * null until a setter runs, and no value is checked.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class CheckManagement {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String keyword;
    private String personId;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }
}
