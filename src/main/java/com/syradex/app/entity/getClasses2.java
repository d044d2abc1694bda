/*
 * Holds one shift's id, name and all-day flag, filled only by reflection because no setter or
 * constructor exists.
 */
package com.syradex.app.entity;

/**
 * One shift of getClasses.
 */
public class getClasses2 {
    private String id;
    private String name;
    /**
     * 1 for a shift that only counts whole days.
     */
    private int isAllDay;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIsAllDay() {
        return isAllDay;
    }
}
