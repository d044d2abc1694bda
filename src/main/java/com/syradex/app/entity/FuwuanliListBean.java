/*
 * Wraps the list of cases on top of BaseBean's common reply fields; each case is a
 * FuwuanliListBean1 with read-only fields.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.List;

/**
 * Reply of GetServiceCaseManager: the service cases in Data, one FuwuanliListBean1 each.
 */
public class FuwuanliListBean extends BaseBean {

    /**
     * The capitalised name matches the reply key. When the reply carries no Data, getData returns
     * null, so callers must check before iterating.
     */
    private List<FuwuanliListBean1> Data;

    public List<FuwuanliListBean1> getData() {
        return Data;
    }

    /**
     * One case; all its fields are strings with getters only.
     */
    public static class FuwuanliListBean1 {
        private String newsId;
        private String title;
        private String case_bz;
        private String typename;
        private String personName;
        private String time;

        public String getNewsId() {
            return newsId;
        }

        public String getTitle() {
            return title;
        }

        public String getCase_bz() {
            return case_bz;
        }

        public String getTypename() {
            return typename;
        }

        public String getPersonName() {
            return personName;
        }

        public String getTime() {
            return time;
        }
    }
}
