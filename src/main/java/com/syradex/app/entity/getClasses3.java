/*
 * Holds one leave kind built in code from an id and a name. Both stay fixed after construction
 * because there are no setters.
 */
package com.syradex.app.entity;

/**
 * One leave kind (事假, 婚假或陪产假...) the appeal screens offer, with the id they send.
 */
public class getClasses3 {
    private String id;
    private String name;

    public getClasses3(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
