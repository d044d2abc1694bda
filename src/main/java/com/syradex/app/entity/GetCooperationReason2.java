package com.syradex.app.entity;

/**
 * One row of GetCooperationReason's Data. No screen reads GetCooperationReason, so no field of
 * the row is known.
 */
public class GetCooperationReason2 {
}
