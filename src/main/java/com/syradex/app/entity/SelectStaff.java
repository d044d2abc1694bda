package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

/**
 * 选择员工
 */

public class SelectStaff extends BaseBean{

    /**
     personImgUrl    员工头像url
     personName      员工姓名
     personPhone     员工电话号
     personId        员工ID
     */

    public ArrayList<SelectStaff2> Data;
}
