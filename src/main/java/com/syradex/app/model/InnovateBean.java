/*
 * Wraps a list of InnovateModel entries in the public Data field, which stays null until assigned.
 */
package com.syradex.app.model;

import java.util.ArrayList;

public class InnovateBean extends BaseBean {
    public ArrayList<InnovateModel> Data;
}
