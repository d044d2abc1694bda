/*
 * Extends BaseBean with a public Data list of GetBeianItemFactory2 entries.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetBeianItemFactory extends BaseBean {
    public ArrayList<GetBeianItemFactory2> Data;
}
