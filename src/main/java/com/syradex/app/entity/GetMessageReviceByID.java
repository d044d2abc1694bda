/*
 * Response wrapper; its public Data list carries GetMessageReviceByID2 entries, null until set.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetMessageReviceByID extends BaseBean {


    public ArrayList<GetMessageReviceByID2> Data;

}
