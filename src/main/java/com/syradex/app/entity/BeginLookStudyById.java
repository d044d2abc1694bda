/*
 * Extends BaseBean with a public Data list of BeginLookStudyById2 items.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class BeginLookStudyById extends BaseBean {
    public ArrayList<BeginLookStudyById2> Data;
}
