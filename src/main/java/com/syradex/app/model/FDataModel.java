/*
 * Pairs a name with a file path through two public mutable fields, both null until assigned.
 */
package com.syradex.app.model;

public class FDataModel {
    public String name;
    public String filepath;
}
