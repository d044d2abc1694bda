/*
 * Holds one course type as an id and name pair of strings on BaseBean, with plain getters and
 * setters.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public class GetAllStudyType2 extends BaseBean {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The id is a String, so two ids must be compared with equals, not ==.
     */
    private String onlineCourseTypeId;
    private String onlineCourseTypeName;

    public String getOnlineCourseTypeId() {
        return onlineCourseTypeId;
    }

    public void setOnlineCourseTypeId(String onlineCourseTypeId) {
        this.onlineCourseTypeId = onlineCourseTypeId;
    }

    public String getOnlineCourseTypeName() {
        return onlineCourseTypeName;
    }

    public void setOnlineCourseTypeName(String onlineCourseTypeName) {
        this.onlineCourseTypeName = onlineCourseTypeName;
    }
}
