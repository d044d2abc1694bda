/*
 * Wraps GetRewardAndPunishByID2 entries in the public Data list, null until assigned.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetRewardAndPunishByID extends BaseBean {
    public ArrayList<GetRewardAndPunishByID2> Data;
}
