/*
 * Wraps a public Data list of GetPerformanceList2 entries, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetPerformanceList extends BaseBean {
    public ArrayList<GetPerformanceList2> Data;
}
