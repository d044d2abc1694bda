/*
 * A mutable id and name pair; both fields stay null until their setters are called.
 */
package com.syradex.app.entity;

/**
 * One company level of the staff picker's breadcrumb: its name and company id ("0" for the top).
 */
public class ComPanyName {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
