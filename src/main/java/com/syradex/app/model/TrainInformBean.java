/*
 * Response wrapper that extends BaseBean with a public Data list of TrainInformModel records.
 */
package com.syradex.app.model;

import java.util.ArrayList;

public class TrainInformBean extends BaseBean{
	public ArrayList<TrainInformModel> Data;
}
