/*
 * Binds the single required recycler view of an AttenHolidayFragment by id from the source. unbind
 * clears it again, leaving the fragment with no view reference after teardown.
 */
package com.syradex.app.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class AttenHolidayFragment$$ViewBinder<T extends AttenHolidayFragment> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6699, new Class[]{ButterKnife.Finder.class, AttenHolidayFragment.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }

        // findRequiredView throws, naming xRecyclerview, when the source has no view with that id.
        target.xRecyclerview = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.x_recyclerview, "field \'xRecyclerview\'"), R.id.x_recyclerview, "field \'xRecyclerview\'");
    }

    public void unbind(T target) {
        target.xRecyclerview = null;
    }
}
