/*
 * Stand-in for FlycoTabLayout's tab entry (com.flyco.tablayout.listener), written from this app's
 * callers: a tab's title and its selected / unselected icons (0 for none).
 */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
