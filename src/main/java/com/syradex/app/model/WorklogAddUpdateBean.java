/*
 * BaseBean wrapper whose lower-case data field is a single String, not a list.
 */
package com.syradex.app.model;

public class WorklogAddUpdateBean extends BaseBean {
    public String data;
}
