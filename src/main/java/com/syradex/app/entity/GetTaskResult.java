/*
 * Wraps a public Data list of GetTaskResult2 entries, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetTaskResult extends BaseBean {

    public ArrayList<GetTaskResult2> Data;
}
