/*
 * Wraps a public Data list of GetWorkLateShenPiList2 entries, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetWorkLateShenPiList extends BaseBean {

    public ArrayList<GetWorkLateShenPiList2> Data;
}
