/*
 * Sets the hour-label adapter's tvTime field to the text view of one inflated row and clears it in
 * unbind. A Robust patch can take over bind first.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MeetingScheduledConditionActivity$MyAdapter3$$ViewBinder<T extends MeetingScheduledConditionActivity.MyAdapter3> implements butterknife.ButterKnife.ViewBinder<T> {
   public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1555, new Class[]{ButterKnife.Finder.class, MeetingScheduledConditionActivity.MyAdapter3.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The id must exist and be a TextView, or the lookup or the cast fails with an error
        // naming tvTime.
        target.tvTime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    }

    public void unbind(T target) {
        target.tvTime = null;
    }
}
