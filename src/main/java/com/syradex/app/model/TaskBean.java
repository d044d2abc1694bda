/*
 * Response wrapper that extends BaseBean with a public Data list of TaskModel records.
 */
package com.syradex.app.model;

import java.util.ArrayList;

public class TaskBean extends BaseBean{
	public ArrayList<TaskModel> Data;
}
