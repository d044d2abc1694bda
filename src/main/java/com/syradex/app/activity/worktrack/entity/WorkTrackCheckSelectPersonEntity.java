/*
 * Gson target whose capitalised field names must match the reply's JSON keys; Code comes from
 * BaseBean.
 */
package com.syradex.app.activity.worktrack.entity;

import com.syradex.app.model.BaseBean;

import java.util.List;

/**
 * Reply of Z_Track/GetTrackingResponsibility: the people (is_dept 0) and departments (any other
 * is_dept) that a work track can be aimed at.
 */
public class WorkTrackCheckSelectPersonEntity extends BaseBean {

    /**
     * Null when the reply has no Data key, which is why the caller checks it before adding rows.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        /**
         * Primitive, so a row with no is_dept key reads 0 and is shown as a person.
         */
        private int is_dept;
        /**
         * Returned to the caller as target when this row is picked.
         */
        private String PersonID;
        private String Name;
        private String ImageUrl;
        private String Position;
        private String Company;
        private String DepartmentName;
        /**
         * Sent to WorkTrackSelectPerson2Activity as departmentid when a department row is tapped.
         */
        private String Departmentid;
        /**
         * The person's direct superior, handed back to the caller with the picked person.
         */
        private String Director;

        public int getIs_dept() {
            return is_dept;
        }

        public String getPersonID() {
            return PersonID;
        }

        public String getName() {
            return Name;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getPosition() {
            return Position;
        }

        public String getCompany() {
            return Company;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public String getDepartmentid() {
            return Departmentid;
        }

        public String getDirector() {
            return Director;
        }
    }
}
