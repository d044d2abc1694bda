/*
 * Carries only a call's outcome: code is an int that reads 0 when the key is missing, and msg is
 * its text.
 */
package com.syradex.app.model;

/**
 * Reply of the points mall's exchange and receipt calls (lower-case keys code, msg).
 */
public class IntegralMallExchangeBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
