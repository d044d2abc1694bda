/*
 * BaseBean wrapper that keeps its XqContentData items in a field named list.
 */
package com.syradex.app.model;

import java.util.ArrayList;

public class XqContentBean extends BaseBean {

	public ArrayList<XqContentData> list;
}
