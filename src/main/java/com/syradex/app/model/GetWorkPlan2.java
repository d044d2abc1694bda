/*
 * Wraps a list of GetWorkPlan2Model entries in the public Data field, which is null until
 * assigned.
 */
package com.syradex.app.model;

import java.util.ArrayList;

public class GetWorkPlan2 extends BaseBean {
    public ArrayList<GetWorkPlan2Model> Data;
}
