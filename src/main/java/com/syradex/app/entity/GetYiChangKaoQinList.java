/*
 * Exposes GetYiChangKaoQinList2 entries through the public Data list, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetYiChangKaoQinList extends BaseBean {
    public ArrayList<GetYiChangKaoQinList2> Data;
}
