/*
 * Response wrapper that extends BaseBean with a public Data list of MyVersionModel entries.
 */
package com.syradex.app.model;

import java.util.ArrayList;

public class VersionBean extends BaseBean {
	public ArrayList<MyVersionModel> Data;
}
