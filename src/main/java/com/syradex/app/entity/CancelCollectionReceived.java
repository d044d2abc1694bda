/*
 * Holds one boolean flag that the constructor sets and that isC and setC then read or replace;
 * under JavaBeans naming the pair forms property c.
 */
package com.syradex.app.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class CancelCollectionReceived {
    public static ChangeQuickRedirect changeQuickRedirect;
    boolean isC;

    public CancelCollectionReceived( boolean isC) {
        this.isC = isC;
    }

    public boolean isC() {
        return isC;
    }

    public void setC(boolean c) {
        isC = c;
    }
}
