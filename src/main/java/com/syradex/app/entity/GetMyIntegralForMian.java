/*
 * Wraps a public Data list of GetMyIntegralForMian2 entries, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetMyIntegralForMian extends BaseBean {

    public ArrayList<GetMyIntegralForMian2> Data;
}
