/*
 * Wraps a response whose Data list holds GetCheckMonthItemNum2 entries; null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetCheckMonthItemNum extends BaseBean {
    public ArrayList<GetCheckMonthItemNum2> Data;
}
