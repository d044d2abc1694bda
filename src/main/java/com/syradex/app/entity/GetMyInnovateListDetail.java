/*
 * Wraps a list of GetMyInnovateListDetail2 entries in the public Data field, which starts null.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetMyInnovateListDetail extends BaseBean {
    public ArrayList<GetMyInnovateListDetail2> Data;
}
