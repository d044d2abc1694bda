/*
 * Holds a single boolean, set at construction, read by isC and changed by setC, the same shape as
 * CancelCollectionReceived.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class CancelCollectionSend {
    public static ChangeQuickRedirect changeQuickRedirect;
    boolean isC;

    public CancelCollectionSend(boolean isC) {
        this.isC = isC;
    }

    public boolean isC() {
        return isC;
    }

    public void setC(boolean c) {
        isC = c;
    }
}
