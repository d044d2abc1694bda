/*
 * Pairs a reminder type's id with its display name, both read-only strings taken from a reply.
 */
package com.syradex.app.entity;

/**
 * One reminder type to filter the reminders by.
 */
public class GetRemindType2 {

    private String typeId;
    private String typeName;

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
