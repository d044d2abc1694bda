/*
 * Extends BaseBean with a public Data list of GetAPPFunction2 entries.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetAPPFunction extends BaseBean {
    public ArrayList<GetAPPFunction2> Data;
}
