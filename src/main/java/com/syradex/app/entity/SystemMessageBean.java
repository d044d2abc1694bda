/*
 * Only the constructor sets the three strings and only getters follow, so each subscriber receives
 * the search exactly as it was posted. A new search needs a new instance.
 */
package com.syradex.app.entity;

/**
 * The reminder search posted on the EventBus: the keyword, the reminder type ("-1" for all) and
 * which list it is for (isread, as the list's is_read).
 */
public class SystemMessageBean {

    private String keyword;
    private String typeid;
    private String isread;

    public SystemMessageBean(String keyword, String typeid, String isread) {
        this.keyword = keyword;
        this.typeid = typeid;
        this.isread = isread;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getTypeid() {
        return typeid;
    }

    public String getIsread() {
        return isread;
    }
}
