/*
 * Wraps the list of employees on top of BaseBeanNew's common fields. Each employee has read-only
 * server fields and two fields that only the screen sets after parsing: initial and select.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBeanNew;

import java.util.ArrayList;

/**
 * Reply of GetEmployeeListByStoreid: the employees that can be put into an evaluation group, in the
 * lowercase field data.
 */
public class GetEmployeeListByStoreid extends BaseBeanNew {

    /**
     * This is public and lowercase to match the reply key, and it is null when the reply carries
     * no data.
     */
    public ArrayList<GetEmployeeListByStoreid2> data;

    /**
     * One employee (the id key is spelled peronid). The initial letter and the selection are only
     * kept on the screen.
     */
    public static class GetEmployeeListByStoreid2 {
        private String peronid;
        private String personname;
        private String imageurl;
        private String postname;
        private String storename;
        /**
         * Stays null until setInitial is called; nothing in this class derives it from personname.
         */
        private String initial;
        /**
         * Starts false for every parsed employee.
         */
        private boolean select;

        public String getPeronid() {
            return peronid;
        }

        public String getPersonname() {
            return personname;
        }

        public String getImageurl() {
            return imageurl;
        }

        public String getPostname() {
            return postname;
        }

        public String getStorename() {
            return storename;
        }

        public String getInitial() {
            return initial;
        }

        public void setInitial(String initial) {
            this.initial = initial;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
