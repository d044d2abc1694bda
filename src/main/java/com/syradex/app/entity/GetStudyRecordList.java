/*
 * Wraps GetStudyRecordList2 rows in the public Data list, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetStudyRecordList extends BaseBean {
    public ArrayList<GetStudyRecordList2> Data;
}
