/*
 * Carries a list of PlanModel in public Data, on top of BaseBean.
 */
package com.syradex.app.model;

import java.util.ArrayList;

/**
 * 类描述：等待列表
 */

public class PlanBean extends BaseBean {

    public ArrayList<PlanModel> Data;

}
