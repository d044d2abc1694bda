/*
 * Extends BaseBean with a public Data list of GetAllStudyType2 entries.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetAllStudyType extends BaseBean {
    public ArrayList<GetAllStudyType2> Data;
}
