/*
 * Wraps a public Data list of GetNoticeByID2 entries, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetNoticeByID extends BaseBean {
    public ArrayList<GetNoticeByID2> Data;
}
