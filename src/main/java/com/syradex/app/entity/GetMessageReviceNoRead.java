/*
 * Wraps a list of GetMessageReviceNoRead2 entries in the public Data field, which stays null until
 * assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetMessageReviceNoRead extends BaseBean {
    public ArrayList<GetMessageReviceNoRead2> Data;
}
