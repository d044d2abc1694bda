/*
 * Response wrapper that extends BaseBean with a public Data list of RPModel entries.
 */
package com.syradex.app.model;

import java.util.ArrayList;

public class RPBean extends BaseBean {

	public ArrayList<RPModel> Data;
}
