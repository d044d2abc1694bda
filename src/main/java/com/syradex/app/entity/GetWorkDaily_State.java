package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

/**
 * The comment below lists the values: 0, 1 and 2.
 */
public class GetWorkDaily_State extends BaseBean {

    // "data": 0 删除未提交的日报， 1  暂停一年， 2 撤销暂停
    public int data;
}
