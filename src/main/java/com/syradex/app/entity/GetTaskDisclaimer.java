/*
 * Wraps GetTaskDisclaimer2 records in the public Data list, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetTaskDisclaimer extends BaseBean {
    public ArrayList<GetTaskDisclaimer2> Data;
}
