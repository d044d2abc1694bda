/*
 * Wraps GetRemindNoReadList2 rows in the public Data list, null until set.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetRemindNoReadList extends BaseBean {
    public ArrayList<GetRemindNoReadList2> Data;
}
