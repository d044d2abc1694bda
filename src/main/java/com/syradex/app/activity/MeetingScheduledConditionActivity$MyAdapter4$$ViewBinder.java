/*
 * Binds the four quarter-hour strips of one grid item to the grid adapter's fields v1 to v4 and
 * nulls them in unbind. A Robust patch is able to replace bind.
 */
package com.syradex.app.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MeetingScheduledConditionActivity$MyAdapter4$$ViewBinder<T extends MeetingScheduledConditionActivity.MyAdapter4> implements butterknife.ButterKnife.ViewBinder<T> {
   public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1559, new Class[]{ButterKnife.Finder.class, MeetingScheduledConditionActivity.MyAdapter4.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // These fields are typed as plain View, so each lookup is stored without castView. The ids
        // must still exist in the item layout.
        target.v1 = (View)finder.findRequiredView(source, R.id.v1, "field 'v1'");
        target.v2 = (View)finder.findRequiredView(source, R.id.v2, "field 'v2'");
        target.v3 = (View)finder.findRequiredView(source, R.id.v3, "field 'v3'");
        target.v4 = (View)finder.findRequiredView(source, R.id.v4, "field 'v4'");
    }

    public void unbind(T target) {
        target.v1 = null;
        target.v2 = null;
        target.v3 = null;
        target.v4 = null;
    }
}
