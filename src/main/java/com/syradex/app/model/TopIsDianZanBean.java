/*
 * Response wrapper whose Data is a single int, as in the sample reply where Data is 1; it reads 0
 * when unset.
 */
package com.syradex.app.model;

import com.meituan.robust.ChangeQuickRedirect;

public class TopIsDianZanBean extends BaseBean {
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    /**
     {"IsWarnMsg":false,"Msg":"","Data":1,"Result":true}
     */

    private int Data;

    public int getData() {
        return Data;
    }

    public void setData(int data) {
        Data = data;
    }
}
