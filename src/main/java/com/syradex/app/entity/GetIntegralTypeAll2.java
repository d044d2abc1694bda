/*
 * One item of the GetIntegralTypeAll list with a single field, reasonTitle, a String that stays
 * null until set; it also inherits whatever BaseBean declares.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public class GetIntegralTypeAll2 extends BaseBean {

    /**
     * reasonTitle : 早到
     */

    public static ChangeQuickRedirect changeQuickRedirect;
    private String reasonTitle;

    public String getReasonTitle() {
        return reasonTitle;
    }

    public void setReasonTitle(String reasonTitle) {
        this.reasonTitle = reasonTitle;
    }
}
