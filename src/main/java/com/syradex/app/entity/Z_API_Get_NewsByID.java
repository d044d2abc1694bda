/*
 * Response wrapper whose Data list holds Z_API_Get_NewsByID2 news items.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

/**
 * 根据ID获取新闻内容
 */
public class Z_API_Get_NewsByID extends BaseBean {

    public ArrayList<Z_API_Get_NewsByID2> Data;
}
