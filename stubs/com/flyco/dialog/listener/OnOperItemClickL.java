/*
 * Stand-in for FlycoDialog's list-item listener (com.flyco.dialog.listener), written from this app's
 * callers: told which row of a NormalListDialog was tapped.
 */
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
