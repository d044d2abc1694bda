/*
 * Extends BaseBean with a public Data list of GetAllPic2 entries.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetAllPic extends BaseBean {
    public ArrayList<GetAllPic2> Data;
}
