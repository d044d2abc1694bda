/*
 * Wraps Investigate2 entries in the public Data list, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class Investigate extends BaseBean {

    public ArrayList<Investigate2> Data;


}
