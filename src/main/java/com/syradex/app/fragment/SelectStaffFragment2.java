/*
 * Keeps the parent's list, adapter and person pick, and changes only how levels are fetched. load
 * starts with searchtype "2", and open asks for the tapped row's children using that row's own
 * info_type and id.
 */
package com.syradex.app.fragment;

import android.os.Bundle;

import com.syradex.app.entity.GetPersonGroupSearch2;

/**
 * Department tab of SelectStaffActivity: starts at the departments of the caller's company and
 * opens a department or store in place, down to its persons. Picking a person is as in
 * SelectStaffFragment.
 */
public class SelectStaffFragment2 extends SelectStaffFragment {

    public static SelectStaffFragment2 newInstance(String param1, String param2) {
        SelectStaffFragment2 fragment = new SelectStaffFragment2();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void load() {
        GetPersonGroup("2", "", "0");
    }

    @Override
    protected void open(GetPersonGroupSearch2 item) {
        // The row's info_type becomes the searchtype. For example, a row of type 3 with id "d7"
        // sends searchtype "3", keyid "d7" and isgl "0". Unlike the parent, no ComPanyName is
        // posted and mParam1 is left unchanged.
        GetPersonGroup("" + item.getInfo_type(), item.getInfo_id(), "0");
    }
}
