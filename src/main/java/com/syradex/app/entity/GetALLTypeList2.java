/*
 * Pairs a numeric bigType with a typeName string on top of BaseBean.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public class GetALLTypeList2 extends BaseBean {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * An int, so it reads 0 until set, which cannot be told apart from a real 0.
     */
    private int bigType;
    private String typeName;

    public int getBigType() {
        return bigType;
    }

    public void setBigType(int bigType) {
        this.bigType = bigType;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
