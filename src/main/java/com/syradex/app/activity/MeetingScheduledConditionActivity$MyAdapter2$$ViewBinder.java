/*
 * Binds the room-name adapter's two fields, tvName and item, to the views of one inflated row
 * after first letting a Robust patch handle the call, and clears both fields in unbind.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class MeetingScheduledConditionActivity$MyAdapter2$$ViewBinder<T extends MeetingScheduledConditionActivity.MyAdapter2> implements butterknife.ButterKnife.ViewBinder<T> {
   public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // When the patch reports support, bind returns without touching either field.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 1550, new Class[]{ButterKnife.Finder.class, MeetingScheduledConditionActivity.MyAdapter2.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        target.tvName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        // Both ids must be present in the row layout, because findRequiredView raises an error
        // naming the field when a view is missing.
        target.item = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.item, "field 'item'"), R.id.item, "field 'item'");
    }

    public void unbind(T target) {
        target.tvName = null;
        target.item = null;
    }
}
