/*
 * Holds a label and the id it stands for. The no-argument constructor and the setters allow an
 * instance to be built step by step or filled by a parser.
 */
package com.syradex.app.entity;

/**
 * One choice of a pop-up menu: the label shown and the id it stands for.
 */
public class PopMenu {

    private String name;
    private String id;

    public PopMenu() {
    }

    public PopMenu(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
