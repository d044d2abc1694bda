/*
 * Keys are matched by field name, so these fields read only lowercase keys.
 */
package com.syradex.app.model;

/**
 * Head of the replies that use lowercase keys: {"code":0,"msg":"…","data":…}. code 0 means
 * success.
 */
public class BaseBeanNew {
    public int code;
    public String msg;
}
