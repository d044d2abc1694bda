/*
 * Wraps API_Get_NoticeListALL2 entries, not LeaveTheDetail2 ones, in the public Data list, null
 * until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class LeaveTheDetailAppeal extends BaseBean {
    public ArrayList<API_Get_NoticeListALL2> Data;
}
