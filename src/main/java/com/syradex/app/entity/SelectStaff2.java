package com.syradex.app.entity;

/**
 * One row of SelectStaff's Data. No screen reads SelectStaff, so no field of the row is used.
 */
public class SelectStaff2 {
}
