/*
 * Holds one tab's title and its selected and unselected drawable resource IDs, and hands them to a
 * FlycoTabLayout tab bar through the CustomTabEntity getters.
 */
package com.syradex.app.views;

import android.support.annotation.DrawableRes;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.meituan.robust.ChangeQuickRedirect;

public class TabEntity implements CustomTabEntity{
    public static ChangeQuickRedirect changeQuickRedirect;
    String tabTitle;

    int tabSelectedICon;

    int tabUnselectedIcon;

    /**
     * All three values are stored exactly as given, with no null or range check.
     */
    public TabEntity(String tabTitle, @DrawableRes int tabSelectedICon, @DrawableRes int tabUnselectedIcon){
        this.tabTitle = tabTitle;
        this.tabSelectedICon = tabSelectedICon;
        this.tabUnselectedIcon = tabUnselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return tabTitle;
    }

    @Override
    public int getTabSelectedIcon() {
        return tabSelectedICon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return tabUnselectedIcon;
    }
}
