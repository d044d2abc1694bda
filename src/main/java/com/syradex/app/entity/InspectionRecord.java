/*
 * Exposes InspectionRecord2 entries through the public Data list, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class InspectionRecord extends BaseBean {
    public ArrayList<InspectionRecord2> Data;
}
