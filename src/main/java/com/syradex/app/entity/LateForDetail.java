/*
 * Wraps LateForDetail2 entries in the public Data list, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class LateForDetail extends BaseBean {

    public ArrayList<LateForDetail2> Data;
}
