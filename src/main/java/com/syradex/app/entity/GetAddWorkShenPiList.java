/*
 * Extends BaseBean with a public Data list of GetAddWorkShenPiList2 entries.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetAddWorkShenPiList extends BaseBean {
    public ArrayList<GetAddWorkShenPiList2> Data;
}
