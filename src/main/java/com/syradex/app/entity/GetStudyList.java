/*
 * Holds GetStudyList2 rows in the public Data list, null until set.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetStudyList extends BaseBean {
    public ArrayList<GetStudyList2> Data;
}
