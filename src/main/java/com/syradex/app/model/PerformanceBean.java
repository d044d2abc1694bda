/*
 * Carries a list of PerformanceModel in public Data, on top of BaseBean.
 */
package com.syradex.app.model;

import java.util.ArrayList;

public class PerformanceBean extends BaseBean {

    public ArrayList<PerformanceModel> Data;

}
