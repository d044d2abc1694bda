/*
 * Holds one fraction value as a String, so numeric use needs parsing: Integer.parseInt("67") gives
 * 67, and null throws.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.syradex.app.model.BaseBean;

public class GetCheckMonthItemNum2 extends BaseBean {
    /**
     * fraction : 67
     */

    private String fraction;
    public static ChangeQuickRedirect changeQuickRedirect;

    public String getFraction() {
        return fraction;
    }

    public void setFraction(String fraction) {
        this.fraction = fraction;
    }
}
