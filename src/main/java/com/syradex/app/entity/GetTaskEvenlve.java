/*
 * Wraps a public Data list of GetTaskEvenlve2 entries, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetTaskEvenlve extends BaseBean {

    public ArrayList<GetTaskEvenlve2> Data;
}
