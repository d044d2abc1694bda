/*
 * Data holds entries of this same type, so entries can nest recursively. A null Data ends a
 * branch.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetPersonByCompanyID2 extends BaseBean {
    public ArrayList<GetPersonByCompanyID2> Data;
}
