/*
 * Wraps GetRecheckMininum2 rows in the public Data list, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetRecheckMininum extends BaseBean {
    public ArrayList<GetRecheckMininum2> Data;
}
