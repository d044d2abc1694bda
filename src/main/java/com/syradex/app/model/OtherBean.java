/*
 * Wraps a single AttendanceModel, not a list, in public Data on top of BaseBean.
 */
package com.syradex.app.model;

public class OtherBean extends BaseBean {

    public AttendanceModel Data;

}
