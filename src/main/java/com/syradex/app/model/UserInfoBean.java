/*
 * Response wrapper that extends BaseBean with a public Data list of UserInfoModel entries.
 */
package com.syradex.app.model;

import java.util.ArrayList;

public class UserInfoBean extends BaseBean {

	public ArrayList<UserInfoModel> Data;
}
