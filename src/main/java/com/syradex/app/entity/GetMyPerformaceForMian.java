/*
 * Wraps a public Data list of GetMyPerformaceForMian2 entries, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetMyPerformaceForMian extends BaseBean {

    public ArrayList<GetMyPerformaceForMian2> Data;
}
