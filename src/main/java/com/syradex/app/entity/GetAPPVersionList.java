/*
 * Extends BaseBean with a public Data list of GetAPPVersionList2 entries.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetAPPVersionList extends BaseBean {
    public ArrayList<GetAPPVersionList2> Data;
}
