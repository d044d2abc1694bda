/*
 * Wraps a public Data list of GetToDoNum2 entries, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetToDoNum extends BaseBean {

    public ArrayList<GetToDoNum2> Data;
}
