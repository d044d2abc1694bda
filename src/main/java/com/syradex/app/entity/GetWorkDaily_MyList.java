/*
 * Wraps a public list named data, lower-case unlike the Data fields of the other wrappers, null
 * until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetWorkDaily_MyList extends BaseBean {

    public ArrayList<GetWorkDaily_MyList2> data;
}
