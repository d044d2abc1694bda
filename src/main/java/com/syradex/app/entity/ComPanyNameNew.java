/*
 * Holds three mutable strings and has no constructor, so every field stays null until its setter
 * runs.
 */
package com.syradex.app.entity;

/**
 * One level of the phone book's breadcrumb: the name shown and the searchtype and keyid that load
 * the level again (keyid "" for the top of a tab).
 */
public class ComPanyNameNew {

    private String name;
    /**
     * The top of a tab uses "" here, not null, so a level built without calling setKeyid does not
     * match the top.
     */
    private String keyid;
    private String searchtype;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKeyid() {
        return keyid;
    }

    public void setKeyid(String keyid) {
        this.keyid = keyid;
    }

    public String getSearchtype() {
        return searchtype;
    }

    public void setSearchtype(String searchtype) {
        this.searchtype = searchtype;
    }
}
