/*
 * Response model that extends BaseBean with a public Data list of API_Get_NoticeListALL2 entries.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class API_Get_NoticeListALL extends BaseBean {
    public ArrayList<API_Get_NoticeListALL2> Data;
}
