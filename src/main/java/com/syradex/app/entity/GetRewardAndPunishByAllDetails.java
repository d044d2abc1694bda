/*
 * Holds GetRewardAndPunishByAllDetails2 rows in the public Data list, null until set.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetRewardAndPunishByAllDetails extends BaseBean {
    public ArrayList<GetRewardAndPunishByAllDetails2> Data;
}
