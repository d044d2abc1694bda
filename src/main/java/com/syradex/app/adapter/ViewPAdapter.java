/*
 * Serves a fixed list of fragments to a view pager. Page n is the list's nth fragment, and the
 * page count is the list's size. The list is kept by reference, so it must hold one fragment per
 * page index.
 */
package com.syradex.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class ViewPAdapter extends FragmentPagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<Fragment> list;
    public ViewPAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list=list;
    }

    @Override
    public Fragment getItem(int position) {
        // When a patch redirect supports this method, its fragment is returned instead of the list
        // lookup.
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 6655, new Class[]{Integer.TYPE}, Fragment.class)) {
            return (Fragment) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 6655, new Class[]{Integer.TYPE}, Fragment.class);
        }
        return list.get(position);
    }

    @Override
    public int getCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 6656, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 6656, new Class[0], Integer.TYPE)).intValue();
        }
        // Because the list is not copied, changes the caller makes to it change the count reported
        // here.
        return list.size();
    }
}
