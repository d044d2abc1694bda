/*
 * Extends BaseBean with a public Data list of GetBuQianShenPiList2 entries.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetBuQianShenPiList extends BaseBean {


    public ArrayList<GetBuQianShenPiList2> Data;
}
