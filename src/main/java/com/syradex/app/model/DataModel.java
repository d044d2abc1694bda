/*
 * Adds a public list of UserModel rows to the head. Read Data only after Code is 0.
 */
package com.syradex.app.model;

import java.util.ArrayList;

/**
 * The most used reply: Data is a list of UserModel rows, e.g. the logged-in user after
 * Account/Login.
 */
public class DataModel extends BaseBean {
    public ArrayList<UserModel> Data;
}
