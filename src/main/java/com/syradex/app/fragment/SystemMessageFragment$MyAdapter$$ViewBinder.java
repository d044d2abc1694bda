/*
 * Fills and clears the five row views that SystemMessageFragment.MyAdapter keeps as plain fields.
 * The adapter calls ButterKnife.bind on itself with the row view as source in every
 * onBindViewHolder, so after each call these fields point at the row that was just bound. unbind
 * sets all five fields back to null.
 */
package com.syradex.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.ImageTextView;

public class SystemMessageFragment$MyAdapter$$ViewBinder<T extends SystemMessageFragment.MyAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A supported result from PatchProxy, decided through changeQuickRedirect, returns before
        // any view is looked up or assigned.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect,
                false, 5983, new Class[]{ButterKnife.Finder.class, SystemMessageFragment.MyAdapter.class,
                        Object.class}, void.class).isSupported) {
            return;
        }
        // Each required lookup reports the quoted field name when the row layout lacks the id, and
        // castView checks that the found view fits the declared field type before the assignment.
        target.tvName = (ImageTextView) finder.castView((View)
                        finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"),
                R.id.tv_name, "field 'tvName'");
        target.tvTime = (TextView) finder.castView((View)
                        finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"),
                R.id.tv_time, "field 'tvTime'");
        target.llItem = (LinearLayout) finder.castView((View)
                        finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"),
                R.id.ll_item, "field 'llItem'");
        target.imgNew = (ImageView) finder.castView((View)
                        finder.findRequiredView(source, R.id.img_new, "field 'imgNew'"),
                R.id.img_new, "field 'imgNew'");
        target.imgHulue = (ImageView) finder.castView((View)
                        finder.findRequiredView(source, R.id.img_hulue, "field 'imgHulue'"),
                R.id.img_hulue, "field 'imgHulue'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the views themselves are left untouched.
        target.tvName = null;
        target.tvTime = null;
        target.llItem = null;
        target.imgNew = null;
        target.imgHulue = null;
    }
}
