/*
 * Wraps a response whose public Data list holds GetCheckManagerListByKW2 rows; Data stays null
 * until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetCheckManagerListByKW extends BaseBean {
   public ArrayList<GetCheckManagerListByKW2> Data;
}
