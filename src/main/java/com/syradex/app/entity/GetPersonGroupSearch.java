/*
 * Serializable response wrapper whose public Data list of GetPersonGroupSearch2 entries stays null
 * until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetPersonGroupSearch extends BaseBean implements Serializable{
    public ArrayList<GetPersonGroupSearch2> Data;
}
