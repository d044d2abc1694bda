/*
 * Wraps a public Data list of GetTaskFiles2 entries, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetTaskFiles extends BaseBean {
    public ArrayList<GetTaskFiles2> Data;
}
