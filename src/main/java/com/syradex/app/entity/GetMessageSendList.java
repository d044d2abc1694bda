/*
 * Wraps a list of GetMessageSendList2 entries in the public Data field, which starts null.
 */
package com.syradex.app.entity;

import com.syradex.app.model.BaseBean;

import java.util.ArrayList;

public class GetMessageSendList extends BaseBean {
    public ArrayList<GetMessageSendList2> Data;
}
