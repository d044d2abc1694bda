/*
 * Wraps a public Data list of GetToDoByMine2 entries, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetToDoByMine extends BaseBean {

    public ArrayList<GetToDoByMine2> Data;
}
