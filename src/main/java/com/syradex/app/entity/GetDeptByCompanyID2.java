package com.syradex.app.entity;

/**
 * One row of GetDeptByCompanyID's Data. No screen reads GetDeptByCompanyID, so no field of the row
 * is known.
 */
public class GetDeptByCompanyID2 {
}
