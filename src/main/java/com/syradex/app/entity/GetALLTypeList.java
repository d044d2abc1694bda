/*
 * Extends BaseBean with a public Data list of GetALLTypeList2 entries.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetALLTypeList extends BaseBean {
    public ArrayList<GetALLTypeList2> Data;
}
