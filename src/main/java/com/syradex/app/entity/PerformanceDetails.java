/*
 * Response bean holding a public Data list of PerformanceDetails2 records.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

/**
 * 绩效考核实体类-员工信息
 */
public class PerformanceDetails extends BaseBean {
    public ArrayList<PerformanceDetails2> Data;
}
