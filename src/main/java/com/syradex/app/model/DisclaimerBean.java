/*
 * Adds one page of rows to BaseBean. Data is null when the reply has no Data key.
 */
package com.syradex.app.model;

import java.util.ArrayList;

/**
 * Reply of Z_Free/GetFreeList: Data is one page of disclaimer (免责) rows.
 */
public class DisclaimerBean extends BaseBean {
    public ArrayList<DisclaimerModel> Data;
}
