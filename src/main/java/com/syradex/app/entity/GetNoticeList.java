/*
 * Wraps a public Data list of GetNoticeList2 entries, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetNoticeList extends BaseBean {
    public ArrayList<GetNoticeList2> Data;
}
