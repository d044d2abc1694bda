/*
 * Holds a single score as the text field fraction, which callers must parse for numeric use.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

public class GetScore2 extends BaseBean{
    private String fraction;

    public String getFraction() {
        return fraction;
    }

    public void setFraction(String fraction) {
        this.fraction = fraction;
    }
}
