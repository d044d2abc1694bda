/*
 * A reply without a Code key leaves Code at 0, which reads as success.
 */
package com.syradex.app.model;

/**
 * Common head of the server's replies: {"Code":0,"Msg":"…","Data":…}. Code 0 means success; the
 * subclasses add Data in the shape of their reply.
 */
public class BaseBean {
    public int Code;
    public String Msg;
}
