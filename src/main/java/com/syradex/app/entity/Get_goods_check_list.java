/*
 * Exposes Get_goods_check_list2 entries through the public data list, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBeanNew;

import java.util.ArrayList;

public class Get_goods_check_list extends BaseBeanNew {

    public ArrayList<Get_goods_check_list2> data;
}
