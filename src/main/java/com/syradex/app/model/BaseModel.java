/*
 * Keeps only Code, so any Msg in the reply is dropped when parsed.
 */
package com.syradex.app.model;

/**
 * Reply head whose screens only look at Code (0 is success); the subclasses add Data.
 */
public class BaseModel {
    public int Code;
}
