/*
 * Both fields keep the reply's capitalised keys, which are matched by exact name.
 */
package com.syradex.app.model;

/**
 * One innovation type: the id the server takes and the name shown.
 */
public class CommonDataModel {
    public String InnovateTypeId;
    public String InnovateTypeName;
}
