/*
 * Holds one department's id and name. With no setter or constructor, only reflection, such as a
 * JSON parser, fills them.
 */
package com.syradex.app.entity;

/**
 * One department an innovation can be assigned to.
 */
public class getInnovateDepartment2 {

    private String departmentid;
    private String departmentname;

    public String getDepartmentid() {
        return departmentid;
    }

    public String getDepartmentname() {
        return departmentname;
    }
}
