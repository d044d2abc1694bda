/*
 * Adds a public list of rows. One model covers every row kind, so most fields of a row stay null.
 */
package com.syradex.app.model;

import java.util.ArrayList;

/**
 * Reply holding a list of attendance rows (classes, sign records, positions...).
 */
public class AttendanceBean extends BaseBean {
    public ArrayList<AttendanceModel> Data;
}
