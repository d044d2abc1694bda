/*
 * Serializable wrapper whose public Data field holds GetMessageSendByID2 entries and stays null
 * until something assigns it.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetMessageSendByID extends BaseBean implements Serializable {
    public ArrayList<GetMessageSendByID2> Data;
}
