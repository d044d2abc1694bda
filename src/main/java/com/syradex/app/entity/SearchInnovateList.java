/*
 * Response bean holding a public Data list of SearchInnovateList2 proposal summaries.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

/**
 * 我发起的/我议过的/等待我议的/等待我处理的通用
 */
public class SearchInnovateList extends BaseBean{
    public ArrayList<SearchInnovateList2> Data;


}
