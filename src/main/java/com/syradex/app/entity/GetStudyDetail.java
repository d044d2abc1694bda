/*
 * Wraps GetStudyDetail2 rows in the public, mutable Data list, initially null.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetStudyDetail extends BaseBean {
    public ArrayList<GetStudyDetail2> Data;
}
