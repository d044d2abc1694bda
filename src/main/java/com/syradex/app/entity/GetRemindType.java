/*
 * Holds GetRemindType2 rows in the public, mutable Data list, initially null.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetRemindType extends BaseBean {
    public ArrayList<GetRemindType2> Data;
}
