/*
 * Response wrapper whose public Data list of GetPersonALL2 entries stays null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetPersonALL extends BaseBean {
    public ArrayList<GetPersonALL2> Data;
}
