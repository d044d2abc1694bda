/*
 * Response wrapper that extends BaseBean with a public Data list of ResourceModel items.
 */
package com.syradex.app.model;

import java.util.ArrayList;

public class ResourceBean extends BaseBean{
	public ArrayList<ResourceModel> Data;
}
