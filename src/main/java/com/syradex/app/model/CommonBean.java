/*
 * Adds a public list of UserModel rows to the Code/Msg head.
 */
package com.syradex.app.model;

import java.util.ArrayList;

/**
 * Reply whose Data is a list of person rows.
 */
public class CommonBean extends BaseBean {
    public ArrayList<UserModel> Data;
}
