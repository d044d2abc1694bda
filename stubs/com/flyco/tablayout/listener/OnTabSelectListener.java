/*
 * Stand-in for FlycoTabLayout's tab listener (com.flyco.tablayout.listener), written from this app's
 * callers: told when the user taps a tab other than the current one, or the current one again.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
