/*
 * Wraps a public WorklogAll2 list in lowercase data, unlike Data elsewhere.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class WorklogAll extends BaseBean {
    public ArrayList<WorklogAll2> data;
}
